// Stand-in for SwipeStack (link.fls:swipestack is not served here): only the members the app uses.
package link.fls.swipestack;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * A stack of cards from an Adapter: the top card (the item at the current position) lies over the next ones. Dragging
 * it past a third of the width, or swipeTopViewToLeft/Right(), throws it out to that side; the listener hears which
 * item went which way, the next item becomes the top, and onStackEmpty follows the last one.
 */
public class SwipeStack extends ViewGroup {

    public interface SwipeStackListener {
        void onViewSwipedToLeft(int position);

        void onViewSwipedToRight(int position);

        void onStackEmpty();
    }

    private static final int STACK_SIZE = 3;
    private static final long ANIMATION_DURATION = 300L;

    private Adapter adapter;
    private SwipeStackListener listener;
    private int currentPosition;
    private int nextAdapterPosition;
    private View topView;
    private boolean swiping;
    private float downX;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            resetStack();
        }

        @Override
        public void onInvalidated() {
            resetStack();
        }
    };

    public SwipeStack(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeStack(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipToPadding(false);
        setClipChildren(false);
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        currentPosition = 0;
        resetStack();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setListener(SwipeStackListener listener) {
        this.listener = listener;
    }

    /** Rebuilds the stack from the current position. */
    public void resetStack() {
        removeAllViews();
        topView = null;
        swiping = false;
        nextAdapterPosition = currentPosition;
        fill();
    }

    private void fill() {
        while (adapter != null && getChildCount() < STACK_SIZE && nextAdapterPosition < adapter.getCount()) {
            View v = adapter.getView(nextAdapterPosition, null, this);
            LayoutParams lp = v.getLayoutParams();
            if (lp == null) {
                lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }
            addViewInLayout(v, 0, lp, true); // below the cards already there
            nextAdapterPosition++;
        }
        topView = getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        int maxW = 0;
        int maxH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            LayoutParams lp = c.getLayoutParams();
            int cw = lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(Math.max(0, w - getPaddingLeft() - getPaddingRight()),
                    lp.width == LayoutParams.MATCH_PARENT && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
                            ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            int ch = lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(Math.max(0, h - getPaddingTop() - getPaddingBottom()),
                    MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED
                            : (lp.height == LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST));
            c.measure(cw, ch);
            maxW = Math.max(maxW, c.getMeasuredWidth());
            maxH = Math.max(maxH, c.getMeasuredHeight());
        }
        int spacing = dp(8) * (STACK_SIZE - 1);
        setMeasuredDimension(resolveSize(maxW + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(maxH + spacing + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View c = getChildAt(i);
            int depth = count - 1 - i; // 0 = top card
            int left = getPaddingLeft() + (width - getPaddingLeft() - getPaddingRight() - c.getMeasuredWidth()) / 2;
            int top = getPaddingTop() + dp(8) * depth;
            c.layout(left, top, left + c.getMeasuredWidth(), top + c.getMeasuredHeight());
            float scale = 1f - 0.05f * depth;
            c.setScaleX(scale);
            c.setScaleY(scale);
        }
    }

    public void swipeTopViewToRight() {
        swipeTopView(true);
    }

    public void swipeTopViewToLeft() {
        swipeTopView(false);
    }

    private void swipeTopView(final boolean right) {
        if (topView == null || swiping) {
            return;
        }
        swiping = true;
        final View view = topView;
        float distance = Math.max(getWidth(), view.getWidth()) * 1.5f + view.getWidth();
        view.animate().cancel();
        view.animate().translationX(right ? distance : -distance).rotation(right ? 20f : -20f)
                .setDuration(ANIMATION_DURATION).withEndAction(() -> onSwiped(view, right)).start();
    }

    private void onSwiped(View view, boolean right) {
        int position = currentPosition;
        removeView(view);
        currentPosition++;
        swiping = false;
        fill();
        if (listener != null) {
            if (right) {
                listener.onViewSwipedToRight(position);
            } else {
                listener.onViewSwipedToLeft(position);
            }
            if (topView == null) {
                listener.onStackEmpty();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (topView == null || swiping) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > dp(8);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (topView == null || swiping) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getX() - downX;
                topView.setTranslationX(dx);
                topView.setRotation(20f * dx / Math.max(1, getWidth()));
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > getWidth() / 3f) {
                    swipeTopView(dx > 0);
                } else {
                    topView.animate().translationX(0f).rotation(0f).setDuration(ANIMATION_DURATION).start();
                }
                return true;
            }
            default:
                return false;
        }
    }
}
