package bookchor.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Accounts: the mobile-number check, one-time passwords sent and checked, OTP and password login,
 * sign-up with an optional referral code, forgotten and changed passwords (verifylogin.php, loginauth.php), the account
 * screen's data, profile update and account deletion (customer_settings.php), logout (profile_logout.php) and the
 * reading-profile quiz (onboarding.php). The customer id goes back encrypted, as the app stores it and sends it back
 * as its "token". An OTP is a fresh 4-digit number per request; as no SMS leaves this machine, the last one sent to a
 * number is kept in Store.otps (and Store.smsOutbox), where a test reads it as a phone would.
 */
public class AccountApi {

    public static class Account {
        public String id, phone, name = "", email = "", password = "", gender = "", dob = "", image = "", referredBy = "";
        public boolean active = true;
        public String created = OrdersApi.now();
        /** the reading-profile answers: step1..step4 answer ids, the liked and disliked books of step 5 */
        public final JSONObject profile = new JSONObject();
    }

    static final SecureRandom RANDOM = new SecureRandom();

    public static Account byPhone(Store s, String phone) {
        for (Account a : s.accounts.values()) if (a.phone.equals(phone)) return a;
        return null;
    }

    public static Account byId(Store s, String id) {
        return s.accounts.get(id);
    }

    /** a new customer with this mobile number */
    public static Account create(Store s, String phone) {
        Account a = new Account();
        a.id = String.valueOf(s.nextCustomerId++);
        a.phone = phone;
        s.accounts.put(a.id, a);
        return a;
    }

    /** sends a fresh OTP to the number */
    public static String sendOtp(Store s, String phone) {
        String otp = String.valueOf(1000 + RANDOM.nextInt(9000));
        s.otps.put(phone, otp);
        s.smsOutbox.add(phone + ": " + otp + " is your BookChor OTP");
        return otp;
    }

    /** true (and the OTP is used up) when it is the one last sent to the number */
    static boolean checkOtp(Store s, String phone, String otp) {
        String sent = s.otps.get(phone);
        if (sent == null || otp.isEmpty() || !sent.equals(otp)) return false;
        s.otps.remove(phone);
        return true;
    }

    static boolean validPhone(String phone) {
        return phone.matches("^[6-9]\\d{9}$");
    }

    static String masked(String phone) {
        return phone.length() < 4 ? phone : "XXXXXX" + phone.substring(phone.length() - 4);
    }

    static int cartCount(Store s, String customer) {
        return CartApi.count(s, customer);
    }

    /** the referral code a customer shares: "#BC" + the id as the app stores it; sign-up sends it with '#' as 'H' */
    public static String referCode(String customer) {
        return "#BC" + StubServer.encrypt(customer);
    }

    /** the customer a referral code (or a plain customer id) names, or null */
    public static Account referrer(Store s, String code) {
        String c = code.trim();
        if (c.startsWith("#BC") || c.startsWith("HBC")) c = StubServer.decrypt(c.substring(3));
        return s.accounts.get(c);
    }

    static JSONObject loginReply(Store s, Account a) throws Exception {
        return new JSONObject().put("error", "success").put("id", StubServer.encrypt(a.id)).put("name", a.name)
                .put("email", StubServer.encrypt(a.email)).put("image", a.image).put("cartCount", cartCount(s, a.id));
    }

