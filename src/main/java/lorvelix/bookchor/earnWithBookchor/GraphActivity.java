/*
 * Gates the earnings screen on a one-time intro. On creation it reads the "earning_start_screen"
 * preference and, unless it holds "started", opens IntroActivity and closes itself; otherwise it
 * shows the graph layout. IntroActivity writes that value when the terms box is accepted, so the
 * two activities hand off through this shared preference.
 */
package lorvelix.bookchor.earnWithBookchor;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.jjoe64.graphview.GraphView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GraphActivity extends AppCompatActivity {

    RecyclerView recyclerView1, recyclerView2;
    BooksListAdapter adapter;
    HorizontalBooksListAdapter horizontalBooksListAdapter;
    List<BookRes> bookList = new ArrayList<>();
    List<BookResMore> bookListMore = new ArrayList<>();
    LinearLayout noData;
    TextView btn_withdraw, total_earn;
    RelativeLayout reviewLayout;
    GraphView idGraphView;


    BarChart barChart;
    TabLayout tab_layout;
    JSONObject json;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mode 0 is MODE_PRIVATE. The "" default covers a first launch: "".equals("started") is
        // false, so the intro is shown.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("earning_start_screen", 0);
        String value = sharedPreferences.getString(
                "earning_start_screen", "");
        if (!value.equals("started")) {
            startActivity(new Intent(GraphActivity.this, IntroActivity.class));
            // Finishing here leaves no screen behind without a content view, so Back from the
            // intro does not return to it.
            finish();
        } else {
            setContentView(R.layout.activity_graph);

        }



    }

}
