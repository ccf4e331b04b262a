/*
 * Finds views to hide by describing each view as a small attribute map and testing that map
 * against a JSON segment rule through SegmentEvaluator.
 */
package secret

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fensaza.insights.R
import java.util.Locale
import org.json.JSONObject

internal class HiddenViewFinder(
    private val activityName: String,
    private val config: JSONObject
) {
    private val viewTagKey: Int = R.id.hideViewId

    /**
     * Collects all views that match the hide configuration, traversing the hierarchy.
     */
    fun collectHiddenViews(group: ViewGroup): java.util.ArrayList<View> {
        val result = java.util.ArrayList<View>()
        val childCount = group.childCount

        // The walk is depth-first, and a matching ViewGroup is taken whole without visiting its
        // children.
        for (index in 0 until childCount) {
            val child = group.getChildAt(index)
            if (isHiddenView(child)) {
                result.add(child)
            } else if (child is ViewGroup) {
                result.addAll(collectHiddenViews(child))
            }
        }

        return result
    }

    /**
     * Returns true when a view matches the hide configuration.
     */
    fun isHiddenView(view: View): Boolean {
        // The tag key is set only when the tag under hideViewId is a String, and the text key only
        // for TextViews. The view key is the lowercased simple class name (a Button gives button),
        // and screen is the activity name.
        val tagMap = mutableMapOf<String, Any>()
        val tag = view.getTag(viewTagKey)
        if (tag != null && tag is String) {
            tagMap.put("tag", tag)
        }
        if (view is TextView) {
            tagMap.put("text", view.text.toString())
        }

        tagMap["view"] = view::class.java.simpleName.lowercase(Locale.ROOT)
        tagMap["screen"] = activityName
        val evaluator = SegmentEvaluator()
        return evaluator.matchesSegment(config, tagMap)
    }

}
