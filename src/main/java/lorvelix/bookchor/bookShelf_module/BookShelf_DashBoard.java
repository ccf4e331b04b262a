/*
 * Runs the bookshelf intro screen: onCreate posts a request of type start to Constants.book_shelf
 * behind a progress dialog, then finds the views and attaches an adapter over dataList. The
 * response comes back through vr, which dismisses the dialog and, for the start tag, fills the
 * header texts and image from top_data and rebuilds the how-it-works list from how_work_data. The
 * continue button opens SelectBookShelf and the back layout finishes the activity.
 */
package lorvelix.bookchor.bookShelf_module;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.bookShelf_module.model.HowWorkData;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BookShelf_DashBoard extends AppCompatActivity {

    /**
     * Static, so every instance of this screen shares one list; each parse clears it before
     * refilling, and the adapter holds this same list.
     */
    static List<HowWorkData> dataList = new ArrayList<>();
    HowWorkDataAdapter howWorkDataAdapter;
    ImageView book_self_img;
    TextView titleTV, titleTV2, desTV, how_it_works_TV;
    Button continueButton;
    LinearLayout back;
    RecyclerView recyclerView;

    // working with API response start -
    VolleyResponse vr = new VolleyResponse() {
        // Only dismisses the dialog; no screen data is read on this path.
        @Override
        public void onResponse(JSONObject result) throws Exception {
            Utils.dismisProgressDialog();
        }

        // Only the "start" tag fills the screen. If top_data is missing, setTopData's
        // RuntimeException is caught below and shown as a toast, and the how-it-works list is then
        // not rebuilt.
        @Override
        public void onResponse2(String which, JSONObject result) throws Exception {
            Utils.dismisProgressDialog();
            if (result != null) {
                try {
                    if (which.equals("start")) {
                        setTopData(result);
                        retrieve_How_work_items_valueDataFromJson(result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
    // working with API response end -

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_self_dash_board);
        // The request goes out before initview finds the views, so the response callback, which
        // writes to those views and the adapter, must run after onCreate returns.
        dashBookshelf();
        initview();
    }

    private void initview() {
        titleTV = findViewById(R.id.titleTV);
        titleTV2 = findViewById(R.id.titleTV2);
        desTV = findViewById(R.id.desTV);
        how_it_works_TV = findViewById(R.id.how_it_works_TV);
        book_self_img = findViewById(R.id.book_self_img);
        continueButton = findViewById(R.id.continueButton);
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent goToSelectBookShelfIntent = new Intent(BookShelf_DashBoard.this,SelectBookShelf.class);
                startActivity(goToSelectBookShelfIntent);
            }
        });
        recyclerView = findViewById(R.id.recycler);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        howWorkDataAdapter = new HowWorkDataAdapter(this, dataList);
        recyclerView.setAdapter(howWorkDataAdapter);
    }

    private void dashBookshelf() {
        Utils.showProgressDialog(this);
        HashMap<String, String> params = new HashMap<>();
        String url = Constants.book_shelf;
        params.put("type", "start");
        // The "start" tag is what onResponse2 checks to choose its handling; the only parameter
        // sent is type=start.
        Preferences.apinetwork.requestWithJsonObject(url, params, vr, "start");
    }

    private void retrieve_How_work_items_valueDataFromJson(JSONObject result) {
        try {
            // Clearing first stops a repeated response from appending duplicates. If how_work_data
            // or a key inside an item is missing, the JSONException is only logged, and items
            // added before it stay in the list.
            dataList.clear();
            JSONArray jsonArray = result.getJSONArray("how_work_data");
            Log.d("how_work_data", jsonArray.length() + "");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String heading = obj.getString("heading");
                String subHeading = obj.getString("sub_heading");
                String workIcon = obj.getString("work_icon");
                HowWorkData items = new HowWorkData(heading, subHeading, workIcon);
                dataList.add(items);
                // The list always holds at least the item just added, so the adapter is notified
                // once per item: three entries give three full refreshes.
                if (!dataList.isEmpty()) {
                    howWorkDataAdapter.notifyDataSetChanged();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each of the four fields is optional, because isNull is true for a missing key as well as for
     * a JSON null, and a skipped field leaves its view with its layout content. A failed image
     * load shows placeholder_loading instead.
     */
    private void setTopData(JSONObject result) {
        try {
            JSONObject jsonObject = result.getJSONObject("top_data");
            if (!jsonObject.isNull("head_line")) {
                String head_line = jsonObject.getString("head_line");
                titleTV.setText(head_line);
            }
            if (!jsonObject.isNull("sub_head_line")) {
                String sub_head_line = jsonObject.getString("sub_head_line");
                titleTV2.setText(sub_head_line);
            }
            if (!jsonObject.isNull("data_txt")) {
                String data_txt = jsonObject.getString("data_txt");
                desTV.setText(data_txt);
            }
            if (!jsonObject.isNull("work_icon")) {
                String work_icon = jsonObject.getString("work_icon");
                Glide.with(BookShelf_DashBoard.this)
                        .load(work_icon)
                        .error(R.drawable.placeholder_loading)
                        .into(book_self_img);
            }

        } catch (JSONException e) {
            // This is reached when top_data is missing or is not an object; the wrapped exception
            // is caught by onResponse2's handler.
            throw new RuntimeException(e);
        }
    }
}
