package bookchor.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Browse, search and product pages: the category tree, the stores, the search page and
 * its listings (by query, language, genre, ISBN), the category/featured/newly-added lists with filters, the product
 * and author pages, and a second-hand book listed by a customer.
 * The catalogue lives in {@link Store#books}, {@link Store#authors}, {@link Store#categories}, {@link Store#stores}:
 * other areas read it (a cart line or a wishlist item is a {@link Book} and one of its {@link Condition}s).
 * Other areas tell the catalogue what a customer holds: set {@link #cart} and {@link #wishlist}.
 */
public class BrowseApi {

    /** one way a book is sold (a "vendor product"): its condition, price and stock, kept in the cart's row
     *  {@link Store#vendorBooks} (so a sale or a restock there shows here) */
    public static class Condition {
        public final String vendorProductId, name;
        public final JSONObject row;

        Condition(JSONObject row) {
            this.row = row;
            this.vendorProductId = row.optString("vendor_product_id");
            this.name = row.optString("condition_name");
        }

        public int price() {
            return CartApi.toInt(row.optString("selling_price"));
        }

        public int stock() {
            return CartApi.toInt(row.optString("book_stock"));
        }
    }

    public static class Book {
        public String id, title, authorId, isbn, publisher, language, binding, pages, description, image, rating, categoryId;
        public int mrp, daysSinceAdded, sold;
        public boolean featured;
        public final List<Condition> conditions = new ArrayList<>();
        public final List<String[]> highlights = new ArrayList<>(); // {type, value}
        public final List<String> bundle = new ArrayList<>(); // product ids of the books a bundle holds
        public final List<String> combos = new ArrayList<>(); // product ids bought together with it
        public final List<JSONObject> reviews = new ArrayList<>();

        /** the cheapest condition in stock, else the first one */
        public Condition best() {
            Condition best = null;
            for (Condition c : conditions) if (c.stock() > 0 && (best == null || c.price() < best.price())) best = c;
            return best != null ? best : conditions.get(0);
        }

        public boolean inStock() {
            for (Condition c : conditions) if (c.stock() > 0) return true;
            return false;
        }

        public Condition condition(String vendorProductId) {
            for (Condition c : conditions) if (c.vendorProductId.equals(vendorProductId)) return c;
            return null;
        }
    }

    public static class Author {
        public String id, name, image, rating, detail;
        public final List<String> prizes = new ArrayList<>();
        public final Set<String> fans = new HashSet<>(); // customers who like the author
    }

    public static class Category {
        public String id, name, parentId, icon;
    }

    public static class BookStore {
        public String id, name, desc, icon;
        public final List<String> books = new ArrayList<>();
    }

    /** a second-hand book a customer listed for sale (the seller is contacted directly) */
    public static class Listing {
        public String id, name, author, description, isbn, publisher, edition, pages, image, condition, phone, email, customerName;
        public int mrp, offerPrice;
    }

    /** what a customer holds: the cart line id of a book ("" when it is not in the cart), and its wishlist flag */
    public interface CartLookup {
        String cartId(Store store, String customer, String productId);
    }

    public interface WishlistLookup {
        boolean has(Store store, String customer, String productId);
    }

    public static CartLookup cart = (store, customer, productId) -> {
        CartApi.Cart c = store.carts.get(customer);
        if (c == null) return "";
        for (CartApi.CartLine l : c.lines) {
            JSONObject row = store.vendorBooks.get(l.vendorProductId);
            if (!l.savedForLater && row != null && row.optString("product_id").equals(productId)) return l.cartId;
        }
        return "";
    };
    public static WishlistLookup wishlist = (store, customer, productId) -> false;

    static final int PAGE = 10;
    static final String IMG = "https://img.bookchor.example/";

    // ---------------------------------------------------------------- the catalogue

    static void seed(Store s) throws Exception {
        if (!s.books.isEmpty()) return;
        CartApi.seed(s); // the cart's own few books join the catalogue (imported below)
        category(s, "1", "Fiction", "0");
        category(s, "11", "Fantasy", "1");
        category(s, "12", "Crime & Thriller", "1");
        category(s, "121", "Detective", "12");
        category(s, "122", "Spy", "12");
        category(s, "2", "Non-Fiction", "0");
        category(s, "21", "Biography", "2");
        category(s, "22", "Science", "2");
        category(s, "3", "Children", "0");
        category(s, "31", "Picture Books", "3");

        author(s, "501", "J. R. R. Tolkien", "4.5", "<p>English writer and philologist, author of <b>The Hobbit</b>.</p>", "Prometheus Award");
        author(s, "502", "Agatha Christie", "4.3", "<p>The best-selling novelist of all time.</p>", "Grand Master Award");
        author(s, "503", "Stephen Hawking", "4.4", "<p>Theoretical physicist and cosmologist.</p>");
        author(s, "504", "Premchand", "4.2", "<p>Writer of modern Hindi and Urdu literature.</p>");

        book(s, "201", "The Hobbit", "501", "9780261102217", "HarperCollins", "English", "11", 399, 4, true, 6,
                new Object[][]{{"New", 359, 5}, {"Good as New", 199, 3}, {"Used", 149, 2}});
        book(s, "202", "The Lord of the Rings", "501", "9780261103252", "HarperCollins", "English", "11", 999, 10, true, 4,
                new Object[][]{{"New", 899, 2}, {"Used", 499, 1}});
        book(s, "203", "Murder on the Orient Express", "502", "9780007119318", "HarperCollins", "English", "121", 299, 2, true, 9,
                new Object[][]{{"New", 249, 4}, {"Used", 129, 6}});
        book(s, "204", "And Then There Were None", "502", "9780007136834", "HarperCollins", "English", "121", 350, 30, false, 3,
                new Object[][]{{"New", 299, 3}});
        book(s, "205", "A Brief History of Time", "503", "9780553380163", "Bantam", "English", "22", 499, 1, true, 7,
                new Object[][]{{"New", 420, 6}, {"Good as New", 260, 2}});
        book(s, "206", "The Universe in a Nutshell", "503", "9780553802023", "Bantam", "English", "22", 650, 45, false, 0,
                new Object[][]{{"New", 560, 0}});
        book(s, "207", "Godaan", "504", "9788171828043", "Rajpal", "Hindi", "1", 250, 3, false, 2,
                new Object[][]{{"New", 199, 5}, {"Used", 99, 4}});
        book(s, "208", "Idgah", "504", "9788126716289", "Rajpal", "Hindi", "31", 120, 60, false, 1,
                new Object[][]{{"New", 99, 8}});
        Book set = book(s, "209", "Christie Mystery Box (2 books)", "502", "9780008196462", "HarperCollins", "English", "121", 649, 5, false, 0,
                new Object[][]{{"New", 499, 2}});
        set.bundle.addAll(Arrays.asList("203", "204"));
        s.books.get("201").combos.addAll(Arrays.asList("202"));
        s.books.get("202").combos.addAll(Arrays.asList("201"));
        s.books.get("203").combos.addAll(Arrays.asList("204", "209"));
        s.books.get("201").reviews.add(new JSONObject().put("review_id", "9001").put("title", "A classic").put("customerName", "Asha")
                .put("description", "Read it twice, as good the second time.").put("date_added", "12 Jan 2026").put("image", "").put("image_list", new JSONArray()).put("rating", "5"));
        s.books.get("201").reviews.add(new JSONObject().put("review_id", "9002").put("title", "Good copy").put("customerName", "Ravi")
                .put("description", "The used copy was clean.").put("date_added", "02 Feb 2026").put("image", "").put("image_list", new JSONArray()).put("rating", "4"));

        store(s, "701", "Bestsellers", "The books readers buy most", "201", "203", "205", "207");
        store(s, "702", "Under \u20B9 200", "Good books at small prices", "204", "207", "208");
        store(s, "703", "Hindi Books", "\u0939\u093f\u0902\u0926\u0940 \u0915\u093f\u0924\u093e\u092c\u0947\u0902", "207", "208");

        // the books the cart area sells by vendor product, grouped into books (their author id is "7" + product id)
        for (JSONObject row : new ArrayList<>(s.vendorBooks.values())) {
            String id = row.optString("product_id");
            Book b = s.books.get(id);
            if (b != null && b.condition(row.optString("vendor_product_id")) != null) continue;
            if (b == null) {
                if (!s.authors.containsKey(row.optString("author_id"))) author(s, row.optString("author_id"), row.optString("author_name"), "4.0", "");
                b = book(s, id, row.optString("book_title"), row.optString("author_id"), row.optString("isbn"), "Penguin", "English", "1",
                        CartApi.toInt(row.optString("mrp")), 20, false, 0, new Object[0][]);
                b.image = row.optString("image");
            }
            b.conditions.add(new Condition(row));
        }

        Listing l = new Listing();
        l.id = "801";
        l.name = "Wings of Fire";
        l.author = "A. P. J. Abdul Kalam";
        l.description = "Autobiography, lightly read.";
        l.isbn = "9788173711466";
        l.publisher = "Universities Press";
        l.edition = "2015";
        l.pages = "196";
        l.image = IMG + "801.jpg";
        l.condition = "Good as New";
        l.phone = "9876500001";
        l.email = "seller@example.com";
        l.customerName = "Meera";
        l.mrp = 350;
        l.offerPrice = 150;
        s.listings.put(l.id, l);
    }

    static void category(Store s, String id, String name, String parent) {
        Category c = new Category();
        c.id = id;
        c.name = name;
        c.parentId = parent;
        c.icon = IMG + "cat/" + id + ".png";
        s.categories.put(id, c);
    }

    static void author(Store s, String id, String name, String rating, String detail, String... prizes) {
        Author a = new Author();
        a.id = id;
        a.name = name;
        a.image = IMG + "author/" + id + ".jpg";
        a.rating = rating;
        a.detail = detail;
        a.prizes.addAll(Arrays.asList(prizes));
        s.authors.put(id, a);
    }

    static Book book(Store s, String id, String title, String authorId, String isbn, String publisher, String language, String categoryId,
                     int mrp, int daysSinceAdded, boolean featured, int sold, Object[][] conditions) throws Exception {
        Book b = new Book();
        b.id = id;
        b.title = title;
        b.authorId = authorId;
        b.isbn = isbn;
        b.publisher = publisher;
        b.language = language;
        b.categoryId = categoryId;
        b.mrp = mrp;
        b.daysSinceAdded = daysSinceAdded;
        b.featured = featured;
        b.sold = sold;
        b.binding = "Paperback";
        b.pages = String.valueOf(180 + Integer.parseInt(id) % 7 * 60);
        b.image = IMG + id + ".jpg";
        b.rating = String.format(Locale.ENGLISH, "%.1f", 3.5 + Integer.parseInt(id) % 5 * 0.3);
        b.description = "<p><b>" + title + "</b> by " + s.authors.get(authorId).name + ".</p><p>Published by " + publisher + ".</p>";
        for (int i = 0; i < conditions.length; i++) {
            String vendorProductId = id + (i + 1);
            JSONObject row = new JSONObject().put("vendor_product_id", vendorProductId).put("product_id", id).put("book_title", title)
                    .put("author_name", s.authors.get(authorId).name).put("author_id", authorId).put("isbn", isbn)
                    .put("condition_id", String.valueOf(i + 1)).put("condition_name", conditions[i][0])
                    .put("mrp", String.valueOf(mrp)).put("selling_price", String.valueOf(conditions[i][1]))
                    .put("book_stock", String.valueOf(conditions[i][2])).put("max_quantity", "2")
                    .put("image", b.image).put("goodreads_avg_rating", b.rating);
            s.vendorBooks.put(vendorProductId, row);
            b.conditions.add(new Condition(row));
        }
        b.highlights.add(new String[]{"Language", language});
        b.highlights.add(new String[]{"Binding", b.binding});
        b.highlights.add(new String[]{"Pages", b.pages});
        b.highlights.add(new String[]{"Publisher", publisher});
        s.books.put(id, b);
        return b;
    }

    static void store(Store s, String id, String name, String desc, String... books) {
        BookStore st = new BookStore();
        st.id = id;
        st.name = name;
        st.desc = desc;
        st.icon = IMG + "store/" + id + ".png";
        st.books.addAll(Arrays.asList(books));
        s.stores.put(id, st);
    }

    // ---------------------------------------------------------------- the replies

    /** a book as the lists show it */
    public static JSONObject bookJson(Store s, Book b, String customer) throws Exception {
        Author a = s.authors.get(b.authorId);
        Condition best = b.best();
        int low = Integer.MAX_VALUE, high = 0;
        JSONArray prices = new JSONArray();
        for (Condition c : b.conditions) {
            if (c.stock() <= 0) continue;
            low = Math.min(low, c.price());
            high = Math.max(high, c.price());
            prices.put(conditionJson(b, c));
        }
        Category cat = s.categories.get(b.categoryId);
        String cartId = cart.cartId(s, customer, b.id);
        return new JSONObject()
                .put("product_id", b.id).put("encrypt_product_id", StubServer.encrypt(b.id)).put("id", b.id)
                .put("vendor_product_id", best.vendorProductId)
                .put("title", b.title).put("name", b.title)
                .put("author", a.name).put("author_name", a.name).put("author_id", a.id)
                .put("image", b.image).put("isbn", b.isbn).put("publisher", b.publisher)
                .put("mrp", String.valueOf(b.mrp)).put("old_price", String.valueOf(b.mrp))
                .put("selling_price", b.inStock() ? String.valueOf(best.price()) : "0")
                .put("price_range", prices.length() == 0 ? "" : low == high ? "\u20B9 " + low : "\u20B9 " + low + " - \u20B9 " + high)
                .put("goodreads_avg_rating", b.rating).put("avg_rating", b.rating)
                .put("wishlist", wishlist.has(s, customer, b.id) ? "1" : "0")
                .put("categories", cat == null ? "" : cat.name)
                .put("sponsered", "0").put("type", "").put("flag", "")
                .put("tag_image_horizontal", "").put("tag_image_vertical", "")
                .put("is_cart_added", !cartId.isEmpty()).put("cartId", cartId).put("priceDetails", prices)
                .put("banner_detail", new JSONObject().put("data_found", "").put("image_list", new JSONArray()).put("div_bg", "ffffff")
                        .put("banner_height", "0").put("type", "").put("type_val", ""));
    }

    static JSONObject conditionJson(Book b, Condition c) throws Exception {
        return new JSONObject().put("vendor_product_id", c.vendorProductId).put("condition_name", c.name)
                .put("selling_price", String.valueOf(c.price())).put("mrp", String.valueOf(b.mrp)).put("stock", String.valueOf(c.stock()));
    }

    /** one page of books: starting_id is the 1-based position of the first book; the reply's starting_id the next one */
    static JSONObject page(Store s, List<Book> books, String startingId, String customer, String listKey) throws Exception {
        int start;
        try {
            start = Math.max(1, Integer.parseInt(startingId.trim()));
        } catch (NumberFormatException e) {
            start = 1;
        }
        JSONArray list = new JSONArray();
        for (int i = start - 1; i < books.size() && i < start - 1 + PAGE; i++) list.put(bookJson(s, books.get(i), customer));
        return new JSONObject().put(listKey, list).put("starting_id", String.valueOf(start + list.length()));
    }

    /** a category and every category under it */
    static Set<String> subtree(Store s, String catId) {
        Set<String> ids = new HashSet<>();
        ids.add(catId);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (Category c : s.categories.values()) if (ids.contains(c.parentId) && ids.add(c.id)) grew = true;
        }
        return ids;
    }

    static List<Category> children(Store s, String parent) {
        List<Category> list = new ArrayList<>();
        for (Category c : s.categories.values()) if (c.parentId.equals(parent)) list.add(c);
        return list;
    }

    static String breadcrumb(Store s, Category c) {
        String crumb = c.name;
        Category p = s.categories.get(c.parentId);
        while (p != null) {
            crumb = p.name + " > " + crumb;
            p = s.categories.get(p.parentId);
        }
        return crumb;
    }

    static JSONObject categoryJson(Store s, Category c, int depth) throws Exception {
        Category parent = s.categories.get(c.parentId);
        List<Category> kids = children(s, c.id);
        JSONArray child = new JSONArray();
        if (depth > 0) for (Category k : kids) child.put(categoryJson(s, k, depth - 1));
        return new JSONObject().put("cat_id", c.id).put("id", c.id).put("cat_name", c.name).put("cat_icon", c.icon)
                .put("leaf_cat", kids.isEmpty() ? "1" : "0").put("is_leaf", kids.isEmpty() ? "1" : "0")
                .put("parent_cat", c.parentId).put("parent_name", parent == null ? c.name : parent.name)
                .put("cat_breadcrumb", breadcrumb(s, c)).put("cat_child", child);
    }

    static List<Book> inCategory(Store s, String catId) {
        List<Book> list = new ArrayList<>();
        Set<String> ids = catId.isEmpty() || catId.equals("0") || catId.equals("all") ? null : subtree(s, catId);
        for (Book b : s.books.values()) if (ids == null || ids.contains(b.categoryId)) list.add(b);
        return list;
    }

    /** a search of title, author, ISBN or publisher; every word must match */
    static List<Book> search(Store s, String query) {
        List<Book> list = new ArrayList<>();
        String q = query.toLowerCase(Locale.ENGLISH).trim();
        if (q.isEmpty()) return list;
        for (Book b : s.books.values()) {
            String text = (b.title + " " + s.authors.get(b.authorId).name + " " + b.isbn + " " + b.publisher).toLowerCase(Locale.ENGLISH);
            boolean all = true;
            for (String word : q.split("\\s+")) all &= text.contains(word);
            if (all || b.isbn.equals(q.replace("-", ""))) list.add(b);
        }
        return list;
    }

    /** the filters of a category's books: their authors, languages, conditions and price bands */
    static final String[][] PRICE_BANDS = {{"p1", "Under \u20B9 200", "0", "199"}, {"p2", "\u20B9 200 - \u20B9 500", "200", "500"}, {"p3", "Over \u20B9 500", "501", "99999"}};

    static JSONArray filters(Store s, String catId) throws Exception {
        List<Book> books = inCategory(s, catId);
        Map<String, String> authors = new LinkedHashMap<>(), languages = new LinkedHashMap<>(), conditions = new LinkedHashMap<>();
        for (Book b : books) {
            authors.put("a" + b.authorId, s.authors.get(b.authorId).name);
            languages.put("l" + b.language, b.language);
            for (Condition c : b.conditions) conditions.put("c" + c.name, c.name);
        }
        JSONArray price = new JSONArray();
        for (String[] band : PRICE_BANDS) price.put(new JSONObject().put("id", band[0]).put("name", band[1]));
        return new JSONArray()
                .put(filter("author", "Author", authors)).put(filter("language", "Language", languages))
                .put(filter("condition", "Condition", conditions)).put(new JSONObject().put("id", "price").put("name", "Price").put("detail", price));
    }

    static JSONObject filter(String id, String name, Map<String, String> values) throws Exception {
        JSONArray detail = new JSONArray();
        for (Map.Entry<String, String> e : values.entrySet()) detail.put(new JSONObject().put("id", e.getKey()).put("name", e.getValue()));
        return new JSONObject().put("id", id).put("name", name).put("detail", detail);
    }

    /** keeps the books that match every chosen filter (any of the values chosen within one filter) */
    static List<Book> applyFilters(Store s, List<Book> books, String json) {
        if (json == null || json.trim().isEmpty()) return books;
        JSONArray chosen;
        try {
            chosen = new JSONObject(json).optJSONArray("filters");
        } catch (Exception e) {
            return books;
        }
        if (chosen == null) return books;
        List<Book> kept = new ArrayList<>();
        for (Book b : books) {
            boolean ok = true;
            for (int i = 0; i < chosen.length() && ok; i++) {
                JSONObject f = chosen.optJSONObject(i);
                JSONArray values = f == null ? null : f.optJSONArray("detail");
                if (values == null || values.length() == 0) continue;
                boolean any = false;
                for (int j = 0; j < values.length(); j++) any |= matches(b, StubServer.decrypt(values.optJSONObject(j).optString("id")));
                ok = any;
            }
            if (ok) kept.add(b);
        }
        return kept;
    }

    static boolean matches(Book b, String value) {
        if (value.startsWith("a")) return b.authorId.equals(value.substring(1));
        if (value.startsWith("l")) return b.language.equals(value.substring(1));
        if (value.startsWith("c")) {
            for (Condition c : b.conditions) if (c.name.equals(value.substring(1)) && c.stock() > 0) return true;
            return false;
        }
        for (String[] band : PRICE_BANDS) {
            if (band[0].equals(value)) {
                int price = b.best().price();
                return price >= Integer.parseInt(band[2]) && price <= Integer.parseInt(band[3]);
            }
        }
        return false;
    }

    static JSONObject productJson(Store s, Book b, String customer) throws Exception {
        JSONObject p = bookJson(s, b, customer);
        Author a = s.authors.get(b.authorId);
        JSONArray conditions = new JSONArray();
        for (Condition c : b.conditions) conditions.put(conditionJson(b, c));
        JSONArray highlights = new JSONArray();
        for (String[] h : b.highlights) highlights.put(new JSONObject().put("attribute_type", h[0]).put("attribute_value", h[1])
                .put("attribute_icon", IMG + "icon/" + h[0].toLowerCase(Locale.ENGLISH) + ".png"));
        JSONArray bundle = new JSONArray(), combos = new JSONArray();
        for (String id : b.bundle) {
            Book part = s.books.get(id);
            bundle.put(new JSONObject().put("product_id", id).put("title", part.title).put("image", part.image).put("desc", part.description));
        }
        for (String id : b.combos) combos.put(bookJson(s, s.books.get(id), customer));
        JSONArray images = new JSONArray().put(b.image).put(IMG + b.id + "_back.jpg");
        JSONArray reviews = new JSONArray();
        int[] stars = new int[5];
        for (JSONObject r : b.reviews) {
            reviews.put(r);
            stars[Math.max(1, Math.min(5, Integer.parseInt(r.getString("rating")))) - 1]++;
        }
        JSONArray starCounts = new JSONArray();
        for (int i = 4; i >= 0; i--) starCounts.put(stars[i]);
        return p.put("description", b.description).put("binding", b.binding).put("pages", b.pages).put("language", b.language)
                .put("in_stock", b.inStock() ? "1" : "0").put("conditions", conditions).put("highlights", highlights)
                .put("bundle", bundle).put("combos", combos).put("images", images).put("reviews", reviews)
                .put("review_count", String.valueOf(b.reviews.size())).put("star_counts", starCounts)
                .put("author_image", a.image).put("author_rating", a.rating).put("author_detail", a.detail)
                .put("notified", s.notifyRequests.contains(customer + ":" + b.id) ? "1" : "0");
    }

    static JSONObject authorJson(Store s, Author a, String customer) throws Exception {
        int count = 0;
        Set<String> genres = new HashSet<>();
        for (Book b : s.books.values()) {
            if (!b.authorId.equals(a.id)) continue;
            count++;
            genres.add(b.categoryId);
        }
        JSONArray genreList = new JSONArray();
        for (String id : genres) genreList.put(genreJson(s.categories.get(id)));
        JSONArray prizes = new JSONArray();
        for (String p : a.prizes) prizes.put(new JSONObject().put("prize", p));
        return new JSONObject().put("id", a.id).put("name", a.name).put("image", a.image).put("rating", a.rating)
                .put("detail", a.detail).put("book_count", String.valueOf(count)).put("genre", genreList).put("prizes", prizes)
                .put("liked", a.fans.contains(customer) ? "1" : "0");
    }

    /** the address the app reached this server at, for the URLs the replies hand out */
    static String base = "http://127.0.0.1:8080/webservices/";

    static JSONObject genreJson(Category c) throws Exception {
        return new JSONObject().put("id", c.id).put("name", c.name).put("image", c.icon)
                .put("url", base + "search_genre.php?genre=" + c.id);
    }

    static List<Book> sorted(List<Book> books, Comparator<Book> order) {
        List<Book> list = new ArrayList<>(books);
        list.sort(order);
        return list;
    }

    static void remember(Store s, String customer, String query) {
        if (query.trim().isEmpty()) return;
        List<String> recent = s.recentSearches.computeIfAbsent(customer, k -> new ArrayList<>());
        recent.remove(query.trim());
        recent.add(0, query.trim());
        while (recent.size() > 8) recent.remove(recent.size() - 1);
    }

    static void register(StubServer server) {
        Store s = server.store;
        try {
            seed(s);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }

        // the stores
        server.on("store.php", r -> {
            JSONArray list = new JSONArray();
            for (BookStore st : s.stores.values())
                list.put(new JSONObject().put("store_id", st.id).put("store_name", st.name).put("store_desc", st.desc).put("store_icon", st.icon));
            return new JSONObject().put("store", list);
        });

        // the category tree (cat_id "0": the top categories with two levels below), or one category's children
        server.on("category_new.php", r -> {
            String catId = r.get("cat_id").isEmpty() ? "0" : r.get("cat_id");
            JSONArray list = new JSONArray();
            for (Category c : children(s, catId)) list.put(categoryJson(s, c, 2));
            JSONObject reply = new JSONObject().put("category", list).put("see_all_icon", IMG + "see_all.png");
            // a category's books only where it has no sub-categories to list
            return reply.put("all_books", list.length() > 0 ? new JSONArray() : page(s, inCategory(s, catId), r.get("starting_id"), r.customer(), "all_books").getJSONArray("all_books"));
        });

        // categories whose name matches the typed text
        server.on("category_suggestion.php", r -> {
            String q = r.get("query").toLowerCase(Locale.ENGLISH).trim();
            JSONArray list = new JSONArray();
            for (Category c : s.categories.values()) {
                if (!q.isEmpty() && c.name.toLowerCase(Locale.ENGLISH).contains(q))
                    list.put(new JSONObject().put("cat_id", c.id).put("cat_name", c.name).put("cat_breadcrumb", breadcrumb(s, c)));
            }
            return new JSONObject().put("category", list);
        });

        // search results: type "all" (the app's search; "recent" sends the query again), "shelf" (book-shelf search)
        server.on("search_listing.php", r -> {
            String query = r.get("query");
            if (!r.get("page").isEmpty() && !r.get("id").isEmpty() && query.isEmpty()) query = r.get("id");
            if (r.get("starting_id").equals("1") || r.get("starting_id").isEmpty()) remember(s, r.customer(), query);
            return page(s, search(s, query), r.get("starting_id"), r.customer(), "all_books");
        });

        // books in a language
        server.on("search_lan.php", r -> {
            List<Book> list = new ArrayList<>();
            for (Book b : s.books.values()) if (b.language.equalsIgnoreCase(r.get("lang").trim())) list.add(b);
            return page(s, list, r.get("starting_id"), r.customer(), "all_books");
        });

        // books of a genre (the URL the search page hands out with each genre)
        server.on("search_genre.php", r -> page(s, inCategory(s, r.get("genre")), r.get("starting_id"), r.customer(), "all_books"));

        // the search page: recent searches, popular books, genres, languages; and suggestions while typing
        server.on("search_vs.php", r -> {
            base = "http://127.0.0.1:" + server.server.getAddress().getPort() + "/webservices/";
            JSONArray recent = new JSONArray();
            List<String> mine = s.recentSearches.getOrDefault(r.customer(), Collections.emptyList());
            for (String q : mine) recent.put(new JSONObject().put("id", q).put("query", q));
            JSONArray popular = new JSONArray();
            for (Book b : sorted(new ArrayList<>(s.books.values()), (x, y) -> y.sold - x.sold).subList(0, 5)) {
                popular.put(bookJson(s, b, r.customer()).put("id", b.id));
            }
            JSONArray genres = new JSONArray();
            for (Category c : children(s, "0")) for (Category k : children(s, c.id)) genres.put(genreJson(k));
            JSONArray languages = new JSONArray();
            Set<String> seen = new HashSet<>();
            for (Book b : s.books.values()) if (seen.add(b.language)) languages.put(new JSONObject().put("name", b.language));
            JSONObject reply = new JSONObject().put("recent_search", recent).put("popular_books", popular).put("genres", genres).put("language", languages);
            if (!r.get("query").isEmpty()) reply.put("all_books", page(s, search(s, r.get("query")), "1", r.customer(), "all_books").getJSONArray("all_books"));
            return reply;
        });
        server.on("search_suggest.php", r -> {
            JSONArray titles = new JSONArray(), categories = new JSONArray();
            List<Book> found = search(s, r.get("query"));
            for (Book b : found) titles.put(new JSONObject().put("id", b.id).put("title", b.title));
            String q = r.get("query").toLowerCase(Locale.ENGLISH).trim();
            for (Category c : s.categories.values())
                if (!q.isEmpty() && c.name.toLowerCase(Locale.ENGLISH).contains(q)) categories.put(new JSONObject().put("cat_id", c.id).put("cat_name", c.name));
            return page(s, found, "1", r.customer(), "all_books").put("suggestions", titles).put("category", categories);
        });

        // the filters of a category
        server.on("search_filters.php", r -> new JSONObject().put("filters", filters(s, r.get("category_id"))));

        // a category's, a store's or a home section's books, with the chosen filters
        server.on("category_products_new.php", r -> {
            List<Book> books;
            if (!r.get("store_id").isEmpty()) {
                books = new ArrayList<>();
                BookStore st = s.stores.get(r.get("store_id"));
                if (st != null) for (String id : st.books) books.add(s.books.get(id));
            } else if (!r.get("div_id").isEmpty()) {
                books = new ArrayList<>();
                for (String id : s.divBooks.getOrDefault(r.get("div_id"), Collections.emptyList())) if (s.books.containsKey(id)) books.add(s.books.get(id));
            } else {
                books = inCategory(s, r.get("cat_id"));
            }
            return page(s, applyFilters(s, books, r.get("json")), r.get("starting_id"), r.customer(), "all_books");
        });

        // featured (the default) and newly added books
        server.on("all_products.php", r -> {
            List<Book> books = new ArrayList<>();
            if (r.get("type").equals("newly")) {
                books = sorted(new ArrayList<>(s.books.values()), Comparator.comparingInt(b -> b.daysSinceAdded));
                books = books.subList(0, Math.min(books.size(), 6));
            } else {
                for (Book b : s.books.values()) if (b.featured) books.add(b);
            }
            // the newly-added grid sends the last product id it holds ("0" at first), the featured grid a position
            String from = r.get("starting_id");
            if (s.books.containsKey(from)) {
                int at = books.size();
                for (int i = 0; i < books.size(); i++) if (books.get(i).id.equals(from)) at = i;
                from = String.valueOf(at + 2);
            }
            JSONObject page = page(s, books, from, r.customer(), "all_books");
            return page.put("books", page.getJSONArray("all_books"));
        });

        // the product page
        server.on("product_detail.php", r -> {
            Book b = s.books.get(r.get("product_id"));
            if (b == null) return new JSONObject().put("status", "0").put("msg", "This book is not available");
            return new JSONObject().put("status", "1").put("product", productJson(s, b, r.customer()));
        });

        // the author page: detail, books, like / unlike
        server.on("author_detail.php", r -> {
            base = "http://127.0.0.1:" + server.server.getAddress().getPort() + "/webservices/";
            Author a = s.authors.get(r.get("id"));
            if (a == null) return new JSONObject().put("status", "0").put("msg", "No such author").put("books", new JSONArray());
            switch (r.get("type")) {
                case "like":
                case "unlike":
                    if (r.customer().equals("0")) return new JSONObject().put("status", "0").put("msg", "Please login first");
                    if (r.get("type").equals("like")) a.fans.add(r.customer());
                    else a.fans.remove(r.customer());
                    return new JSONObject().put("status", "1").put("liked", a.fans.contains(r.customer()) ? "1" : "0");
                case "books_list": {
                    List<Book> books = new ArrayList<>();
                    for (Book b : s.books.values()) if (b.authorId.equals(a.id)) books.add(b);
                    return page(s, books, r.get("starting_id"), r.customer(), "books");
                }
                default:
                    return new JSONObject().put("status", "1").put("author", authorJson(s, a, r.customer()));
            }
        });

        // whether a book is in the customer's cart, and its conditions
        server.on("product_cart_data_check.php", r -> {
            Book b = s.books.get(r.get("pid"));
            if (b == null) return new JSONObject().put("is_cart_added", false).put("cartId", "").put("priceDetails", new JSONArray());
            JSONObject book = bookJson(s, b, r.customer());
            return new JSONObject().put("is_cart_added", book.getBoolean("is_cart_added")).put("cartId", book.getString("cartId"))
                    .put("priceDetails", book.getJSONArray("priceDetails"));
        });

        // "notify me" is CartApi's book_notify_vs.php (Store.notifyRequests)

        // a second-hand book a customer listed
        server.on("sell_book.php", r -> {
            Listing l = s.listings.get(r.get("product_id"));
            if (l == null) return new JSONObject().put("bookDetail", new JSONArray()).put("msg", "This listing is no longer available");
            return new JSONObject().put("bookDetail", new JSONArray().put(new JSONObject().put("name", l.name).put("author", l.author)
                    .put("description", l.description).put("isbn", l.isbn).put("publisher", l.publisher).put("edition", l.edition)
                    .put("pages", l.pages).put("mrp", String.valueOf(l.mrp)).put("offer_price", String.valueOf(l.offerPrice))
                    .put("image", l.image).put("condition", l.condition).put("phone", l.phone).put("email", l.email)
                    .put("customer_name", l.customerName)));
        });
    }
}
