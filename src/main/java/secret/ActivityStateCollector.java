/*
 * Turns the last hit recorded by ViewHitTester into an ActivityDataSnapshot. Along the way it
 * turns the touch point and rectangles into JSON arrays and null strings into empty ones, and
 * INSTANCE is a shared instance with no state.
 */
package secret;

import android.app.Activity;
import android.graphics.PointF;
import android.graphics.Rect;

import org.json.JSONArray;

public final class ActivityStateCollector {
    public static final ActivityStateCollector INSTANCE = new ActivityStateCollector();

    public final ActivityDataSnapshot collectActivityState(final Activity activity) {
        // The activity is only null-checked, because all the data comes from the last hit info.
        // Null is returned when either the activity or the hit info is missing.
        if (activity == null) {
            return null;
        }
        final HitInfo lastHitInfo = ViewHitTester.INSTANCE.getLastHitInfo();
        if (lastHitInfo == null) {
            return null;
        }
        final PointF touchPoint = lastHitInfo.touchPoint;
        JSONArray pointArray;
        // A missing touch point becomes an empty array rather than null. Otherwise the array holds
        // [x, y].
        if (touchPoint == null) {
            pointArray = new JSONArray();
        }
        else {
            pointArray = new JSONArray();
            pointArray.put(Float.valueOf(touchPoint.x));
            pointArray.put(Float.valueOf(touchPoint.y));
        }
        return new ActivityDataSnapshot(InsightsUtilsKt.nullToEmpty(lastHitInfo.viewPath), InsightsUtilsKt.nullToEmpty(lastHitInfo.viewClassName), InsightsUtilsKt.nullToEmpty(lastHitInfo.viewText), this.toJsonRect(lastHitInfo.getViewBounds()), this.toJsonRect(lastHitInfo.getVisibleBounds()), pointArray, lastHitInfo.getViewMetadata(), lastHitInfo.getTapMetadata(), null);
    }

    public final JSONArray toJsonRect(final Rect rect) {
        if (rect == null) {
            return new JSONArray();
        }
        // The order is top, right, bottom, left, so new Rect(10, 20, 110, 220) gives [20, 110,
        // 220, 10], and a null rect gives [].
        final JSONArray jsonArray = new JSONArray();
        jsonArray.put(rect.top);
        jsonArray.put(rect.right);
        jsonArray.put(rect.bottom);
        jsonArray.put(rect.left);
        return jsonArray;
    }
}
