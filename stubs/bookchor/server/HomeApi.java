package bookchor.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiPredicate;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The main screen and the home feed: the feed (v3/homepage_vs.php, and homepage.php of the older home) built from the
 * catalogue BrowseApi keeps in Store, with stories, menu tiles, banners and book rails; the start-up calls (app_visit.php,
 * which also takes the app's foreground/background reports, check_login_activity.php, check_notification.php,
 * app_merging.php), the header and menu click reports, the spin wheel (spin_wheel.php) and the story views (view_story.php).
 */
public class HomeApi {

    /** a story menu of the feed (a design_type "8" div's item) and its stories */
    public static class StoryMenu {
        public String id, name, thumbnail;
        public final List<Story> stories = new ArrayList<>();
    }

    /** story_type: 1 product, 2 category, 3 store, 4 author, 5 web page; design_type 1/3 picture, 2 video */
    public static class Story {
        public String id, storyType, redirectId, redirectUrl = "", designType = "1", url, heading, description, button;
        public int minutesAgo;
    }

    /** the one spin a customer gets: the offer won, its code, whether it has been redeemed */
    public static class Spin {
        public String offerId, code;
        public boolean redeemed;
    }

    /** the home area's tables (Store.home) */
    public static class State {
        public final List<StoryMenu> storyMenus = new ArrayList<>();
        public final Set<String> storyViews = new HashSet<>(); // viewer + ":" + story id
        public String wheelId = "1";
        public final List<String[]> offers = new ArrayList<>(); // {id, name, value, type (coins|wallet|coupon|none)}
        public final Map<String, Spin> spins = new HashMap<>(); // by customer
        public final List<JSONObject> inAppNotifications = new ArrayList<>();
        public final Set<String> notificationsSeen = new HashSet<>(); // device + ":" + notification id
        public final Map<String, Integer> visits = new HashMap<>(); // by device
        public final Map<String, String> appStatus = new HashMap<>(); // by device: "1" foreground, "0" background
        public final List<String[]> clicks = new ArrayList<>(); // {device, what, name, id}
        public String mergedBookchor = "1", mergedLtb = "1", mergedDump = "0";
        public final List<String> ltbStatus = new ArrayList<>(); // pictures of the LTB status slider
        public String supportNumber = "+91 98100 00000";
    }

    /** whether a signed-in customer still has an active account (AccountApi sets it to its own table) */
    public static BiPredicate<Store, String> knownCustomer = (store, customer) -> {
        AccountApi.Account a = AccountApi.byId(store, customer);
        return a != null && a.active;
    };

    static final String IMG = BrowseApi.IMG;
    static final int DIVS_PER_PAGE = 4;

