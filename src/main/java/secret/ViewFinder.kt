package secret

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.fensaza.insights.R

/**
 * Finds the views a screenshot masks: shown text fields and views tagged R.id.hideViewId. The host app's own
 * "hideViewId" id counts too, should its resources give that name another number than the SDK's R.
 */
class ViewFinder {
    private val appTagKey: Int = try {
        val app = getApplication()
        app.resources.getIdentifier("hideViewId", "id", app.packageName)
    } catch (e: Exception) {
        0
    }

    fun findViews(root: View): List<View> {
        val found = ArrayList<View>()
        collect(root, found)
        return found
    }

    private fun isTagged(view: View): Boolean =
        view.getTag(R.id.hideViewId) != null || (appTagKey != 0 && appTagKey != R.id.hideViewId && view.getTag(appTagKey) != null)

    private fun collect(view: View, found: MutableList<View>) {
        if (!view.isShown) return
        if (isTagged(view) || view is EditText) {
            found.add(view)
            return
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) collect(view.getChildAt(i), found)
        }
    }
}
