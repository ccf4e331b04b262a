package secret

import android.graphics.PointF
import android.graphics.Rect
import android.view.View
import org.json.JSONArray
import org.json.JSONObject
import java.lang.ref.WeakReference

/** What a touch hit (filled by ViewHitTester.hitTest): the view, where it sits and where it was touched. */
class HitInfo {
    @JvmField var viewRef: WeakReference<View>? = null
    @JvmField var viewClassName: String? = null
    @JvmField var parentClassName: String? = null
    /** the touch on the screen */
    @JvmField var touchPoint: PointF? = null
    /** the touch within the view */
    @JvmField var relativeTouchPoint: PointF? = null
    /** the view's bounds on the screen */
    @JvmField var bounds: Rect? = null
    @JvmField var parentBounds: Rect? = null
    @JvmField var viewWidth: Int = 0
    @JvmField var viewHeight: Int = 0
    @JvmField var viewText: String? = null
    @JvmField var xmlId: String? = null
    @JvmField var viewPath: String? = null
    @JvmField var viewTag: String? = null

    val hitViewRef: WeakReference<View>? get() = viewRef

    val viewBounds: Rect? get() = bounds

    /** the part of the view that is visible on the screen */
    val visibleBounds: Rect?
        get() {
            val view = viewRef?.get() ?: return bounds
            val rect = Rect()
            return if (view.getGlobalVisibleRect(rect)) rect else bounds
        }

    /** id, tag, class, size and state of the view; "masked" for a text field or a view tagged R.id.hideViewId */
    val viewMetadata: JSONObject
        get() {
            val view = viewRef?.get()
            return JSONObject()
                .put("id", xmlId ?: "")
                .put("tag", viewTag ?: "")
                .put("cls", viewClassName ?: "")
                .put("pcls", parentClassName ?: "")
                .put("wh", JSONArray().put(viewWidth).put(viewHeight))
                .put("enabled", view?.isEnabled ?: true)
                .put("clickable", view?.isClickable ?: false)
                .put("masked", view != null && ViewFinder().findViews(view).contains(view))
                .put("scrollable", view != null && (ScrollViewDetector.isScrollView(view) || view.canScrollVertically(1) ||
                        view.canScrollVertically(-1) || view.canScrollHorizontally(1) || view.canScrollHorizontally(-1)))
        }

    /** where in the view the touch was */
    val tapMetadata: JSONObject
        get() {
            val point = relativeTouchPoint
            return JSONObject().put("rxy", if (point == null) JSONArray() else JSONArray().put(point.x.toDouble()).put(point.y.toDouble()))
        }
}
