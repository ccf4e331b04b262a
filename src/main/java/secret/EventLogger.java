package secret;

import com.fensaza.insights.events.VWOLog;

public final class EventLogger {
    static public void logEventDetails(SdkStateHolder sdkStateHolder, StringBuilder sb, VWOLog vwoLog, String url, boolean z) {
        sb.append(sdkStateHolder.getCurrentState());
        vwoLog.d(url, sb.toString(), z);
    }
}
