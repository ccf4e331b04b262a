package secret

import android.graphics.Rect
import android.view.View
import android.view.WindowManager

/** A window on the screen: its root view, its bounds (relative to the top-left window) and its layout parameters. */
class WindowInfo(
    @JvmField val view: View,
    @JvmField val bounds: Rect,
    @JvmField val layoutParams: WindowManager.LayoutParams
) {
    val params: WindowManager.LayoutParams get() = layoutParams

    /** a dialog's window (an application sub-window), not an activity's own window */
    fun isDialogWindow(): Boolean = layoutParams.type == WindowManager.LayoutParams.TYPE_APPLICATION
}