    static void seed(Store s) {
        State h = s.home;
        if (!h.storyMenus.isEmpty()) return;
        storyMenu(h, "301", "New Arrivals",
                story("3011", "1", "201", "", "Back in stock", "The Hobbit, in three conditions", "Buy now", 90),
                story("3012", "2", "11", "", "Fantasy week", "Dragons, rings and wizards", "Explore", 60));
        storyMenu(h, "302", "Authors",
                story("3021", "4", "501", "", "Meet Tolkien", "The man who made Middle-earth", "See books", 300),
                story("3022", "3", "701", "", "Bestsellers", "What readers buy most", "Open store", 240));
        storyMenu(h, "303", "BookChor",
                story("3031", "5", "", "https://www.store.example/", "Sell your books", "Turn your shelf into money", "Learn more", 1440));
        h.offers.add(new String[]{"1", "50 BookChor coins", "50", "coins"});
        h.offers.add(new String[]{"2", "\u20B925 in BookChor Pay", "25", "wallet"});
        h.offers.add(new String[]{"3", "Flat \u20B950 off: READ50", "READ50", "coupon"});
        h.offers.add(new String[]{"4", "Better luck next time", "0", "none"});
        try {
            h.inAppNotifications.add(new JSONObject().put("id", "401").put("full_screen", "1").put("show_pop", "1")
                    .put("content_type", "1").put("main_content", IMG + "notify/401.jpg").put("pop_bg_android", "#CC000000")
                    .put("click_type", "Product").put("click_data", "201").put("click_name", "The Hobbit"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        h.ltbStatus.add(IMG + "ltb/status1.png");
        h.ltbStatus.add(IMG + "ltb/status2.png");
    }

    static void storyMenu(State h, String id, String name, Story... stories) {
        StoryMenu m = new StoryMenu();
        m.id = id;
        m.name = name;
        m.thumbnail = IMG + "story/" + id + ".png";
        for (Story st : stories) m.stories.add(st);
        h.storyMenus.add(m);
    }

    static Story story(String id, String type, String redirectId, String redirectUrl, String heading, String description, String button,
                       int minutesAgo) {
        Story st = new Story();
        st.id = id;
        st.storyType = type;
        st.redirectId = redirectId;
        st.redirectUrl = redirectUrl;
        st.url = IMG + "story/" + id + ".jpg";
        st.heading = heading;
        st.description = description;
        st.button = button;
        st.minutesAgo = minutesAgo;
        return st;
    }

    // ---------------------------------------------------------------- the feed

    /** who watches: the customer, or the device of a guest */
    static String viewer(StubServer.Request r) {
        String c = r.customer();
        return c.equals("0") ? "device:" + r.get("unique_device_id") : c;
    }

    static String ago(int minutes) {
        if (minutes < 60) return minutes + "m ago";
        if (minutes < 1440) return minutes / 60 + "h ago";
        return minutes / 1440 + "d ago";
    }

    /** a div_info item with every key the app's model reads, empty */
    static JSONObject item() throws Exception {
        JSONObject o = new JSONObject();
        for (String k : new String[]{"author_name", "avg_rating", "cat_leaf", "encrypt_product_id", "flag", "image", "isbn", "link_id",
                "link_type_id", "link_url", "menu_id", "menu_name", "menu_type", "mrp", "old_price", "product_id", "selling_price",
                "sponsered", "thumbnail", "title", "type", "url", "vendor_product_id", "wishlist"}) o.put(k, "");
        return o.put("stories", new JSONArray()).put("stories_count", 0).put("stories_view_count", 0).put("viewed", false);
    }

    static JSONObject layout(String bgColor) throws Exception {
        return new JSONObject().put("banner_count", 0).put("banner_detail", new JSONArray()).put("banner_height", "0")
                .put("banner_image", new JSONArray()).put("banner_ratio", "1").put("bg_color", bgColor).put("id_list", new JSONArray())
                .put("marginB", "4").put("marginL", "4").put("marginR", "4").put("marginT", "4").put("name_size", "16")
                .put("type_list", new JSONArray()).put("url_list", new JSONArray());
    }

    static JSONObject div(String orderId, String name, String designType, String listType, boolean viewMore, JSONArray info,
                          JSONObject layout) throws Exception {
        return new JSONObject().put("div_order_id", orderId).put("div_id", "home" + orderId).put("div_name", name)
                .put("div_name_color", "000000").put("div_name_appear", name.isEmpty() ? "0" : "1")
                .put("div_view_more", viewMore ? "1" : "0").put("view_more_icon", viewMore ? IMG + "icons/view_more.png" : "")
                .put("design_type", designType).put("list_type", listType).put("discount", "").put("discount_appear", 0)
                .put("div_timer_start", 0).put("div_timer_end", 0).put("timer_appear", 0)
                .put("div_layout", layout).put("div_info", info);
    }

    static JSONObject banner(String image, String type, String linkId, String linkUrl) throws Exception {
        return new JSONObject().put("img_path", image).put("type", type).put("link_id", linkId).put("link_url", linkUrl);
    }

    /** a book rail: the books as the lists show them, remembered for the rail's "view more" (Store.divBooks) */
    static JSONObject rail(Store s, String orderId, String name, String listType, List<BrowseApi.Book> books, String customer)
            throws Exception {
        JSONArray info = new JSONArray();
        List<String> ids = new ArrayList<>();
        for (BrowseApi.Book b : books) {
            JSONObject book = BrowseApi.bookJson(s, b, customer);
            JSONObject o = item();
            for (String k : new String[]{"product_id", "encrypt_product_id", "vendor_product_id", "title", "author_name", "image", "isbn",
                    "mrp", "old_price", "selling_price", "avg_rating", "wishlist", "sponsered", "flag"}) o.put(k, book.optString(k));
            info.put(o);
            ids.add(b.id);
        }
        s.divBooks.put("home" + orderId, ids);
        return div(orderId, name, "2", listType, true, info, layout("ffffff"));
    }

    /** the feed's divs, in order, for this caller */
    static List<JSONObject> divs(Store s, StubServer.Request r) throws Exception {
        State h = s.home;
        String customer = r.customer();
        String viewer = viewer(r);
        List<JSONObject> divs = new ArrayList<>();

        // 1 stories: menus with an unseen story first
        List<StoryMenu> menus = new ArrayList<>(h.storyMenus);
        menus.sort(Comparator.comparing(m -> seen(h, viewer, m) == m.stories.size()));
        JSONArray storyInfo = new JSONArray();
        for (StoryMenu m : menus) {
            JSONArray stories = new JSONArray();
            for (Story st : m.stories)
                stories.put(new JSONObject().put("id", st.id).put("story_type", st.storyType).put("redirect_id", st.redirectId)
                        .put("redirect_url", st.redirectUrl).put("design_type", st.designType).put("story_url", st.url)
                        .put("swipe_type", "1").put("heading", st.heading).put("description", st.description)
                        .put("button_name", st.button).put("time_ago", ago(st.minutesAgo))
                        .put("viewed", h.storyViews.contains(viewer + ":" + st.id)));
            int seen = seen(h, viewer, m);
            storyInfo.put(item().put("menu_id", m.id).put("menu_name", m.name).put("thumbnail", m.thumbnail).put("stories", stories)
                    .put("stories_count", m.stories.size()).put("stories_view_count", seen).put("viewed", seen == m.stories.size()));
        }
        divs.add(div("1", "Stories", "8", "list", false, storyInfo, layout("ffffff")));

        // 2 menu tiles: the top categories, the stores, the spin wheel
        JSONArray tiles = new JSONArray();
        for (BrowseApi.Category c : s.categories.values())
            if (c.parentId.equals("0")) tiles.put(item().put("menu_name", c.name).put("menu_id", c.id).put("link_id", c.id)
                    .put("menu_type", "").put("image", c.icon));
        for (BrowseApi.BookStore st : s.stores.values())
            tiles.put(item().put("menu_name", st.name).put("menu_id", st.id).put("link_id", st.id).put("menu_type", "Store").put("image", st.icon));
        tiles.put(item().put("menu_name", "Spin & Win").put("menu_id", "wheel").put("link_id", h.wheelId).put("menu_type", "Wheel")
                .put("image", IMG + "icons/wheel.png"));
        divs.add(div("2", "", "1", "list", false, tiles, layout("ffffff")));

        // 3 banner slider: a book, a store, a category, the spin wheel
        JSONObject slider = layout("fff4e0").put("banner_height", "160").put("banner_ratio", "1.2");
        JSONArray banners = new JSONArray()
                .put(banner(IMG + "banner/hobbit.jpg", "Product", "201", ""))
                .put(banner(IMG + "banner/bestsellers.jpg", "Store", "701", ""))
                .put(banner(IMG + "banner/fantasy.jpg", "Category", "11", ""))
                .put(banner(IMG + "banner/wheel.jpg", "Wheel", h.wheelId, ""));
        slider.put("banner_detail", banners).put("banner_count", banners.length());
        divs.add(div("3", "Offers for you", "7", "slider", false, new JSONArray(), slider));

        // 4 the caller's cart, when it holds books
        List<BrowseApi.Book> inCart = new ArrayList<>();
        if (!customer.equals("0")) {
            for (CartApi.CartLine l : CartApi.cart(s, customer).lines) {
                JSONObject row = s.vendorBooks.get(l.vendorProductId);
                BrowseApi.Book b = row == null ? null : s.books.get(row.optString("product_id"));
                if (!l.savedForLater && b != null && !inCart.contains(b)) inCart.add(b);
            }
        }
        if (!inCart.isEmpty()) divs.add(rail(s, "4", "Your Cart", "list", inCart, customer));

        // 5 bestsellers, 6 new arrivals, 7 the stores as a grid of banners, 8 featured books (grid)
        List<BrowseApi.Book> all = new ArrayList<>(s.books.values());
        List<BrowseApi.Book> best = BrowseApi.sorted(new ArrayList<>(all), Comparator.comparingInt((BrowseApi.Book b) -> -b.sold));
        divs.add(rail(s, "5", "Bestsellers", "list", best.subList(0, Math.min(8, best.size())), customer));
        List<BrowseApi.Book> fresh = BrowseApi.sorted(new ArrayList<>(all), Comparator.comparingInt((BrowseApi.Book b) -> b.daysSinceAdded));
        divs.add(rail(s, "6", "New Arrivals", "list", fresh.subList(0, Math.min(8, fresh.size())), customer));
        JSONObject grid = layout("ffffff").put("banner_height", "100");
        JSONArray storeBanners = new JSONArray();
        for (BrowseApi.BookStore st : s.stores.values()) storeBanners.put(banner(st.icon, "Store", st.id, ""));
        grid.put("banner_detail", storeBanners).put("banner_count", Math.max(1, storeBanners.length() - 1));
        divs.add(div("7", "Shop by store", "7", "grid", false, new JSONArray(), grid));
        List<BrowseApi.Book> featured = new ArrayList<>();
        for (BrowseApi.Book b : all) if (b.featured) featured.add(b);
        divs.add(rail(s, "8", "Featured", "grid", featured, customer));
        return divs;
    }

    static int seen(State h, String viewer, StoryMenu m) {
        int n = 0;
        for (Story st : m.stories) if (h.storyViews.contains(viewer + ":" + st.id)) n++;
        return n;
    }

    /** the profile-completion card: a step each for signing in, an address, a first order, a name and e-mail */
    static JSONObject profileCompletion(Store s, String customer) throws Exception {
        int done = 0;
        if (!customer.equals("0")) {
            done++;
            if (!s.addresses.getOrDefault(customer, new ArrayList<>()).isEmpty()) done++;
            for (OrdersApi.Order o : s.orders.values()) if (customer.equals(o.customer)) {
                done++;
                break;
            }
            AccountApi.Account a = AccountApi.byId(s, customer);
            if (a != null && !a.name.isEmpty() && !a.email.isEmpty()) done++;
        }
        int progress = done * 25;
        return new JSONObject().put("card_bg_color", "fff4e0").put("check_icon", IMG + "icons/check.png")
                .put("heading", progress < 100 ? "Complete your profile" : "Your profile is complete")
                .put("icon", IMG + "icons/coins.png").put("progress", String.valueOf(progress)).put("progress_color", "f5a623")
                .put("show", !customer.equals("0") && progress < 100).put("skip", true)
                .put("sub_heading", "Add an address and place an order to earn BookChor coins");
    }

    static JSONObject feed(Store s, StubServer.Request r) throws Exception {
        String customer = r.customer();
        int after;
        try {
            after = Integer.parseInt(r.get("starting_id").trim());
        } catch (NumberFormatException e) {
            after = 0;
        }
        JSONArray page = new JSONArray();
        for (JSONObject d : divs(s, r))
            if (Integer.parseInt(d.getString("div_order_id")) > after && page.length() < DIVS_PER_PAGE) page.put(d);
        JSONArray trending = new JSONArray();
        for (BrowseApi.Book b : BrowseApi.sorted(new ArrayList<>(s.books.values()), Comparator.comparingInt((BrowseApi.Book b) -> -b.sold))) {
            if (trending.length() == 5) break;
            trending.put(new JSONArray().put(b.title));
        }
        JSONObject data = new JSONObject().put("cart_count", customer.equals("0") ? 0 : CartApi.count(s, customer))
                .put("android", String.valueOf(s.latestVersion)).put("android_logout", "0").put("ios", "0").put("ios_logout", "0")
                .put("skip", s.updateSkippable).put("skip_ios", "1").put("Rate", 0).put("Service", "").put("banner_path", "")
                .put("bookSelfShow", true).put("bookSelfText", "Book Shelf").put("bookSelfIcon", IMG + "icons/bookshelf.png")
                .put("dynamic_category1", "").put("dynamic_category2", "").put("trending_search", trending)
                .put("profile_completion_data", profileCompletion(s, customer));
        return new JSONObject().put("div_order", page).put("homePageData", new JSONArray().put(data));
    }

    // ---------------------------------------------------------------- the spin wheel

    static String[] offer(State h, String id) {
        for (String[] o : h.offers) if (o[0].equals(id)) return o;
        return null;
    }

    static JSONObject won(State h, Spin spin, String msg) throws Exception {
        String[] o = offer(h, spin.offerId);
        return new JSONObject().put("status", true).put("show_wheel", false).put("msg", msg).put("wheel_id", h.wheelId)
                .put("offer_id", o[0]).put("offer_name", o[1]).put("offer_value", o[2]).put("offer_type", o[3])
                .put("coupon_code", spin.code).put("redeemed", spin.redeemed || o[3].equals("none"));
    }

    static JSONObject spinWheel(Store s, StubServer.Request r) throws Exception {
        State h = s.home;
        String customer = r.customer();
        if (customer.equals("0"))
            return new JSONObject().put("status", false).put("show_wheel", false).put("msg", "Please login to use spin wheel");
        Spin spin = h.spins.get(customer);
        switch (r.get("type")) {
            case "get_data": {
                if (spin != null) return won(h, spin, spin.redeemed ? "You have already used your spin"
                        : offer(h, spin.offerId)[3].equals("none") ? "No prize this time" : "You have a prize to redeem");
                JSONArray offers = new JSONArray();
                for (String[] o : h.offers)
                    offers.put(new JSONObject().put("id", o[0]).put("offer_name", o[1]).put("offer_value", o[2]).put("offer_type", o[3]));
                return new JSONObject().put("status", true).put("show_wheel", true).put("msg", "Spin the wheel and win")
                        .put("wheel_id", h.wheelId).put("offers", offers)
                        .put("spin_wheel_icon", IMG + "wheel/wheel.png").put("spin_target_icon", IMG + "wheel/pointer.png")
                        .put("spin_wheel_btn", "SPIN").put("spin_wheel_head", "Spin & Win");
            }
            case "add_data": {
                if (spin != null) return won(h, spin, "You have already spun the wheel");
                String[] o = offer(h, r.get("offer_id"));
                if (!r.get("wheel_id").equals(h.wheelId) || o == null)
                    return new JSONObject().put("status", false).put("show_wheel", true).put("msg", "This offer is not on the wheel");
                spin = new Spin();
                spin.offerId = o[0];
                spin.code = o[3].equals("coupon") ? o[2] : o[3].equals("none") ? "" : "SPIN" + customer + o[0];
                h.spins.put(customer, spin);
                return won(h, spin, o[3].equals("none") ? "No prize this time" : "Congratulations! You won " + o[1]);
            }
            case "redeem_offer": {
                if (spin == null || !spin.offerId.equals(r.get("offer_id")))
                    return new JSONObject().put("status", false).put("msg", "This offer is not yours to redeem");
                String[] o = offer(h, spin.offerId);
                if (spin.redeemed) return new JSONObject().put("status", false).put("msg", "This offer has already been redeemed");
                switch (o[3]) {
                    case "coins":
                        WalletApi.coins(s, customer, Integer.parseInt(o[2]), "Spin the wheel", "Credit");
                        break;
                    case "wallet":
                        WalletApi.credit(s, customer, Integer.parseInt(o[2]), "Spin the wheel");
                        break;
                    case "coupon":
                        CartApi.cart(s, customer).couponCode = o[2]; // applied to the cart; the bill checks it qualifies
                        break;
                    default:
                        return new JSONObject().put("status", false).put("msg", "There is nothing to redeem");
                }
                spin.redeemed = true;
                return new JSONObject().put("status", true).put("msg", o[1] + " has been added to your account");
            }
            default:
                return new JSONObject().put("status", false).put("msg", "Unknown type");
        }
    }

    // ---------------------------------------------------------------- the paths

    static void register(StubServer server) {
        Store s = server.store;
        seed(s);
        State h = s.home;

        // the home feed (HomeFragment1), and the same feed for the older home (URL_HOMEPAGE)
        server.on("v3/homepage_vs.php", r -> feed(s, r));
        server.on("homepage.php", r -> feed(s, r));

        // the visit at start-up (support number, payment keys, SDK switch and ids) and the foreground/background reports
        server.on("app_visit.php", r -> {
            String device = r.get("unique_device_id");
            if (!r.get("app_status").isEmpty()) h.appStatus.put(device, r.get("app_status"));
            else h.visits.merge(device, 1, Integer::sum);
            return new JSONObject().put("status", true).put("contact_num", h.supportNumber)
                    .put("pgKey", StubServer.encrypt(WalletApi.razorpayKey)).put("pgSecret", StubServer.encrypt(WalletApi.razorpaySecret))
                    .put("vwo_visible", StubServer.encrypt(s.recording)).put("vwo_appId", StubServer.encrypt(s.recordingAppId))
                    .put("vwo_accountId", StubServer.encrypt(s.recordingAccountId))
                    .put("visits", h.visits.getOrDefault(device, 0));
        });

        // a signed-in customer the server no longer knows is signed out (login_status "0")
        server.on("check_login_activity.php", r -> {
            String customer = r.customer();
            boolean ok = customer.equals("0") || knownCustomer.test(s, customer);
            return new JSONObject().put("login_status", ok ? "1" : "0");
        });

        // the in-app notification: each one once per device
        server.on("check_notification.php", r -> {
            String device = r.get("unique_device_id");
            for (JSONObject n : h.inAppNotifications) {
                if (h.notificationsSeen.add(device + ":" + n.getString("id"))) return new JSONObject(n.toString());
            }
            // nothing new: the app still builds its (hidden) view from these keys
            return new JSONObject().put("full_screen", "0").put("show_pop", "0").put("content_type", "1").put("main_content", "")
                    .put("pop_bg_android", "").put("click_type", "").put("click_data", "").put("click_name", "");
        });

        // the merged BookChor / LTB / Dump header and LTB's status pictures
        server.on("app_merging.php", r -> {
            JSONArray status = new JSONArray();
            for (String img : h.ltbStatus) status.put(new JSONObject().put("status", img));
            return new JSONObject().put("bookchor", h.mergedBookchor).put("ltb", h.mergedLtb).put("dump", h.mergedDump).put("ltb_status", status);
        });

        // clicks on the header cards and the menu tiles
        server.on("header_track.php", r -> {
            h.clicks.add(new String[]{r.get("unique_device_id"), "header", r.get("app_click"), ""});
            return new JSONObject().put("status", true);
        });
        server.on("menu_visit_track.php", r -> {
            h.clicks.add(new String[]{r.get("unique_device_id"), r.get("menu_type"), r.get("menu_name"), r.get("link_id")});
            return new JSONObject().put("status", true);
        });

        // the spin wheel
        server.on("spin_wheel.php", r -> spinWheel(s, r));

        // a story seen
        server.on("view_story.php", r -> {
            for (StoryMenu m : h.storyMenus)
                for (Story st : m.stories)
                    if (st.id.equals(r.get("story_id"))) {
                        h.storyViews.add(viewer(r) + ":" + st.id);
                        return new JSONObject().put("status", true).put("story_id", st.id);
                    }
            return new JSONObject().put("status", false).put("msg", "No such story");
        });
    }
}
