/*
 * Renders an activity's visible windows into one RGB_565 bitmap. captureBitmap gets the root
 * windows from ActivityViewInspector and may reorder stacked dialogs. For each window it draws a
 * dim overlay if one is requested, draws the view at its bounds offset, and lets WindowRenderer
 * handle the collected views to mask. checkScreenBlocked runs before and after drawing and aborts
 * with RestrictedActivityException when the top window is a dialog on a screen that the server
 * configuration matches.
 */
package secret

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import com.fensaza.insights.VWOInsights
import java.lang.ref.WeakReference

internal class ScreenCapture {

    /**
     * Returns the lowercase class name of the activity that owns the window's first child. If that
     * context is not an activity it falls back to the current activity, then to
     * UNKNOWN_ACTIVITY_NAME. It returns empty when the root is not a ViewGroup or has no children.
     */
    fun getActivityName(window: WindowInfo): String {
        val root = window.view as? ViewGroup ?: return ""
        if (root.childCount == 0) return ""
        return if (root.getChildAt(0).context is Activity) {
            (root.getChildAt(0).context as Activity).javaClass.name.lowercase()
        } else {
            val current = CurrentActivityTracker.currentActivity()
            if (current != null) current.javaClass.name.lowercase()
            else
                "UNKNOWN_ACTIVITY_NAME"
        }
    }


    @Throws(InterruptedException::class)
    fun captureBitmap(activity: Activity): Bitmap {

        val roots = ActivityViewInspector.getVisibleRootViews(activity)
        if (roots.isEmpty()) throw ScreenshotException("Unable to capture any view data in $activity")

        // When the first two windows are both dialogs, the order is reversed if the first resolves
        // to CurrentActivityTracker.defaultName(). This changes the draw order and which window
        // checkScreenBlocked treats as topmost.
        if (roots.size > 1){
            if (roots[0].isDialogWindow() && roots[1].isDialogWindow()){
                //when dialog on dialog
                if (getActivityName(roots[0]) == CurrentActivityTracker.defaultName()) {
                    roots.reverse()
                }
            }
        }


        checkScreenBlocked(roots)

        // The bitmap spans from the origin to the furthest window edge, e.g. windows ending at
        // right 1080 and 900 give a width of 1080.
        val maxWidth = roots.maxOf { it.bounds.right }
        val maxHeight = roots.maxOf { it.bounds.bottom }

        val target = Bitmap.createBitmap(maxWidth, maxHeight, Bitmap.Config.RGB_565)
        val config = ScreenCaptureConfig

        val total = roots.size - 1
        for (i in 0..total) {
            val window = roots[i]
            val points = mutableListOf<WeakReference<View>>()
            val activityName = getActivityName(window)

            val hiddenViews = mutableListOf<View>()
            // Views to mask come from the server-configured hiding rules when a payload exists,
            // plus EditTexts when maskEditTexts is set. ViewFinder results are added only when
            // maskEditTexts is off and maskOtherViews is on.
            VWOInsights.GlobalState.serverConfiguration?.rawPayload?.let {
                val hiddenViewFinder = HiddenViewFinder(activityName, it)
                hiddenViews += if (window.view is ViewGroup) hiddenViewFinder.collectHiddenViews(window.view) else if (hiddenViewFinder.isHiddenView(window.view)) arrayListOf(window.view) else mutableListOf()
            }

            if (config.maskEditTexts){
                val editTextFinder = EditTextFinder()
                hiddenViews += when(window.view){
                    is EditText -> arrayListOf(window.view)
                    is ViewGroup -> editTextFinder.findEditTexts(window.view)
                    else -> mutableListOf()
                }
            }

            if (!config.maskEditTexts && config.maskOtherViews){
                val viewFinder = ViewFinder()
                hiddenViews += viewFinder.findViews(window.view)
            }

            points += hiddenViews.map { WeakReference(it) }

            //window manager coordinates
            val xy = IntArray(2) { 0 }
            window.view.getLocationInWindow(xy)

            //get dim amount or overlay for each window
            if ((window.params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND) == WindowManager.LayoutParams.FLAG_DIM_BEHIND) {
                val canvas = Canvas(target)
                // dimAmount scales the black overlay's alpha, e.g. 0.5 gives 127, darkening
                // everything already drawn beneath this window.
                val lum = (255 * window.params.dimAmount).toInt()
                canvas.drawARGB(lum, 0, 0, 0)
            }

            // put each window data to bitmap
            val canvas = Canvas(target)
            canvas.translate(window.bounds.left.toFloat(), window.bounds.top.toFloat())
            window.view.draw(canvas)

            // Receives the views to mask as weak references, along with all windows and this
            // window's in-window offset.
            WindowRenderer(canvas).render(points, roots, xy)
        }

        checkScreenBlocked(roots)
        return target
    }

    /**
     * throws [RestrictedActivityException] when the topmost window is a dialog window on a screen
     * matched by the server configuration.
     */
    fun checkScreenBlocked(roots: List<WindowInfo>) {
        if (roots.size == 0){
            return
        }
        // The last window in the list is treated as the topmost.
        val topWindow = roots[roots.lastIndex]
        val activityName = getActivityName(topWindow)
        VWOInsights.GlobalState.serverConfiguration?.rawPayload?.let {
            if (topWindow.isDialogWindow() && SegmentEvaluator().matchesSegment(it, mapOf("screen" to activityName))){
                throw RestrictedActivityException()
            }
        }
    }

}
