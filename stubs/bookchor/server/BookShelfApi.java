package bookchor.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The book-shelf subscription: a shelf plan holds up to its limit of books, chosen from the catalogue
 * (BrowseApi, Store.books) at one price; the customer fills a shelf, then orders it (OrdersApi.place) paying with
 * BookChor Pay (WalletApi), cash on delivery, or online at Razorpay (a payment WalletApi has captured with a right
 * signature, never otherwise). Ordering empties the shelf for the next round.
 */
public class BookShelfApi {

    /** a plan: {shelf_id, name, description, book_limit, selling_price, mrp} */
    static final String[][] PLANS = {
            {"1", "Starter Shelf", "Any 3 books of your choice, delivered together", "3", "449", "899"},
            {"2", "Reader Shelf", "Any 5 books of your choice, delivered together", "5", "699", "1499"},
            {"3", "Collector Shelf", "Any 10 books of your choice, delivered together", "10", "1299", "2999"},
    };
    static final int ONLINE_OFFER_PERCENT = 5, HOLD_DAYS = 7;

    /** one customer's shelf of a plan: the books picked so far {product_id, vendor_product_id}, and since when */
    public static class Shelf {
        public final List<String[]> books = new ArrayList<>();
        public String holdUntil = "";
    }

    static String[] plan(String shelfId) {
        for (String[] p : PLANS) if (p[0].equals(shelfId)) return p;
        return null;
    }

    static Shelf shelf(Store s, String customer, String shelfId) {
        return s.shelves.computeIfAbsent(customer, c -> new HashMap<>()).computeIfAbsent(shelfId, id -> new Shelf());
    }

    static boolean onShelf(Shelf shelf, String productId) {
        for (String[] b : shelf.books) if (b[0].equals(productId)) return true;
        return false;
    }

    static int onlineOffer(int price) {
        return price * ONLINE_OFFER_PERCENT / 100;
    }

    /** the shelf's books as order items: each book's own MRP, the plan's price shared between them */
    static JSONArray orderItems(Store s, Shelf shelf, int price) throws Exception {
        JSONArray items = new JSONArray();
        int n = shelf.books.size(), left = price;
        for (int i = 0; i < n; i++) {
            String[] pick = shelf.books.get(i);
            BrowseApi.Book b = s.books.get(pick[0]);
            BrowseApi.Condition c = b.condition(pick[1]);
            int share = i == n - 1 ? left : price / n;
            left -= share;
            items.put(new JSONObject().put("product_id", b.id).put("vendor_product_id", pick[1]).put("name", b.title)
                    .put("author", s.authors.get(b.authorId).name).put("image", b.image).put("condition", c == null ? "" : c.name)
                    .put("avg_rating", b.rating).put("mrp", b.mrp).put("selling_price", share).put("quantity", 1));
        }
        return items;
    }

    static JSONObject address(Store s, String customer, String id) {
        for (JSONObject a : s.addresses.getOrDefault(customer, new ArrayList<>())) if (a.optString("id").equals(id)) return a;
        return null;
    }

