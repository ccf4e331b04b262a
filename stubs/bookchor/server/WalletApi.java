package bookchor.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * BookChor Pay, coins, rewards and the BookChor Pass.
 * A top-up is paid at Razorpay, which is not rebuilt: the app creates the Razorpay order there, tells this server
 * (create_payment.php), pays in Razorpay's checkout, and sends the payment's id and signature (capture_payment_new.php).
 * The signature is checked with the Razorpay secret this server hands out, so a payment counts as paid only when its
 * signature is right, which only a test's own call (signing with that secret) can produce. Only then does add_money
 * credit the wallet, once per payment.
 */
public class WalletApi {

    /** one customer's BookChor Pay balance and coin ledger, each entry {type, amount ("-" prefix = debit), date_added} */
    public static class Wallet {
        public int balance;
        public final List<JSONObject> ledger = new ArrayList<>();
        public final List<JSONObject> coinLedger = new ArrayList<>(); // {txn_mode Credit|Debit, txn_detail, date_added, bcoin}
    }

    /** a payment begun at Razorpay: who pays how much for what (pay_type 1 top-up, 2 an order, 3 a book shelf) */
    public static class Payment {
        public String razorpayOrderId, customer, payType, paymentId = "";
        public int amount;
        public boolean captured, used;
    }

    /** Razorpay's side: the key and secret the app is given (app_visit's pgKey / pgSecret) and the payments begun */
    public static String razorpayKey = "rzp_test_standin", razorpaySecret = "standin_secret";
    public static final Map<String, Payment> payments = new HashMap<>();

    static final int[] TOP_UPS = {100, 200, 500, 1000, 2000};

    public static Wallet wallet(Store store, String customer) {
        return store.wallets.computeIfAbsent(customer, c -> new Wallet());
    }

    public static int balance(Store store, String customer) {
        return wallet(store, customer).balance;
    }

    public static void credit(Store store, String customer, int amount, String type) throws Exception {
        Wallet w = wallet(store, customer);
        w.balance += amount;
        w.ledger.add(0, new JSONObject().put("type", type).put("amount", String.valueOf(amount)).put("date_added", OrdersApi.now()));
    }

    /** false (and nothing changes) when the balance is short */
    public static boolean debit(Store store, String customer, int amount, String type) throws Exception {
        Wallet w = wallet(store, customer);
        if (amount > w.balance) return false;
        w.balance -= amount;
        w.ledger.add(0, new JSONObject().put("type", type).put("amount", "-" + amount).put("date_added", OrdersApi.now()));
        return true;
    }

    /** a coin entry: mode "Credit" or "Debit" */
    public static void coins(Store store, String customer, int coins, String detail, String mode) throws Exception {
        wallet(store, customer).coinLedger.add(0, new JSONObject().put("txn_mode", mode).put("txn_detail", detail)
                .put("date_added", OrdersApi.now()).put("bcoin", String.valueOf(coins)));
    }

    /** coins earned on an order's books: 5% of each live book's price; pending until the book is delivered */
    static int[] earned(Store store, String customer, List<JSONObject> entries) throws Exception {
        int pending = 0, active = 0;
        for (OrdersApi.Order order : store.orders.values()) {
            if (!order.customer.equals(customer)) continue;
            for (OrdersApi.OrderItem item : order.items) {
                int coins = item.sellingPrice * item.quantity / 20;
                if (coins == 0) continue;
                if (item.status.equals(OrdersApi.DELIVERED)) {
                    active += coins;
                    entries.add(new JSONObject().put("txn_mode", "Credit").put("txn_detail", "Earned on \"" + item.name + "\" (" + order.viewableId() + ")")
                            .put("date_added", item.dateDelivered).put("bcoin", String.valueOf(coins)));
                } else if (!item.status.equals(OrdersApi.CANCELLED) && !item.status.equals(OrdersApi.CANCEL_REQUESTED)
                        && !item.status.equals(OrdersApi.RETURN_REQUESTED)) {
                    pending += coins;
                }
            }
        }
        return new int[]{pending, active};
    }

