/*
 * Shows the user's coin balance screen. On creation it binds the views, shows a progress dialog
 * and requests the coin data. The reply arrives in vr.onResponse2 under the tag "getdata", which
 * stores the JSON in fields and calls setData to fill the texts, section visibility, terms HTML
 * and transaction list. Images inside the terms HTML come back as empty placeholder drawables that
 * Picasso fills later. The click listeners read bcoin_details and shareurl, so before a reply they
 * pass an empty array and an empty string.
 */
package lorvelix.bookchor.newDesignbynav.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.network.Network;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.newDesignbynav.adapter.CoinDetailAdapter;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Utils;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class BcCoinsActivity extends AppCompatActivity {

    RelativeLayout pending_coins_layout,active_coin_layout;
    private Network ynetwork;
    /**
     * Starts as an empty array, so the view-all click and the length checks in setData work even
     * when no reply has replaced it.
     */
    JSONArray bcoin_details = new JSONArray();
    JSONObject json_detail;
    CoinDetailAdapter coinDetailAdapter;
    TextView total_coin,total_coin_des,pending_coins,active_coins,terms;
    RecyclerView transaction_recyclerview;
    /**
     * Set to 1 when the reply is null or has no bcoin_details array; setData runs only while it is
     * 0, and nothing here sets it back to 0.
     */
    int error = 0;
    JSONArray termsNotes = new JSONArray();
    LinearLayout termsLayout,termsDetail,note;
    CardView share_btn;
    /**
     * Filled from "refer_friend" in setData; sharing before that sends empty text.
     */
    String shareurl = "";
    /**
     * Starts false, so the first tap on termsLayout makes termsDetail VISIBLE and the next tap
     * hides it.
     */
    boolean is_term_visible = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bc_coins);
        Toolbar uToolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(uToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.setTitle("Bookchor Coins");
        // Must be set before initView, because initView calls GetAllData, which uses ynetwork.
        ynetwork = Network.getInstance(this);
        initView();
        findViewById(R.id.view_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(BcCoinsActivity.this, AllCoinsTransActivity.class);
                // A JSONArray cannot be put in an intent directly, so the list travels as its JSON
                // text.
                i.putExtra("json_array",bcoin_details.toString());
                startActivity(i);
            }
        });
        termsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_term_visible) {
                    termsDetail.setVisibility(View.GONE);
                } else {
                    termsDetail.setVisibility(View.VISIBLE);
                }
                is_term_visible = !is_term_visible;
            }
        });
        share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Refer Friend");
                intent.putExtra(Intent.EXTRA_TEXT,shareurl);
                startActivity(Intent.createChooser(intent, "Share via:"));
            }
        });
    }
    /**
     * Must run after setContentView, since every lookup depends on the inflated layout; it ends by
     * starting the network request.
     */
    private void initView(){
        pending_coins_layout  = findViewById(R.id.pending_coins_layout);
        active_coin_layout  = findViewById(R.id.active_coin_layout);
        termsLayout = findViewById(R.id.termsLayout);
        terms = findViewById(R.id.terms);
        termsDetail = findViewById(R.id.termsDetail);
        share_btn = findViewById(R.id.share_btn);
        pending_coins = findViewById(R.id.pending_coins);
        active_coins = findViewById(R.id.active_coins);
        total_coin_des = findViewById(R.id.total_coin_des);
        total_coin = findViewById(R.id.total_coin);
        transaction_recyclerview = findViewById(R.id.transaction_recyclerview);
        RecyclerView.LayoutManager mLayoutManager=new LinearLayoutManager(this);
        transaction_recyclerview.setLayoutManager(mLayoutManager);
        GetAllData();
    }
    /**
     * onResponse only closes the dialog; the coin data is handled in onResponse2.
     */
    VolleyResponse vr = new VolleyResponse() {
        @Override
        public void onResponse(JSONObject resp) throws Exception {
            Utils.dismisProgressDialog();
        }

        @Override
        public void onResponse2(String type, JSONObject resp) throws Exception {
            // Dismissed first, so the dialog closes on every outcome, including null replies and
            // exceptions.
            Utils.dismisProgressDialog();
            try {
                if (type.equals("getdata")) {
                    try{
                        if (resp == null) {
                            error = 1;
                        } else {
                            json_detail = resp;
                            Log.d("main_json_details",json_detail.toString());
                            // getJSONArray throws if the key is missing or is not an array; the
                            // outer catch turns that into error = 1.
                            bcoin_details = json_detail.getJSONArray("bcoin_details");
                            try {
                                // This key is optional. If it is absent, termsNotes keeps its
                                // earlier value, which starts as an empty array.
                                termsNotes = json_detail.getJSONArray("term_condition");
                            }catch (Exception e){

                            }
                        }
                    }catch (Exception e){
                        error = 1;
                    }
                }
                // Checked outside the type branch, so a reply with any other tag still reaches
                // setData while error is 0.
                if (error == 0) {
                   setData();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), e.getMessage() + "", Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Sends an empty parameter map; the "getdata" tag is what routes the reply to the branch in
     * onResponse2.
     */
    private void GetAllData() {
        Utils.showProgressDialog(this);
        String url = Constants.URL_BCCOINS;
        HashMap<String, String> params = new HashMap<>();
        ynetwork.requestWithJsonObject(url, params, vr, "getdata");
    }

    private void setData(){
        try {
            // getString turns numeric JSON values into text, so the totals show as the server
            // sends them.
            total_coin_des.setText("Your total Bookchor coins is worth ₹ " + json_detail.getString("total_bcoin_worth"));
            pending_coins.setText("You have " + json_detail.getString("total_pending_bcoin") + " Bookchor Coins pending");
            active_coins.setText("You have " + json_detail.getString("total_active_bcoin") + " Bookchor Coins active");
            // Compared as strings, so a numeric 0 reads as "0" and leaves the layout as inflated.
            // This code only turns the layout on; it never hides it.
            if (!json_detail.getString("total_pending_bcoin").equals("0")){
                pending_coins_layout.setVisibility(View.VISIBLE);
            }
            if (!json_detail.getString("total_active_bcoin").equals("0")){
                active_coin_layout.setVisibility(View.VISIBLE);
            }
            total_coin.setText(json_detail.getString("total_bcoin"));
            MyImageGetter imageGetter = new MyImageGetter(terms);
            Spannable html;
           // Html calls imageGetter once for each img tag and gets back a placeholder that fills
           // in later. FROM_HTML_MODE_LEGACY needs API level 24 or higher.
           html = (Spannable) Html.fromHtml(json_detail.getString("terms"),Html.FROM_HTML_MODE_LEGACY,imageGetter,null);
            terms.setText(html);
            try {
                // A missing "refer_txt" throws and lands in the catch below, which hides the
                // layout just as an empty value does.
                if (json_detail.getString("refer_txt").isEmpty()){
                    findViewById(R.id.refer_layout).setVisibility(View.GONE);
                }else{
                    findViewById(R.id.refer_layout).setVisibility(View.VISIBLE);
                }
            }catch (Exception e){
                findViewById(R.id.refer_layout).setVisibility(View.GONE);
            }
            // Read last in the block. If an earlier getString throws, for example because "terms"
            // is missing, the rest is skipped and shareurl stays empty.
            shareurl = json_detail.getString("refer_friend");
        }catch (Exception e){
                e.printStackTrace();
        }

        // The view-all link appears only above three entries: 4 entries show it, 3 hide it.
        if (bcoin_details.length() > 3){
            findViewById(R.id.view_all).setVisibility(View.VISIBLE);
        }else{
            findViewById(R.id.view_all).setVisibility(View.GONE);
        }
        // Only ever made visible here, so an empty list leaves the section as the layout defines
        // it.
        if (bcoin_details.length() > 0){
            findViewById(R.id.transction_layout).setVisibility(View.VISIBLE);
        }
        // A new adapter is built on every call, so repeated replies replace the list instead of
        // adding to it.
        coinDetailAdapter = new CoinDetailAdapter(bcoin_details, this,true);
        transaction_recyclerview.setAdapter(coinDetailAdapter);
        // Lets the list scroll together with its parent instead of on its own.
        transaction_recyclerview.setNestedScrollingEnabled(false);
        coinDetailAdapter.notifyDataSetChanged();
    }
    @Override
    public void onBackPressed() {
        finish();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Sends the toolbar up arrow through onBackPressed, so both paths close the screen
                // with finish.
                this.onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Keeps the target TextView so a loaded image can trigger a fresh layout of its text.
     */
    public class MyImageGetter implements Html.ImageGetter {
        TextView tv;
        public MyImageGetter(TextView tv){
            this.tv = tv;
        }
        @Override
        public Drawable getDrawable(String source) {
            BitmapDrawablePlaceHolder bitmapDrawablePlaceHolder = new BitmapDrawablePlaceHolder();
            // Picasso loads asynchronously and holds targets weakly, so the placeholder returned
            // to the text is what keeps this target reachable.
            Picasso.get()
                    .load(source)
                    .into(bitmapDrawablePlaceHolder);
            return bitmapDrawablePlaceHolder;
        }
        // Empty drawable handed to the HTML text; filled in once Picasso has loaded the image
        private class BitmapDrawablePlaceHolder extends BitmapDrawable implements Target {
            /**
             * Stays null until the bitmap arrives, and draw paints nothing until then.
             */
            protected Drawable drawable;
            @Override
            public void draw(final Canvas canvas) {
                if (drawable != null) {
                    drawable.draw(canvas);
                }
            }
            public void setDrawable(Drawable drawable) {
                this.drawable = drawable;
                // The bounds come from the image's own size; for example, a drawable 120 wide and
                // 80 high gets bounds 0,0,120,80 on both itself and the placeholder.
                int width = drawable.getIntrinsicWidth();
                int height = drawable.getIntrinsicHeight();
                drawable.setBounds(0, 0, width, height);
                setBounds(0, 0, width, height);
                // Re-set the text so the TextView lays out again with the loaded image
                if (tv != null) {
                    tv.setText(tv.getText());
                }
            }
            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
               // Wraps the bitmap with the activity's resources so its intrinsic size follows the
               // screen density.
               setDrawable(new BitmapDrawable(getResources(), bitmap));
            }

            /**
             * On failure the placeholder keeps no drawable and unset bounds, so nothing is drawn
             * for that image.
             */
            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {

            }

            /**
             * No interim image is shown while loading, since the placeholder draws only once
             * setDrawable has run.
             */
            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        }
    }
}
