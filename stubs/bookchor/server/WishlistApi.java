package bookchor.server;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The wishlist with folders, book requests, donated books, the sell page and the LTB store.
 * Books come from the catalogue (BrowseApi, Store.books); a book in a wishlist shows its heart filled in every list
 * (BrowseApi.wishlist). Listings made on the sell page join Store.listings, which sell_book.php shows.
 */
public class WishlistApi {

    /** one customer's wishlist: folders in the order made, and the books in them (each in one folder) */
    public static class Wishlist {
        public final List<String[]> folders = new ArrayList<>(); // {folder_id, folder_name}
        public final List<String[]> items = new ArrayList<>(); // {wishlist id, product_id, folder_id}
        public int nextFolderId = 1, nextItemId = 1;

        String[] folder(String id) {
            for (String[] f : folders) if (f[0].equals(id)) return f;
            return null;
        }

        String[] item(String productId) {
            for (String[] i : items) if (i[1].equals(productId)) return i;
            return null;
        }

        /** the folder books go to when none is chosen */
        String[] defaultFolder() {
            if (folders.isEmpty()) folders.add(new String[]{String.valueOf(nextFolderId++), DEFAULT_FOLDER});
            return folders.get(0);
        }

        public List<String[]> in(String folderId) {
            List<String[]> list = new ArrayList<>();
            for (String[] i : items) if (i[2].equals(folderId)) list.add(i);
            return list;
        }
    }

    static final String DEFAULT_FOLDER = "My Wishlist";
    static final int PAGE = 10;

    public static Wishlist wishlist(Store store, String customer) {
        return store.wishlists.computeIfAbsent(customer, c -> new Wishlist());
    }

    /** a wishlist row: the book, and its ways of sale in stock (vendor[].id is the vendor_product_id the cart takes) */
    static JSONObject itemJson(Store s, String[] item) throws Exception {
        BrowseApi.Book b = s.books.get(item[1]);
        JSONArray vendor = new JSONArray();
        for (BrowseApi.Condition c : b.conditions)
            if (c.stock() > 0)
                vendor.put(new JSONObject().put("id", c.vendorProductId).put("condition_type", c.name).put("condition_id", c.row.optString("condition_id"))
                        .put("selling_price", String.valueOf(c.price())));
        return new JSONObject().put("id", item[0]).put("product_id", b.id).put("name", b.title).put("isbn", b.isbn)
                .put("author_name", s.authors.get(b.authorId).name).put("image", b.image).put("mrp", String.valueOf(b.mrp))
                .put("selling_price", String.valueOf(b.inStock() ? b.best().price() : 0)).put("vendor", vendor);
    }

    static JSONObject msg(String msg) throws Exception {
        return new JSONObject().put("msg", msg);
    }

    /** adds a book; folderId "0" or unknown: the default folder */
    static JSONObject add(Store s, Wishlist w, String productId, String folderId) throws Exception {
        if (!s.books.containsKey(productId)) return msg("This book is not available");
        if (w.item(productId) != null) return msg("This book is already in your wishlist");
        String[] folder = w.folder(folderId);
        if (folder == null) folder = w.defaultFolder();
        w.items.add(new String[]{String.valueOf(w.nextItemId++), productId, folder[0]});
        return msg("Added to " + folder[1] + " successfully");
    }

    static JSONObject remove(Wishlist w, String productId) throws Exception {
        String[] item = w.item(productId);
        if (item == null) return msg("This book is not in your wishlist");
        w.items.remove(item);
        return msg("Removed from your wishlist successfully");
    }

    static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String base(StubServer server) {
        return "http://127.0.0.1:" + server.server.getAddress().getPort() + "/webservices/";
    }

