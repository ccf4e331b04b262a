/*
 * A ListView that measures itself tall enough for all its rows, for use inside another scrolling
 * container.
 */
package lorvelix.bookchor.newDesignbynav.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

public class NonScrollListView extends ListView {


    public NonScrollListView(Context context) {
        super(context);
    }

    public NonScrollListView (Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollListView (Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure (int widthMeasureSpec, int heightMeasureSpec) {

        // Calculated a very large height for list view..
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.LayoutParams params = getLayoutParams();
        // Fixes the layout height to the full measured height, so the parent lays out every row.
        params.height = getMeasuredHeight();

    }

}
