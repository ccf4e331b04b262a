/*
 * Holds an order in one of two shapes: one item, with book, price and shipment tracking values, or
 * a whole order, with ids, totals, addresses, payment details and the item array as JSON. There is
 * also an image-only constructor. Fields that the chosen constructor does not set stay null,
 * except order_detail, which starts as an empty array.
 */
package lorvelix.bookchor.order;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderData {

    public String name;
    public String author;
    public String image;
    public String quantity;
    public String selling_price;
    public String order_detail_id;
    public String condition;
    public String order_type;
    public String request_button;
    /**
     * Package-private, so these two values are readable only inside lorvelix.bookchor.order,
     * unlike the public fields.
     */
    String ship_status, cancel_btn_show;
    public String date_added;
    public String status;
    public String courier_url;
    public String tracking_id;
    public String date_shipped;
    public String courier_name;
    public JSONObject shipping_address, payment_details, billing_address, orderInfo;
    public String viewable_order_id;
    public String total_payable;
    public String order_id;
    /**
     * Starts empty so item objects still hold a non-null array; the order constructor replaces it
     * with the value passed in, which may be null.
     */
    JSONArray order_detail = new JSONArray();
    public String payment_type, eta_date,order_share;
    public String books;


    /**
     * Item constructor: it sets only the item and shipment fields, leaving the order-level ids,
     * totals and JSON objects null.
     */
    public OrderData(String name, String author, String image, String quantity, String status, String selling_price, String order_detail_id, String condition,
                     String order_type, String request_button, String courier_name, String courier_url, String tracking_id, String date_shipped, String payment_type) {

        this.name = name;
        this.author = author;
        this.image = image;
        this.quantity = quantity;
        this.status = status;
        this.order_detail_id = order_detail_id;
        this.selling_price = selling_price;
        this.condition = condition;
        this.order_type = order_type;
        this.request_button = request_button;
        this.courier_name = courier_name;
        this.courier_url = courier_url;
        this.tracking_id = tracking_id;
        this.date_shipped = date_shipped;
        this.payment_type = payment_type;


    }

    /**
     * Order constructor. The parameter order differs from the field order (cancel_btn_show and
     * ship_status come before status), so callers must follow this signature rather than the field
     * list.
     */
    public OrderData(String order_id, String viewable_order_id, String date_added, String cancel_btn_show, String ship_status, String status, String books, String total_payable,
                     JSONObject orderInfo, JSONObject billing_address, JSONObject shipping_address, JSONArray order_detail, JSONObject payment_details, String order_share,String eta_date) {

        this.order_id = order_id;
        this.viewable_order_id = viewable_order_id;
        this.date_added = date_added;
        this.cancel_btn_show = cancel_btn_show;
        this.status = status;
        this.orderInfo = orderInfo;
        this.ship_status = ship_status;
        this.books = books;
        this.total_payable = total_payable;
        this.billing_address = billing_address;
        this.shipping_address = shipping_address;
        this.order_detail = order_detail;
        this.payment_details = payment_details;
        this.order_share = order_share;
        this.eta_date = eta_date;


    }

    /**
     * Sets only the image; every other field keeps its default, and order_detail stays an empty
     * array.
     */
    public OrderData(String image) {
        this.image = image;
    }


}
