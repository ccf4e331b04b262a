/*
 * Walks from a view up through its parents and collects each view that ScrollViewDetector reports,
 * innermost first.
 */
package secret;

import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;

public final class ViewTreeCollector {
    public final void collectScrollViews(final int depth, final View view, final ArrayList<View> scrollViews) {
        View parentView = null;
        if (view == null) {
            return;
        }
        // The starting view is checked only at depth 0, while deeper calls check just the parent,
        // so no view is added twice.
        if (depth == 0 && ScrollViewDetector.INSTANCE.isScrollView(view)) {
            scrollViews.add(view);
        }
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            parentView = (View) parent;
        }
        if (ScrollViewDetector.INSTANCE.isScrollView(parentView) && parentView != null) {
            scrollViews.add(parentView);
        }
        // The recursion ends once a parent is not a View, because parentView then stays null.
        collectScrollViews(depth + 1, parentView, scrollViews);
    }
}