    static JSONObject verifyLogin(Store s, StubServer.Request r) throws Exception {
        String form = r.get("login_form");
        String phone = r.get("user");
        Account account = byPhone(s, phone);
        switch (form) {
            case "user_check": {
                if (!validPhone(phone)) return new JSONObject().put("msg", "Please enter a valid mobile number").put("popup", true).put("result", false);
                if (account != null && !account.active) {
                    if (!r.get("active").equals("1")) {
                        return new JSONObject().put("popup", true).put("result", true)
                                .put("msg", "This account was deleted. Do you want to activate it again?");
                    }
                    account.active = true;
                }
                sendOtp(s, phone);
                boolean withPassword = account != null && !account.password.isEmpty();
                return new JSONObject().put("popup", false).put("result", account != null).put("user_exist", account == null ? 0 : 1)
                        .put("password", withPassword).put("msg", "We have sent a 4 digit OTP on " + masked(phone));
            }
            case "login": {
                if (r.get("verifyby").isEmpty()) {
                    if (!validPhone(phone)) return new JSONObject().put("error", "Please enter a valid mobile number").put("user_exist", 0);
                    sendOtp(s, phone);
                    return new JSONObject().put("error", "success").put("msg", "OTP sent to " + masked(phone))
                            .put("user_exist", account == null ? 0 : 1);
                }
                if (!checkOtp(s, phone, r.get("verifyby"))) return new JSONObject().put("error", "Invalid OTP, please try again");
                if (account == null) account = create(s, phone); // the first OTP login makes the account
                account.active = true;
                return loginReply(s, account);
            }
            case "signup": {
                JSONObject json = new JSONObject(r.get("json").isEmpty() ? "{}" : r.get("json"));
                String name = StubServer.decrypt(json.optString("name")).trim();
                String email = StubServer.decrypt(json.optString("email")).trim();
                String password = StubServer.decrypt(json.optString("password")).trim();
                String rCode = StubServer.decrypt(json.optString("r_code")).trim();
                if (!validPhone(phone)) return new JSONObject().put("error", "Please enter a valid mobile number");
                if (account != null && !account.name.isEmpty()) return new JSONObject().put("error", "This mobile number is already registered, please login");
                if (name.length() < 3) return new JSONObject().put("error", "Please enter your complete name!");
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[a-zA-Z]{2,}")) return new JSONObject().put("error", "Please enter a valid email address!");
                if (password.length() < 5) return new JSONObject().put("error", "Password is too short!");
                Account referrer = rCode.isEmpty() ? null : referrer(s, rCode);
                if (!rCode.isEmpty() && referrer == null) return new JSONObject().put("error", "This referral code is not valid");
                if (!checkOtp(s, phone, r.get("verifyby"))) return new JSONObject().put("error", "1").put("msg", "Otp does not match");
                if (account == null) account = create(s, phone);
                account.name = name;
                account.email = email;
                account.password = password;
                account.active = true;
                if (referrer != null && !referrer.id.equals(account.id)) EarnApi.refer(s, referrer.id, account.id);
                return new JSONObject().put("error", "success").put("id", StubServer.encrypt(account.id)).put("name", account.name)
                        .put("cartCount", cartCount(s, account.id));
            }
            case "change_pass_otp": {
                if (account == null) return new JSONObject().put("msg", "No account is registered with this number");
                sendOtp(s, phone);
                return new JSONObject().put("msg", "OTP sent to " + masked(phone));
            }
            case "change_password":
                return changePassword(s, account, phone, r.get("otp"), r.get("new_password"));
            default:
                return new JSONObject().put("error", "unknown login_form " + form).put("msg", "");
        }
    }

    static JSONObject changePassword(Store s, Account account, String phone, String otp, String password) throws Exception {
        if (account == null) return new JSONObject().put("msg", "No account is registered with this number");
        if (!password.matches("[a-zA-Z0-9]{5,10}")) return new JSONObject().put("msg", "Password should be 5 to 10 letters and digits");
        if (!checkOtp(s, phone, otp)) return new JSONObject().put("msg", "Invalid OTP, please try again");
        account.password = password;
        return new JSONObject().put("msg", "Password changed successfully");
    }

    static JSONObject loginAuth(Store s, StubServer.Request r) throws Exception {
        Account a = byPhone(s, r.get("phone_number"));
        if (a == null || !a.active) return new JSONObject().put("result", false).put("error", "No account is registered with this number").put("id", "0").put("name", "");
        if (a.password.isEmpty()) return new JSONObject().put("result", false).put("error", "No password is set, please login with OTP").put("id", "0").put("name", "");
        if (!a.password.equals(r.get("password"))) return new JSONObject().put("result", false).put("error", "password mismatch").put("id", "0").put("name", "");
        return new JSONObject().put("result", true).put("error", "password matched").put("id", StubServer.encrypt(a.id))
                .put("name", StubServer.encrypt(a.name)).put("email", StubServer.encrypt(a.email)).put("image", a.image)
                .put("cartCount", cartCount(s, a.id));
    }

