package bookchor.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Orders: a customer's orders and their items, the order detail, tracking, changing the delivery
 * address, cancelling a whole order or one item (with a reason and a refund mode), returning and replacing an item.
 * A checkout adds an order with {@link #place}; the warehouse's steps (dispatch, delivery) are {@link #ship} and
 * {@link #deliver}, which a test calls the way the warehouse would.
 */
public class OrdersApi {

    // the states of an order item, with the colour and the icon the order list shows
    public static final String ON_HOLD = "On Hold", APPROVED = "Approved", DISPATCHED = "Dispatched", DELIVERED = "Delivered",
            CANCELLED = "Cancelled", CANCEL_REQUESTED = "Cancellation Requested", RETURN_REQUESTED = "Return Requested",
            REPLACE_REQUESTED = "Replacement Requested";

    /** one order: who placed it, where it goes, how it was paid, and its items */
    public static class Order {
        public String id, customer, date, paymentType; // paymentType: COD, PREPAID, BC_PAY, BC_COIN, BC_COIN+COD
        public JSONObject address = new JSONObject(); // id, name, address_line1, address_line2, landmark, city, state, pincode, phone
        public final List<OrderItem> items = new ArrayList<>();
        public int couponDiscount, deliveryCharge, walletUsed, coinsUsed, paidOnline;
        public String couponCode = "";
        /** money paid before delivery (online and wallet) that is not yet refunded */
        public int refundable;

        public String viewableId() {
            return "BC" + id;
        }

        public int itemsTotal() {
            int total = 0;
            for (OrderItem item : items) total += item.sellingPrice * item.quantity;
            return total;
        }

        public int total() {
            return Math.max(0, itemsTotal() - couponDiscount + deliveryCharge);
        }

        /** what is left to pay on delivery */
        public int cashOnDelivery() {
            return Math.max(0, total() - walletUsed - coinsUsed - paidOnline);
        }
    }

    /** one book of an order (an "order detail") */
    public static class OrderItem {
        public String id, productId = "", vendorProductId = "", name = "", author = "", image = "", condition = "", avgRating = "0";
        public int mrp, sellingPrice, quantity = 1;
        public String status = ON_HOLD, etaDate = "", trackingId = "", courierName = "", courierUrl = "", dateShipped = "",
                dateDelivered = "", comments = "", refund = "";
        public final List<String[]> history = new ArrayList<>(); // {status, time}

        void setStatus(String status) {
            this.status = status;
            history.add(new String[]{status, now()});
        }
    }

    static String now() {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(new Date());
    }

    static String dateIn(int days) {
        return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date(System.currentTimeMillis() + days * 86400000L));
    }

    /** a checkout places an order: its items are {product_id, vendor_product_id, name, author, image, condition, mrp, selling_price, quantity} */
    public static Order place(Store store, String customer, JSONObject address, JSONArray items, String paymentType,
                              int couponDiscount, int deliveryCharge, int walletUsed, int coinsUsed, int paidOnline) throws Exception {
        Order order = new Order();
        order.id = String.valueOf(store.nextOrderId++);
        order.customer = customer;
        order.date = now();
        order.paymentType = paymentType;
        order.address = address == null ? new JSONObject() : address;
        order.couponDiscount = couponDiscount;
        order.deliveryCharge = deliveryCharge;
        order.walletUsed = walletUsed;
        order.coinsUsed = coinsUsed;
        order.paidOnline = paidOnline;
        order.refundable = walletUsed + paidOnline;
        for (int i = 0; i < items.length(); i++) {
            JSONObject in = items.getJSONObject(i);
            OrderItem item = new OrderItem();
            item.id = String.valueOf(store.nextOrderItemId++);
            item.productId = in.optString("product_id");
            item.vendorProductId = in.optString("vendor_product_id");
            item.name = in.optString("name", in.optString("book_title"));
            item.author = in.optString("author", in.optString("author_name"));
            item.image = in.optString("image");
            if (item.image.isEmpty()) item.image = "https://www.store.example/assets/covers/" + item.productId + ".jpg";
            item.condition = in.optString("condition", in.optString("condition_name"));
            item.avgRating = in.optString("avg_rating", "0");
            item.mrp = in.optInt("mrp");
            item.sellingPrice = in.optInt("selling_price");
            item.quantity = Math.max(1, in.optInt("quantity", 1));
            item.etaDate = dateIn(5);
            item.setStatus(paymentType.contains("COD") ? ON_HOLD : APPROVED);
            order.items.add(item);
        }
        store.orders.put(order.id, order);
        return order;
    }

    /** the warehouse hands an item to a courier */
    public static void ship(Store store, String orderDetailId, String courierName, String trackingId) throws Exception {
        OrderItem item = item(store, orderDetailId);
        item.courierName = courierName;
        item.trackingId = trackingId;
        item.courierUrl = "https://track.courier.example/?awb=" + trackingId;
        item.dateShipped = dateIn(0);
        item.setStatus(DISPATCHED);
    }

    /** the courier delivers an item */
    public static void deliver(Store store, String orderDetailId) throws Exception {
        OrderItem item = item(store, orderDetailId);
        item.dateDelivered = dateIn(0);
        item.setStatus(DELIVERED);
    }

    static OrderItem item(Store store, String orderDetailId) {
        for (Order order : store.orders.values())
            for (OrderItem item : order.items)
                if (item.id.equals(orderDetailId)) return item;
        return null;
    }

    static Order orderOf(Store store, String orderDetailId) {
        for (Order order : store.orders.values())
            for (OrderItem item : order.items)
                if (item.id.equals(orderDetailId)) return order;
        return null;
    }

    /** an order by its id or its viewable id ("BC" + id), if it is the customer's */
    static Order order(Store store, String id, String customer) {
        Order order = store.orders.get(id.startsWith("BC") ? id.substring(2) : id);
        return order != null && order.customer.equals(customer) ? order : null;
    }

    static boolean cancellable(OrderItem item) {
        return item.status.equals(ON_HOLD) || item.status.equals(APPROVED);
    }

    /** the button under a book: what may be done with it now */
    static String requestButton(OrderItem item) {
        if (cancellable(item)) return "Cancel Order";
        if (item.status.equals(DISPATCHED)) return "Track your order";
        if (item.status.equals(DELIVERED)) return "Return Book";
        return "";
    }

    static String color(String status) {
        switch (status) {
            case CANCELLED:
            case CANCEL_REQUESTED:
                return "E53935";
            case DELIVERED:
                return "43A047";
            case DISPATCHED:
                return "1E88E5";
            default:
                return "FB8C00";
        }
    }

    static JSONObject itemJson(Order order, OrderItem item) throws Exception {
        int saved = Math.max(0, (item.mrp - item.sellingPrice) * item.quantity);
        return new JSONObject()
                .put("order_id", order.id)
                .put("viewable_order_id", order.viewableId())
                .put("order_detail_id", item.id)
                .put("product_id", item.productId)
                .put("vendor_product_id", item.vendorProductId)
                .put("name", item.name)
                .put("author", item.author)
                .put("image", item.image)
                .put("condition", item.condition)
                .put("avg_rating", item.avgRating)
                .put("mrp", String.valueOf(item.mrp))
                .put("selling_price", String.valueOf(item.sellingPrice))
                .put("offer_price", "")
                .put("quantity", String.valueOf(item.quantity))
                .put("saved_price", String.valueOf(saved))
                .put("status", item.status)
                .put("status_color", color(item.status))
                .put("status_icon", "https://www.store.example/assets/order_status/" + item.status.toLowerCase().replace(' ', '_') + ".png")
                .put("eta_date", item.etaDate)
                .put("pending_txt", item.status.equals(ON_HOLD) ? "Your order will be confirmed soon" : "")
                .put("request_button", requestButton(item))
                .put("cancel_btn_show", cancellable(item) ? "1" : "0")
                .put("order_type", "Buy")
                .put("tracking_id", item.trackingId)
                .put("courier_name", item.courierName)
                .put("courier_url", item.courierUrl)
                .put("date_shipped", item.dateShipped)
                .put("payment_type", order.paymentType);
    }

    static String fullAddress(JSONObject a) throws Exception {
        StringBuilder s = new StringBuilder();
        for (String key : new String[]{"address_line1", "address_line2", "landmark", "city", "state", "pincode"}) {
            String v = a.optString(key);
            if (!v.isEmpty()) s.append(s.length() > 0 ? ", " : "").append(v);
        }
        if (!a.optString("phone").isEmpty()) s.append("\nPhone: ").append(a.optString("phone"));
        return s.toString();
    }

    static JSONArray paymentDetail(Order order) throws Exception {
        JSONArray pay = new JSONArray();
        if (order.paidOnline > 0) pay.put(new JSONObject().put("pay_type", "Paid online").put("amount", String.valueOf(order.paidOnline)));
        if (order.walletUsed > 0) pay.put(new JSONObject().put("pay_type", "BookChor Pay").put("amount", String.valueOf(order.walletUsed)));
        if (order.coinsUsed > 0) pay.put(new JSONObject().put("pay_type", "BookChor coins").put("amount", String.valueOf(order.coinsUsed)));
        if (order.couponDiscount > 0) pay.put(new JSONObject().put("pay_type", "coupon " + order.couponCode).put("amount", "- \u20B9 " + order.couponDiscount));
        if (order.cashOnDelivery() > 0) pay.put(new JSONObject().put("pay_type", "Pay on delivery").put("amount", String.valueOf(order.cashOnDelivery())));
        return pay;
    }

    /** the detail of one order, with the chosen item first */
    static JSONObject detail(Order order, OrderItem chosen) throws Exception {
        JSONArray items = new JSONArray();
        int mrp = 0, saved = 0, live = 0;
        boolean allCancellable = true, canChangeAddress = false;
        for (OrderItem item : order.items) {
            items.put(itemJson(order, item));
            boolean cancelled = item.status.equals(CANCELLED) || item.status.equals(CANCEL_REQUESTED);
            if (!cancelled) {
                live++;
                mrp += item.mrp * item.quantity;
                saved += Math.max(0, (item.mrp - item.sellingPrice) * item.quantity);
                allCancellable &= cancellable(item);
                canChangeAddress |= cancellable(item);
            }
        }
        JSONArray statusList = new JSONArray();
        for (String[] step : chosen.history) statusList.put(new JSONObject().put("status", step[0]).put("time", step[1]));
        JSONObject address = new JSONObject(order.address.toString()).put("full_address", fullAddress(order.address));
        return new JSONObject()
                .put("status", true)
                .put("order_id", order.id)
                .put("viewable_order_id", order.viewableId())
                .put("date_added", order.date)
                .put("payment_type", order.paymentType)
                .put("item", itemJson(order, chosen))
                .put("items", items)
                .put("status_list", statusList)
                .put("shipping_address", address)
                .put("change_address", canChangeAddress)
                .put("cancel_order", live > 0 && allCancellable)
                .put("total_items", String.valueOf(live))
                .put("total_mrp", String.valueOf(mrp))
                .put("sub_total", String.valueOf(order.itemsTotal()))
                .put("coupon", String.valueOf(order.couponDiscount))
                .put("wallet", String.valueOf(order.walletUsed))
                .put("delivery_charge", String.valueOf(order.deliveryCharge))
                .put("total_payable", String.valueOf(order.total()))
                .put("saved_price", String.valueOf(saved + order.couponDiscount))
                .put("payment_detail", paymentDetail(order));
    }

    /** an address of the customer's address book, read through the address book's own path */
    static JSONObject addressOf(StubServer s, String customer, String addressId) throws Exception {
        StubServer.Handler book = s.handlers.get("address_book.php");
        if (book == null) return null;
        Object reply = book.handle(new StubServer.Request("address_book.php", "type=view", null, customer));
        JSONArray list = new JSONObject(reply.toString()).optJSONArray("addressBook");
        for (int i = 0; list != null && i < list.length(); i++)
            if (list.getJSONObject(i).optString("id").equals(addressId)) return list.getJSONObject(i);
        return null;
    }

    /** the refund of cancelled items: how much goes back, and where (mode 1 the way it was paid, 2 a bank transfer, 3 BookChor Pay) */
    static String refund(Store store, Order order, List<OrderItem> items, String mode) throws Exception {
        int amount = 0;
        for (OrderItem item : items) amount += item.sellingPrice * item.quantity;
        boolean whole = true;
        for (OrderItem item : order.items) whole &= items.contains(item) || item.status.equals(CANCELLED);
        if (whole) amount = order.total();
        int refund = Math.min(amount, order.refundable);
        order.refundable -= refund;
        int coins = whole ? order.coinsUsed : 0;
        if (coins > 0) WalletApi.coins(store, order.customer, coins, "Refund of order " + order.viewableId(), "Credit");
        for (OrderItem item : items) {
            item.refund = mode;
            item.setStatus(mode.equals("2") && refund > 0 ? CANCEL_REQUESTED : CANCELLED);
        }
        String what = whole ? "Your order " + order.viewableId() : "\"" + items.get(0).name + "\" of your order " + order.viewableId();
        if (refund == 0) return what + " has been cancelled.";
        if (mode.equals("3")) {
            WalletApi.credit(store, order.customer, refund, "Refund of order " + order.viewableId());
            return what + " has been cancelled. \u20B9 " + refund + " has been added to your BookChor Pay.";
        }
        if (mode.equals("2"))
            return "Your cancellation of order " + order.viewableId() + " is requested. \u20B9 " + refund + " will be transferred to your bank account in 5-7 days.";
        int toWallet = Math.min(refund, order.walletUsed);
        if (toWallet > 0) WalletApi.credit(store, order.customer, toWallet, "Refund of order " + order.viewableId());
        return what + " has been cancelled. \u20B9 " + refund + " will be refunded the way you paid.";
    }

    static JSONArray cancelData(Order order) throws Exception {
        JSONArray data = new JSONArray();
        if (order.refundable > 0) {
            data.put(new JSONObject().put("title", "Refund Mode").put("desc", "Where should we send \u20B9 " + order.refundable + "?")
                    .put("data", new JSONArray()
                            .put(new JSONObject().put("id", "3").put("name", "BookChor Pay (instant)"))
                            .put(new JSONObject().put("id", "1").put("name", "The way you paid"))
                            .put(new JSONObject().put("id", "2").put("name", "Bank transfer"))));
        }
        data.put(new JSONObject().put("title", "Cancellation Reason").put("desc", "")
                .put("data", new JSONArray()
                        .put(new JSONObject().put("id", "1").put("name", "Ordered by mistake"))
                        .put(new JSONObject().put("id", "2").put("name", "Found a better price"))
                        .put(new JSONObject().put("id", "3").put("name", "Delivery takes too long"))
                        .put(new JSONObject().put("id", "4").put("name", "Other reason"))));
        return data;
    }

    /** change_address for an order that is not placed here (the cart's pending order, a book-shelf order): its area may set this */
    public static StubServer.Handler otherChangeAddress;

    static void register(StubServer s) {
        Store store = s.store;

        // the list (one row a book, newest order first), an order's detail, and a new delivery address for it
        s.on("order_detail_new.php", r -> {
            String type = r.get("type");
            String customer = r.customer();
            if (type.equals("list")) {
                List<Order> mine = new ArrayList<>();
                for (Order order : store.orders.values()) if (order.customer.equals(customer)) mine.add(0, order);
                JSONArray rows = new JSONArray();
                for (Order order : mine) for (OrderItem item : order.items) rows.put(itemJson(order, item));
                return new JSONObject().put("status", true).put("orders", rows).put("msg", rows.length() == 0 ? "You have not placed any order yet" : "");
            }
            Order order = order(store, r.get("order_id"), customer);
            if (order == null) order = orderOf(store, r.get("order_detail_id"));
            if ((order == null || !order.customer.equals(customer)) && type.equals("change_address") && otherChangeAddress != null)
                return otherChangeAddress.handle(r);
            if (order == null || !order.customer.equals(customer))
                return new JSONObject().put("status", false).put("msg", "No such order");
            if (type.equals("change_address")) {
                boolean open = false;
                for (OrderItem item : order.items) open |= cancellable(item);
                if (!open) return new JSONObject().put("status", false).put("msg", "The order has left our warehouse; its address can't be changed");
                JSONObject address = addressOf(s, customer, r.get("address_id"));
                if (address == null) return new JSONObject().put("status", false).put("msg", "Please choose an address");
                order.address = address;
                return new JSONObject().put("status", true).put("msg", "The delivery address has been changed");
            }
            OrderItem chosen = item(store, r.get("order_detail_id"));
            if (chosen == null || !order.items.contains(chosen)) chosen = order.items.get(0);
            return detail(order, chosen);
        });

        // the modes and reasons offered when an order is cancelled
        s.on("order_cancel_mode.php", r -> {
            Order order = order(store, r.get("order_id"), r.customer());
            if (order == null) order = orderOf(store, r.get("order_id"));
            if (order == null) return new JSONObject().put("cancel_data", new JSONArray()).put("msg", "No such order");
            return new JSONObject().put("cancel_data", cancelData(order));
        });

        // cancel a whole order: json {order_detail_id (the order's id), cancel_mode_id, cancel_reason_id, user_comments, customer_id, status}
        s.on("cancel_order_all.php", r -> {
            JSONObject json = new JSONObject(r.get("json"));
            String id = StubServer.decrypt(json.optString("order_detail_id"));
            Order order = order(store, id, r.customer());
            if (order == null) return new JSONObject().put("cancel_msg", "No such order");
            List<OrderItem> open = new ArrayList<>();
            for (OrderItem item : order.items) {
                if (item.status.equals(CANCELLED) || item.status.equals(CANCEL_REQUESTED)) continue;
                if (!cancellable(item)) return new JSONObject().put("cancel_msg", "\"" + item.name + "\" has been dispatched; the order can't be cancelled now");
                open.add(item);
            }
            if (open.isEmpty()) return new JSONObject().put("cancel_msg", "The order is already cancelled");
            for (OrderItem item : open) item.comments = StubServer.decrypt(json.optString("user_comments"));
            return new JSONObject().put("cancel_msg", refund(store, order, open, StubServer.decrypt(json.optString("cancel_mode_id", "1"))));
        });

        // cancel one item of an order
        s.on("cancel_order_single.php", r -> {
            OrderItem item = item(store, r.get("order_detail_id"));
            Order order = orderOf(store, r.get("order_detail_id"));
            if (item == null || !order.customer.equals(r.customer()))
                return new JSONObject().put("status", "false").put("cancel_msg", "No such item");
            if (!cancellable(item))
                return new JSONObject().put("status", "false").put("cancel_msg", "\"" + item.name + "\" is " + item.status.toLowerCase() + "; it can't be cancelled");
            if (r.get("cancel_reason_id").isEmpty() || r.get("cancel_reason_id").equals("-1"))
                return new JSONObject().put("status", "false").put("cancel_msg", "Please select a cancellation reason");
            item.comments = r.get("user_comments");
            List<OrderItem> one = new ArrayList<>();
            one.add(item);
            return new JSONObject().put("status", "true").put("cancel_msg", refund(store, order, one, r.get("cancel_mode_id")));
        });

        // the older cancel screen: "view" (what comes back) and "cancel" (json with plain values)
        s.on("cancel_order.php", r -> {
            String customer = r.customer();
            if (r.get("type").equals("view")) {
                OrderItem item = item(store, r.get("order_detail_id"));
                Order order = orderOf(store, r.get("order_detail_id"));
                if (item == null || !order.customer.equals(customer))
                    return new JSONObject().put("order_msg", "No such item");
                int price = item.sellingPrice * item.quantity;
                return new JSONObject()
                        .put("cancellation_amount", new JSONArray().put(new JSONObject()
                                .put("cancellation_amount", String.valueOf(Math.min(price, order.refundable)))
                                .put("order_amount", String.valueOf(order.total()))
                                .put("cancel_delivery", String.valueOf(order.deliveryCharge))
                                .put("selling_price", String.valueOf(item.sellingPrice))))
                        .put("payment_detail", paymentDetail(order))
                        .put("order_msg", cancellable(item) ? "" : "This book is " + item.status.toLowerCase() + "; it can't be cancelled")
                        .put("payment_type", order.paymentType);
            }
            JSONObject json = new JSONObject(r.get("json"));
            String id = StubServer.decrypt(json.optString("order_detail_id"));
            OrderItem item = item(store, id);
            Order order = orderOf(store, id);
            if (item == null || !order.customer.equals(customer)) return new JSONObject().put("cancel_msg", "No such item");
            if (!cancellable(item)) return new JSONObject().put("cancel_msg", "This book can't be cancelled now");
            item.comments = StubServer.decrypt(json.optString("user_comments"));
            List<OrderItem> one = new ArrayList<>();
            one.add(item);
            return new JSONObject().put("cancel_msg", refund(store, order, one, StubServer.decrypt(json.optString("cancel_mode_id", "1"))));
        });

        // what cancelling one item changes: the popup before the cancel (Retrofit, CancelCargeViewPopupModelClass)
        s.on("v3/order_item_cancel.php", r -> {
            OrderItem item = item(store, r.get("order_detail_id"));
            Order order = orderOf(store, r.get("order_detail_id"));
            if (item == null || !order.customer.equals(r.customer()))
                return new JSONObject().put("status", "0").put("msg", "No such item");
            int price = item.sellingPrice * item.quantity;
            int after = Math.max(0, order.total() - price);
            JSONObject data = new JSONObject()
                    .put("order_detail_id", item.id)
                    .put("viewable_order_id", order.viewableId())
                    .put("book_title", item.name)
                    .put("author_name", item.author)
                    .put("condition", item.condition)
                    .put("image", item.image)
                    .put("mrp", String.valueOf(item.mrp))
                    .put("selling_price", String.valueOf(item.sellingPrice))
                    .put("discount", item.mrp > 0 ? (item.mrp - item.sellingPrice) * 100 / item.mrp + "% Off" : "")
                    .put("payment_type", order.paymentType)
                    .put("total_payable", String.valueOf(order.total()))
                    .put("cancel_amount", String.valueOf(price))
                    .put("total_payable_after_cancel", String.valueOf(after));
            return new JSONObject().put("status", cancellable(item) ? "1" : "0")
                    .put("msg", cancellable(item) ? "" : "This book is " + item.status.toLowerCase() + "; it can't be cancelled")
                    .put("data", data);
        });

        // return or replace a delivered book: type return|replace, order_detail_id, reason_id, method (pickup|dropoff), ...
        s.on("order_return.php", r -> {
            OrderItem item = item(store, r.get("order_detail_id"));
            Order order = orderOf(store, r.get("order_detail_id"));
            if (item == null || !order.customer.equals(r.customer()))
                return new JSONObject().put("status", false).put("msg", "No such item");
            boolean replace = r.get("type").equals("replace");
            if (r.get("type").equals("view")) {
                int refund = item.sellingPrice * item.quantity;
                return new JSONObject().put("status", item.status.equals(DELIVERED))
                        .put("msg", item.status.equals(DELIVERED) ? "" : "Only a delivered book can be returned or replaced")
                        .put("refund_amount", String.valueOf(refund))
                        .put("pickup_dates", new JSONArray().put(dateIn(1)).put(dateIn(2)).put(dateIn(3)))
                        .put("courier_address", "BookChor Returns, Plot 12, Sector 5, Delhi 110085")
                        .put("address", new JSONObject(order.address.toString()).put("full_address", fullAddress(order.address)))
                        .put("wallet", String.valueOf(order.walletUsed))
                        .put("coupon", order.couponCode)
                        .put("points", "0")
                        .put("payment_type", order.paymentType);
            }
            if (!item.status.equals(DELIVERED))
                return new JSONObject().put("status", false).put("msg", "Only a delivered book can be " + (replace ? "replaced" : "returned"));
            if (r.get("method").equals("dropoff") && r.get("tracking_id").isEmpty())
                return new JSONObject().put("status", false).put("msg", "Please enter the courier's tracking id");
            item.comments = r.get("comments");
            item.refund = replace ? "" : r.get("refund_mode");
            item.setStatus(replace ? REPLACE_REQUESTED : RETURN_REQUESTED);
            String how = r.get("method").equals("dropoff") ? "once your parcel reaches us" : "on " + r.get("pickup_date");
            return new JSONObject().put("status", true).put("msg", replace
                    ? "Your replacement request for \"" + item.name + "\" is placed. We will pick the book up " + how + " and send you a new copy."
                    : "Your return request for \"" + item.name + "\" is placed. \u20B9 " + item.sellingPrice * item.quantity
                    + " will be refunded " + how + ".");
        });
    }
}
