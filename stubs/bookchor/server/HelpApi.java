package bookchor.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Feedback, the help center with its contact chat, and push-notification reports:
 * feedback.php (the pages that ask for feedback, their reasons, the submitted ratings), help_center.php (topics, questions,
 * answers and "was it helpful", the customer's latest order, and the chat: chat_start / chat_send / chat_quick_reply /
 * chat_rate / chat_restart) and notification_status.php (what became of a push: received, clicked).
 */
public class HelpApi {

    public static class Chat {
        public final List<JSONObject> messages = new ArrayList<>();
        public String orderId = "";
        public int nextId = 1;
    }

    public static class State {
        /** feedback given: {customer or device, page_id, rating, feedback_value_ids, note, date} */
        public final List<JSONObject> feedback = new ArrayList<>();
        /** "was this answer helpful": {customer, answer_id, order_id, is_helpful} */
        public final List<JSONObject> helpful = new ArrayList<>();
        public final Map<String, Chat> chats = new HashMap<>();
        /** tickets raised from the chat: {customer, message, order_id, date} */
        public final List<JSONObject> tickets = new ArrayList<>();
        /** notification id -> the statuses reported for it, in order */
        public final Map<String, List<String>> notifications = new LinkedHashMap<>();
    }

    // feedback reasons by page: 1-5 home back-press, 6 after an order, 7 the account
    static final String[][] REASONS = {
            {"Finding books", "Prices", "Book condition", "App speed"},
            {"Search results", "Book details", "Offers", "Delivery charges"},
            {"Checkout", "Payment options", "Coupons", "Address entry"},
            {"Delivery time", "Order tracking", "Packaging", "Support"},
            {"Wishlist", "Recommendations", "Notifications", "Language"},
            {"Ordering was easy", "Payment", "Delivery promise", "Order summary"},
            {"Profile", "Wallet", "Rewards", "Help center"}};

    static String who(StubServer.Request r) {
        String c = r.customer();
        return c.equals("0") ? "device:" + r.get("unique_device_id") : c;
    }

    static JSONObject feedback(Store s, StubServer.Request r) throws Exception {
        String who = who(r);
        switch (r.get("type")) {
            case "feedback_page": {
                JSONArray pages = new JSONArray();
                for (int p = 1; p <= REASONS.length; p++) {
                    boolean given = false;
                    for (JSONObject f : s.help.feedback) if (f.getString("who").equals(who) && f.getString("page_id").equals(String.valueOf(p))) given = true;
                    pages.put(new JSONObject().put("id", String.valueOf(p)).put("show_status", !given));
                }
                JSONArray active = new JSONArray(), inactive = new JSONArray();
                String site = System.getProperty("bookchor.site_url", "https://www.store.example/");
                for (int i = 1; i <= 5; i++) {
                    active.put(site + "assets/feedback/active_" + i + ".png");
                    inactive.put(site + "assets/feedback/inactive_" + i + ".png");
                }
                return new JSONObject().put("status", true).put("feedback_page", pages).put("active_icon", active).put("inactive_icon", inactive);
            }
            case "feedback_page_value_view": {
                int page;
                try {
                    page = Integer.parseInt(r.get("page_id"));
                } catch (NumberFormatException e) {
                    return new JSONObject().put("status", false).put("msg", "unknown page");
                }
                if (page < 1 || page > REASONS.length) return new JSONObject().put("status", false).put("msg", "unknown page");
                JSONArray values = new JSONArray();
                for (int i = 0; i < REASONS[page - 1].length; i++) {
                    values.put(new JSONObject().put("id", String.valueOf(page * 10 + i + 1)).put("page_id", String.valueOf(page))
                            .put("feedback_value", REASONS[page - 1][i]).put("status", 1));
                }
                return new JSONObject().put("status", true).put("feedback_value", values);
            }
            case "submit_feedback": {
                String rating = r.get("rating");
                if (!rating.matches("[1-5]")) return new JSONObject().put("status", false).put("msg", "Please rate your experience.");
                int page;
                try {
                    page = Integer.parseInt(r.get("page_id"));
                } catch (NumberFormatException e) {
                    return new JSONObject().put("status", false).put("msg", "unknown page");
                }
                if (page < 1 || page > REASONS.length) return new JSONObject().put("status", false).put("msg", "unknown page");
                for (String id : r.get("feedback_value_ids").split(",")) {
                    if (id.trim().isEmpty()) continue;
                    int v = Integer.parseInt(id.trim());
                    if (v / 10 != page || v % 10 < 1 || v % 10 > REASONS[page - 1].length) {
                        return new JSONObject().put("status", false).put("msg", "Please Select Options.");
                    }
                }
                s.help.feedback.add(new JSONObject().put("who", who).put("page_id", String.valueOf(page)).put("rating", rating)
                        .put("feedback_value_ids", r.get("feedback_value_ids")).put("note", r.get("note")).put("date", OrdersApi.now()));
                return new JSONObject().put("status", true).put("msg", "Thank you for your feedback");
            }
            default:
                return new JSONObject().put("status", false).put("msg", "unknown type " + r.get("type"));
        }
    }