    /** how much of the profile is filled: name, e-mail, gender, birth date and the reading quiz, 20 each */
    static int completion(Account a) {
        int p = 0;
        if (!a.name.isEmpty()) p += 20;
        if (!a.email.isEmpty()) p += 20;
        if (!a.gender.isEmpty()) p += 20;
        if (!a.dob.isEmpty()) p += 20;
        if (a.profile.has("step5")) p += 20;
        return p;
    }

    static JSONObject customerSettings(Store s, StubServer.Request r) throws Exception {
        Account a = byId(s, r.customer());
        if (a == null || !a.active) return new JSONObject().put("msg", "Please login again").put("status", false).put("login_status", "0");
        switch (r.get("type")) {
            case "view": {
                JSONObject data = new JSONObject()
                        .put("name", StubServer.encrypt(a.name)).put("email", StubServer.encrypt(a.email)).put("phone", StubServer.encrypt(a.phone))
                        .put("gender", a.gender).put("image", a.image).put("bc_pay_total", String.valueOf(WalletApi.balance(s, a.id)))
                        .put("earn_banner", "").put("isDeleteAccountActive", "1")
                        .put("android_other_app", new JSONArray())
                        .put("wallet_points", new JSONArray()
                                .put(new JSONObject().put("name", "BookChor Pay ₹" + WalletApi.balance(s, a.id)).put("icon", "https://img.bookchor.example/icons/wallet.png")
                                        .put("msg", "Use your BookChor Pay balance at checkout."))
                                .put(new JSONObject().put("name", "Refer & Earn").put("icon", "https://img.bookchor.example/icons/refer.png")
                                        .put("msg", "Share your code " + referCode(a.id) + " and earn when friends order.")));
                int progress = completion(a);
                JSONObject completion = new JSONObject().put("icon", "https://img.bookchor.example/icons/profile.png").put("heading", "Complete your reading profile")
                        .put("sub_heading", progress + "% done").put("show", progress < 100).put("progress", String.valueOf(progress))
                        .put("progress_color", "#2F80ED").put("card_bg_color", "#EAF2FF");
                return new JSONObject().put("customerData", new JSONArray().put(data)).put("profile_completion_data", completion);
            }
            case "update": {
                String name = r.get("name").trim(), email = r.get("email").trim();
                if (!name.matches("[a-zA-Z ]{3,}")) return new JSONObject().put("status", false).put("msg", "Please enter a valid name!");
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[a-zA-Z]{2,}")) return new JSONObject().put("status", false).put("msg", "Please enter a valid email address!");
                a.name = name;
                a.email = email;
                if (!r.get("gender").isEmpty()) a.gender = r.get("gender");
                if (!r.get("image").isEmpty()) a.image = "data:image/jpeg;base64," + r.get("image");
                return new JSONObject().put("status", true).put("msg", "Profile updated successfully");
            }
            case "change_pass_otp":
                sendOtp(s, a.phone);
                return new JSONObject().put("msg", "OTP sent to " + masked(a.phone));
            case "change_password":
                return changePassword(s, a, a.phone, r.get("otp"), r.get("new_password"));
            case "delete_account":
                a.active = false;
                return new JSONObject().put("status", true).put("msg", "Your account has been deleted");
            default:
                return new JSONObject().put("status", false).put("msg", "unknown type " + r.get("type"));
        }
    }

    // the reading-profile quiz: genres (step 2, one), favourite themes (step 3, several), books read (step 4), liked books (step 5)
    static final String[][] READERS = {{"1", "Just started reading"}, {"2", "A few books a year"}, {"3", "A book a month"}, {"4", "A book a week"}};
    static final String[][] GENRES = {{"11", "Fiction"}, {"12", "Self Help"}, {"13", "Mystery & Thriller"}, {"14", "Romance"}, {"15", "Biography"}, {"16", "Science"}};
    static final String[][] QUIZ_BOOKS = {
            {"101", "The Alchemist", "Paulo Coelho", "Fiction"}, {"102", "Atomic Habits", "James Clear", "Self Help"},
            {"103", "Gone Girl", "Gillian Flynn", "Mystery & Thriller"}, {"104", "Pride and Prejudice", "Jane Austen", "Romance"},
            {"105", "Wings of Fire", "A. P. J. Abdul Kalam", "Biography"}, {"106", "A Brief History of Time", "Stephen Hawking", "Science"}};

