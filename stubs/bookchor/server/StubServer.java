package bookchor.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * Stand-in for the Bookchor server, which can't be had: plain Java on loopback, in memory.
 * Each area of the app registers its paths (the script name of Constants.URL_*, e.g. "inapp_update.php",
 * or a Retrofit path such as "v3/homepage_vs.php") with a handler that computes the reply from what the app sent.
 * Run: java bookchor.server.StubServer [port]; the app finds it through -Dbookchor.base_url=http://127.0.0.1:PORT/webservices/
 */
public class StubServer {

    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** One call: the form fields, read back the way Utils.encryptedValue writes them. */
    public static class Request {
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final String token;

        Request(String path, String body, String query, String token) {
            this.path = path;
            this.token = token == null ? "0" : decrypt(token);
            for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
                int eq = part.indexOf('=');
                if (eq <= 0) continue;
                String key = URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8);
                params.put(key, decrypt(URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8)));
            }
        }

        public String get(String key) {
            String value = params.get(key);
            return value == null ? "" : value;
        }

        /** the customer id of the caller: the "token" header, else a customer_id/user_id field; "0" is a guest */
        public String customer() {
            if (!token.isEmpty() && !token.equals("0")) return token;
            String id = get("customer_id").isEmpty() ? get("user_id") : get("customer_id");
            return id.isEmpty() ? "0" : decrypt(id);
        }
    }

    static final byte[] KEY = "BookChor@2015key".getBytes(StandardCharsets.UTF_8);

    public static String encrypt(String value) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** plain values, and values encrypted once or twice, all come back plain */
    public static String decrypt(String value) {
        for (int i = 0; i < 2; i++) {
            try {
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"));
                value = new String(cipher.doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
            } catch (Exception e) {
                return value;
            }
        }
        return value;
    }

    final Map<String, Handler> handlers = new HashMap<>();
    public final Store store = new Store();
    HttpServer server;

    public StubServer() {
        StartApi.register(this);
        OrdersApi.register(this);
        WalletApi.register(this);
        CartApi.register(this);
        BrowseApi.register(this);
        HomeApi.register(this);
        AccountApi.register(this);
        EarnApi.register(this);
        HelpApi.register(this);
        WishlistApi.register(this);
        BookShelfApi.register(this);
        // each area adds its register(this) line above this comment
    }

    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    public int start(int port) throws Exception {
        String[] recording = System.getProperty("bookchor.recording", "").split(":", 2);
        if (recording.length == 2) {
            store.recording = "1";
            store.recordingAccountId = recording[0];
            store.recordingAppId = recording[1];
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    void serve(HttpExchange exchange) {
        try {
            String path = exchange.getRequestURI().getPath();
            String name = path.startsWith("/webservices/") ? path.substring("/webservices/".length()) : path.substring(1);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            Handler handler = handlers.get(name);
            int code = 200;
            String reply;
            if (handler == null) {
                code = 404;
                reply = new JSONObject().put("msg", "no such path: " + name).toString();
            } else {
                Request request = new Request(name, body.toString(StandardCharsets.UTF_8), exchange.getRequestURI().getRawQuery(),
                        exchange.getRequestHeaders().getFirst("token"));
                Object result;
                synchronized (store) {
                    result = handler.handle(request);
                }
                reply = result.toString();
            }
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", (reply.startsWith("<") ? "text/html" : "application/json") + "; charset=utf-8");
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
            exchange.close();
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer();
        int port = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Bookchor stand-in server on http://127.0.0.1:" + port + "/webservices/");
    }
}