    // the help topics, their questions and answers
    static final String[][] TOPICS = {{"1", "Orders & Delivery"}, {"2", "Payments & Refunds"}, {"3", "Returns & Replacement"}, {"4", "Account & Wallet"}};
    static final String[][] QUESTIONS = { // {id, topic id, question, answer}
            {"101", "1", "Where is my order?", "Open My Orders to see each book's status and its tracking link."},
            {"102", "1", "How long does delivery take?", "Most orders reach you in 4 to 7 days after they are confirmed."},
            {"201", "2", "When will I get my refund?", "Refunds reach your BookChor Pay at once, or your bank in 5 to 7 days."},
            {"202", "2", "Which payment options are there?", "Pay online, with BookChor Pay, with coins, or cash on delivery."},
            {"301", "3", "How do I return a book?", "Open the order, choose the book and tap Return within 7 days of delivery."},
            {"302", "3", "The book I got is damaged", "Request a replacement from the order within 7 days; we pick the book up."},
            {"401", "4", "How do I change my password?", "Open Account, Edit Profile, Change password; we send you an OTP."},
            {"402", "4", "How do I use BookChor Pay?", "Add money in BookChor Pay and choose it at checkout."}};

    static String[] question(String id) {
        for (String[] q : QUESTIONS) if (q[0].equals(id)) return q;
        return null;
    }

    static OrdersApi.Order latestOrder(Store s, String customer, String orderId) {
        OrdersApi.Order latest = null;
        for (OrdersApi.Order o : s.orders.values()) {
            if (!customer.equals(o.customer)) continue;
            if (!orderId.isEmpty() && (o.id.equals(orderId) || o.viewableId().equals(orderId))) return o;
            latest = o;
        }
        return orderId.isEmpty() ? latest : null;
    }

    static JSONObject orderCard(OrdersApi.Order o) throws Exception {
        JSONArray images = new JSONArray();
        String status = "", eta = "";
        for (OrdersApi.OrderItem item : o.items) {
            images.put(item.image == null || item.image.isEmpty() ? "https://img.bookchor.example/" + item.productId + ".jpg" : item.image);
            status = item.status;
            eta = item.etaDate;
        }
        return new JSONObject().put("order_id", o.id).put("viewable_order_id", o.viewableId()).put("main_order_status", status)
                .put("eta_date", eta.isEmpty() ? "Ordered on " + o.date : "Arriving by " + eta).put("status_icon", "https://img.bookchor.example/icons/order.png").put("images", images);
    }

    static JSONObject message(Chat chat, String text, String msgType, JSONArray quick, boolean rating, boolean closed) throws Exception {
        JSONObject m = new JSONObject().put("id", String.valueOf(chat.nextId++)).put("message", text).put("date", OrdersApi.now())
                .put("type", "1").put("msg_type", msgType).put("show_rating", rating ? "1" : "0").put("chat_closed", closed ? "1" : "0")
                .put("thumbnail", "").put("quick_reply", quick == null ? new JSONArray() : quick);
        chat.messages.add(m);
        return m;
    }

    static JSONArray topicReplies() throws Exception {
        JSONArray quick = new JSONArray();
        for (String[] t : TOPICS) quick.put(new JSONObject().put("id", "T" + t[0]).put("topics", t[1]));
        return quick;
    }

    static Chat newChat(Store s, String customer, String orderId) throws Exception {
        Chat chat = new Chat();
        chat.orderId = orderId;
        AccountApi.Account a = AccountApi.byId(s, customer);
        String name = a == null || a.name.isEmpty() ? "there" : a.name;
        message(chat, "Hi " + name + "! How can we help you" + (orderId.isEmpty() ? "" : " with this order") + "?", "1", topicReplies(), false, false);
        s.help.chats.put(customer, chat);
        return chat;
    }

    static boolean closed(Chat chat) {
        return !chat.messages.isEmpty() && chat.messages.get(chat.messages.size() - 1).optString("chat_closed").equals("1");
    }

    static JSONObject chatReply(Store s, String customer, Chat chat) throws Exception {
        JSONObject reply = new JSONObject().put("chat", new JSONArray(chat.messages));
        OrdersApi.Order o = latestOrder(s, customer, chat.orderId);
        if (!chat.orderId.isEmpty() && o != null) reply.put("order", orderCard(o)).put("order_position", 0);
        return reply;
    }

