/*
 * Extends RecyclerView so that, while its flag is set (the default), every touch it dispatches
 * asks its parent not to intercept, keeping gestures inside the list; clearing the flag lets the
 * parent intercept again.
 */
package lorvelix.bookchor.newDesignbynav.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView {
    /**
     * Starts true, so parent interception stays blocked until setBottomSheetDraggable(false) is
     * called.
     */
    private boolean bottomSheetDraggable = true;

    public CustomRecyclerView(@NonNull Context context) {
        super(context);
    }

    public CustomRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Set the boolean value to the bottomSheetDraggable variable.
     * @param drag true to keep the parent from intercepting touch events.
     */
    public void setBottomSheetDraggable(boolean drag){
        bottomSheetDraggable = drag;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Applied on each event, so a change takes effect with the next touch.
        if (bottomSheetDraggable)
            getParent().requestDisallowInterceptTouchEvent(true);
        else
            getParent().requestDisallowInterceptTouchEvent(false);
        return super.dispatchTouchEvent(ev);
    }
}
