package secret

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import java.lang.ref.WeakReference

/** Paints the masked views of a window over its screenshot (the canvas is already moved to the window's place). */
internal class WindowRenderer(private val canvas: Canvas) {
    private val paint = Paint().apply {
        color = Color.DKGRAY
        style = Paint.Style.FILL
    }

    /**
     * @param points the views to mask
     * @param roots all windows of the screen
     * @param xy where the window's root view sits in its window
     */
    fun render(points: List<WeakReference<View>>, roots: List<WindowInfo>, xy: IntArray) {
        for (ref in points) {
            val view = ref.get() ?: continue
            if (!view.isShown) continue
            val location = IntArray(2)
            view.getLocationInWindow(location)
            val left = location[0] - xy[0]
            val top = location[1] - xy[1]
            canvas.drawRect(Rect(left, top, left + view.width, top + view.height), paint)
        }
    }
}