    static List<String> ids(String csv) {
        List<String> out = new ArrayList<>();
        for (String part : csv.split(",")) if (!part.trim().isEmpty()) out.add(part.trim());
        return out;
    }

    static JSONObject step(String title, int progress, String step, String questionId, String question, String sub) throws Exception {
        return new JSONObject().put("status", true).put("title", title).put("progress", String.valueOf(progress)).put("step", step)
                .put("question_id", questionId).put("coins", "50").put("question", question).put("sub_heading", sub);
    }

    static JSONObject onboarding(Store s, StubServer.Request r) throws Exception {
        Account a = byId(s, r.customer());
        if (a == null) return new JSONObject().put("status", false).put("msg", "Please login first");
        JSONObject p = a.profile;
        switch (r.get("type")) {
            case "start":
                return new JSONObject().put("status", true).put("title", "Complete your reading profile").put("progress", "0")
                        .put("step", "Step 1").put("gender", a.gender).put("coins", "50").put("question", "Tell us about you")
                        .put("sub_heading", "Earn 50 coins on completing your profile").put("email", a.email).put("dob", a.dob);
            case "step1": {
                String email = r.get("email").trim();
                if (!email.isEmpty()) a.email = email;
                if (!r.get("gender").isEmpty()) a.gender = r.get("gender");
                if (!r.get("dob").isEmpty()) a.dob = r.get("dob");
                JSONArray answers = new JSONArray();
                for (String[] q : READERS) answers.put(new JSONObject().put("id", q[0]).put("title", q[1]).put("is_answer", q[0].equals(p.optString("step2"))));
                return step("Complete your reading profile", 20, "Step 2", "Q2", "How much do you read?", "Pick one").put("answers", answers);
            }
            case "step2": {
                if (r.get("answer_id").isEmpty()) return new JSONObject().put("status", false).put("msg", "Please choose an answer");
                p.put("step2", r.get("answer_id"));
                JSONArray answers = new JSONArray();
                for (String[] g : GENRES) answers.put(new JSONObject().put("id", g[0]).put("title", g[1]).put("image", "https://img.bookchor.example/genres/" + g[0] + ".jpg").put("is_answer", ids(p.optString("step3")).contains(g[0])));
                return step("Complete your reading profile", 40, "Step 3", "Q3", "Which genres do you like?", "Pick as many as you like").put("answers", answers);
            }
            case "step3": {
                if (r.get("answer_id").isEmpty()) return new JSONObject().put("status", false).put("msg", "Please choose a genre");
                p.put("step3", r.get("answer_id"));
                JSONArray answers = new JSONArray();
                for (String[] b : QUIZ_BOOKS) answers.put(new JSONObject().put("id", b[0]).put("title", b[1]).put("image", "https://img.bookchor.example/quiz/" + b[0] + ".jpg").put("is_answer", ids(p.optString("step4")).contains(b[0])));
                return step("Complete your reading profile", 60, "Step 4", "Q4", "Which of these have you read?", "Tick the books you read").put("answers", answers);
            }
            case "step4": {
                p.put("step4", r.get("answer_id"));
                List<String> liked = ids(p.optString("step3"));
                List<String> read = ids(r.get("answer_id"));
                JSONArray answers = new JSONArray();
                // the books to swipe: the liked genres first, none already read
                for (int pass = 0; pass < 2; pass++) {
                    for (int i = 0; i < QUIZ_BOOKS.length; i++) {
                        String[] b = QUIZ_BOOKS[i];
                        boolean inGenre = liked.contains(GENRES[i][0]);
                        if (read.contains(b[0]) || (pass == 0) != inGenre) continue;
                        answers.put(new JSONObject().put("id", b[0]).put("title", b[1]).put("image", "https://img.bookchor.example/quiz/" + b[0] + ".jpg").put("is_answer", false)
                                .put("category", b[3]).put("author_name", b[2]));
                    }
                }
                return step("Complete your reading profile", 80, "Step 5", "Q5", "Swipe right on books you would read", "Left to skip").put("answers", answers);
            }
            case "step5": {
                p.put("step5", r.get("answer_id"));
                p.put("unliked", r.get("un_fav_book_id"));
                int liked = ids(r.get("answer_id")).size();
                WalletApi.Wallet w = WalletApi.wallet(s, a.id);
                if (!p.optBoolean("rewarded")) {
                    p.put("rewarded", true);
                    w.coinLedger.add(0, new JSONObject().put("txn_mode", "Credit").put("txn_detail", "Reading profile completed")
                            .put("date_added", OrdersApi.now()).put("bcoin", "50"));
                }
                return new JSONObject().put("status", true).put("title", "Your reading profile is ready")
                        .put("subtitle", "You liked " + liked + " book" + (liked == 1 ? "" : "s") + "; we will pick books for you")
                        .put("progress", String.valueOf(completion(a))).put("image_url", "https://img.bookchor.example/icons/reader.png").put("step", "Done");
            }
            default:
                return new JSONObject().put("status", false).put("msg", "unknown type " + r.get("type"));
        }
    }