    static void register(StubServer server) {
        Store s = server.store;

        // how it works, and the plans with how far this customer has filled each
        server.on("book_shelf.php", r -> {
            if (r.get("type").equals("shelf_list")) {
                JSONArray list = new JSONArray();
                for (String[] p : PLANS) {
                    Shelf shelf = shelf(s, r.customer(), p[0]);
                    int filled = shelf.books.size();
                    list.put(new JSONObject().put("shelf_id", p[0]).put("name", p[1]).put("description", p[2]).put("book_limit", p[3])
                            .put("selling_price", p[4]).put("mrp", p[5]).put("book_filled", String.valueOf(filled))
                            .put("btn_txt", filled == 0 ? "Select" : filled + "/" + p[3] + " added - Continue")
                            .put("expiry", filled == 0 ? "" : "Your books are kept till " + shelf.holdUntil));
                }
                return new JSONObject().put("shelf_list", list);
            }
            String img = BrowseApi.IMG + "bookshelf/";
            return new JSONObject()
                    .put("top_data", new JSONObject().put("head_line", "Book Shelf").put("sub_head_line", "Fill a shelf, pay one price")
                            .put("data_txt", "Pick a shelf, fill it with the books you love and get them all delivered together.")
                            .put("work_icon", img + "shelf.png"))
                    .put("how_work_data", new JSONArray()
                            .put(new JSONObject().put("heading", "Pick a shelf").put("sub_heading", "Each shelf holds a number of books at one price").put("work_icon", img + "1.png"))
                            .put(new JSONObject().put("heading", "Fill it").put("sub_heading", "Search and add any books, up to the shelf's limit").put("work_icon", img + "2.png"))
                            .put(new JSONObject().put("heading", "Check out").put("sub_heading", "Pay with BookChor Pay, online or on delivery").put("work_icon", img + "3.png")));
        });

        // books one may add (a page at a time), the books on a shelf, adding and removing them
        server.on("books_for_shelf.php", r -> {
            String customer = r.customer();
            String[] plan = plan(r.get("shelf_id"));
            if (plan == null) return new JSONObject().put("success", false).put("msg", "No such shelf").put("all_books", new JSONArray()).put("starting_id", "1");
            Shelf shelf = shelf(s, customer, plan[0]);
            int limit = Integer.parseInt(plan[3]);
            switch (r.get("type")) {
                case "shelf_books": {
                    JSONArray books = new JSONArray();
                    for (String[] pick : shelf.books) {
                        BrowseApi.Book b = s.books.get(pick[0]);
                        BrowseApi.Condition c = b.condition(pick[1]);
                        books.put(new JSONObject().put("product_id", b.id).put("vendor_product_id", pick[1]).put("title", b.title)
                                .put("author_name", s.authors.get(b.authorId).name).put("image", b.image)
                                .put("in_stock", c != null && c.stock() > 0 ? "1" : "0"));
                    }
                    return new JSONObject().put("books", books).put("shelf", new JSONObject().put("shelf_id", plan[0]).put("name", plan[1])
                            .put("book_limit", plan[3]).put("book_filled", String.valueOf(shelf.books.size()))
                            .put("expiry", shelf.books.isEmpty() ? "" : "Your books are kept till " + shelf.holdUntil));
                }
                case "add_book": {
                    if (customer.equals("0")) return new JSONObject().put("success", false).put("msg", "Please login first");
                    JSONArray picks;
                    try {
                        picks = new JSONArray(r.get("product_id"));
                    } catch (Exception e) {
                        picks = new JSONArray();
                    }
                    if (picks.length() == 0) return new JSONObject().put("success", false).put("msg", "Please add atleast 1 book");
                    int room = limit - shelf.books.size();
                    if (picks.length() > room)
                        return new JSONObject().put("success", false).put("msg", "You can add only " + room + (room == 1 ? " more book" : " more books") + " to this shelf");
                    List<String[]> adding = new ArrayList<>();
                    for (int i = 0; i < picks.length(); i++) {
                        JSONObject pick = picks.getJSONObject(i);
                        BrowseApi.Book b = s.books.get(pick.optString("id"));
                        if (b == null) return new JSONObject().put("success", false).put("msg", "A book you picked is not available");
                        BrowseApi.Condition c = b.condition(pick.optString("v_id"));
                        if (c == null || c.stock() <= 0) c = b.inStock() ? b.best() : null;
                        if (c == null) return new JSONObject().put("success", false).put("msg", b.title + " is out of stock");
                        if (onShelf(shelf, b.id)) return new JSONObject().put("success", false).put("msg", b.title + " is already on your shelf");
                        adding.add(new String[]{b.id, c.vendorProductId});
                    }
                    if (shelf.books.isEmpty()) shelf.holdUntil = OrdersApi.dateIn(HOLD_DAYS);
                    shelf.books.addAll(adding);
                    return new JSONObject().put("success", true)
                            .put("msg", adding.size() + (adding.size() == 1 ? " book" : " books") + " added to your " + plan[1]);
                }
                case "remove_book": {
                    for (String[] pick : shelf.books)
                        if (pick[0].equals(r.get("product_id"))) {
                            shelf.books.remove(pick);
                            return new JSONObject().put("success", true).put("msg", "Removed from your shelf");
                        }
                    return new JSONObject().put("success", false).put("msg", "This book is not on your shelf");
                }
                default: { // book_list: the books in stock not on the shelf yet
                    List<BrowseApi.Book> books = new ArrayList<>();
                    for (BrowseApi.Book b : s.books.values()) if (b.inStock() && !onShelf(shelf, b.id)) books.add(b);
                    return BrowseApi.page(s, books, r.get("starting_id"), customer, "all_books");
                }
            }
        });

        // suggestions while typing on the shelf search: "title by author" (the search takes the part before " by ")
        StubServer.Handler suggest = server.handlers.get("search_suggest.php");
        server.on("search_suggest.php", r -> {
            JSONObject reply = suggest == null ? new JSONObject() : new JSONObject(suggest.handle(r).toString());
            if (r.get("type").equals("shelf")) {
                JSONArray books = new JSONArray();
                for (BrowseApi.Book b : BrowseApi.search(s, r.get("query")))
                    if (b.inStock()) books.put(new JSONObject().put("title_author", b.title + " by " + s.authors.get(b.authorId).name));
                reply.put("books", books);
            }
            return reply;
        });

        // the checkout: start (price, wallet, addresses), and the order paid by BookChor Pay, on delivery or online
        server.on("order_shelf.php", r -> {
            String customer = r.customer();
            String[] plan = plan(r.get("shelf_id"));
            if (customer.equals("0") || plan == null) return new JSONObject().put("order_flag", false).put("msg", customer.equals("0") ? "Please login first" : "No such shelf");
            Shelf shelf = shelf(s, customer, plan[0]);
            int price = Integer.parseInt(plan[4]), mrp = Integer.parseInt(plan[5]);
            int offer = onlineOffer(price);
            if (r.get("type").equals("start")) {
                JSONArray addresses = new JSONArray();
                for (JSONObject a : s.addresses.getOrDefault(customer, new ArrayList<>()))
                    addresses.put(new JSONObject(a.toString()).put("cod_available", a.optInt("cod_available", 1) == 1 && price <= CartApi.COD_LIMIT ? 1 : 0));
                String outOfStock = "";
                for (String[] pick : shelf.books) {
                    BrowseApi.Condition c = s.books.get(pick[0]).condition(pick[1]);
                    if (c == null || c.stock() <= 0) outOfStock += (outOfStock.isEmpty() ? "" : ", ") + s.books.get(pick[0]).title;
                }
                boolean empty = shelf.books.isEmpty();
                return new JSONObject().put("bc_pay_balance", String.valueOf(WalletApi.balance(s, customer))).put("address_detail", addresses)
                        .put("price_detail", new JSONObject().put("mrp", String.valueOf(mrp)).put("discount_on_mrp", String.valueOf(mrp - price))
                                .put("selling_price", String.valueOf(price)).put("online_offer_amt", String.valueOf(offer))
                                .put("online_offer", "Pay online and save \u20B9 " + offer).put("amt_pay_online", String.valueOf(price - offer)))
                        .put("out_stock", empty || !outOfStock.isEmpty())
                        .put("out_stock_msg", empty ? "Your shelf is empty. Please add books to it first" : "Out of stock now: " + outOfStock + ". Please remove them from your shelf");
            }
            // create_order (payment_method 15 BookChor Pay, 10 cash on delivery) or online_order (paid at Razorpay)
            JSONObject address = address(s, customer, r.get("address_id"));
            if (address == null) return new JSONObject().put("order_flag", false).put("msg", "Please select delivery address");
            if (shelf.books.isEmpty()) return new JSONObject().put("order_flag", false).put("msg", "Your shelf is empty");
            for (String[] pick : shelf.books) {
                BrowseApi.Condition c = s.books.get(pick[0]).condition(pick[1]);
                if (c == null || c.stock() <= 0) return new JSONObject().put("order_flag", false).put("msg", s.books.get(pick[0]).title + " is out of stock");
            }
            OrdersApi.Order order;
            if (r.get("type").equals("online_order")) {
                WalletApi.Payment p = WalletApi.payments.get(r.get("order_id"));
                if (p == null || !p.captured || p.used || !p.customer.equals(customer) || !p.payType.equals("3") || p.amount != price - offer
                        || !p.paymentId.equals(r.get("payment_id")))
                    return new JSONObject().put("order_flag", false).put("msg", "The payment could not be verified");
                p.used = true;
                order = OrdersApi.place(s, customer, address, orderItems(s, shelf, price - offer), "PREPAID", 0, 0, 0, 0, price - offer);
            } else if (r.get("payment_method").equals("15")) {
                if (!WalletApi.debit(s, customer, price, "Book shelf: " + plan[1]))
                    return new JSONObject().put("order_flag", false).put("msg", "Not enough money in your BookChor Pay");
                order = OrdersApi.place(s, customer, address, orderItems(s, shelf, price), "BC_PAY", 0, 0, price, 0, 0);
            } else if (r.get("payment_method").equals("10")) {
                if (address.optInt("cod_available", 1) != 1 || price > CartApi.COD_LIMIT)
                    return new JSONObject().put("order_flag", false).put("msg", "Cash on delivery is not available for this order");
                order = OrdersApi.place(s, customer, address, orderItems(s, shelf, price), "COD", 0, 0, 0, 0, 0);
            } else {
                return new JSONObject().put("order_flag", false).put("msg", "Please select payment mode");
            }
            for (String[] pick : shelf.books) {
                JSONObject row = s.vendorBooks.get(pick[1]);
                row.put("book_stock", String.valueOf(CartApi.toInt(row.optString("book_stock")) - 1));
                s.books.get(pick[0]).sold++;
            }
            shelf.books.clear();
            shelf.holdUntil = "";
            return new JSONObject().put("order_flag", true).put("order_id", order.id).put("viewable_order_id", order.viewableId());
        });
    }
}
