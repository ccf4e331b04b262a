/*
 * Walks a view hierarchy depth-first and collects the EditText views that are currently shown.
 */
package secret

import android.view.View
import android.view.ViewGroup
import android.widget.EditText

class EditTextFinder {
    fun findEditTexts(root: ViewGroup): ArrayList<View> {
        val foundViews = ArrayList<View>()
        val count = root.childCount
        if (count > 0) {
            for (i in 0 until count) {
                val currentView = root.getChildAt(i)
                // ViewGroups are recursed into but never added themselves. A leaf EditText is
                // added only when isShown is true, which also requires its ancestors to be
                // visible.
                if (currentView is ViewGroup) {
                    foundViews.addAll(findEditTexts(currentView))
                } else if (currentView is EditText && currentView.isShown) {
                    foundViews.add(currentView)
                }
            }
        }
        return foundViews
    }
}
