package lorvelix.bookchor.help_center;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.databinding.HelpCenterBinding;
import lorvelix.bookchor.help_center.model.HelpCenterModel;
import lorvelix.bookchor.newDesignbynav.BaseActivity;
import lorvelix.bookchor.user.ContactUs;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The help center: the customer's most recent order, the help topics (TopicsItemAdapter opens a topic's
 * questions, HelpQuestionAdapter a question's answer) and the way to the contact chat.
 * Data: Constants.help_center type=get_topics, every value encrypted, header token (as the topic adapters send).
 */
public class HelpCenter extends BaseActivity {

    HelpCenterBinding binding;
    ArrayList<HelpCenterModel> topics = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HelpCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) getSupportActionBar().hide();

        binding.back.setOnClickListener(v -> finish());
        binding.contactus.setOnClickListener(v -> {
            if (Constants.getcustomer_id(this).equals("0")) {
                Toast.makeText(this, "Please login to chat with us", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this, lorvelix.bookchor.mainFiles.LoginOrSignUp_new.class);
                intent.putExtra("loginFor", "ContactUs");
                startActivity(intent);
            } else {
                startActivity(new Intent(this, ContactUs.class));
            }
        });
        binding.browseRecycler.setLayoutManager(new LinearLayoutManager(this));
        getTopics();
    }

    private void getTopics() {
        Utils.showProgressDialog(this);
        StringRequest request = new StringRequest(Request.Method.POST, Constants.help_center, response -> {
            Utils.dismisProgressDialog();
            try {
                showTopics(new JSONObject(response));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
            }
        }, error -> {
            Utils.dismisProgressDialog();
            Toast.makeText(this, "Please check your Internet Connection and try again..", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("token", Preferences.getToken());
                return headers;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("type", Utils.encryptedValue("get_topics"));
                params.put("app_version", Constants.getAppVersion(getApplicationContext()));
                params.put("unique_device_id", Constants.getUniqueId(getApplicationContext()));
                params.put("platform", "android");
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(this).add(request);
    }

    private void showTopics(JSONObject json) throws Exception {
        topics.clear();
        ArrayList<String> names = new ArrayList<>();
        JSONArray array = json.getJSONArray("topics");
        for (int i = 0; i < array.length(); i++) {
            JSONObject topic = array.getJSONObject(i);
            topics.add(new HelpCenterModel(topic.getString("id"), topic.getString("topics"), topic.optString("image"), false));
            names.add(topic.getString("topics"));
        }
        binding.browseRecycler.setAdapter(new TopicsItemAdapter(this, names, topics));
        binding.issueResolveQue.setText(json.optString("issue_resolve_que"));
        binding.issueResolveAns.setText(json.optString("issue_resolve_ans"));

        JSONObject order = json.optJSONObject("recent_order");
        if (order == null) {
            binding.recentOrderLayout.setVisibility(View.GONE);
        } else {
            binding.recentOrderLayout.setVisibility(View.VISIBLE);
            TextView orderTv = findViewById(R.id.recent_order_tv);
            orderTv.setText("Order " + order.optString("viewable_order_id") + " · " + order.optString("main_order_status")
                    + "\n" + order.optString("eta_date"));
            RecyclerView images = findViewById(R.id.recent_order_images);
            images.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            images.setAdapter(new HelpCenterImagesAdapter(this, order.optJSONArray("images"), order, true));
            binding.recentOrderLayout.setOnClickListener(v -> {
                Intent intent = new Intent(this, ContactUs.class);
                intent.putExtra("order_id", order.optString("order_id"));
                startActivity(intent);
            });
        }
    }
}
