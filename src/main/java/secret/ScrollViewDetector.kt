/*
 * Classifies views as scroll containers by comparing their lowercased fully qualified class name
 * against fixed names, so subclasses of these widgets never match.
 */
package secret

import android.view.View

object ScrollViewDetector {
    /**
     * Entries must be lowercase, since lookups use lowercased class names.
     */
    val scrollViewClassNames = arrayListOf(
        // Old Android support
        "android.support.v4.widget.nestedscrollview",
        // Android X
        "androidx.core.widget.nestedscrollview",
        // standard
        "android.widget.scrollview",
        "android.widget.horizontalscrollview",
    )

    fun isScrollView(view: View?): Boolean =
        getLowerCaseClassName(view).let {
            scrollViewClassNames.contains(it)
        }

    /**
     * Same test, but without the horizontal scroll view.
     */
    internal fun isStandardScrollView(view: View): Boolean =
        getLowerCaseClassName(view).let {
            it == "android.widget.scrollview" ||
                    it == "android.support.v4.widget.nestedscrollview" ||
                    it == "androidx.core.widget.nestedscrollview"
        }

    internal fun getLowerCaseClassName(view: Any?): String {
        // Null yields an empty string, which matches no list entry.
        if (view == null) {
            return ""
        }
        return (view.javaClass.name).lowercase()
    }
}
