/*
 * Finds the view under a screen point in a view hierarchy and describes it in a HitInfo: class
 * names, screen bounds, the touch point both absolute and relative to the view, text, an id built
 * from the resource name, and a path and tag. hitTest first lets recordTopViewAt store a hit in
 * the shared hitView and falls back to findViewAt, then keeps the result in lastHitInfo. Both
 * searches walk children in index order and test the point against getViewBounds.
 */
package secret

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.PointF
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.lang.ref.WeakReference

internal object ViewHitTester {
    /**
     * Weak, so holding the last match does not keep a detached view alive.
     */
    var hitView = WeakReference<View?>(null)
    var lastHitInfo: HitInfo? = null

    fun hitTest(
        parent: View,
        coordinatesOnScreen: PointF
    ): HitInfo? {


        val hitInfo = HitInfo()

        val x = coordinatesOnScreen.x
        val y = coordinatesOnScreen.y

        // Reset hit view
        hitView = WeakReference(null)

        // A root that is not a ViewGroup gives null. hitView has just been cleared, so no hit from
        // an earlier call carries over, and findViewAt runs only when recordTopViewAt stores
        // nothing.
        if (parent !is ViewGroup) return null

        // Recursive search for top view
        recordTopViewAt(parent, x, y)

        // Find view at point
        val foundView = hitView.get() ?: findViewAt(parent, x, y) ?: return null

        // Parent handling
        val parentView = foundView.parent as? ViewGroup
        parentView?.let { vp ->
            val loc = IntArray(2)
            vp.getLocationOnScreen(loc)
            // Screen location plus size: a location of (0, 200) with a size of 1080x600 gives
            // Rect(0, 200, 1080, 800).
            hitInfo.parentBounds = Rect(loc[0], loc[1], loc[0] + vp.width, loc[1] + vp.height)
        }

        // Get bounds
        val loc = IntArray(2)
        val width = foundView.width
        val height = foundView.height

        hitInfo.viewWidth = width
        hitInfo.viewHeight = height

        foundView.getLocationOnScreen(loc)
        // A touch at (150, 420) on a view located at (100, 400) gives a relative point of (50,
        // 20).
        val relX = coordinatesOnScreen.x - loc[0]
        val relY = coordinatesOnScreen.y - loc[1]

        // Populate HitInfo
        hitInfo.viewRef = WeakReference(foundView)
        // These are simple class names, such as AppCompatButton, without the package.
        hitInfo.viewClassName = foundView.javaClass.simpleName
        parentView?.let { hitInfo.parentClassName = it.javaClass.simpleName }
        hitInfo.touchPoint = PointF(coordinatesOnScreen.x, coordinatesOnScreen.y)
        hitInfo.relativeTouchPoint = PointF(relX, relY)
        hitInfo.bounds = Rect(loc[0], loc[1], loc[0] + width, loc[1] + height)
        // Views that are not a TextView, and null text, give an empty string.
        hitInfo.viewText = (foundView as? TextView)?.text?.toString() ?: ""
        // XML resource ID
        var context: Context? = foundView.context
        var activity: Activity? = null
        // A view's context may wrap its Activity, so base contexts are unwrapped until an Activity
        // appears or the chain ends.
        while (context is ContextWrapper) {
            if (context is Activity) {
                activity = context
                break
            }
            context = context.baseContext
        }
        // The id is the package part, a dot, the activity's localClassName, a colon, then the
        // entry: "com.app:id/btn" in activity "ui.Main" gives "com.app.ui.Main:id/btn". Without an
        // Activity it is empty.
        val xmlId = activity?.localClassName?.let {
            // getResourceName throws for a view without a resource id, and the id becomes "Not
            // Defined".
            try {
                val fullName = foundView.context.resources.getResourceName(foundView.id).trim()
                fullName.substringBefore(":").trim() + "." + it + ":" + fullName.substringAfter(":").trim()
            } catch (e: Exception) {"Not Defined"}

        } ?: ""

        hitInfo.xmlId = xmlId

        // View path and tag
        hitInfo.viewPath = ViewPathBuilder.buildPath(foundView)
        hitInfo.viewTag = ViewPathBuilder.buildTag(foundView)

        lastHitInfo = hitInfo
        return hitInfo
    }

    /**
     * Bounds in window coordinates, with left and top moved in by the hidden part of the view. A
     * view at (0, 100), measured 200x300, with a 200x250 visible rect gets top = 300 - 250 + 100 =
     * 150, while bottom stays 100 + 300 = 400.
     */
    fun getViewBounds(view: View): Rect {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val rect = Rect()
        view.getLocalVisibleRect(rect)
        val width = rect.right - rect.left
        val height = rect.bottom - rect.top
        val top = view.measuredHeight - height + location[1]
        val left = view.measuredWidth - width + location[0]
        val right = location[0] + view.width
        val bottom = location[1] + view.height
        return Rect(left, top, right, bottom)
    }

    /**
     * Depth-first search: a ViewGroup child is descended into but never tested itself. The first
     * shown leaf containing the point is stored, but the return ends only this level, so a later
     * sibling subtree can overwrite hitView with its own match.
     */
    fun recordTopViewAt(parent: ViewGroup, x: Float, y: Float) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child is ViewGroup) {
                recordTopViewAt(child, x, y)
            } else if (getViewBounds(child).contains(x.toInt(), y.toInt()) && child.isShown) {
                hitView = WeakReference(child)
                return
            }
        }
    }

    /**
     * Returns the first hit in child order. A nested result counts only if it is shown, while a
     * leaf child counts on bounds alone. When no child hits, the group itself is returned if its
     * own bounds contain the point.
     */
    fun findViewAt(parent: ViewGroup, x: Float, y: Float): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child is ViewGroup) {
                val found = findViewAt(child, x, y)
                if (found != null && found.isShown == true) return found
            } else {
                if (getViewBounds(child).contains(x.toInt(), y.toInt())) return child
            }
        }
        return if (getViewBounds(parent).contains(x.toInt(), y.toInt())) parent else null
    }


}
