package lorvelix.bookchor.utilities;

import android.content.SharedPreferences;

// The reading profile of the school site (To-Be-Read list): the profile id ("0" = none), the reads target and count.
public class SchoolConstants {

    public static final String PREF_PROFILE_ID = "school_profile_id";
    public static final String PREF_TARGET_READS = "school_target_reads";
    public static final String PREF_TOTAL_READS = "school_total_reads";

    public static String TARGET_READS = "0";
    public static String TOTAL_READS = "0";

    public static class UserData {
        public static String PROFILE_ID = "0";
    }

    // reads the stored profile back into the fields
    public static void setPreferences() {
        Preferences app = Preferences.get();
        if (app == null) return;
        SharedPreferences prefs = app.getSharedPreferences();
        UserData.PROFILE_ID = prefs.getString(PREF_PROFILE_ID, "0");
        TARGET_READS = prefs.getString(PREF_TARGET_READS, "0");
        TOTAL_READS = prefs.getString(PREF_TOTAL_READS, "0");
    }
}
