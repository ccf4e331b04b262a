package secret

import android.view.View
import android.view.ViewGroup
import com.fensaza.insights.R

/** Names a view by its place in the view tree, e.g. "DecorView/LinearLayout[0]/Button[2]#login". */
object ViewPathBuilder {
    fun buildPath(view: View): String {
        val parts = ArrayList<String>()
        var current: View? = view
        while (current != null) {
            val parent = current.parent
            val index = if (parent is ViewGroup) "[${parent.indexOfChild(current)}]" else ""
            parts.add(current.javaClass.simpleName + index + idName(current))
            current = parent as? View
        }
        return parts.asReversed().joinToString("/")
    }

    /** the view's masking tag (R.id.hideViewId), else its plain tag, else "" */
    fun buildTag(view: View): String = (view.getTag(R.id.hideViewId) ?: view.tag)?.toString() ?: ""

    private fun idName(view: View): String {
        if (view.id == View.NO_ID) return ""
        if ((view.id ushr 24) == 0) return "#" + view.id
        return try {
            "#" + view.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {
            "#" + view.id
        }
    }
}
