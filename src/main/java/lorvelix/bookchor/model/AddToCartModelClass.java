/*
 * Holds the fields of an add-to-cart reply as plain getters and setters with no checks. The cart
 * count and status are ints, while the maximum quantity, message and new cart id are kept as text.
 */
package lorvelix.bookchor.model;

public class AddToCartModelClass {
    int cartCount;
    /**
     * Kept as a String, so any numeric comparison must parse it first.
     */
    String max_quantity;
    String msg;
    String new_cart_id;
    int status;

    public int getCartCount() {
        return cartCount;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    public String getMax_quantity() {
        return max_quantity;
    }

    public void setMax_quantity(String max_quantity) {
        this.max_quantity = max_quantity;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getNew_cart_id() {
        return new_cart_id;
    }

    public void setNew_cart_id(String new_cart_id) {
        this.new_cart_id = new_cart_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
