package bookchor.server;

import java.util.HashMap;
import java.util.Map;

/** The stand-in server's in-memory data; each area adds the tables it needs. */
public class Store {
    /** the newest app version (versionCode) and whether its update popup may be skipped ("1") or not ("0") */
    public int latestVersion = 10;
    public String updateSkippable = "1";
    /** session recording as the app-visit reply switches it (vwo_visible "1") and names its ids; off unless a run
     *  (-Dbookchor.recording=ACCOUNT_ID:APP_ID, read by StubServer.start) or a test sets it */
    public String recording = "0", recordingAccountId = "", recordingAppId = "";
    /** orders by order id, oldest first (OrdersApi: list, detail, cancel, return; a checkout adds them with OrdersApi.place) */
    public final Map<String, OrdersApi.Order> orders = new java.util.LinkedHashMap<>();
    public int nextOrderId = 240001, nextOrderItemId = 880001;
    /** BookChor Pay wallets and coin ledgers by customer id (WalletApi: balance(), credit(), debit(), coins()) */
    public final Map<String, WalletApi.Wallet> wallets = new HashMap<>();
    /** CartApi: the books on sale by vendor_product_id (one per book and condition; other areas may add theirs), carts by
     *  customer id, "notify me" requests (customer:product), orders begun at checkout, addresses by customer id, and the
     *  Razorpay payment ids already used for an order */
    public final Map<String, org.json.JSONObject> vendorBooks = new java.util.LinkedHashMap<>();
    public final Map<String, CartApi.Cart> carts = new HashMap<>();
    public final java.util.Set<String> notifyRequests = new java.util.HashSet<>();
    public final Map<String, CartApi.Pending> pendingOrders = new HashMap<>();
    public final Map<String, java.util.List<org.json.JSONObject>> addresses = new HashMap<>();
    public final java.util.Set<String> usedPaymentIds = new java.util.HashSet<>();
    public int nextCartId = 610001, nextAddressId = 3001;
    /** the catalogue (BrowseApi): books, authors, categories and stores by id; customers' listed second-hand books;
     *  each customer's recent searches; the books of a home section ("view more") by div_id, which other areas fill */
    public final Map<String, BrowseApi.Book> books = new java.util.LinkedHashMap<>();
    public final Map<String, BrowseApi.Author> authors = new java.util.LinkedHashMap<>();
    public final Map<String, BrowseApi.Category> categories = new java.util.LinkedHashMap<>();
    public final Map<String, BrowseApi.BookStore> stores = new java.util.LinkedHashMap<>();
    public final Map<String, BrowseApi.Listing> listings = new java.util.LinkedHashMap<>();
    public final Map<String, java.util.List<String>> recentSearches = new HashMap<>();
    public final Map<String, java.util.List<String>> divBooks = new HashMap<>();
    /** the main screen and home feed (HomeApi): story menus and who saw which story, the spin wheel and each customer's
     *  spin, in-app notifications and the devices that saw them, visits, foreground state and clicks by device */
    public final HomeApi.State home = new HomeApi.State();
    /** accounts (AccountApi) by customer id, the OTP last sent to each mobile number, every SMS "sent" (newest last) */
    public final Map<String, AccountApi.Account> accounts = new java.util.LinkedHashMap<>();
    public final Map<String, String> otps = new HashMap<>();
    public final java.util.List<String> smsOutbox = new java.util.ArrayList<>();
    public int nextCustomerId = 50001;
    /** Earn with BookChor affiliates and referrals (EarnApi); feedback, help-center chats and push reports (HelpApi) */
    public final EarnApi.State earn = new EarnApi.State();
    public final HelpApi.State help = new HelpApi.State();
    /** WishlistApi: wishlists by customer id; book requests by customer id; the donated books on offer {id, product_id};
     *  the listings each customer made on the sell page (ids of Store.listings); LTB log-in links (session -> customer) */
    public final Map<String, WishlistApi.Wishlist> wishlists = new HashMap<>();
    public final Map<String, java.util.List<org.json.JSONObject>> bookRequests = new HashMap<>();
    public final java.util.List<String[]> donatedBooks = new java.util.ArrayList<>();
    public final Map<String, java.util.List<String>> sellerListings = new HashMap<>();
    public final Map<String, String> ltbSessions = new HashMap<>();
    public int nextRequestId = 501, nextListingId = 901;
    /** BookShelfApi: each customer's shelves by shelf (plan) id */
    public final Map<String, Map<String, BookShelfApi.Shelf>> shelves = new HashMap<>();
    // each area adds its tables above this comment
}
