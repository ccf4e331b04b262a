package bookchor.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the server of the session-recording SDK (com.fensaza.insights / secret), which can't be had:
 * plain Java on loopback, in memory. It has its own port because the SDK's addresses have their own shape
 * (https://&lt;server&gt;/appsettings, .../appanalyze): the app points the SDK at it with
 * -Dinsights.server_url=http://127.0.0.1:PORT (see secret.UrlEndpoint).
 * <ul>
 * <li>GET /appsettings?a=&amp;i=&amp;platform=&amp;type=&amp;os=: the settings of that account's app: one main campaign with
 * its preferences ("pref"), the sampling percent (mpc_a) and the upload server (as, this server). Each account/app
 * gets its settings on first sight; {@link #app} changes them (switch off, fail, send a malformed reply...).</li>
 * <li>POST /appanalyze (multipart: platform, type, i, a, start_time, end_time, mie, re = the events, ssz = the
 * screenshots' zip): kept in {@link #uploads}, with the events and the screenshots unpacked.</li>
 * <li>POST /appsession?a=&amp;i=: a device report, kept in {@link #deviceReports}.</li>
 * </ul>
 * Run: java bookchor.server.InsightsServer [port]
 */
public class InsightsServer {

    /** The settings the server keeps for one account's app. */
    public static class App {
        public final String accountId;
        public final String appId;
        public String campaignId;
        /** false: the reply names no main campaign (the SDK stays off) */
        public boolean active = true;
        /** percent of sessions recorded */
        public int samplingPercent = 100;
        /** screenshots (isASCE), events stored (isDBFE), custom events (isHPE), crashes (isCCE), ANRs (isACE) */
        public boolean screenshots = true, events = true, customEvents = true, crashes = true, anrs = true;
        /** seconds between time-based uploads (uTI) */
        public long uploadIntervalSeconds = 60;
        /** the segment the sessions must match (segment_dsl), and the screens/views hidden in screenshots (config_segment_dsl) */
        public JSONObject segment, hideRules;
        /** "": a good reply; "error": HTTP 500 with no body; "malformed": a reply that isn't JSON */
        public String failure = "";

        App(String accountId, String appId, String campaignId) {
            this.accountId = accountId;
            this.appId = appId;
            this.campaignId = campaignId;
        }
    }

    /** One upload as it arrived. */
    public static class Upload {
        public final Map<String, String> fields = new LinkedHashMap<>();
        /** the events ("re"), each {"event": {"name", "props"}} */
        public JSONArray events = new JSONArray();
        /** the screenshots of the zip ("ssz"), by file name */
        public final Map<String, byte[]> screenshots = new LinkedHashMap<>();

        public String account() { return fields.get("a"); }

        /** the names of the events, in order */
        public List<String> eventNames() {
            List<String> names = new ArrayList<>();
            for (int i = 0; i < events.length(); i++) names.add(eventOf(i).optString("name"));
            return names;
        }

        /** the screen (activity) each event names, in order */
        public List<String> screens() {
            List<String> names = new ArrayList<>();
            for (int i = 0; i < events.length(); i++) {
                JSONObject props = eventOf(i).optJSONObject("props");
                names.add(props == null ? "" : props.optString("vwo_sName"));
            }
            return names;
        }

        public JSONObject eventOf(int i) {
            JSONObject e = events.optJSONObject(i);
            if (e == null) return new JSONObject();
            return e.has("event") ? e.optJSONObject("event") : e;
        }

        @Override
        public String toString() {
            return "upload a=" + fields.get("a") + " i=" + fields.get("i") + " " + fields.get("start_time") + ".." + fields.get("end_time")
                    + " events=" + eventNames() + " screens=" + new java.util.LinkedHashSet<>(screens()) + " screenshots=" + screenshots.keySet();
        }
    }

    public final Map<String, App> apps = new HashMap<>();
    /** every settings request: its query fields */
    public final List<Map<String, String>> settingsRequests = Collections.synchronizedList(new ArrayList<>());
    public final List<Upload> uploads = Collections.synchronizedList(new ArrayList<>());
    public final List<JSONObject> deviceReports = Collections.synchronizedList(new ArrayList<>());
    /** print each request as it comes */
    public boolean verbose = Boolean.getBoolean("insights.server.verbose");
    private int nextCampaign = 101;
    private HttpServer server;
    private int port;

    /** the settings of an account's app (made on first use) */
    public synchronized App app(String accountId, String appId) {
        return apps.computeIfAbsent(accountId + "/" + appId, k -> new App(accountId, appId, String.valueOf(nextCampaign++)));
    }

    public int start(int wanted) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", wanted), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        port = server.getAddress().getPort();
        return port;
    }

    /** the value for -Dinsights.server_url */
    public String url() {
        return "http://127.0.0.1:" + port;
    }

    public void stop() {
        server.stop(0);
    }

    /** all events uploaded for an account, in order of arrival */
    public List<JSONObject> events(String accountId) {
        List<JSONObject> all = new ArrayList<>();
        synchronized (uploads) {
            for (Upload u : uploads) {
                if (!accountId.equals(u.account())) continue;
                for (int i = 0; i < u.events.length(); i++) all.add(u.eventOf(i));
            }
        }
        return all;
    }

    void serve(HttpExchange exchange) {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            int code = 200;
            String reply;
            if (path.endsWith("/appsettings")) {
                settingsRequests.add(query);
                App app = app(query.getOrDefault("a", ""), query.getOrDefault("i", ""));
                if (verbose) System.out.println("[insights] settings request " + query);
                if (app.failure.equals("error")) {
                    code = 500;
                    reply = "";
                } else if (app.failure.equals("malformed")) {
                    reply = "{\"ts\": 1, \"campaigns\": [";
                } else {
                    reply = settings(app).toString();
                }
            } else if (path.endsWith("/appanalyze")) {
                Upload upload = readUpload(exchange.getRequestHeaders().getFirst("Content-Type"), body.toByteArray());
                uploads.add(upload);
                if (verbose) System.out.println("[insights] " + upload);
                reply = new JSONObject().put("status", "ok").put("events", upload.events.length()).put("screenshots", upload.screenshots.size()).toString();
            } else if (path.endsWith("/appsession")) {
                JSONObject report = new JSONObject(body.toString(StandardCharsets.UTF_8)).put("a", query.get("a")).put("i", query.get("i"));
                deviceReports.add(report);
                reply = new JSONObject().put("status", "ok").toString();
            } else {
                code = 404;
                reply = new JSONObject().put("msg", "no such path: " + path).toString();
            }
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
            exchange.close();
        }
    }

    /** the settings reply for an app, as the SDK's SettingsFetchCoroutine reads it */
    JSONObject settings(App app) throws Exception {
        JSONArray campaigns = new JSONArray();
        if (app.active) {
            JSONObject pref = new JSONObject()
                    .put("sCS", 0).put("iT", "jpg").put("ssTI", 300).put("iQP", 50).put("iMH", 1080)
                    .put("isASCE", app.screenshots ? 1 : 0).put("isDBFE", app.events ? 1 : 0).put("isHPE", app.customEvents ? 1 : 0)
                    .put("isESSE", 0).put("isCCE", app.crashes ? 1 : 0).put("isACE", app.anrs ? 1 : 0)
                    .put("uTI", app.uploadIntervalSeconds).put("aTH", new JSONArray())
                    .put("sITO", 30).put("sETO", 120).put("sBS", 20).put("eBS", 10).put("aK", 0);
            JSONObject campaign = new JSONObject().put("main", true).put("id", app.campaignId).put("pref", pref);
            if (app.segment != null) campaign.put("segment_dsl", app.segment);
            if (app.hideRules != null) campaign.put("config_segment_dsl", app.hideRules);
            campaigns.put(campaign);
        }
        return new JSONObject()
                .put("ts", System.currentTimeMillis() / 1000)
                .put("campaigns", campaigns)
                .put("mpc_a", app.samplingPercent)
                .put("as", "127.0.0.1:" + port)
                .put("loc", new JSONObject())
                .put("rdbg", 0)
                .put("i", new JSONObject().put("cra", new JSONObject().put("e", 0)));
    }

    static Map<String, String> form(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null) return out;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            if (eq <= 0) continue;
            out.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    /** reads a multipart body: the text fields, the events and the screenshots of the zip */
    static Upload readUpload(String contentType, byte[] body) throws Exception {
        Upload upload = new Upload();
        String boundary = null;
        for (String p : (contentType == null ? "" : contentType).split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) boundary = p.substring("boundary=".length()).replace("\"", "");
        }
        if (boundary == null) throw new IllegalArgumentException("not multipart: " + contentType);
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(content))) {
                    ZipEntry entry;
                    while ((entry = zip.getNextEntry()) != null) {
                        upload.screenshots.put(entry.getName().substring(entry.getName().lastIndexOf('/') + 1), zip.readAllBytes());
                    }
                }
                upload.fields.put(name, fileName);
            } else {
                upload.fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
        String re = upload.fields.get("re");
        if (re != null && !re.isEmpty()) upload.events = new JSONArray(re);
        return upload;
    }

    static String attribute(String headers, String key) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) continue;
            for (String p : line.split(";")) {
                p = p.trim();
                if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    public static void main(String[] args) throws Exception {
        InsightsServer server = new InsightsServer();
        server.verbose = true;
        int port = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Insights SDK stand-in server on " + server.url() + " (-Dinsights.server_url=" + server.url() + ")");
    }
}
