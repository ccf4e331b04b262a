package lorvelix.bookchor.mainFiles;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import lorvelix.bookchor.utilities.Preferences;

import org.json.JSONArray;
import org.json.JSONObject;

// The older blocking HTTP helper, called from AsyncTasks: a form POST (or GET) with the "token" header.
public class JSONParser {

    String request(String url, String method, HashMap<String, String> params) throws Exception {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (form.length() > 0) form.append('&');
            form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
        }
        boolean get = method.equalsIgnoreCase("GET");
        HttpURLConnection conn = (HttpURLConnection) new URL(get && form.length() > 0
                ? url + (url.contains("?") ? "&" : "?") + form : url).openConnection();
        conn.setRequestMethod(get ? "GET" : "POST");
        conn.setRequestProperty("token", Preferences.getToken());
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(15000);
        if (!get) {
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = conn.getInputStream()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
        } finally {
            conn.disconnect();
        }
        return body.toString("UTF-8");
    }

    // null when the call or its reply fails
    public JSONObject makeHttpRequest(String url, String method, HashMap<String, String> params) {
        try {
            return new JSONObject(request(url, method, params));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public JSONArray makeHttpRequestArr(String url, String method, HashMap<String, String> params) {
        try {
            return new JSONArray(request(url, method, params));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
