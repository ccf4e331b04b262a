package bookchor.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Cart, saved-for-later, coupons, BookChor coins at checkout, the payment step, placing orders and the address book,
 * for the new cart (v3/* Retrofit paths) and the older cart/checkout (cart_update.php,
 * coupon.php, orders.php).
 * Books are sold as vendor products: {@link Store#vendorBooks} (one row per book and condition, keyed by
 * vendor_product_id); CartApi seeds a few, other areas may add theirs.
 * Online payments: Razorpay is not rebuilt. The new cart's payment counts only when capture_payment_vs.php brings the
 * Razorpay signature of that order (made with WalletApi's secret, which only a test's own call can do); the older
 * checkout's Razorpay payment ids count only when Razorpay's record ({@link #razorpayPaid}, filled by a test) holds
 * that payment for that amount.
 */
public class CartApi {

    public static final int FREE_DELIVERY = 499, DELIVERY_CHARGE = 40, COD_LIMIT = 2000, COD_ADVANCE_ABOVE = 1500;
    /** payment method ids (the app's OrderStatusID.PaymentMethodId) */
    static final String COD = "10", ONLINE = "11", POINTS_WALLET = "12", BC_PAY = "15", BC_COIN = "16";

    /** Razorpay's own record of payments made in its checkout (payment id -> amount in rupees); only a test adds to it */
    public static final Map<String, Integer> razorpayPaid = new HashMap<>();

    /** one line of a customer's cart (or of the saved-for-later list) */
    public static class CartLine {
        public String cartId, vendorProductId;
        public int quantity = 1;
        public boolean savedForLater;
    }

    /** a customer's cart state */
    public static class Cart {
        public final List<CartLine> lines = new ArrayList<>();
        public String couponCode = "";
        public boolean useCoins;
        public String paymentType = ""; // "4" online, "3" pay on delivery, "2" BookChor Pay (payment_checkout)
        public String orderId = ""; // the order begun for this cart (view_cart's order_id), placed by the ₹0 path
    }

    /** an order begun at checkout (orders_vs type new / orders.php type new), placed once it is paid or confirmed */
    public static class Pending {
        public String orderId, customer, addressId, razorpayOrderId = "";
        public int razorpayAmount;
        public boolean paid; // Razorpay signature checked
    }

    static final String[][] SEED = {
            // vendor_product_id, product_id, title, author, isbn, condition_id, condition, mrp, selling, stock, max_quantity
            {"5101", "101", "The God of Small Things", "Arundhati Roy", "9780006550686", "1", "New", "399", "299", "10", "2"},
            {"5102", "101", "The God of Small Things", "Arundhati Roy", "9780006550686", "2", "Almost New", "399", "179", "3", "2"},
            {"5201", "102", "Wings of Fire", "A. P. J. Abdul Kalam", "9788173711466", "1", "New", "350", "260", "10", "2"},
            {"5202", "102", "Wings of Fire", "A. P. J. Abdul Kalam", "9788173711466", "3", "Good", "350", "120", "4", "2"},
            {"5301", "103", "Malgudi Days", "R. K. Narayan", "9780143039655", "1", "New", "250", "199", "10", "2"},
            {"5302", "103", "Malgudi Days", "R. K. Narayan", "9780143039655", "3", "Good", "250", "99", "5", "2"},
            {"5401", "104", "Train to Pakistan", "Khushwant Singh", "9780143065883", "3", "Good", "299", "110", "0", "2"},
            {"5501", "105", "The White Tiger", "Aravind Adiga", "9781416562603", "1", "New", "499", "375", "8", "2"},
    };

    // code, id, flat discount, percent, minimum order, terms
    static final String[][] COUPONS = {
            {"READ50", "31", "50", "0", "300", "Flat \u20B950 off on orders of \u20B9300 or more"},
            {"BOOKS10", "32", "0", "10", "500", "10% off (up to \u20B9150) on orders of \u20B9500 or more"},
    };

    public static void seed(Store store) throws Exception {
        if (!store.vendorBooks.isEmpty()) return;
        for (String[] b : SEED) {
            store.vendorBooks.put(b[0], new JSONObject().put("vendor_product_id", b[0]).put("product_id", b[1]).put("book_title", b[2])
                    .put("author_name", b[3]).put("author_id", "7" + b[1]).put("isbn", b[4]).put("condition_id", b[5]).put("condition_name", b[6])
                    .put("mrp", b[7]).put("selling_price", b[8]).put("book_stock", b[9]).put("max_quantity", b[10])
                    .put("image", "https://img.store.example/" + b[4] + ".jpg").put("goodreads_avg_rating", "4.1"));
        }
    }

    /** puts a book into a customer's cart the way the app's add-to-cart does (tests set carts up with it); the cart id */
    public static String put(Store store, String customer, String vendorProductId, int quantity) throws Exception {
        seed(store);
        String[] id = new String[1];
        String error = add(store, customer, vendorProductId, quantity, id);
        if (error != null) throw new IllegalStateException(error);
        return id[0];
    }

    /** a customer's cart (created empty) */
    public static Cart cart(Store store, String customer) {
        return store.carts.computeIfAbsent(customer, c -> new Cart());
    }

    static JSONObject book(Store store, String vendorProductId) {
        return store.vendorBooks.get(vendorProductId);
    }

    static int toInt(String s) {
        try {
            return (int) Math.round(Double.parseDouble(s.trim()));
        } catch (Exception e) {
            return 0;
        }
    }

    static JSONObject addToCartReply(Store store, String customer, int status, String msg, String newCartId, String maxQuantity) throws Exception {
        return new JSONObject().put("status", status).put("msg", msg).put("cartCount", count(store, customer))
                .put("new_cart_id", newCartId).put("max_quantity", maxQuantity);
    }

    static int count(Store store, String customer) {
        int n = 0;
        for (CartLine l : cart(store, customer).lines) if (!l.savedForLater) n++;
        return n;
    }

    static CartLine line(Store store, String customer, String cartId) {
        for (CartLine l : cart(store, customer).lines) if (l.cartId.equals(cartId)) return l;
        return null;
    }

    /** adds a book (or one more copy) to the cart; null when it's fine, else the reason */
    static String add(Store store, String customer, String vendorProductId, int quantity, String[] cartIdOut) {
        JSONObject b = book(store, vendorProductId);
        if (b == null) return "This book is no longer available";
        if (toInt(b.optString("book_stock")) <= 0) return "This book is out of stock";
        Cart c = cart(store, customer);
        for (CartLine l : c.lines) {
            JSONObject lb = book(store, l.vendorProductId);
            if (lb != null && lb.optString("product_id").equals(b.optString("product_id"))) {
                // the same book: one line, moved back from saved-for-later, in the condition now chosen
                l.savedForLater = false;
                l.vendorProductId = vendorProductId;
                int max = toInt(b.optString("max_quantity", "2"));
                if (l.quantity + quantity > max) return "You can add only " + max + " copies of this book";
                l.quantity += quantity;
                cartIdOut[0] = l.cartId;
                return null;
            }
        }
        CartLine l = new CartLine();
        l.cartId = String.valueOf(store.nextCartId++);
        l.vendorProductId = vendorProductId;
        l.quantity = Math.max(1, quantity);
        c.lines.add(l);
        cartIdOut[0] = l.cartId;
        return null;
    }

    /** the money of a cart, as every reply shows it */
    static class Bill {
        int mrp, selling, coupon, coins, delivery, payable, count;
        String couponCode = "", couponMsg = "";

        int saved() {
            return mrp - selling + coupon + coins;
        }
    }

    static int couponDiscount(String[] coupon, int selling) {
        if (selling < toInt(coupon[4])) return -1;
        int flat = toInt(coupon[2]), percent = toInt(coupon[3]);
        return flat > 0 ? Math.min(flat, selling) : Math.min(150, selling * percent / 100);
    }

    static String[] coupon(String codeOrId) {
        for (String[] c : COUPONS) if (c[0].equalsIgnoreCase(codeOrId.trim()) || c[1].equals(codeOrId.trim())) return c;
        return null;
    }

    static Bill bill(Store store, String customer) throws Exception {
        Cart c = cart(store, customer);
        Bill b = new Bill();
        for (CartLine l : c.lines) {
            if (l.savedForLater) continue;
            JSONObject book = book(store, l.vendorProductId);
            if (book == null) continue;
            b.count++;
            b.mrp += toInt(book.optString("mrp")) * l.quantity;
            b.selling += toInt(book.optString("selling_price")) * l.quantity;
        }
        if (!c.couponCode.isEmpty()) {
            String[] cp = coupon(c.couponCode);
            int d = cp == null ? -1 : couponDiscount(cp, b.selling);
            if (d < 0) {
                c.couponCode = ""; // the cart no longer qualifies
            } else {
                b.coupon = d;
                b.couponCode = cp[0];
            }
        }
        b.delivery = b.count == 0 || b.selling >= FREE_DELIVERY ? 0 : DELIVERY_CHARGE;
        if (c.useCoins) b.coins = Math.min(WalletApi.coinBalance(store, customer), Math.max(0, b.selling - b.coupon));
        b.payable = Math.max(0, b.selling - b.coupon - b.coins + b.delivery);
        return b;
    }

    static JSONArray conditions(Store store, JSONObject book, String selected) throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject b : store.vendorBooks.values()) {
            if (!b.optString("product_id").equals(book.optString("product_id"))) continue;
            out.put(new JSONObject().put("condition_id", b.optString("condition_id")).put("condition_name", b.optString("condition_name"))
                    .put("is_selected", b.optString("vendor_product_id").equals(selected) ? "1" : "0")
                    .put("selling_price", b.optString("selling_price")).put("vendor_product_id", b.optString("vendor_product_id"))
                    .put("product_id", b.optString("product_id")));
        }
        return out;
    }

    static JSONObject viewCart(Store store, String customer) throws Exception {
        Cart c = cart(store, customer);
        Bill b = bill(store, customer);
        JSONArray items = new JSONArray();
        List<String> inCart = new ArrayList<>();
        for (CartLine l : c.lines) {
            JSONObject book = book(store, l.vendorProductId);
            if (book == null) continue;
            inCart.add(book.optString("product_id"));
            if (l.savedForLater) continue;
            int mrp = toInt(book.optString("mrp")), price = toInt(book.optString("selling_price"));
            boolean inStock = toInt(book.optString("book_stock")) > 0;
            items.put(new JSONObject(book.toString()).put("cart_id", l.cartId).put("quantity", String.valueOf(l.quantity))
                    .put("sub_total", String.valueOf(price * l.quantity)).put("condition_names", conditions(store, book, l.vendorProductId))
                    .put("book_stock", inStock ? book.optString("book_stock") : "0").put("book_type", "1").put("book_free", "0")
                    .put("book_free_string", "").put("coin_earn", String.valueOf(price * l.quantity / 20))
                    .put("coin_earn_on_book", "Earn " + (price * l.quantity / 20) + " BookChor coins").put("deliverd_time", "Delivery in 4-6 days")
                    .put("delivery_charge", "0").put("delivery_extra", "0").put("delivery_flag", "0")
                    .put("discount", mrp > 0 ? String.valueOf((mrp - price) * 100 / mrp) : "").put("discount_type", "")
                    .put("extra_discount", "0").put("save_on_product", String.valueOf((mrp - price) * l.quantity))
                    .put("notified", store.notifyRequests.contains(customer + ":" + book.optString("product_id")) ? "1" : "0")
                    .put("replacement", "7 days replacement").put("store_id", "1"));
        }
        // a few books not yet in the cart, for "before you checkout"
        JSONArray before = new JSONArray();
        Map<String, JSONObject> offered = new LinkedHashMap<>();
        for (JSONObject book : store.vendorBooks.values()) {
            String pid = book.optString("product_id");
            if (inCart.contains(pid) || offered.containsKey(pid) || toInt(book.optString("book_stock")) <= 0) continue;
            offered.put(pid, book);
        }
        int n = 0;
        for (JSONObject book : offered.values()) {
            if (n++ == 3 || items.length() == 0) break;
            before.put(new JSONObject().put("cart_id", "").put("product_id", book.optString("product_id"))
                    .put("vendor_product_id", book.optString("vendor_product_id")).put("book_title", book.optString("book_title"))
                    .put("author_name", book.optString("author_name")).put("image", book.optString("image")).put("mrp", book.optString("mrp"))
                    .put("selling_price", book.optString("selling_price")).put("quantity", "1")
                    .put("goodreads_avg_rating", book.optString("goodreads_avg_rating")).put("condition_id", book.optString("condition_id"))
                    .put("condition_name", book.optString("condition_name"))
                    .put("condition_names", conditions(store, book, book.optString("vendor_product_id"))));
        }
        JSONArray coupons = new JSONArray();
        for (String[] cp : COUPONS) {
            if (cp[0].equals(b.couponCode)) continue;
            int d = couponDiscount(cp, b.selling);
            coupons.put(new JSONObject().put("code", cp[0]).put("coupon_terms", cp[5]).put("min_value_order", cp[4])
                    .put("save_another", d < 0 ? "Add \u20B9" + (toInt(cp[4]) - b.selling) + " more to use it" : "Save \u20B9" + d));
        }
        int more = b.count == 0 ? 0 : Math.max(0, FREE_DELIVERY - b.selling);
        JSONArray nudge = new JSONArray().put(new JSONObject().put("id", "1").put("offer", "Free delivery on \u20B9" + FREE_DELIVERY)
                .put("apply", more == 0).put("percentage", String.valueOf(Math.min(100, b.selling * 100 / FREE_DELIVERY))));
        int usedBcPay = 0;
        // the order the cart becomes, to the default address, when nothing is left to pay (order_place without type new)
        Pending p = store.pendingOrders.get(c.orderId);
        if (p == null && b.count > 0) c.orderId = (p = begin(store, customer, "")).orderId;
        if (p != null) for (JSONObject a : store.addresses.getOrDefault(customer, new ArrayList<>())) if (a.optString("default_address").equals("1")) p.addressId = a.optString("id");
        JSONObject price = new JSONObject().put("cart_item_count", String.valueOf(b.count)).put("coupon_discount", String.valueOf(b.coupon))
                .put("selling_price_total", String.valueOf(b.selling)).put("order_id", p == null ? "" : p.orderId)
                .put("remove_coupon_button", b.couponCode.isEmpty() ? "1" : "0")
                .put("total_delivery_charge", b.delivery == 0 ? "Free" : String.valueOf(b.delivery))
                .put("total_discount", String.valueOf(b.mrp - b.selling)).put("total_mrp", String.valueOf(b.mrp))
                .put("total_payable", String.valueOf(b.payable)).put("used_coin", String.valueOf(b.coins))
                .put("you_saved", String.valueOf(b.saved()));
        int coinBalance = WalletApi.coinBalance(store, customer);
        return new JSONObject().put("status", "200").put("cart_item_count", String.valueOf(b.count)).put("cartItems", items)
                .put("before_you_chekout", before).put("price_details", price).put("coupon_list", coupons)
                .put("offer", more == 0 ? new JSONObject().put("message", "Yay! You get free delivery").put("value", "")
                        : new JSONObject().put("message", "Shop for \u20B9" + more + " more to get free delivery").put("value", "Save \u20B9" + DELIVERY_CHARGE))
                .put("offer_array", nudge).put("pay_detail", new JSONArray().put(new JSONObject().put("amount", String.valueOf(usedBcPay)).put("pay_type", "BookChor Pay")))
                .put("code", b.couponCode).put("bc_coin_balance", String.valueOf(coinBalance)).put("used_coin", String.valueOf(b.coins))
                .put("bc_pay_balance", String.valueOf(WalletApi.balance(store, customer))).put("bcoin_offer", "")
                .put("bcoin_coin_earn", b.count == 0 ? "" : "You will earn " + (b.selling / 20) + " BookChor coins on this order")
                .put("information", b.count == 0 ? "" : "Prices include all taxes").put("cod_available", "1").put("cod_limit", String.valueOf(COD_LIMIT))
                .put("free_delivery", String.valueOf(FREE_DELIVERY)).put("isVideoRequest", "1")
                .put("shop_for_more", more == 0 ? "0" : "Shop for \u20B9" + more + " more to get free delivery").put("shop_more", String.valueOf(more))
                .put("selling_price_total", String.valueOf(b.selling))
                .put("banner1_url", "").put("banner1_height", "0").put("banner2_url", "").put("banner2_height", "0")
                .put("cart_banner", "").put("cart_banner_2", "").put("cart_banner_status", "0").put("cart_banner2_status", "0");
    }

    // ------------------------------------------------------------------ payment step and orders

    static JSONObject paymentCheckout(Store store, String customer, String type, String paymentType) throws Exception {
        Cart c = cart(store, customer);
        if (type.equals("selected") && (paymentType.equals("2") || paymentType.equals("3") || paymentType.equals("4"))) c.paymentType = paymentType;
        if (type.equals("payment")) c.paymentType = paymentType;
        Bill b = bill(store, customer);
        int balance = WalletApi.balance(store, customer);
        int bcPay = c.paymentType.equals("2") ? Math.min(balance, b.payable) : 0;
        int payable = b.payable - bcPay;
        boolean codAvail = b.payable <= COD_LIMIT && b.count > 0;
        JSONObject options = new JSONObject()
                .put("BookchorPay", new JSONObject().put("charge", String.valueOf(balance)).put("description", "Pay from your BookChor Pay balance")
                        .put("free_delivery_message", b.delivery == 0 ? "Free delivery" : "Delivery \u20B9" + b.delivery)
                        .put("bc_offer", "").put("bc_offer_title", "").put("name", "BookChor Pay").put("selected", c.paymentType.equals("2")))
                .put("PayOnDelivery", new JSONObject().put("delivery_charge_message", "0").put("description", "Pay in cash when the books arrive")
                        .put("name", "Pay on Delivery").put("selected", c.paymentType.equals("3")))
                .put("PayOnline", new JSONObject().put("description", "UPI, cards, net banking").put("discount_message", "")
                        .put("name", "Pay Online").put("selected", c.paymentType.equals("4")));
        JSONObject price = new JSONObject().put("cart_item_count", String.valueOf(b.count))
                .put("remove_coupon_button", b.couponCode.isEmpty() ? "1" : "0").put("selling_price_total", String.valueOf(b.selling))
                .put("coupon_discount", String.valueOf(b.coupon)).put("cod_limit", String.valueOf(COD_LIMIT)).put("pay_online_discount", "0")
                .put("discount_on_mrp", String.valueOf(b.mrp - b.selling)).put("bookchor_pay_amount", String.valueOf(bcPay))
                .put("total_delivery_charge", b.delivery == 0 ? "Free" : String.valueOf(b.delivery)).put("total_order_amount", String.valueOf(b.payable))
                .put("total_mrp", String.valueOf(b.mrp)).put("total_payable", String.valueOf(payable)).put("used_coin", String.valueOf(b.coins))
                .put("pod_charge", "0").put("cod_avail", codAvail ? 1 : 0);
        return new JSONObject().put("payment_option", options).put("price_details", price);
    }

    static JSONObject address(Store store, String customer, String id) {
        for (JSONObject a : store.addresses.getOrDefault(customer, new ArrayList<>())) if (a.optString("id").equals(id)) return a;
        return null;
    }

    static Pending begin(Store store, String customer, String addressId) {
        Pending p = new Pending();
        p.orderId = String.valueOf(store.nextOrderId++);
        p.customer = customer;
        p.addressId = addressId;
        store.pendingOrders.put(p.orderId, p);
        return p;
    }

    /** turns the customer's cart into an order (OrdersApi), paid as given; returns the order id or throws the reason */
    static String place(Store store, Pending p, String methods, int paidOnline, int payWallet, String statusHint) throws Exception {
        String customer = p.customer;
        Bill b = bill(store, customer);
        if (b.count == 0) throw new IllegalStateException("Your cart is empty");
        JSONObject address = address(store, customer, p.addressId);
        if (address == null) throw new IllegalStateException("Please select address");
        List<String> m = List.of(methods.split(","));
        int wallet = 0;
        if (m.contains(BC_PAY)) {
            wallet = payWallet >= 0 ? payWallet : b.payable - paidOnline;
            if (wallet > WalletApi.balance(store, customer)) throw new IllegalStateException("You don't have enough BookChor Pay balance");
        }
        if (m.contains(COD) && b.payable - wallet - paidOnline > COD_LIMIT) throw new IllegalStateException("COD order limit is \u20B9 " + COD_LIMIT);
        if (m.contains(ONLINE) && paidOnline < b.payable - wallet) throw new IllegalStateException("Payment not received");
        if (!m.contains(COD) && !m.contains(ONLINE) && wallet + paidOnline < b.payable) throw new IllegalStateException("Please choose Payment method");
        JSONArray items = new JSONArray();
        Cart c = cart(store, customer);
        for (CartLine l : c.lines) {
            if (l.savedForLater) continue;
            JSONObject book = book(store, l.vendorProductId);
            if (book == null) continue;
            items.put(new JSONObject().put("product_id", book.optString("product_id")).put("vendor_product_id", l.vendorProductId)
                    .put("name", book.optString("book_title")).put("author", book.optString("author_name")).put("image", book.optString("image"))
                    .put("condition", book.optString("condition_name")).put("mrp", toInt(book.optString("mrp")))
                    .put("selling_price", toInt(book.optString("selling_price"))).put("quantity", l.quantity));
        }
        String type = m.contains(COD) ? (b.coins > 0 ? "BC_COIN+COD" : "COD") : m.contains(ONLINE) ? "PREPAID" : m.contains(BC_PAY) ? "BC_PAY" : "BC_COIN";
        if (wallet > 0) WalletApi.debit(store, customer, wallet, "Order BC" + p.orderId);
        if (b.coins > 0) WalletApi.coins(store, customer, b.coins, "Used on order BC" + p.orderId, "Debit");
        OrdersApi.Order order = OrdersApi.place(store, customer, address, items, type, b.coupon, b.delivery, wallet, b.coins, paidOnline);
        // the order keeps the id the app already knows
        store.orders.remove(order.id);
        store.nextOrderId--;
        order.id = p.orderId;
        order.couponCode = b.couponCode;
        store.orders.put(order.id, order);
        for (CartLine l : c.lines) {
            if (l.savedForLater) continue;
            JSONObject book = book(store, l.vendorProductId);
            if (book != null) book.put("book_stock", String.valueOf(Math.max(0, toInt(book.optString("book_stock")) - l.quantity)));
        }
        c.lines.removeIf(l -> !l.savedForLater);
        c.couponCode = "";
        c.useCoins = false;
        c.paymentType = "";
        store.pendingOrders.remove(p.orderId);
        return order.id;
    }

    static JSONObject addressReply(Store store, String customer) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject a : store.addresses.getOrDefault(customer, new ArrayList<>())) list.put(a);
        return new JSONObject().put("addressBook", list);
    }

    static final String[] ADDRESS_FIELDS = {"name", "address_line1", "address_line2", "landmark", "pincode", "city", "state", "phone", "latitude", "longitude"};

    static void register(StubServer s) {
        Store store = s.store;

        s.on("v3/cart_new_apis_vs.php", r -> {
            seed(store);
            String customer = r.customer(), type = r.get("type");
            if (customer.equals("0")) return addToCartReply(store, customer, 401, "Please login to continue", "", "0");
            Cart c = cart(store, customer);
            switch (type) {
                case "view":
                    return viewCart(store, customer);
                case "add_to_cart": {
                    String[] id = new String[1];
                    String error = add(store, customer, r.get("vendor_product_id"), Math.max(1, toInt(r.get("quantity"))), id);
                    if (error != null) return addToCartReply(store, customer, 400, error, "", "2");
                    return addToCartReply(store, customer, 201, "Added to cart", id[0], book(store, r.get("vendor_product_id")).optString("max_quantity"));
                }
                case "update": {
                    CartLine l = line(store, customer, r.get("cart_id"));
                    if (l == null) return addToCartReply(store, customer, 404, "This book is not in your cart", "", "0");
                    JSONObject book = book(store, l.vendorProductId);
                    int q = toInt(r.get("quantity")), max = toInt(book.optString("max_quantity", "2"));
                    if (q < 1) return addToCartReply(store, customer, 400, "Please choose a quantity", l.cartId, String.valueOf(max));
                    if (q > max) return addToCartReply(store, customer, 400, "You can add only " + max + " copies of this book", l.cartId, String.valueOf(max));
                    if (q > toInt(book.optString("book_stock"))) return addToCartReply(store, customer, 400, "Only " + book.optString("book_stock") + " left in stock", l.cartId, String.valueOf(max));
                    l.quantity = q;
                    return addToCartReply(store, customer, 201, "Quantity updated", l.cartId, String.valueOf(max));
                }
                case "condition": {
                    CartLine l = line(store, customer, r.get("cart_id"));
                    JSONObject chosen = book(store, r.get("vendor_product_id"));
                    if (l == null || chosen == null) return addToCartReply(store, customer, 400, "Please choose a condition", "", "0");
                    if (!chosen.optString("product_id").equals(book(store, l.vendorProductId).optString("product_id")))
                        return addToCartReply(store, customer, 400, "That condition is of another book", l.cartId, "0");
                    if (toInt(chosen.optString("book_stock")) <= 0) return addToCartReply(store, customer, 400, "This condition is out of stock", l.cartId, "0");
                    l.vendorProductId = chosen.optString("vendor_product_id");
                    return addToCartReply(store, customer, 201, "Condition changed to " + chosen.optString("condition_name"), l.cartId, chosen.optString("max_quantity"));
                }
                case "remove_from_cart": {
                    CartLine l = line(store, customer, r.get("cart_id"));
                    if (l == null) return addToCartReply(store, customer, 404, "This book is not in your cart", "", "0");
                    c.lines.remove(l);
                    return addToCartReply(store, customer, 201, "Removed from cart", "", "0");
                }
                case "save_for_later":
                case "move_to_cart": {
                    CartLine l = line(store, customer, r.get("cart_id"));
                    if (l == null) return addToCartReply(store, customer, 404, "This book is not in your cart", "", "0");
                    l.savedForLater = type.equals("save_for_later");
                    return addToCartReply(store, customer, 201, l.savedForLater ? "Saved for later" : "Moved to cart", l.cartId, "2");
                }
                case "view_save": {
                    JSONArray data = new JSONArray();
                    for (CartLine l : c.lines) {
                        if (!l.savedForLater) continue;
                        JSONObject b = book(store, l.vendorProductId);
                        if (b == null) continue;
                        int mrp = toInt(b.optString("mrp")), price = toInt(b.optString("selling_price"));
                        data.put(new JSONObject().put("cart_id", l.cartId).put("product_id", b.optString("product_id"))
                                .put("book_title", b.optString("book_title")).put("author_name", b.optString("author_name"))
                                .put("image", b.optString("image")).put("mrp", b.optString("mrp")).put("selling_price", b.optString("selling_price"))
                                .put("discount", mrp > 0 ? String.valueOf((mrp - price) * 100 / mrp) : "").put("condition_name", b.optString("condition_name"))
                                .put("book_stock", b.optString("book_stock"))
                                .put("notified", store.notifyRequests.contains(customer + ":" + b.optString("product_id")) ? "1" : "0")
                                .put("share_content", "Read \"" + b.optString("book_title") + "\" on BookChor: https://www.store.example/book/" + b.optString("isbn")));
                    }
                    return new JSONObject().put("status", "201").put("data", data);
                }
                default:
                    return addToCartReply(store, customer, 400, "Unknown request", "", "0");
            }
        });

        // the older lists' "add to cart" and the older cart's saved-for-later removal
        s.on("cart_update.php", r -> {
            seed(store);
            String customer = r.customer();
            if (r.get("type").equals("remove_later")) {
                CartLine l = line(store, customer, r.get("cart_id"));
                if (l != null) cart(store, customer).lines.remove(l);
                return new JSONObject().put("msg", l == null ? "Not found" : "Removed successfully").put("cartCount", count(store, customer));
            }
            String[] id = new String[1];
            String error = add(store, customer, r.get("vendor_product_id"), 1, id);
            return new JSONObject().put("cartCount", count(store, customer)).put("error", error == null ? 0 : 1).put("msg", error == null ? "Added to cart" : error);
        });

        s.on("book_notify_vs.php", r -> {
            String customer = r.customer(), product = r.get("product_id");
            if (product.isEmpty()) return new JSONObject().put("status", 400).put("msg", "Which book?");
            boolean added = store.notifyRequests.add(customer + ":" + product);
            return new JSONObject().put("status", 201).put("msg", added ? "We will tell you when it is back in stock" : "You will already be notified")
                    .put("cartCount", count(store, customer));
        });

        s.on("v3/coupon_vs.php", r -> {
            seed(store);
            String customer = r.customer(), code = r.get("coupon").trim();
            Cart c = cart(store, customer);
            if (code.equalsIgnoreCase("remove")) {
                c.couponCode = "";
                Bill b = bill(store, customer);
                return new JSONObject().put("status", "201").put("code", "").put("final_discount", 0).put("final_total_payable", b.payable)
                        .put("id", "").put("msg", "Coupon removed");
            }
            String[] cp = coupon(code);
            Bill before = bill(store, customer);
            if (cp == null) return new JSONObject().put("status", "400").put("code", code).put("final_discount", 0)
                    .put("final_total_payable", before.payable).put("id", "").put("msg", "Invalid coupon code");
            int d = couponDiscount(cp, before.selling);
            if (d < 0) return new JSONObject().put("status", "400").put("code", cp[0]).put("final_discount", 0)
                    .put("final_total_payable", before.payable).put("id", cp[1]).put("msg", "Add items worth \u20B9" + (toInt(cp[4]) - before.selling) + " more to use " + cp[0]);
            c.couponCode = cp[0];
            Bill b = bill(store, customer);
            return new JSONObject().put("status", "201").put("code", cp[0]).put("final_discount", b.coupon).put("final_total_payable", b.payable)
                    .put("id", cp[1]).put("msg", cp[0] + " applied");
        });

        // the older checkout's coupon check: the discount on the given total ([] = not valid)
        s.on("coupon.php", r -> {
            String[] cp = coupon(r.get("coupon"));
            int total = toInt(r.get("total_payable"));
            JSONArray out = new JSONArray();
            int d = cp == null ? -1 : couponDiscount(cp, total);
            if (d >= 0) out.put(new JSONObject().put("discount", String.valueOf(d)).put("id", cp[1]).put("total_payable", String.valueOf(total - d)));
            return new JSONObject().put("coupon", out);
        });

        s.on("bcoin_cart.php", r -> {
            seed(store);
            String customer = r.customer();
            cart(store, customer).useCoins = r.get("type").equals("add");
            Bill b = bill(store, customer);
            return new JSONObject().put("bc_coin_balance", String.valueOf(WalletApi.coinBalance(store, customer)))
                    .put("bc_coin_used", String.valueOf(b.coins)).put("total_payable", String.valueOf(b.payable)).put("you_saved", String.valueOf(b.saved()));
        });

        s.on("v3/payment_checkout.php", r -> {
            seed(store);
            return paymentCheckout(store, r.customer(), r.get("type"), r.get("payment_type"));
        });

        // the new cart's orders: type new begins an order for the address, type order_place places it
        s.on("v3/orders_vs.php", r -> {
            seed(store);
            String customer = r.customer();
            if (r.get("type").equals("new")) {
                if (bill(store, customer).count == 0) return new JSONObject().put("order_id", "").put("msg", "Your cart is empty").put("order_flag", false);
                if (address(store, customer, r.get("shipping_address_id")) == null)
                    return new JSONObject().put("order_id", "").put("msg", "Please select address").put("order_flag", false);
                Pending p = begin(store, customer, r.get("shipping_address_id"));
                return new JSONObject().put("order_id", p.orderId).put("msg", "").put("order_flag", false);
            }
            Pending p = store.pendingOrders.get(r.get("order_id"));
            if (p == null || !p.customer.equals(customer)) return new JSONObject().put("order_id", r.get("order_id")).put("msg", "Order not found").put("order_flag", false);
            String methods = r.get("payment_method");
            Cart c = cart(store, customer);
            int paidOnline = p.paid ? p.razorpayAmount : 0;
            int wallet = -1;
            if (List.of(methods.split(",")).contains(BC_PAY)) wallet = Math.min(WalletApi.balance(store, customer), bill(store, customer).payable);
            if (methods.contains(BC_COIN)) c.useCoins = true;
            try {
                String id = place(store, p, methods, paidOnline, wallet, "");
                return new JSONObject().put("order_id", id).put("msg", "Order placed successfully").put("order_flag", true);
            } catch (IllegalStateException e) {
                return new JSONObject().put("order_id", p.orderId).put("msg", e.getMessage()).put("order_flag", false);
            }
        });

        // the app created a Razorpay order (at Razorpay) for a BookChor order: remember which
        s.on("create_pay.php", r -> {
            Pending p = store.pendingOrders.get(r.get("bc_order_id"));
            int amount = toInt(r.get("amount"));
            if (p == null || !p.customer.equals(r.customer()) || r.get("order_id").isEmpty() || amount <= 0)
                return new JSONObject().put("status", "0").put("msg", "Unknown order");
            p.razorpayOrderId = r.get("order_id");
            p.razorpayAmount = amount;
            WalletApi.Payment pay = new WalletApi.Payment();
            pay.razorpayOrderId = p.razorpayOrderId;
            pay.customer = p.customer;
            pay.payType = "2";
            pay.amount = amount;
            WalletApi.payments.put(pay.razorpayOrderId, pay);
            return new JSONObject().put("status", "1");
        });

        // Razorpay's checkout reported success: it counts only with Razorpay's signature for that order
        s.on("v3/capture_payment_vs.php", r -> {
            Pending p = null;
            for (Pending each : store.pendingOrders.values()) if (each.razorpayOrderId.equals(r.get("order_id")) && !each.razorpayOrderId.isEmpty()) p = each;
            WalletApi.Payment pay = WalletApi.payments.get(r.get("order_id"));
            int amount = toInt(r.get("amount"));
            boolean ok = p != null && pay != null && !pay.captured && p.customer.equals(r.customer()) && !r.get("payment_id").isEmpty()
                    && (amount == p.razorpayAmount || amount == p.razorpayAmount * 100)
                    && WalletApi.signature(p.razorpayOrderId, r.get("payment_id")).equals(r.get("signature_id"));
            if (!ok) return new JSONObject().put("status", "0").put("order_id", "").put("msg", "The payment could not be verified");
            pay.captured = true;
            pay.used = true;
            pay.paymentId = r.get("payment_id");
            p.paid = true;
            return new JSONObject().put("status", "1").put("order_id", p.orderId);
        });

        // the older checkout: type new begins an order, type order places it, type order_status shows it
        s.on("orders.php", r -> {
            seed(store);
            String customer = r.customer(), type = r.get("type");
            if (type.equals("new")) {
                String addressId = r.get("shipping_address_id");
                if (bill(store, customer).count == 0 || address(store, customer, addressId) == null)
                    return new JSONObject().put("order_detail", new JSONArray()).put("msg", "Please select address");
                Pending p = begin(store, customer, addressId);
                JSONObject reply = new JSONObject().put("order_detail", new JSONArray().put(new JSONObject().put("orderId", p.orderId)
                        .put("viewable_order_id", "BC" + p.orderId).put("payuName", "PayU").put("ccavenueName", "CCAvenue")
                        .put("payu_app", "0").put("ccavenue_app", "0")));
                int total = toInt(r.get("total_payable"));
                if (r.get("payment_mode").equals("cod") && total > COD_ADVANCE_ABOVE) {
                    int advance = (total / 10 + 9) / 10 * 10;
                    reply.put("cod_advance", new JSONObject().put("cod_payment", String.valueOf(advance))
                            .put("remaining_amount", String.valueOf(total - advance))
                            .put("cod_text", "Orders above \u20B9" + COD_ADVANCE_ABOVE + " need \u20B9" + advance + " paid in advance; the rest is paid on delivery.")
                            .put("whyContent", new JSONArray().put(new JSONObject().put("ques", "Why pay in advance?").put("ans", "It confirms the order before we pack it"))
                                    .put(new JSONObject().put("ques", "Do I pay it twice?").put("ans", "No, it is taken off the amount you pay on delivery"))));
                }
                return reply;
            }
            if (type.equals("order")) {
                JSONObject json = new JSONObject(r.get("json"));
                Map<String, String> f = new HashMap<>();
                for (String k : json.keySet()) f.put(k, StubServer.decrypt(json.optString(k)));
                Pending p = store.pendingOrders.get(f.getOrDefault("orderId", ""));
                if (p == null || !p.customer.equals(customer)) return new JSONObject().put("data", "0").put("order_flag", false).put("msg", "Order not found");
                String[] cp = coupon(f.getOrDefault("coupon_code_id", "0")); // the coupon applied at the address step (coupon.php)
                if (cp != null) cart(store, customer).couponCode = cp[0];
                String method = f.getOrDefault("method", "");
                String methods = f.getOrDefault("payment_method", "").isEmpty() ? method : f.get("payment_method");
                if (!List.of(methods.split(",")).contains(method)) methods = methods + "," + method;
                int paidOnline = 0;
                String paymentId = f.getOrDefault("payment_id", "");
                if (!paymentId.isEmpty()) {
                    int expected = f.containsKey("cod_advance_payment") ? toInt(f.get("cod_advance_payment")) : bill(store, customer).payable - toInt(f.getOrDefault("pay_money", "0"));
                    Integer paid = razorpayPaid.get(paymentId);
                    if (paid == null || paid != expected || store.usedPaymentIds.contains(paymentId))
                        return new JSONObject().put("data", "0").put("order_flag", false).put("msg", "Payment not received");
                    paidOnline = paid;
                    store.usedPaymentIds.add(paymentId);
                } else if (method.equals(ONLINE)) {
                    return new JSONObject().put("data", "0").put("order_flag", false).put("msg", "Payment not received");
                }
                if (toInt(f.getOrDefault("bc_coins", "0")) > 0) cart(store, customer).useCoins = true;
                int wallet = List.of(methods.split(",")).contains(BC_PAY) ? toInt(f.getOrDefault("pay_money", "0")) : -1;
                if (method.equals(POINTS_WALLET)) methods = methods + "," + BC_PAY;
                try {
                    String id = place(store, p, methods, paidOnline, wallet, f.getOrDefault("status", ""));
                    return new JSONObject().put("data", "1").put("order_flag", true).put("order_id", id);
                } catch (IllegalStateException e) {
                    return new JSONObject().put("data", "0").put("order_flag", false).put("msg", e.getMessage());
                }
            }
            if (type.equals("order_status")) {
                OrdersApi.Order o = store.orders.get(r.get("order_id"));
                if (o == null || !o.customer.equals(customer)) return new JSONObject().put("order_flag", false).put("msg", "Order not found");
                int mrp = 0;
                for (OrdersApi.OrderItem i : o.items) mrp += i.mrp * i.quantity;
                return new JSONObject().put("order_flag", true).put("viewable_order_id", o.viewableId())
                        .put("status_text", o.items.isEmpty() ? "placed" : "placed (" + o.items.get(0).status + ")")
                        .put("total_payable", String.valueOf(o.total())).put("saved", String.valueOf(mrp - o.itemsTotal() + o.couponDiscount + o.coinsUsed));
            }
            return new JSONObject().put("msg", "Unknown request").put("order_flag", false);
        });

        s.on("address_book.php", r -> {
            String customer = r.customer(), type = r.get("type");
            List<JSONObject> list = store.addresses.computeIfAbsent(customer, c -> new ArrayList<>());
            if (customer.equals("0")) return new JSONObject().put("addressBook", new JSONArray()).put("status", "0").put("msg", "Please login");
            switch (type) {
                case "add":
                case "edit": {
                    for (String k : new String[]{"name", "address_line1", "pincode", "city", "state", "phone"})
                        if (r.get(k).trim().isEmpty()) return new JSONObject().put("status", "0").put("msg", "Please enter " + k.replace("_", " "));
                    if (!r.get("pincode").matches("[0-9]{6}")) return new JSONObject().put("status", "0").put("msg", "Please enter 6 digit pincode");
                    if (!r.get("phone").matches("[0-9]{10}")) return new JSONObject().put("status", "0").put("msg", "Please enter 10 digit number");
                    JSONObject a = type.equals("edit") ? address(store, customer, r.get("id")) : null;
                    if (type.equals("edit") && a == null) return new JSONObject().put("status", "0").put("msg", "Address not found");
                    if (a == null) {
                        a = new JSONObject().put("id", String.valueOf(store.nextAddressId++)).put("default_address", "0");
                        list.add(a);
                    }
                    for (String k : ADDRESS_FIELDS) a.put(k, r.get(k));
                    a.put("type", r.get("address_type").isEmpty() ? "Home" : r.get("address_type"));
                    a.put("eta_date", OrdersApi.dateIn(5));
                    a.put("cod_available", 1);
                    if (r.get("default_address").equals("1") || list.size() == 1) {
                        for (JSONObject other : list) other.put("default_address", "0");
                        a.put("default_address", "1");
                    }
                    return new JSONObject().put("status", "1").put("id", a.getString("id"))
                            .put("msg", type.equals("add") ? "Address added successfully" : "Address updated successfully");
                }
                case "delete": {
                    JSONObject a = address(store, customer, r.get("address_id"));
                    if (a == null) return new JSONObject().put("status", "0").put("msg", "Address not found");
                    list.remove(a);
                    if (a.optString("default_address").equals("1") && !list.isEmpty()) list.get(0).put("default_address", "1");
                    return new JSONObject().put("status", "1").put("msg", "Address deleted successfully");
                }
                case "default": {
                    JSONObject a = address(store, customer, r.get("address_id"));
                    if (a == null) return new JSONObject().put("status", "0").put("msg", "Address not found");
                    for (JSONObject other : list) other.put("default_address", "0");
                    a.put("default_address", "1");
                    return new JSONObject().put("status", "1").put("msg", "Default address changed");
                }
                default: // view, sell
                    return addressReply(store, customer);
            }
        });
    }
}
