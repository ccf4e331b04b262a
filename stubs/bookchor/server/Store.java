package bookchor.server;

import java.util.HashMap;
import java.util.Map;

/** The stand-in server's in-memory data; each area adds the tables it needs. */
public class Store {
    /** the newest app version (versionCode) and whether its update popup may be skipped ("1") or not ("0") */
    public int latestVersion = 10;
    public String updateSkippable = "1";
    // each area adds its tables above this comment
}