    /** the coins a customer can spend now */
    public static int coinBalance(Store store, String customer) throws Exception {
        List<JSONObject> entries = new ArrayList<>(wallet(store, customer).coinLedger);
        int active = earned(store, customer, new ArrayList<>())[1];
        for (JSONObject e : entries) active += (e.getString("txn_mode").equals("Debit") ? -1 : 1) * e.getInt("bcoin");
        return Math.max(0, active);
    }

    static String hmac(String data, String secret) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    /** Razorpay's payment signature: HMAC-SHA256 of "order_id|payment_id" with the secret */
    public static String signature(String razorpayOrderId, String paymentId) throws Exception {
        return hmac(razorpayOrderId + "|" + paymentId, razorpaySecret);
    }

    static int toInt(String value) {
        try {
            return (int) Math.round(Double.parseDouble(value.trim()));
        } catch (Exception e) {
            return -1;
        }
    }

    static void register(StubServer s) {
        Store store = s.store;

        // BookChor Pay: the balance and its entries, the amounts one may add, and adding a paid top-up
        s.on("pay.php", r -> {
            String customer = r.customer();
            if (customer.equals("0")) return new JSONObject().put("msg", "Please log in");
            Wallet w = wallet(store, customer);
            switch (r.get("type")) {
                case "view":
                    return new JSONObject().put("total_bal", String.valueOf(w.balance)).put("list_data", new JSONArray(w.ledger))
                            .put("termsNotes", new JSONArray()
                                    .put(new JSONObject().put("note", "BookChor Pay money can be spent on any order on BookChor."))
                                    .put(new JSONObject().put("note", "Refunds to BookChor Pay are instant."))
                                    .put(new JSONObject().put("note", "BookChor Pay money can't be transferred to a bank account.")));
                case "add": {
                    JSONArray amounts = new JSONArray();
                    for (int a : TOP_UPS) amounts.put(new JSONObject().put("amount", String.valueOf(a)));
                    return new JSONObject().put("total_bal", String.valueOf(w.balance)).put("money_list", amounts);
                }
                case "add_money": {
                    Payment p = null;
                    for (Payment each : payments.values()) if (each.paymentId.equals(r.get("payment_id")) && !r.get("payment_id").isEmpty()) p = each;
                    JSONObject added = new JSONObject().put("date", OrdersApi.now()).put("reference", r.get("payment_id"));
                    if (p == null || !p.captured || p.used || !p.customer.equals(customer) || !p.payType.equals("1") || p.amount != toInt(r.get("id")))
                        return new JSONObject().put("added", added.put("added", "failed").put("total_added", String.valueOf(w.balance)));
                    p.used = true;
                    credit(store, customer, p.amount, "Added to BookChor Pay");
                    return new JSONObject().put("added", added.put("added", "success").put("total_added", String.valueOf(w.balance)));
                }
                default:
                    return new JSONObject().put("msg", "unknown type");
            }
        });

        // the app has created a Razorpay order (at Razorpay) and tells us what it is for
        s.on("create_payment.php", r -> {
            String orderId = r.get("order_id");
            int amount = toInt(r.get("amount"));
            if (orderId.isEmpty() || amount <= 0) return new JSONObject().put("status", "0").put("msg", "A payment needs an order id and an amount");
            Payment p = new Payment();
            p.razorpayOrderId = orderId;
            p.customer = r.customer();
            p.payType = r.get("pay_type");
            p.amount = amount;
            payments.put(orderId, p);
            return new JSONObject().put("status", "1").put("order_id", orderId).put("msg", "");
        });

        // Razorpay's checkout says the payment is made: it counts only with the right signature, for the amount begun
        s.on("capture_payment_new.php", r -> {
            Payment p = payments.get(r.get("order_id"));
            boolean ok = p != null && !p.captured && p.customer.equals(r.customer()) && p.amount == toInt(r.get("amount"))
                    && !r.get("payment_id").isEmpty() && signature(p.razorpayOrderId, r.get("payment_id")).equals(r.get("signature_id"));
            if (!ok) return new JSONObject().put("status", "0").put("order_id", r.get("order_id")).put("msg", "The payment could not be verified");
            p.captured = true;
            p.paymentId = r.get("payment_id");
            return new JSONObject().put("status", "1").put("order_id", r.get("order_id"));
        });

        // BookChor coins: the balance (pending until the books are delivered), the entries, the rules and the refer link
        s.on("bc_coins.php", r -> {
            String customer = r.customer();
            List<JSONObject> entries = new ArrayList<>(wallet(store, customer).coinLedger);
            int[] earned = earned(store, customer, entries);
            int active = coinBalance(store, customer);
            JSONArray rules = new JSONArray()
                    .put(new JSONObject().put("ques", "How do I earn coins?").put("ans", "Every book you buy earns 5% of its price in coins once it is delivered."))
                    .put(new JSONObject().put("ques", "How do I use coins?").put("ans", "At checkout, each coin takes \u20B9 1 off your order."));
            return new JSONObject()
                    .put("total_bcoin", String.valueOf(active + earned[0]))
                    .put("total_bcoin_worth", String.valueOf(active))
                    .put("total_pending_bcoin", String.valueOf(earned[0]))
                    .put("total_active_bcoin", String.valueOf(active))
                    .put("terms", "<p>1 coin = \u20B9 1.</p><p>Coins of a book become active when it is delivered.</p><p>Coins of cancelled or returned books are taken back.</p>")
                    .put("refer_txt", "Refer a friend and both of you get 50 coins")
                    .put("refer_friend", "https://www.store.example/refer/" + customer)
                    .put("bcoin_details", new JSONArray(entries))
                    .put("term_condition", rules);
        });

        // scratch cards: one for each order of \u20B9 299 or more that is not cancelled, a welcome card before the first
        s.on("new_reward.php", r -> {
            String customer = r.customer();
            JSONArray cards = new JSONArray();
            boolean any = false;
            for (OrdersApi.Order order : store.orders.values()) {
                if (!order.customer.equals(customer)) continue;
                any = true;
                boolean live = false;
                for (OrdersApi.OrderItem item : order.items) live |= !item.status.equals(OrdersApi.CANCELLED) && !item.status.equals(OrdersApi.CANCEL_REQUESTED);
                if (live && order.total() >= 299)
                    cards.put(new JSONObject().put("reward_name", "\u20B9 50 off").put("reward_desc", "Won on order " + order.viewableId() + "; on your next order of \u20B9 299 or more")
                            .put("card_expire", "Expires on " + OrdersApi.dateIn(30)));
            }
            if (!any)
                cards.put(new JSONObject().put("reward_name", "10% off").put("reward_desc", "Welcome to BookChor: 10% off your first order")
                        .put("card_expire", "Expires on " + OrdersApi.dateIn(15)));
            return new JSONObject().put("detail", cards);
        });

        // the BookChor Pass page (Retrofit, BookchorPayBenefitModelClass)
        s.on("v3/bookchor_pay.php", r -> {
            int balance = balance(store, r.customer());
            // the books the BookChor Pass coupon book covers: the catalogue's first four in stock, the "pass" div's "See all"
            JSONArray books = new JSONArray();
            List<String> ids = new ArrayList<>();
            for (BrowseApi.Book b : store.books.values()) {
                if (ids.size() == 4 || !b.inStock()) continue;
                ids.add(b.id);
                books.put(BrowseApi.bookJson(store, b, r.customer()));
            }
            store.divBooks.put("pass", ids);
            return new JSONObject()
                    .put("offer_title", balance > 0 ? "Your BookChor Pay balance: \u20B9 " + balance : "Benefits of BookChor Pay")
                    .put("offers_list", new JSONArray()
                            .put(new JSONObject().put("offer_name", "Free delivery").put("description", "Every order paid with BookChor Pay ships free").put("image", ""))
                            .put(new JSONObject().put("offer_name", "Instant refunds").put("description", "Refunds reach your BookChor Pay at once").put("image", ""))
                            .put(new JSONObject().put("offer_name", "Coupon book").put("description", "Extra savings on the books below").put("image", "")))
                    .put("book_list", new JSONObject().put("div_id", "pass").put("div_name", "Books in your coupon book").put("div_list", books))
                    .put("faq_list", new JSONArray()
                            .put(new JSONObject().put("ques", "How do I add money?").put("answer", "Open BookChor Pay and choose <b>Add money</b>."))
                            .put(new JSONObject().put("ques", "Does the money expire?").put("answer", "No, it stays until you spend it.")));
        });
    }
}