    /** the authors the customer likes (BrowseApi keeps each author's fans; author_detail.php likes and unlikes) */
    static JSONObject favAuthors(Store s, String customer) throws Exception {
        JSONArray list = new JSONArray();
        for (BrowseApi.Author a : s.authors.values()) {
            if (!a.fans.contains(customer)) continue;
            list.put(new JSONObject().put("id", a.id).put("name", a.name).put("image", a.image == null ? "" : a.image)
                    .put("rating", a.rating == null ? "0" : a.rating));
        }
        return new JSONObject().put("status", true).put("authors", list);
    }

    /** the reviews the customer wrote: the catalogue's reviews that carry the customer's id (customer_id) */
    static JSONObject myReviews(Store s, StubServer.Request r) throws Exception {
        String customer = r.customer();
        if (r.get("type").equals("delete")) {
            for (BrowseApi.Book b : s.books.values()) {
                for (java.util.Iterator<JSONObject> it = b.reviews.iterator(); it.hasNext(); ) {
                    JSONObject review = it.next();
                    if (review.optString("review_id").equals(r.get("review_id")) && review.optString("customer_id").equals(customer)) {
                        it.remove();
                        return new JSONObject().put("status", true).put("msg", "Review deleted");
                    }
                }
            }
            return new JSONObject().put("status", false).put("msg", "No such review");
        }
        JSONArray list = new JSONArray();
        for (BrowseApi.Book b : s.books.values()) {
            for (JSONObject review : b.reviews) {
                if (!review.optString("customer_id").equals(customer)) continue;
                list.put(new JSONObject(review.toString()).put("product_id", b.id).put("product_title", b.title)
                        .put("image", b.image == null ? "" : b.image).put("status", review.optString("status", "Published")));
            }
        }
        return new JSONObject().put("status", true).put("reviews", list);
    }

    static void register(StubServer server) {
        Store s = server.store;
        // a deleted account is logged out on the next start; ids this table never saw (other areas' tests sign in
        // with made-up ids, and orders/wallets are kept by id) are left signed in
        HomeApi.knownCustomer = (store, customer) -> {
            Account a = store.accounts.get(customer);
            return a == null ? !customer.isEmpty() : a.active;
        };
        server.on("verifylogin.php", r -> verifyLogin(s, r));
        server.on("loginauth.php", r -> loginAuth(s, r));
        server.on("customer_settings.php", r -> customerSettings(s, r));
        server.on("profile_logout.php", r -> new JSONObject().put("status", true).put("msg", "Logged out"));
        server.on("onboarding.php", r -> onboarding(s, r));
        server.on("fav_authors.php", r -> byId(s, r.customer()) == null
                ? new JSONObject().put("status", false).put("msg", "Please login first").put("authors", new JSONArray())
                : favAuthors(s, r.customer()));
        server.on("my_reviews.php", r -> byId(s, r.customer()) == null
                ? new JSONObject().put("status", false).put("msg", "Please login first").put("reviews", new JSONArray())
                : myReviews(s, r));
    }
}
