/*
 * Shows the user's refer list. onCreate sets up a toolbar with an up button, then runs GetData.
 * GetData POSTs device parameters to URL_REFER_LIST on a background thread and stores the reply in
 * the shared jsonArray field. onPostExecute then fills the RecyclerView through setData, but only
 * when the array is non-empty. A progress dialog covers the request.
 */
package lorvelix.bookchor.newDesignbynav.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.mainFiles.JSONParser;
import lorvelix.bookchor.newDesignbynav.adapter.ReferAdapter;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Utils;

import java.util.HashMap;

import org.json.JSONArray;

public class ReferTransactionActivity extends AppCompatActivity {

    RecyclerView transaction_recyclerview;
    JSONArray jsonArray;
    ReferAdapter referAdapter;
    /**
     * Set by GetData: 0 means the request returned an array, and 1 means it returned null.
     */
    int internetError = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_transaction);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Refer List");
        initView();
        new GetData().execute();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves the same as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    class GetData extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            internetError = 0;
            Utils.showProgressDialog(ReferTransactionActivity.this);
        }

        @Override
        protected String doInBackground(String... strings) {

            // notification_id is skipped if encryption throws, and fcm_token carries the device
            // token unencrypted.
            HashMap<String, String> params = new HashMap<>();
            params.put("app_version", Constants.getAppVersion(ReferTransactionActivity.this));
            params.put("unique_device_id", Constants.getUniqueId(ReferTransactionActivity.this));
            try {
                params.put("notification_id", Utils.encryptedValue(Constants.notification_id));
            } catch (Exception e) {
            }
            params.put("fcm_token", Constants.LoginVariables.DEVICE_TOKEN);
            params.put("platform", "android");


            JSONParser jsonParser = new JSONParser();
            String Url = Constants.URL_REFER_LIST;
            // makeHttpRequestArr returning null sets internetError to 1. jsonArray is written on
            // the background thread and read in onPostExecute after this method returns.
            jsonArray = jsonParser.makeHttpRequestArr(Url, "POST", params);

            if (jsonArray != null) {
                internetError = 0;
            } else {
                internetError = 1;
            }

            return null;
        }


        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // The dialog is dismissed before any checks, so it closes whether the request
            // succeeded, failed or returned an empty array.
            Utils.dismisProgressDialog();

            // Both a failed request and an empty array leave the list unset, with no message.
            if (internetError == 0) {
                if (jsonArray != null) {
                    if (jsonArray.length() > 0) {
                        setData();
                    }
                }
            }
        }
    }

    private void setData() {

        // A vertical, non-reversed list, with an adapter that receives the whole array at once.
        transaction_recyclerview.setLayoutManager(new LinearLayoutManager(ReferTransactionActivity.this, RecyclerView.VERTICAL, false));
        referAdapter = new ReferAdapter(ReferTransactionActivity.this, jsonArray);
        transaction_recyclerview.setAdapter(referAdapter);
    }


    private void initView() {
        transaction_recyclerview = findViewById(R.id.transaction_recyclerview);
    }
}
