/*
 * Screen that lists the user's scratch cards in a two-column grid. onCreate sets up the toolbar
 * with an up arrow, then GetData shows a progress dialog and posts a "view" request with app and
 * device identifiers through the shared network helper. The reply reaches vr.onResponse2, which
 * stores its "detail" array in reward_detail and calls setData to attach a RewardAdapter over it.
 * A null reply, or one without a readable "detail" array, shows the nodata view instead.
 */
package lorvelix.bookchor.mainFiles;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.newDesignbynav.adapter.RewardAdapter;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class Rewards extends AppCompatActivity {
    LinearLayout noInternet;
    ScrollView mainLayout;
    TextView walletTotal;
    RewardAdapter adapter;
    String total = "0";
    JSONArray data_detail = new JSONArray();
    JSONArray reward_detail = new JSONArray();
    RecyclerView reward_list;
    Button retry;
    TextView terms;
    LinearLayout termsDetail, termsLayout;
    Button detailButton;
    ImageView imageView;
    int detail = 0;
    int error = 0;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Scratch Cards");
        GetData();
    }







    private void GetData() {


        Utils.showProgressDialog(Rewards.this);

        HashMap<String, String> postParams = new HashMap<String, String>();


        // The same "view" string is also passed as the request key at the send call and returned
        // to onResponse2.
        postParams.put("type", "view");
        postParams.put("app_version", Constants.getAppVersion(getApplicationContext()));
        postParams.put("unique_device_id", Constants.getUniqueId(getApplicationContext()));

        // If encryption throws, notification_id is left out and the request is still sent with the
        // other parameters.
        try {
            postParams.put("notification_id", Utils.encryptedValue(Constants.notification_id));
        } catch (Exception e) {
        }

        // Carries the device token that SplashScreen stores in
        // Constants.LoginVariables.DEVICE_TOKEN when one is available.
        postParams.put("fcm_token", Constants.LoginVariables.DEVICE_TOKEN);
        postParams.put("platform", "android");


        String url = Constants.URL_NEWREWARD;


        // Asynchronous: control returns at once and the result arrives later in vr.
        Preferences.apinetwork.requestWithJsonObject(url, postParams, vr, "view");


    }

    /**
     * Both callbacks dismiss the progress dialog opened in GetData; only onResponse2 reads the
     * data.
     */
    VolleyResponse vr = new VolleyResponse() {
        @Override
        public void onResponse(JSONObject response) throws Exception {
            Utils.dismisProgressDialog();

        }

        @Override
        public void onResponse2(String key, JSONObject response) throws Exception {
            Utils.dismisProgressDialog();
            try {
                if (response != null) {
                    if (response != null) {
                        try {
                            // getJSONArray throws when "detail" is missing or not an array, which
                            // lands in the catch below and shows nodata.
                            reward_detail = response.getJSONArray("detail");
                            setData();
                        } catch (Exception e) {
                            findViewById(R.id.nodata).setVisibility(View.VISIBLE);
                        }
                    } else {

                        findViewById(R.id.nodata).setVisibility(View.VISIBLE);

                    }

                } else {

                    findViewById(R.id.nodata).setVisibility(View.VISIBLE);



                }

            } catch (Exception e) {
                e.printStackTrace();
                // Any other failure, including one from setData, is shown to the user as a toast
                // with the exception message.
                Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

    };

    public void setData() {


        // An empty array shows the nodata view but does not return, so the grid is still set up,
        // with no cards.
        if (reward_detail.length() < 1) {

            findViewById(R.id.nodata).setVisibility(View.VISIBLE);

        }


        reward_list = findViewById(R.id.reward_list);
        // Two cards per row.
        reward_list.setLayoutManager(new GridLayoutManager(this,2));
        adapter = new RewardAdapter(this, reward_detail);
        reward_list.setAdapter(adapter);

        // Also dismissed in onResponse2 before this runs; here it covers calls to setData from
        // anywhere else.
        Utils.dismisProgressDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar up arrow is handled like the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }
}
