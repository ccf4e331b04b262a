package bookchor.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Earn with BookChor (affiliate.php, affiliate_url.php, affiliate_details.php,
 * affiliate_transaction.php, affiliate_withdraw_request.php) and refer-and-earn (refer_earn.php,
 * refer_list.php). An affiliate's numbers are computed from what happened: the links the customer shared
 * (create_affiliate), the clicks on them and the sales they brought (recordClick / recordSale, called by whoever
 * sees the click or the order: another area, or a test), and the withdrawals made. A referral is made at sign-up
 * (r_code) or later (addRefer); it earns the referrer REFER_BONUS for each order the friend placed.
 */
public class EarnApi {

    public static final int COMMISSION_PERCENT = 5, REFER_BONUS = 50, MIN_WITHDRAW = 100;

    public static class Affiliate {
        public final Map<String, String> links = new LinkedHashMap<>(); // product id -> the link shared
        public final List<Object[]> clicks = new ArrayList<>();          // {product id, time (ms)}
        public final List<Sale> sales = new ArrayList<>();
        public final List<JSONObject> withdrawals = new ArrayList<>();
        public int withdrawn;
        public String upiId = "";
    }

    public static class Sale {
        public String productId, title, image, condition;
        public int commission;
        public long time;
        public boolean credited; // false while the order is on its way (returns are still possible)
    }

    public static class State {
        public final Map<String, Affiliate> affiliates = new HashMap<>();
        public final Map<String, List<String>> referrals = new LinkedHashMap<>(); // referrer -> friends, in order
        public final Map<String, String> referredBy = new HashMap<>();          // friend -> referrer
        public final Map<String, Long> referredAt = new HashMap<>();            // friend -> time
        public int nextTransactionId = 770001;
    }

    static Affiliate affiliate(Store s, String customer) {
        return s.earn.affiliates.computeIfAbsent(customer, c -> new Affiliate());
    }

    /** a click on the customer's link for a book */
    public static void recordClick(Store s, String customer, String productId, long time) {
        affiliate(s, customer).clicks.add(new Object[]{productId, time});
    }

    /** a sale through the customer's link: the commission is COMMISSION_PERCENT of the price */
    public static Sale recordSale(Store s, String customer, String productId, String title, String image, String condition,
                                  int price, boolean credited) {
        Sale sale = new Sale();
        sale.productId = productId;
        sale.title = title;
        sale.image = image == null || image.isEmpty() ? "https://img.bookchor.example/" + productId + ".jpg" : image;
        sale.condition = condition;
        sale.commission = Math.max(1, price * COMMISSION_PERCENT / 100);
        sale.time = System.currentTimeMillis();
        sale.credited = credited;
        affiliate(s, customer).sales.add(sale);
        return sale;
    }

    /** friend joins with the referrer's code; false if the friend was referred already or refers themselves */
    public static boolean refer(Store s, String referrer, String friend) {
        if (referrer.equals(friend) || s.earn.referredBy.containsKey(friend)) return false;
        s.earn.referredBy.put(friend, referrer);
        s.earn.referredAt.put(friend, System.currentTimeMillis());
        s.earn.referrals.computeIfAbsent(referrer, r -> new ArrayList<>()).add(friend);
        return true;
    }

    static int ordersOf(Store s, String customer) {
        int n = 0;
        for (OrdersApi.Order o : s.orders.values()) if (customer.equals(o.customer)) n++;
        return n;
    }

    static int credited(Affiliate a) {
        int sum = 0;
        for (Sale sale : a.sales) if (sale.credited) sum += sale.commission;
        return sum;
    }

    static int inProcess(Affiliate a) {
        int sum = 0;
        for (Sale sale : a.sales) if (!sale.credited) sum += sale.commission;
        return sum;
    }

