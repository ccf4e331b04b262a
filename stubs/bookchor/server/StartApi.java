package bookchor.server;

import org.json.JSONObject;

/** The start path: the update check that SplashScreen makes, and the web site's pages. */
class StartApi {
    static void register(StubServer s) {
        s.on("inapp_update.php", r -> new JSONObject()
                .put("android", String.valueOf(s.store.latestVersion))
                .put("skip", s.store.updateSkippable)
                .put("banner_path", "")
                .put("height", "600")
                .put("width", "500"));
        s.on("terms-and-conditions", r -> "<html><body><h1>Terms &amp; Conditions</h1><p>Books are sold as described.</p></body></html>");
    }
}
