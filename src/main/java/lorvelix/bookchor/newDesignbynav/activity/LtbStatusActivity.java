/*
 * Intro slider that LTBActivity opens until "new_status" is "yes"; initView writes that flag as
 * soon as this screen opens. Slides come from Constants.jsonArray_ltb_status through
 * ImageSLiderAdapter. A Timer advances them and finishes after the last one, and the arrow views
 * step through them by hand. Skip finishes this screen, while back opens NewMainActivity first.
 * onDestroy cancels the timer.
 */
package lorvelix.bookchor.newDesignbynav.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import lorvelix.bookchor.R;
import lorvelix.bookchor.newDesignbynav.adapter.ImageSLiderAdapter;
import lorvelix.bookchor.utilities.Constants;

import com.google.android.material.tabs.TabLayout;

import java.util.Timer;
import java.util.TimerTask;

public class LtbStatusActivity extends AppCompatActivity {

    TextView status_Skip;
    TabLayout tab_layout;
    ImageSLiderAdapter imageSliderAdapter;
    ViewPager bnnerviewpager;

    View left_click, right_click;

    ImageView back_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ltb_status);
        initView();

        setBanners();

        left_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At the first page this asks for index -1, which ViewPager clamps to 0.
                bnnerviewpager.setCurrentItem(bnnerviewpager.getCurrentItem() - 1);
            }
        });

        right_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On the last slide the right arrow finishes instead of advancing. For example,
                // with 3 slides at index 2, 2 + 1 == 3, so the screen finishes.
                if ((bnnerviewpager.getCurrentItem() + 1) == Constants.jsonArray_ltb_status.length()) {
                    finish();
                } else {
                    bnnerviewpager.setCurrentItem(bnnerviewpager.getCurrentItem() + 1);
                }
            }
        });

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent n = new Intent(LtbStatusActivity.this, NewMainActivity.class);
                startActivity(n);
                overridePendingTransition(0, 0);
                finish();
            }
        });

        status_Skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                overridePendingTransition(0, 0);
                finish();
            }
        });

    }

    private void initView() {
        left_click = findViewById(R.id.left_click);
        right_click = findViewById(R.id.right_click);
        back_btn = findViewById(R.id.back_btn);
        status_Skip = findViewById(R.id.status_Skip);
        tab_layout = findViewById(R.id.tab_layout);
        bnnerviewpager = findViewById(R.id.bnnerviewpager);

        // The seen flag is written when the screen opens, not when it is completed, so leaving by
        // any route counts as seen.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("custom_new", 0); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("new_status", "yes");
        editor.apply();
    }


    private Timer timer;
    /**
     * The index the next timer tick will show; it starts at 0 and goes up after each tick.
     */
    private int currentPage = 0;
    private final long DELAY_MS = 500;//delay in milliseconds before task is to be executed
    private final long PERIOD_MS = 3000; //time in milliseconds between successive task executions.

    private void setBanners() {
        // The second argument, true, makes the tab dots refresh when the adapter's data changes.
        tab_layout.setupWithViewPager(bnnerviewpager, true);
        try {
            // If the adapter cannot be built, the exception is ignored and the pager is left
            // without an adapter.
            imageSliderAdapter = new ImageSLiderAdapter(Constants.jsonArray_ltb_status, this);
            bnnerviewpager.setAdapter(imageSliderAdapter);
        } catch (Exception ignored) {

        }
        imageSliderAdapter.notifyDataSetChanged();
        startAutoScroll();
    }

    /**
     * Timer ticks run on a background thread, so each tick posts to a Handler created here, on the
     * main thread's looper, before touching the ViewPager. For example, with 3 slides, pages 0, 1
     * and 2 show at 0.5 s, 3.5 s and 6.5 s. At 9.5 s currentPage equals 3, so the timer is
     * cancelled and the screen finishes.
     */
    private void startAutoScroll() {
        final Handler handler = new Handler();
        final Runnable update = new Runnable() {
            public void run() {
                if (currentPage == imageSliderAdapter.getCount()) {
                    timer.cancel();
                    finish();
                }
                bnnerviewpager.setCurrentItem(currentPage++, true);
            }
        };

        timer = new Timer(); // This will create a new Thread
        timer.schedule(new TimerTask() { // task to be scheduled
            @Override
            public void run() {
                handler.post(update);
            }
        }, DELAY_MS, PERIOD_MS);
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops the timer from posting further page changes after the screen is
        // closed by skip, back or the arrows.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