    static void register(StubServer server) {
        Store s = server.store;
        BrowseApi.wishlist = (store, customer, productId) -> {
            Wishlist w = store.wishlists.get(customer);
            return w != null && w.item(productId) != null;
        };

        // folders: view_all, create_folder (with folder_id: rename), delete_folder, move_folder, delete; and add (the heart)
        server.on("wishlist_with_folder.php", r -> {
            String customer = r.customer();
            if (customer.equals("0")) return msg("Please login first").put("wishlistData", new JSONArray());
            Wishlist w = wishlist(s, customer);
            switch (r.get("type")) {
                case "view_all": {
                    JSONArray folders = new JSONArray();
                    for (String[] f : w.folders) {
                        JSONArray books = new JSONArray();
                        for (String[] i : w.in(f[0])) books.put(itemJson(s, i));
                        folders.put(new JSONObject().put("folder_id", f[0]).put("folder_name", f[1])
                                .put("total_item", String.valueOf(books.length())).put("data_item", books));
                    }
                    return new JSONObject().put("wishlistData", folders);
                }
                case "create_folder": {
                    String name = r.get("folder_name").trim();
                    if (name.isEmpty()) return msg("Please enter a folder name");
                    for (String[] f : w.folders)
                        if (f[1].equalsIgnoreCase(name) && !f[0].equals(r.get("folder_id"))) return msg("You already have a folder named " + name);
                    if (!r.get("folder_id").isEmpty()) {
                        String[] f = w.folder(r.get("folder_id"));
                        if (f == null) return msg("No such folder");
                        f[1] = name;
                        return msg("Folder renamed successfully");
                    }
                    w.folders.add(new String[]{String.valueOf(w.nextFolderId++), name});
                    return msg("Folder created successfully");
                }
                case "delete_folder": {
                    String[] f = w.folder(r.get("folder_id"));
                    if (f == null) return msg("No such folder");
                    w.items.removeAll(w.in(f[0]));
                    w.folders.remove(f);
                    return msg("Folder deleted successfully");
                }
                case "move_folder": {
                    String[] f = w.folder(r.get("folder_id"));
                    String[] item = null;
                    for (String[] i : w.items) if (i[0].equals(r.get("wishlist_id"))) item = i;
                    if (f == null || item == null) return msg("Please select a folder");
                    if (item[2].equals(f[0])) return msg("This book is already in " + f[1]);
                    item[2] = f[0];
                    return msg("Moved to " + f[1] + " successfully");
                }
                case "add":
                    return add(s, w, r.get("product_id"), r.get("folder_id"));
                case "delete":
                    return remove(w, r.get("product_id"));
                default:
                    return msg("Unknown request");
            }
        });

        // "move to cart" from a wishlist folder: the cart's own cart_update.php adds it (wishlist=1), then it leaves the wishlist
        StubServer.Handler cartUpdate = server.handlers.get("cart_update.php");
        if (cartUpdate != null)
            server.on("cart_update.php", r -> {
                Object reply = cartUpdate.handle(r);
                if (r.get("type").equals("add") && r.get("wishlist").equals("1") && new JSONObject(reply.toString()).optInt("error", 1) == 0) {
                    Wishlist w = s.wishlists.get(r.customer());
                    if (w != null && w.item(r.get("product_id")) != null) w.items.remove(w.item(r.get("product_id")));
                }
                return reply;
            });

        // a folder's books, a page at a time: starting_id is the 1-based position of the first, the reply's the next one
        server.on("wishlist_products_new.php", r -> {
            Wishlist w = wishlist(s, r.customer());
            List<String[]> items = w.in(r.get("folder_id"));
            int start = Math.max(1, CartApi.toInt(r.get("starting_id")));
            JSONArray page = new JSONArray();
            for (int i = start - 1; i < items.size() && i < start - 1 + PAGE; i++) page.put(itemJson(s, items.get(i)));
            return new JSONObject().put("wishlistData", new JSONObject().put("starting_id", String.valueOf(start + page.length())).put("data_item", page));
        });

        // the older single list: view (id = the last row's id), add, delete
        server.on("wishlist_product.php", r -> {
            String customer = r.customer();
            if (customer.equals("0")) return msg("Please login first").put("wishlistData", new JSONArray());
            Wishlist w = wishlist(s, customer);
            switch (r.get("type")) {
                case "add":
                    return add(s, w, r.get("product_id"), "0");
                case "delete":
                    return remove(w, r.get("product_id"));
                default: {
                    int after = CartApi.toInt(r.get("id"));
                    JSONArray rows = new JSONArray();
                    for (String[] i : w.items)
                        if (Integer.parseInt(i[0]) > after && rows.length() < PAGE) rows.put(itemJson(s, i));
                    return new JSONObject().put("wishlistData", rows);
                }
            }
        });

        // request a book: added, or found at once when the catalogue has its ISBN; view lists the customer's requests
        server.on("request_book.php", r -> {
            String customer = r.customer();
            if (customer.equals("0")) return new JSONObject().put("status", "0").put("msg", "Please login first");
            List<JSONObject> mine = s.bookRequests.computeIfAbsent(customer, c -> new ArrayList<>());
            if (r.get("type").equals("view")) return new JSONObject().put("requestData", new JSONArray(mine));
            String name = r.get("name").trim(), author = r.get("author").trim(), isbn = r.get("isbn").replace("-", "").trim();
            if (name.isEmpty() || author.isEmpty() || isbn.isEmpty())
                return new JSONObject().put("status", "0").put("msg", "Name, author and ISBN are compulsory");
            if (!isbn.matches("[0-9]{9}[0-9Xx]|[0-9]{13}")) return new JSONObject().put("status", "0").put("msg", "Please enter a valid ISBN");
            String productId = "";
            for (BrowseApi.Book b : s.books.values()) if (b.isbn.equals(isbn)) productId = b.id;
            JSONObject req = new JSONObject().put("id", String.valueOf(s.nextRequestId++)).put("name", name).put("author", author)
                    .put("publisher", r.get("publisher").trim()).put("isbn", isbn).put("edition", r.get("edition").trim())
                    .put("product_id", productId).put("notified", productId.isEmpty() ? "0" : "1").put("date_added", OrdersApi.dateIn(0));
            mine.add(0, req);
            return new JSONObject().put("status", "1").put("request", req)
                    .put("msg", productId.isEmpty() ? "Your request has been added. We will tell you when the book arrives" : "Good news: this book is on BookChor");
        });

        // donated books, oldest first: id = the last row's id
        server.on("donated_books.php", r -> {
            if (s.donatedBooks.isEmpty())
                for (BrowseApi.Book b : s.books.values())
                    if (b.inStock() && s.donatedBooks.size() < 12) s.donatedBooks.add(new String[]{String.valueOf(s.donatedBooks.size() + 1), b.id});
            int after = CartApi.toInt(r.get("id"));
            JSONArray rows = new JSONArray();
            for (String[] d : s.donatedBooks) {
                BrowseApi.Book b = s.books.get(d[1]);
                if (Integer.parseInt(d[0]) <= after || rows.length() >= PAGE || b == null) continue;
                rows.put(new JSONObject().put("id", d[0]).put("product_id", b.id).put("title", b.title).put("image", b.image)
                        .put("author", s.authors.get(b.authorId).name).put("selling_price", String.valueOf(b.best().price()))
                        .put("mrp", String.valueOf(b.mrp)));
            }
            return new JSONObject().put("donatedBooks", rows);
        });

        // the sell page (a web page in AboutUs): the customer's listings and a form to list one more
        server.on("sell_products.php", r -> {
            // the app appends the encrypted id unescaped, so a '+' of it arrives as a space
            String customer = StubServer.decrypt(r.get("customer_id").replace(' ', '+'));
            if (customer.isEmpty() || customer.equals("0"))
                return "<html><body><h1>Sell your books</h1><p>Please log in to sell your books on BookChor.</p></body></html>";
            List<String> mine = s.sellerListings.computeIfAbsent(customer, c -> new ArrayList<>());
            String error = "", done = "";
            if (r.get("action").equals("list")) {
                int mrp = CartApi.toInt(r.get("mrp")), offer = CartApi.toInt(r.get("offer_price"));
                if (r.get("name").trim().isEmpty() || r.get("author").trim().isEmpty()) error = "Please enter the book's name and author";
                else if (mrp <= 0 || offer <= 0) error = "Please enter the MRP and your price";
                else if (offer > mrp) error = "Your price can't be more than the MRP";
                else if (!r.get("phone").matches("[0-9]{10}")) error = "Please enter a 10 digit phone number";
                else {
                    BrowseApi.Listing l = new BrowseApi.Listing();
                    l.id = String.valueOf(s.nextListingId++);
                    l.name = r.get("name").trim();
                    l.author = r.get("author").trim();
                    l.isbn = r.get("isbn").trim();
                    l.publisher = r.get("publisher").trim();
                    l.edition = r.get("edition").trim();
                    l.pages = r.get("pages").trim();
                    l.description = r.get("description").trim();
                    l.condition = r.get("condition").isEmpty() ? "Good" : r.get("condition");
                    l.phone = r.get("phone");
                    l.email = r.get("email").trim();
                    l.customerName = r.get("seller").trim();
                    l.image = "";
                    l.mrp = mrp;
                    l.offerPrice = offer;
                    s.listings.put(l.id, l);
                    mine.add(l.id);
                    done = l.name + " is listed for \u20B9 " + offer + ". Buyers will call you on " + l.phone + ".";
                }
            }
            StringBuilder page = new StringBuilder("<html><head><title>Sell Books</title></head><body><h1>Sell your books</h1>");
            if (!done.isEmpty()) page.append("<p id=\"done\">").append(esc(done)).append("</p>");
            if (!error.isEmpty()) page.append("<p id=\"error\" style=\"color:red\">").append(esc(error)).append("</p>");
            page.append("<h2>Your listed books</h2>");
            if (mine.isEmpty()) page.append("<p>You have not listed a book yet.</p>");
            else {
                page.append("<ul>");
                for (String id : mine) {
                    BrowseApi.Listing l = s.listings.get(id);
                    if (l != null) page.append("<li>").append(esc(l.name)).append(" by ").append(esc(l.author)).append(" - \u20B9 ").append(l.offerPrice)
                            .append(" (").append(esc(l.condition)).append(")</li>");
                }
                page.append("</ul>");
            }
            String action = "sell_products.php?app=android&customer_id=" + URLEncoder.encode(StubServer.encrypt(customer), StandardCharsets.UTF_8);
            page.append("<h2>List a book</h2><form method=\"post\" action=\"").append(esc(action)).append("\">")
                    .append("<input type=\"hidden\" name=\"action\" value=\"list\">");
            for (String[] f : new String[][]{{"name", "Book name"}, {"author", "Author"}, {"isbn", "ISBN"}, {"publisher", "Publisher"},
                    {"edition", "Edition"}, {"pages", "Pages"}, {"mrp", "MRP"}, {"offer_price", "Your price"}, {"phone", "Phone"},
                    {"email", "Email"}, {"seller", "Your name"}, {"description", "About the book"}})
                page.append("<p><label>").append(f[1]).append(" <input name=\"").append(f[0]).append("\"></label></p>");
            page.append("<p><label>Condition <select name=\"condition\"><option>Good as New</option><option>Good</option><option>Readable</option></select></label></p>")
                    .append("<p><button type=\"submit\">List my book</button></p></form></body></html>");
            return page.toString();
        });

        // "Enter" on the LTB page: a one-time address of the LTB store, logged in as the customer
        server.on("ltb_get_url.php", r -> {
            String customer = r.customer();
            if (customer.equals("0")) return new JSONObject().put("status", "0").put("msg", "Please login first");
            String session = UUID.randomUUID().toString().replace("-", "");
            s.ltbSessions.put(session, customer);
            return new JSONObject().put("status", "1").put("redirect_url", base(server) + "ltb/app_launch.php?session=" + session);
        });
        server.on("ltb/app_launch.php", r -> {
            String customer = s.ltbSessions.remove(r.get("session"));
            if (customer == null)
                return "<html><body><h1>LTB</h1><p>This link has expired. Please tap Enter again.</p></body></html>";
            int listed = s.sellerListings.getOrDefault(customer, new ArrayList<>()).size();
            return "<html><body><h1>Welcome to LTB</h1><p>You are logged in with your BookChor account.</p><p>Books you listed on BookChor: "
                    + listed + "</p></body></html>";
        });
    }
}
