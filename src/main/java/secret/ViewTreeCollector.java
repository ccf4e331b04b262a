package secret;

import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;

public final class ViewTreeCollector {
    public final void collectVisibleViews(final int depth, final View view, final ArrayList<View> arrayList) {
        View view2 = null;
        if (view == null) {
            return;
        }
        if (depth == 0 && ScrollViewDetector.INSTANCE.isScrollView(view)) {
            arrayList.add(view);
        }
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            view2 = (View) parent;
        }
        if (ScrollViewDetector.INSTANCE.isScrollView(view2) && view2 != null) {
            arrayList.add(view2);
        }
        collectVisibleViews(depth + 1, view2, arrayList);
    }
}
