package lorvelix.bookchor.mainFiles;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.network.Network;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.newDesignbynav.BaseActivity;
import lorvelix.bookchor.newDesignbynav.activity.ReferTransactionActivity;
import lorvelix.bookchor.newDesignbynav.adapter.FaqAdapter;
import lorvelix.bookchor.newDesignbynav.adapter.HowitwarkAdapter;
import lorvelix.bookchor.user.ReferredFriends;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Utils;

import com.squareup.picasso.Picasso;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Refer & Earn: the customer's code to share (#BC + customer id), how it works, the FAQ
 * (FaqAdapter animates recyclerViewfaq), entering a friend's code, and the links to the
 * referred friends and the referral transactions. Data: URL_REFER_EARN type=view / addRefer.
 */
public class EarnWithBC extends BaseActivity {

    public static RecyclerView recyclerViewfaq;

    RecyclerView recyclerViewHow;
    TextView referCodeTv, referTextTv, earnedTv, friendsCountTv;
    ImageView bannerIv;
    View mainLayout, noInternet;
    String referText = "", referLink = "", referCode = "";
    Network ynetwork;
    Dialog codeDialog;

    VolleyResponse volleyResponse = new VolleyResponse() {
        @Override
        public void onResponse(JSONObject response) {
            Utils.dismisProgressDialog();
        }

        @Override
        public void onResponse2(String call, JSONObject json) throws Exception {
            Utils.dismisProgressDialog();
            if (call.equals("view")) {
                showData(json);
            } else if (call.equals("addRefer")) {
                Toast.makeText(EarnWithBC.this, json.optString("msg"), Toast.LENGTH_SHORT).show();
                if (json.optBoolean("status") && codeDialog != null) {
                    codeDialog.dismiss();
                    getData();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Constants.getcustomer_id(this).equals("0")) {
            Intent intent = new Intent(this, LoginOrSignUp_new.class);
            intent.putExtra("loginFor", "earnWithBC");
            startActivity(intent);
            finish();
            return;
        }
        setContentView(R.layout.activity_earn_with_bc);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Refer & Earn");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ynetwork = Network.getInstance(this);

        recyclerViewfaq = findViewById(R.id.faq_rv);
        recyclerViewHow = findViewById(R.id.how_it_works_rv);
        referCodeTv = findViewById(R.id.refer_code_tv);
        referTextTv = findViewById(R.id.refer_text_tv);
        earnedTv = findViewById(R.id.refer_earned_tv);
        friendsCountTv = findViewById(R.id.refer_friends_count_tv);
        bannerIv = findViewById(R.id.refer_banner_iv);
        mainLayout = findViewById(R.id.mainLayout);
        noInternet = findViewById(R.id.noInternet);
        recyclerViewfaq.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewHow.setLayoutManager(new LinearLayoutManager(this));

        findViewById(R.id.refer_share_btn).setOnClickListener(v -> {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "BookChor Android Application\n");
            sendIntent.putExtra(Intent.EXTRA_TEXT, referText + "\nUse my reference code: " + referCode + "\n" + referLink);
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share via"));
        });
        findViewById(R.id.refer_copy_btn).setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("refer code", referCode));
            Toast.makeText(this, "Code copied", Toast.LENGTH_SHORT).show();
        });
        findViewById(R.id.refer_enter_code_btn).setOnClickListener(v -> showCodeDialog());
        findViewById(R.id.refer_friends_btn).setOnClickListener(v -> startActivity(new Intent(this, ReferredFriends.class)));
        findViewById(R.id.refer_transactions_btn).setOnClickListener(v -> startActivity(new Intent(this, ReferTransactionActivity.class)));
        findViewById(R.id.retry).setOnClickListener(v -> getData());
        getData();
    }

    private void getData() {
        if (!Utils.isNetworkAvailable(this)) {
            mainLayout.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
            return;
        }
        mainLayout.setVisibility(View.VISIBLE);
        noInternet.setVisibility(View.GONE);
        Utils.showProgressDialog(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "view");
        ynetwork.requestWithJsonObject(Constants.URL_REFER_EARN, params, volleyResponse, "view");
    }

    private void showData(JSONObject json) {
        referCode = json.optString("refer_code");
        referText = json.optString("refer_text");
        referLink = json.optString("refer_link");
        referCodeTv.setText(referCode);
        referTextTv.setText(referText);
        earnedTv.setText("₹" + json.optString("total_earning", "0"));
        friendsCountTv.setText(json.optString("friends_count", "0") + " friends joined");
        String banner = json.optString("banner");
        if (banner.isEmpty()) {
            bannerIv.setVisibility(View.GONE);
        } else {
            bannerIv.setVisibility(View.VISIBLE);
            Picasso.get().load(banner).placeholder(R.drawable.placeholder_loading).error(R.drawable.placeholder_loading).into(bannerIv);
        }
        if (json.optJSONArray("how_it_works") != null) {
            recyclerViewHow.setAdapter(new HowitwarkAdapter(json.optJSONArray("how_it_works"), this));
        }
        if (json.optJSONArray("faq") != null) {
            recyclerViewfaq.setAdapter(new FaqAdapter(json.optJSONArray("faq"), this));
        }
        findViewById(R.id.refer_enter_code_btn).setVisibility(json.optBoolean("can_enter_code", true) ? View.VISIBLE : View.GONE);
    }

    private void showCodeDialog() {
        codeDialog = new Dialog(this);
        codeDialog.setContentView(R.layout.refered_layout);
        EditText code = codeDialog.findViewById(R.id.referCode);
        codeDialog.findViewById(R.id.close).setOnClickListener(v -> codeDialog.dismiss());
        codeDialog.findViewById(R.id.send).setOnClickListener(v -> {
            String value = code.getText().toString().trim();
            if (value.isEmpty()) {
                code.setError("Enter Reference Code");
                return;
            }
            Utils.showProgressDialog(this);
            HashMap<String, String> params = new HashMap<>();
            params.put("type", "addRefer");
            params.put("r_code", value.replace("#", "H"));
            ynetwork.requestWithJsonObject(Constants.URL_REFER_EARN, params, volleyResponse, "addRefer");
        });
        codeDialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
