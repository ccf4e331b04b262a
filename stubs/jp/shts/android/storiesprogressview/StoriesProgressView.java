// Stand-in for StoriesProgressView (jp.shts.android.storiesprogressview is not served here): only the members the app uses.
package jp.shts.android.storiesprogressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of bars above a story player: one bar per story, the current one filling over the story's duration.
 * When it is full the next starts and the listener hears onNext; after the last one, onComplete. reverse() goes
 * back one story (onPrev); pause()/resume() hold and continue the fill.
 */
public class StoriesProgressView extends LinearLayout {

    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    private final List<Bar> bars = new ArrayList<>();
    private long[] durations = new long[0];
    private int storiesCount = -1;
    private int current = -1;
    private StoriesListener storiesListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable ticker;
    private long elapsedBeforePause;
    private long runningSince = -1L;
    private boolean reversing;
    private boolean complete;

    public StoriesProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoriesProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void setStoriesCount(int storiesCount) {
        this.storiesCount = storiesCount;
        durations = new long[storiesCount];
        java.util.Arrays.fill(durations, 2000L);
        bindViews();
    }

    public void setStoriesListener(StoriesListener listener) {
        this.storiesListener = listener;
    }

    /** The duration of every story, in ms. */
    public void setStoryDuration(long duration) {
        java.util.Arrays.fill(durations, duration);
    }

    private void bindViews() {
        stopTicker();
        bars.clear();
        removeAllViews();
        for (int i = 0; i < storiesCount; i++) {
            Bar bar = new Bar(getContext());
            LayoutParams lp = new LayoutParams(0, dp(2), 1f);
            if (i > 0) {
                lp.leftMargin = dp(5);
            }
            addView(bar, lp);
            bars.add(bar);
        }
        current = -1;
    }

    /** Starts at story `from`; the stories before it show as seen. */
    public void startStories(int from) {
        if (bars.isEmpty()) {
            return;
        }
        for (int i = 0; i < bars.size(); i++) {
            bars.get(i).setFraction(i < from ? 1f : 0f);
        }
        start(Math.max(0, Math.min(from, bars.size() - 1)));
    }

    public void reverse() {
        if (complete || reversing || current < 0 || current >= bars.size()) {
            return;
        }
        reversing = true;
        stopTicker();
        bars.get(current).setFraction(0f);
        if (storiesListener != null) {
            storiesListener.onPrev();
        }
        if (current - 1 >= 0) {
            bars.get(current - 1).setFraction(0f);
            current--;
        }
        reversing = false;
        start(current);
    }

    /** Holds the current story's bar where it is. */
    public void pause() {
        if (ticker != null && runningSince >= 0) {
            elapsedBeforePause += SystemClock.uptimeMillis() - runningSince;
            runningSince = -1L;
            handler.removeCallbacks(ticker);
        }
    }

    /** Goes on filling the current story's bar from where it was held. */
    public void resume() {
        if (ticker != null && runningSince < 0) {
            runningSince = SystemClock.uptimeMillis();
            handler.post(ticker);
        }
    }

    public void destroy() {
        stopTicker();
    }

    private void stopTicker() {
        if (ticker != null) {
            handler.removeCallbacks(ticker);
            ticker = null;
        }
        runningSince = -1L;
    }

    private void start(int index) {
        stopTicker();
        complete = false;
        current = index;
        final Bar bar = bars.get(index);
        bar.setFraction(0f);
        final long duration = Math.max(1L, durations.length > index ? durations[index] : 2000L);
        elapsedBeforePause = 0L;
        runningSince = SystemClock.uptimeMillis();
        ticker = new Runnable() {
            @Override
            public void run() {
                if (ticker != this || runningSince < 0) {
                    return;
                }
                long elapsed = elapsedBeforePause + SystemClock.uptimeMillis() - runningSince;
                if (elapsed >= duration) {
                    ticker = null;
                    runningSince = -1L;
                    bar.setFraction(1f);
                    finished();
                } else {
                    bar.setFraction(elapsed / (float) duration);
                    handler.postDelayed(this, Math.min(16L, duration - elapsed));
                }
            }
        };
        handler.post(ticker);
    }

    /** The current story is done: go on to the next, or report the end. */
    private void finished() {
        int next = current + 1;
        if (next < bars.size()) {
            if (storiesListener != null) {
                storiesListener.onNext();
            }
            start(next);
        } else {
            complete = true;
            if (storiesListener != null) {
                storiesListener.onComplete();
            }
        }
    }

    private static final class Bar extends View {
        private final Paint back = new Paint();
        private final Paint front = new Paint();
        float fraction;

        Bar(Context context) {
            super(context);
            back.setColor(Color.argb(0x55, 0xFF, 0xFF, 0xFF));
            front.setColor(Color.WHITE);
        }

        void setFraction(float f) {
            fraction = f;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), back);
            canvas.drawRect(0, 0, getWidth() * fraction, getHeight(), front);
        }
    }
}