    static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date(time));
    }

    static String shown(long time) {
        return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date(time));
    }

    /** [from, to] in ms for today | this_month | yyyy-MM-dd-TO-yyyy-MM-dd */
    static long[] range(String filter) throws Exception {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long end = System.currentTimeMillis() + 1;
        if (filter.equals("today")) return new long[]{c.getTimeInMillis(), end};
        if (filter.contains("-TO-")) {
            String[] parts = filter.split("-TO-");
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            return new long[]{f.parse(parts[0]).getTime(), f.parse(parts[1]).getTime() + 86400000L};
        }
        c.set(Calendar.DAY_OF_MONTH, 1);
        return new long[]{c.getTimeInMillis(), end};
    }

    static String shareLink(Store s, String customer, BrowseApi.Book b) {
        String site = System.getProperty("bookchor.site_url", "https://www.store.example/");
        return site + "book/" + b.isbn + "/" + b.title.replace(" ", "-") + "/dl/" + customer + "-" + b.id + "-" + System.currentTimeMillis();
    }

    static int price(BrowseApi.Book b) {
        BrowseApi.Condition c = b.best();
        return c == null ? b.mrp : c.row.optInt("selling_price", b.mrp);
    }

    static JSONObject details(Store s, String customer, String filter) throws Exception {
        Affiliate a = affiliate(s, customer);
        long[] r = range(filter.isEmpty() ? "this_month" : filter);
        // clicks and earnings by day within the range
        Map<String, Integer> clicksByDay = new LinkedHashMap<>();
        Map<String, Integer> earnedByDay = new LinkedHashMap<>();
        int totalClicks = 0, totalEarned = 0;
        for (Object[] click : a.clicks) {
            long t = (Long) click[1];
            if (t < r[0] || t >= r[1]) continue;
            clicksByDay.merge(day(t), 1, Integer::sum);
            totalClicks++;
        }
        for (Sale sale : a.sales) {
            if (sale.time < r[0] || sale.time >= r[1]) continue;
            earnedByDay.merge(day(sale.time), sale.commission, Integer::sum);
            totalEarned += sale.commission;
        }
        JSONArray clicks = new JSONArray();
        for (Map.Entry<String, Integer> e : clicksByDay.entrySet()) clicks.put(new JSONObject().put("count", e.getValue()).put("click_timestamp", e.getKey()));
        JSONArray earned = new JSONArray();
        for (Map.Entry<String, Integer> e : earnedByDay.entrySet()) earned.put(new JSONObject().put("commission_earned", e.getValue()).put("date", e.getKey()));
        // the books that earned most, from all sales
        Map<String, Sale> top = new LinkedHashMap<>();
        Map<String, Integer> topSum = new HashMap<>();
        for (Sale sale : a.sales) {
            top.putIfAbsent(sale.productId, sale);
            topSum.merge(sale.productId, sale.commission, Integer::sum);
        }
        List<String> order = new ArrayList<>(top.keySet());
        order.sort((x, y) -> topSum.get(y) - topSum.get(x));
        JSONArray topBooks = new JSONArray();
        for (String id : order) {
            Sale sale = top.get(id);
            topBooks.put(new JSONObject().put("book_detail", new JSONObject().put("image", sale.image).put("title", sale.title))
                    .put("condition", sale.condition).put("total_earning", String.valueOf(topSum.get(id))));
        }
        // books to share: the catalogue, the ones not shared yet first
        JSONArray earnMore = new JSONArray();
        for (BrowseApi.Book b : s.books.values()) {
            if (earnMore.length() >= 10) break;
            int price = price(b);
            String author = s.authors.containsKey(b.authorId) ? s.authors.get(b.authorId).name : "";
            earnMore.put(new JSONObject().put("product_id", b.id).put("title", b.title).put("image", b.image == null || b.image.isEmpty() ? "https://img.bookchor.example/" + b.id + ".jpg" : b.image)
                    .put("author_name", author).put("avg_rating", b.rating == null ? "0" : b.rating)
                    .put("discount", b.mrp > 0 ? (100 - price * 100 / b.mrp) + "% off" : "")
                    .put("selling_price", String.valueOf(price)).put("mrp", String.valueOf(b.mrp))
                    .put("AffiliateShareLink", a.links.getOrDefault(b.id, shareLink(s, customer, b)))
                    .put("earning", String.valueOf(Math.max(1, price * COMMISSION_PERCENT / 100))));
        }
        int withdrawable = credited(a) - a.withdrawn;
        JSONObject earnings = new JSONObject().put("withdrawable", String.valueOf(withdrawable))
                .put("total_earning", String.valueOf(credited(a) + inProcess(a))).put("in-process", String.valueOf(inProcess(a)))
                .put("in_process_info_data", "Earnings of orders on their way are added once the return window closes")
                .put("min_withdrawable_amt", MIN_WITHDRAW);
        return new JSONObject().put("earnMore", earnMore).put("top_selling_books", topBooks)
                .put("clicks_data", new JSONObject().put("total_clicks", String.valueOf(totalClicks)).put("clicks_by_date", clicks))
                .put("totalEarningByDate", new JSONObject().put("total_earning", String.valueOf(totalEarned)).put("earning_by_date", earned))
                .put("earnings", earnings);
    }

    static JSONObject transactions(Store s, String customer) throws Exception {
        Affiliate a = affiliate(s, customer);
        List<Object[]> rows = new ArrayList<>(); // {time, json}
        for (Sale sale : a.sales) {
            rows.add(new Object[]{sale.time, new JSONObject().put("title", sale.title).put("image", sale.image)
                    .put("color", sale.credited ? "#27AE60" : "#F2994A").put("date", shown(sale.time))
                    .put("commision_status", sale.credited ? "Credited" : "In process").put("commission_earned", "+ ₹" + sale.commission)});
        }
        for (JSONObject w : a.withdrawals) {
            rows.add(new Object[]{w.getLong("time"), new JSONObject().put("title", w.getString("title")).put("image", "https://img.bookchor.example/icons/withdraw.png")
                    .put("color", "#EB5757").put("date", shown(w.getLong("time"))).put("commision_status", "Withdrawn")
                    .put("commission_earned", "- ₹" + w.getInt("amount"))});
        }
        rows.sort((x, y) -> Long.compare((Long) y[0], (Long) x[0]));
        JSONArray list = new JSONArray();
        for (Object[] row : rows) list.put(row[1]);
        return new JSONObject().put("transactions", list).put("terms_n_conditions",
                "<p>You earn " + COMMISSION_PERCENT + "% of the price of every book bought through your link.</p>"
                        + "<p>Earnings are credited once the order's return window closes. The minimum withdrawal is ₹" + MIN_WITHDRAW + ".</p>");
    }

    static JSONObject withdraw(Store s, String customer, StubServer.Request r) throws Exception {
        Affiliate a = affiliate(s, customer);
        if (r.get("type").equals("new")) return new JSONObject().put("upiId", a.upiId);
        int amount;
        try {
            amount = (int) Math.floor(Double.parseDouble(r.get("amount").trim()));
        } catch (NumberFormatException e) {
            return new JSONObject().put("status", "failed").put("message", "Enter a valid amount");
        }
        int withdrawable = credited(a) - a.withdrawn;
        if (amount <= 0 || amount > withdrawable) {
            return new JSONObject().put("status", "failed").put("message", "You can withdraw at most ₹" + withdrawable);
        }
        if (amount < MIN_WITHDRAW) return new JSONObject().put("status", "failed").put("message", "The minimum withdrawal amount is ₹" + MIN_WITHDRAW);
        boolean toWallet = r.get("payment_type").equals("1");
        String upi = r.get("upi_id").trim();
        if (!toWallet && !upi.matches("[a-zA-Z0-9.\\-_]{2,256}@[a-zA-Z]{2,64}")) {
            return new JSONObject().put("status", "failed").put("message", "Enter a valid UPI id");
        }
        a.withdrawn += amount;
        String txn = "EWB" + s.earn.nextTransactionId++;
        if (toWallet) {
            WalletApi.credit(s, customer, amount, "Earn with BookChor withdrawal");
        } else {
            a.upiId = upi;
        }
        a.withdrawals.add(new JSONObject().put("time", System.currentTimeMillis()).put("amount", amount).put("txn", txn)
                .put("title", toWallet ? "Withdrawn to BookChor Pay" : "Withdrawn to UPI " + upi));
        return new JSONObject().put("status", "success").put("amount", String.valueOf(amount)).put("transactionId", txn)
                .put("date", OrdersApi.now()).put("heading", "Withdrawal successful")
                .put("message", toWallet ? "₹" + amount + " was added to your BookChor Pay" : "₹" + amount + " will reach " + upi + " within 24 hours");
    }

    static JSONObject referView(Store s, String customer) throws Exception {
        List<String> friends = s.earn.referrals.getOrDefault(customer, new ArrayList<>());
        int earned = 0;
        for (String f : friends) earned += REFER_BONUS * ordersOf(s, f);
        JSONArray how = new JSONArray()
                .put(new JSONObject().put("title", "Share your code").put("desc", "Send your referral code to your friends").put("image", "https://img.bookchor.example/refer/1.png"))
                .put(new JSONObject().put("title", "Friend signs up").put("desc", "Your friend enters the code when signing up").put("image", "https://img.bookchor.example/refer/2.png"))
                .put(new JSONObject().put("title", "You earn").put("desc", "₹" + REFER_BONUS + " in BookChor Pay for each order your friend places").put("image", "https://img.bookchor.example/refer/3.png"));
        JSONArray faq = new JSONArray()
                .put(new JSONObject().put("ques", "When do I get my reward?").put("ans", "As soon as your friend's order is placed."))
                .put(new JSONObject().put("ques", "Can I enter a code after signing up?").put("ans", "Yes, once, if no one referred you yet."))
                .put(new JSONObject().put("ques", "Is there a limit?").put("ans", "No, refer as many friends as you like."));
        return new JSONObject().put("refer_code", AccountApi.referCode(customer))
                .put("refer_text", "Download BookChor to buy used as well as new books.")
                .put("refer_link", "app-link.example/download").put("banner", "")
                .put("total_earning", String.valueOf(earned)).put("friends_count", String.valueOf(friends.size()))
                .put("can_enter_code", !s.earn.referredBy.containsKey(customer))
                .put("how_it_works", how).put("faq", faq);
    }

    static JSONObject referEarn(Store s, StubServer.Request r) throws Exception {
        String customer = r.customer();
        if (AccountApi.byId(s, customer) == null) return new JSONObject().put("status", false).put("msg", "Please login first")
                .put("referredFriends", new JSONArray());
        switch (r.get("type")) {
            case "friendsView": {
                JSONArray list = new JSONArray();
                for (String f : s.earn.referrals.getOrDefault(customer, new ArrayList<>())) {
                    AccountApi.Account friend = AccountApi.byId(s, f);
                    int orders = ordersOf(s, f);
                    list.put(new JSONObject().put("name", friend == null || friend.name.isEmpty() ? "BookChor reader" : friend.name)
                            .put("email", friend == null ? "" : friend.email).put("id", f).put("earning", REFER_BONUS * orders)
                            .put("orders", orders).put("image", friend == null ? "" : friend.image));
                }
                return new JSONObject().put("referredFriends", list).put("banner_detail", new JSONArray());
            }
            case "addRefer": {
                AccountApi.Account referrer = AccountApi.referrer(s, r.get("r_code"));
                if (referrer == null) return new JSONObject().put("status", false).put("msg", "This referral code is not valid");
                if (referrer.id.equals(customer)) return new JSONObject().put("status", false).put("msg", "You can not use your own code");
                if (!refer(s, referrer.id, customer)) return new JSONObject().put("status", false).put("msg", "A referral code was already applied");
                return new JSONObject().put("status", true).put("msg", "Referral code applied successfully");
            }
            default:
                return referView(s, customer);
        }
    }

    static JSONArray referList(Store s, String customer) throws Exception {
        JSONArray list = new JSONArray();
        for (String f : s.earn.referrals.getOrDefault(customer, new ArrayList<>())) {
            AccountApi.Account friend = AccountApi.byId(s, f);
            int orders = ordersOf(s, f);
            list.put(new JSONObject().put("name", friend == null || friend.name.isEmpty() ? "BookChor reader" : friend.name)
                    .put("date", shown(s.earn.referredAt.getOrDefault(f, System.currentTimeMillis())))
                    .put("amount", String.valueOf(REFER_BONUS * orders)).put("orders", orders)
                    .put("status", orders > 0 ? "Credited" : "Pending first order"));
        }
        return list;
    }

    static void register(StubServer server) {
        Store s = server.store;
        server.on("affiliate.php", r -> {
            String customer = r.customer();
            if (r.get("type").equals("create_affiliate")) {
                if (AccountApi.byId(s, customer) == null) return new JSONObject().put("status", false).put("msg", "Please login first");
                affiliate(s, customer).links.put(r.get("product_id"), r.get("link"));
                return new JSONObject().put("status", true).put("msg", "Link created");
            }
            JSONArray intro = new JSONArray()
                    .put(new JSONObject().put("image", "https://img.bookchor.example/ewb/1.png").put("title", "Share books").put("desc", "Share any book's link with your friends"))
                    .put(new JSONObject().put("image", "https://img.bookchor.example/ewb/2.png").put("title", "Friends buy").put("desc", "They buy through your link"))
                    .put(new JSONObject().put("image", "https://img.bookchor.example/ewb/3.png").put("title", "You earn").put("desc", COMMISSION_PERCENT + "% of every book they buy"));
            return new JSONObject().put("intro", intro);
        });
        server.on("affiliate_url.php", r -> {
            String customer = r.customer();
            if (AccountApi.byId(s, customer) == null) return new JSONObject().put("msg", "Please login first").put("bc_total", "0").put("total_earn", "0");
            Affiliate a = affiliate(s, customer);
            if (r.get("type").equals("show_detail")) {
                return new JSONObject().put("bc_total", String.valueOf(WalletApi.balance(s, customer)))
                        .put("total_earn", String.valueOf(credited(a) - a.withdrawn));
            }
            int amount;
            try {
                amount = Integer.parseInt(r.get("amount").trim());
            } catch (NumberFormatException e) {
                return new JSONObject().put("msg", "Enter a valid amount");
            }
            if (amount <= 0 || amount > credited(a) - a.withdrawn) return new JSONObject().put("msg", "You can not withdraw more than you earned");
            a.withdrawn += amount;
            boolean toWallet = r.get("pay_source").equals("bc_pay"); // else "upi"
            if (toWallet) WalletApi.credit(s, customer, amount, "Earn with BookChor withdrawal");
            a.withdrawals.add(new JSONObject().put("time", System.currentTimeMillis()).put("amount", amount).put("title", toWallet ? "Withdrawn to BookChor Pay" : "Withdrawn to UPI " + r.get("upi_id").trim()));
            return new JSONObject().put("msg", "₹" + amount + " withdrawn successfully");
        });
        server.on("affiliate_details.php", r -> {
            if (AccountApi.byId(s, r.customer()) == null) return new JSONObject().put("msg", "Please login first");
            return details(s, r.customer(), r.get("filter"));
        });
        server.on("affiliate_transaction.php", r -> transactions(s, r.customer()));
        server.on("affiliate_withdraw_request.php", r -> {
            if (AccountApi.byId(s, r.customer()) == null) return new JSONObject().put("status", "failed").put("message", "Please login first").put("upiId", "");
            return withdraw(s, r.customer(), r);
        });
        server.on("refer_earn.php", r -> referEarn(s, r));
        server.on("refer_list.php", r -> referList(s, r.customer()));
    }
}
