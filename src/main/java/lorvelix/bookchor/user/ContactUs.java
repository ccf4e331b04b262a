package lorvelix.bookchor.user;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.model.QuickReply;
import lorvelix.bookchor.network.Network;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.newDesignbynav.BaseActivity;
import lorvelix.bookchor.newDesignbynav.interf.ClickQuickReply;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The chat-style contact screen: the conversation with support (ContactUsAdapter), quick replies to tap,
 * "was this helpful?" and restarting a closed chat. An optional extra order_id opens the chat about an order,
 * whose card is shown at the message position show_order_alyout. Data: Constants.help_center, type chat_*.
 */
public class ContactUs extends BaseActivity implements ClickQuickReply {

    /** the position of the message that carries the order card; -1 when the chat is not about an order */
    public static int show_order_alyout = -1;

    RecyclerView chatRv;
    EditText messageEt;
    View sendBtn;
    Network ynetwork;
    List<UserData> messages = new ArrayList<>();
    JSONObject order = new JSONObject();
    String orderId = "";

    VolleyResponse volleyResponse = new VolleyResponse() {
        @Override
        public void onResponse(JSONObject response) {
            Utils.dismisProgressDialog();
        }

        @Override
        public void onResponse2(String call, JSONObject json) throws Exception {
            Utils.dismisProgressDialog();
            if (json.has("chat")) {
                showChat(json);
            } else if (!json.optString("msg").isEmpty()) {
                Toast.makeText(ContactUs.this, json.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Contact Us");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ynetwork = Network.getInstance(this);
        chatRv = findViewById(R.id.chat_rv);
        messageEt = findViewById(R.id.chat_message_et);
        sendBtn = findViewById(R.id.chat_send_btn);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setStackFromEnd(true);
        chatRv.setLayoutManager(manager);

        String extra = getIntent().getStringExtra("order_id");
        orderId = extra == null ? "" : extra;

        sendBtn.setOnClickListener(v -> {
            String text = messageEt.getText().toString().trim();
            if (text.isEmpty()) {
                messageEt.setError("Type your message");
                return;
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("message", text);
            messageEt.setText("");
            call("chat_send", params);
        });
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        call("chat_start", params);
    }

    private void call(String type, HashMap<String, String> params) {
        Utils.showProgressDialog(this);
        params.put("type", type);
        ynetwork.requestWithJsonObject(Constants.help_center, params, volleyResponse, type);
    }

    private void showChat(JSONObject json) throws Exception {
        messages.clear();
        JSONArray chat = json.getJSONArray("chat");
        for (int i = 0; i < chat.length(); i++) {
            JSONObject m = chat.getJSONObject(i);
            ArrayList<QuickReply> replies = new ArrayList<>();
            JSONArray quick = m.optJSONArray("quick_reply");
            for (int j = 0; quick != null && j < quick.length(); j++) {
                replies.add(new QuickReply(quick.getJSONObject(j).getString("id"), quick.getJSONObject(j).getString("topics")));
            }
            messages.add(new UserData(m.getString("message"), m.getString("date"), m.getString("type"), m.getString("msg_type"),
                    replies, m.optString("show_rating", "0"), m.getString("id"), m.optString("chat_closed", "0"), m.optString("thumbnail")));
        }
        JSONObject chatOrder = json.optJSONObject("order");
        if (chatOrder != null) {
            order = chatOrder;
            show_order_alyout = json.optInt("order_position", 0);
        } else {
            order = new JSONObject();
            show_order_alyout = -1;
        }
        chatRv.setAdapter(new ContactUsAdapter(messages, this, order, this));
        chatRv.scrollToPosition(Math.max(0, messages.size() - 1));
        boolean closed = !messages.isEmpty() && messages.get(messages.size() - 1).chat_closed.equals("1");
        findViewById(R.id.chat_input_layout).setVisibility(closed ? View.GONE : View.VISIBLE);
    }

    @Override
    public void ClickQuickReply(String answer, String question) {
        HashMap<String, String> params = new HashMap<>();
        params.put("quick_reply_id", answer);
        params.put("message", question);
        call("chat_quick_reply", params);
    }

    @Override
    public void rated(String answer, String rating) {
        HashMap<String, String> params = new HashMap<>();
        params.put("message_id", answer);
        params.put("rating", rating);
        call("chat_rate", params);
    }

    @Override
    public void restartChat() {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        call("chat_restart", params);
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