    static JSONObject helpCenter(Store s, StubServer.Request r) throws Exception {
        String customer = r.customer();
        String type = r.get("type");
        switch (type) {
            case "get_topics": {
                JSONArray topics = new JSONArray();
                for (String[] t : TOPICS) topics.put(new JSONObject().put("id", t[0]).put("topics", t[1]).put("image", "https://img.bookchor.example/help/" + t[0] + ".png"));
                JSONObject reply = new JSONObject().put("topics", topics).put("issue_resolve_que", "Still need help?")
                        .put("issue_resolve_ans", "Chat with us, we reply within minutes from 9 am to 9 pm.");
                OrdersApi.Order o = customer.equals("0") ? null : latestOrder(s, customer, "");
                if (o != null) reply.put("recent_order", orderCard(o));
                return reply;
            }
            case "get_questions": {
                JSONArray list = new JSONArray();
                for (String[] q : QUESTIONS) if (q[1].equals(r.get("parent_id"))) list.put(new JSONObject().put("id", q[0]).put("topics", q[2]));
                return new JSONObject().put("questions", list);
            }
            case "get_answer": {
                String[] q = question(r.get("question_id"));
                if (q == null) return new JSONObject().put("answer", new JSONObject().put("id", "").put("answer", "No answer found"))
                        .put("is_helpful", false).put("helpful_question", "null");
                boolean asked = false;
                for (JSONObject h : s.help.helpful) if (h.getString("customer").equals(customer) && h.getString("answer_id").equals(q[0])) asked = true;
                return new JSONObject().put("answer", new JSONObject().put("id", q[0]).put("answer", q[3]))
                        .put("is_helpful", !asked).put("helpful_question", "Was this helpful?");
            }
            case "help_answer_feedback": {
                if (question(r.get("answer_id")) == null) return new JSONObject().put("is_helpful", false).put("message", "Unknown answer");
                s.help.helpful.add(new JSONObject().put("customer", customer).put("answer_id", r.get("answer_id"))
                        .put("order_id", r.get("order_id")).put("is_helpful", r.get("is_helpful")));
                boolean yes = r.get("is_helpful").equals("1");
                return new JSONObject().put("is_helpful", false)
                        .put("message", yes ? "Thanks for your feedback" : "Sorry about that, our team will get in touch");
            }
            default:
                break;
        }
        if (!type.startsWith("chat_")) return new JSONObject().put("msg", "unknown type " + type);
        if (AccountApi.byId(s, customer) == null) return new JSONObject().put("msg", "Please login to chat with us");
        Chat chat = s.help.chats.get(customer);
        switch (type) {
            case "chat_start":
                if (chat == null || closed(chat) || !chat.orderId.equals(r.get("order_id"))) chat = newChat(s, customer, r.get("order_id"));
                break;
            case "chat_restart":
                chat = newChat(s, customer, r.get("order_id"));
                break;
            case "chat_send": {
                if (chat == null || closed(chat)) return new JSONObject().put("msg", "This chat is closed, start a new one");
                String text = r.get("message").trim();
                if (text.isEmpty()) return new JSONObject().put("msg", "Type your message");
                message(chat, text, "2", null, false, false);
                s.help.tickets.add(new JSONObject().put("customer", customer).put("message", text).put("order_id", chat.orderId).put("date", OrdersApi.now()));
                message(chat, "Thanks! Our team has your message and will reply here within 24 hours. Meanwhile, pick a topic:", "1", topicReplies(), false, false);
                break;
            }
            case "chat_quick_reply": {
                if (chat == null || closed(chat)) return new JSONObject().put("msg", "This chat is closed, start a new one");
                String id = r.get("quick_reply_id");
                if (id.startsWith("T")) {
                    String topic = id.substring(1);
                    String name = "";
                    JSONArray quick = new JSONArray();
                    for (String[] t : TOPICS) if (t[0].equals(topic)) name = t[1];
                    for (String[] q : QUESTIONS) if (q[1].equals(topic)) quick.put(new JSONObject().put("id", "Q" + q[0]).put("topics", q[2]));
                    if (name.isEmpty()) return new JSONObject().put("msg", "Unknown choice");
                    message(chat, name, "2", null, false, false);
                    message(chat, "What would you like to know about " + name.toLowerCase() + "?", "1", quick, false, false);
                } else if (id.startsWith("Q") && question(id.substring(1)) != null) {
                    String[] q = question(id.substring(1));
                    message(chat, q[2], "2", null, false, false);
                    message(chat, q[3], "1", null, true, false);
                } else {
                    return new JSONObject().put("msg", "Unknown choice");
                }
                break;
            }
            case "chat_rate": {
                if (chat == null || closed(chat)) return new JSONObject().put("msg", "This chat is closed, start a new one");
                boolean yes = r.get("rating").equals("1");
                message(chat, yes ? "Yes, it helped" : "No, it did not help", "2", null, false, false);
                if (!yes) s.help.tickets.add(new JSONObject().put("customer", customer).put("message", "answer " + r.get("message_id") + " did not help")
                        .put("order_id", chat.orderId).put("date", OrdersApi.now()));
                message(chat, yes ? "Glad we could help. Happy reading!" : "Sorry about that! Our support team will call you within 24 hours.",
                        "1", null, false, true);
                break;
            }
            default:
                return new JSONObject().put("msg", "unknown type " + type);
        }
        return chatReply(s, customer, chat);
    }

    static void register(StubServer server) {
        Store s = server.store;
        server.on("feedback.php", r -> feedback(s, r));
        server.on("help_center.php", r -> helpCenter(s, r));
        server.on("notification_status.php", r -> {
            String nid = r.get("nid");
            if (nid.isEmpty() || nid.equals("0")) return new JSONObject().put("status", false).put("msg", "no notification id");
            s.help.notifications.computeIfAbsent(nid, n -> new ArrayList<>()).add(r.get("status"));
            return new JSONObject().put("status", true);
        });
    }
}
