/*
 * Appends the SDK's current state to the caller's builder, changing that builder, then logs the
 * full text through VWOLog.d.
 */
package secret;

import com.fensaza.insights.events.VWOLog;

public final class EventLogger {
    static public void logEventDetails(SdkStateHolder sdkStateHolder, StringBuilder sb, VWOLog vwoLog, String tag, boolean flag) {
        sb.append(sdkStateHolder.getCurrentState());
        vwoLog.d(tag, sb.toString(), flag);
    }
}
