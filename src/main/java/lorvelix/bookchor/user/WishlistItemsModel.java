/*
 * Holds one wishlist entry: string fields for the entry id, product id, prices, ISBN, name, image
 * URL, author and vendor details, plus a JSONArray of vendor offers. The adapter reads the vendor
 * array to decide whether the item is in stock and takes the first offer's "id" for cart requests.
 * Every field is package-visible and mutable, and values are stored as given without any checks.
 */
package lorvelix.bookchor.user;

import org.json.JSONArray;

public class WishlistItemsModel {
    String id;
    /**
     * Prices are kept as strings. The adapter shows them as they are and passes MRP and selling
     * price to Utils.getOffPEr.
     */
    String selling_price;
    String product_id;
    String mrp;
    String isbn;
    String name;
    String image;
    String author_name;
    String vendor_id;
    String vendor_selling_price;
    String vendor_condition_id;
    String vendor_condition_type;
    /**
     * Starts as an empty array, so an item whose offers are never set shows as out of stock rather
     * than causing a null dereference.
     */
    JSONArray vend_arr = new JSONArray();

    public JSONArray getVend_arr() {
        return vend_arr;
    }

    public void setVend_arr(JSONArray vend_arr) {
        this.vend_arr = vend_arr;
    }

    /**
     * Leaves every string null, so the fields must be filled through the setters.
     */
    public WishlistItemsModel() {
    }

    /**
     * Sets every field except vend_arr, which stays empty until setVend_arr is called.
     */
    public WishlistItemsModel(String id, String selling_price, String product_id, String mrp, String isbn, String name, String image, String author_name, String vendor_id, String vendor_selling_price, String vendor_condition_id, String vendor_condition_type) {
        this.id = id;
        this.selling_price = selling_price;
        this.product_id = product_id;
        this.mrp = mrp;
        this.isbn = isbn;
        this.name = name;
        this.image = image;
        this.author_name = author_name;
        this.vendor_id = vendor_id;
        this.vendor_selling_price = vendor_selling_price;
        this.vendor_condition_id = vendor_condition_id;
        this.vendor_condition_type = vendor_condition_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSelling_price() {
        return selling_price;
    }

    public void setSelling_price(String selling_price) {
        this.selling_price = selling_price;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getMrp() {
        return mrp;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public String getIsbn() {
        return isbn;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public String getVendor_id() {
        return vendor_id;
    }

    public void setVendor_id(String vendor_id) {
        this.vendor_id = vendor_id;
    }

    public String getVendor_selling_price() {
        return vendor_selling_price;
    }

    public void setVendor_selling_price(String vendor_selling_price) {
        this.vendor_selling_price = vendor_selling_price;
    }

    public String getVendor_condition_id() {
        return vendor_condition_id;
    }

    public void setVendor_condition_id(String vendor_condition_id) {
        this.vendor_condition_id = vendor_condition_id;
    }

    public String getVendor_condition_type() {
        return vendor_condition_type;
    }

    public void setVendor_condition_type(String vendor_condition_type) {
        this.vendor_condition_type = vendor_condition_type;
    }
}
