package lorvelix.bookchor.order;

import org.json.JSONObject;

// One book of an order as the order detail lists it (a row of the server's "items").
public class OrderDetailModel {

    public String product_id, order_detail_id, name, author, image, mrp, selling_price, offer_price, quantity, condition, status, avg_rating;

    public OrderDetailModel(JSONObject item) {
        product_id = item.optString("product_id");
        order_detail_id = item.optString("order_detail_id");
        name = item.optString("name");
        author = item.optString("author");
        image = item.optString("image");
        mrp = item.optString("mrp");
        selling_price = item.optString("selling_price");
        offer_price = item.optString("offer_price");
        quantity = item.optString("quantity");
        condition = item.optString("condition");
        status = item.optString("status");
        avg_rating = item.optString("avg_rating", "0");
    }

    public String getName() {
        return name;
    }

    public String getAuthor() {
        return author;
    }

    public String getImage() {
        return image;
    }

    public String getMrp() {
        return mrp;
    }

    public String getSelling_price() {
        return selling_price;
    }

    public String getOffer_price() {
        return offer_price;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getCondition() {
        return condition;
    }

    public String getStatus() {
        return status;
    }

    public String getAvg_rating() {
        return avg_rating;
    }
}
