/*
 * Shows the user's BookChor pay balance, recent transactions and terms notes. onCreate sends users
 * whose customer id is "0" to login, sets up the toolbar, and calls getPayData. getPayData posts a
 * "view" request through Preferences.apinetwork, with the vr callback and the same "view" tag.
 * onResponse2 stores total_bal, list_data and the optional termsNotes in fields and then calls
 * setData, which binds the views and builds the rows. A null response hides the content and shows
 * a retry panel, whose button runs getPayData again. The options menu opens other account screens.
 */
package lorvelix.bookchor.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import lorvelix.bookchor.R;
import lorvelix.bookchor.mainFiles.FavAuthor;
import lorvelix.bookchor.mainFiles.LoginOrSignUp_new;
import lorvelix.bookchor.mainFiles.MyReview;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.newDesignbynav.BaseActivity;
import lorvelix.bookchor.newDesignbynav.activity.NewMainActivity;
import lorvelix.bookchor.order.Orders;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Bookchor_pay extends BaseActivity {
    TextView payTotal, detailButton, retry, view_transaction, termCondition;
    String total;
    CheckBox term_con;
    Button b_continue;
    ScrollView mainLayout;
    LinearLayout noInternet, note, add_balance;
    String term_url = "";
    LinearLayout recent_transaction, termsLayout, transaction_layout;
    String rz_pay_key = "";
    /**
     * Starts as an empty array, so if the response has no termsNotes, setData hides the notes
     * section.
     */
    JSONArray termsNotes = new JSONArray();
    JSONArray payDetail = new JSONArray();
    int error = 0;
    /**
     * onResponse only closes the progress dialog. onResponse2 receives the tag passed to
     * requestWithJsonObject, and only "view" is acted on.
     */
    VolleyResponse vr = new VolleyResponse() {
        @Override
        public void onResponse(JSONObject response) throws Exception {
            Utils.dismisProgressDialog();

        }

        @Override
        public void onResponse2(String type, JSONObject jsonObj) throws Exception {
            Utils.dismisProgressDialog();
            try {
                if (jsonObj != null) {
                    if (type.equals("view")) {

                        if (jsonObj != null) {

                            // getString and getJSONArray throw if the key is missing; the outer
                            // catch then shows the exception message as a toast.
                            total = jsonObj.getString("total_bal");
                            payDetail = jsonObj.getJSONArray("list_data");
                            try {
                                // termsNotes is optional. If it is missing, the previous value is
                                // kept, which is the empty array on the first load.
                                termsNotes = jsonObj.getJSONArray("termsNotes");
                            } catch (Exception e) {

                            }
                            // The views are filled by setData before the content becomes visible,
                            // so the user never sees them half-filled.
                            setData();
                            mainLayout.setVisibility(View.VISIBLE);
                            noInternet.setVisibility(View.GONE);
                        } else {
                            mainLayout.setVisibility(View.GONE);
                            noInternet.setVisibility(View.VISIBLE);

                            retry.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    getPayData();
                                }
                            });
                        }
                    }

                } else {
                    // With a null response, the content is hidden and the retry button is wired to
                    // run the whole fetch again.
                    mainLayout.setVisibility(View.GONE);
                    noInternet.setVisibility(View.VISIBLE);

                    retry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getPayData();
                        }
                    });
                }

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(),
                        "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public void onBackPressed() {
        // If the "backdata" extra is present, back opens NewMainActivity and finishes this screen
        // instead of returning to the caller.
        if (getIntent().getStringExtra("backdata") != null) {
            startActivity(new Intent(this, NewMainActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A customer id of "0" sends the user to login, tagged "bc_pay". finish() does not end
        // this method, so setup below still runs.
        if (Constants.getcustomer_id(this).equals("0")) {

            Intent intent = new Intent(getApplicationContext(), LoginOrSignUp_new.class);
            intent.putExtra("loginFor", "bc_pay");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }

        setContentView(R.layout.activity_bc_pay);
        Toolbar toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("BookChor pay");
        noInternet = (LinearLayout) findViewById(R.id.noInternet);
        mainLayout = (ScrollView) findViewById(R.id.mainLayout);
        // retry is declared as a TextView; a Button is a TextView, so the cast fits.
        retry = (Button) findViewById(R.id.retry);


        // Only the toolbar, content and retry views are bound here. The rest are bound in setData
        // once data arrives.
        getPayData();


    }

    private void getPayData() {
        // The dialog opened here is closed by both callbacks in vr.
        Utils.showProgressDialog(this);

        String url = Constants.URL_PAY;
        HashMap<String, String> map = new HashMap<>();

        map.put("type", "view");

        Preferences.apinetwork.requestWithJsonObject(url, map, vr, "view");

    }


    /**
     * Looks up its views and sets listeners each time it is called, and clears both containers
     * before adding rows. This means it can run again after a retry without adding duplicate rows.
     */
    public void setData() {

        termCondition = (TextView) findViewById(R.id.term_n_cond);
        view_transaction = (TextView) findViewById(R.id.view_transaction);
        recent_transaction = (LinearLayout) findViewById(R.id.recent_transaction);
        transaction_layout = (LinearLayout) findViewById(R.id.transaction_layout);
        detailButton = (TextView) findViewById(R.id.transaction_view);
        add_balance = (LinearLayout) findViewById(R.id.add_balance);


        termCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), AboutUs.class);
                intent.putExtra("page", "Term & Condition");
                intent.putExtra("url", term_url);
                startActivity(intent);
            }
        });
        add_balance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Bookchor_pay.this, AddBCPay.class);
                intent.putExtra("page", "");
                startActivity(intent);
                overridePendingTransition(R.anim.ani3, R.anim.ani4);

            }
        });


        payTotal = (TextView) findViewById(R.id.payTotal);

        // The raw total string from the server is shown after a currency prefix.
        payTotal.setText("\u20b9" + total);

        // Only the exact string "0" hides the detail button; a total such as "0.00" leaves it
        // visible.
        if (total.equals("0")) {
            detailButton.setVisibility(View.GONE);

        }
        // The detail button and "view transaction" both open PayDetail with the full list as JSON.
        detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Bookchor_pay.this, PayDetail.class);
                intent.putExtra("json", payDetail.toString());
                startActivity(intent);
                overridePendingTransition(R.anim.ani3, R.anim.ani4);
            }

        });
        view_transaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Bookchor_pay.this, PayDetail.class);
                intent.putExtra("json", payDetail.toString());
                startActivity(intent);
                overridePendingTransition(R.anim.ani3, R.anim.ani4);
            }
        });

        int size = payDetail.length();

        // Shows at most five recent rows. For 8 transactions, maxsize is 5 and "view transaction"
        // is shown; for 3, all three rows appear and the link is hidden.
        if (size > 0) {
            transaction_layout.setVisibility(View.VISIBLE);
            int maxsize = 0;
            if (size > 5) {
                maxsize = 5;
                view_transaction.setVisibility(View.VISIBLE);
            } else {

                view_transaction.setVisibility(View.GONE);
                maxsize = size;
            }
            recent_transaction.removeAllViews();

            // Runs for i from 0 to maxsize - 1, so it is the same as i < maxsize.
            for (int i=0;i<=maxsize-1;i++)
                try {
                    LayoutInflater matInflater1 = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
                    // Inflating with a null parent means the layout params on the row's root in
                    // the XML are not applied.
                    View view = matInflater1.inflate(R.layout.pay_transaction, null);
                    TextView amount = (TextView) view.findViewById(R.id.amount);
                    TextView type = (TextView) view.findViewById(R.id.type);
                    TextView date = (TextView) view.findViewById(R.id.date_pay);
                    try {
                        type.setText(payDetail.getJSONObject(i).getString("type"));
                        amount.setText(payDetail.getJSONObject(i).getString("amount"));
                        date.setText(payDetail.getJSONObject(i).getString("date_added"));
                        // The sign comes from whether the amount string contains "-". For example,
                        // "-50" is shown after the currency prefix in one colour, and "120"
                        // becomes the prefix plus "+120" in another.
                        if(payDetail.getJSONObject(i).getString("amount").contains("-")){
                            amount.setTextColor(Color.parseColor("#F55625"));
                            amount.setText("\u20b9"+payDetail.getJSONObject(i).getString("amount"));

                        }else{
                            amount.setText("\u20b9+"+payDetail.getJSONObject(i).getString("amount"));

                            amount.setTextColor(Color.parseColor("#5fc73b"));

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    recent_transaction.addView(view);
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
        } else {
            detailButton.setVisibility(View.GONE);
            transaction_layout.setVisibility(View.GONE);

        }
        termsLayout = (LinearLayout) findViewById(R.id.termsLayout);
        note = (LinearLayout) findViewById(R.id.note);
        int notessize = termsNotes.length();

        // Each note object becomes one inflated row; with no notes, the whole note panel is
        // hidden.
        if (notessize > 0) {
            note.setVisibility(View.VISIBLE);
            termsLayout.removeAllViews();
            for (int i = 0; i <= notessize - 1; i++) {
                try {
                    LayoutInflater matInflater1 = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
                    View view = matInflater1.inflate(R.layout.note_layout, null);
                    // This local note TextView hides the LinearLayout field of the same name
                    // within the loop.
                    TextView note = (TextView) view.findViewById(R.id.note_txt);
                    try {
                        note.setText(termsNotes.getJSONObject(i).getString("note"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    termsLayout.addView(view);
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
        } else {
            note.setVisibility(View.GONE);

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_orders, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        // The toolbar home button goes through onBackPressed, so the "backdata" redirect applies
        // to it as well.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (id == R.id.orders) {
            Intent intent = new Intent(getApplicationContext(), Orders.class);
            intent.putExtra("from", "profile");
            startActivity(intent);
        } else if (id == R.id.myreview) {
            startActivity(new Intent(getApplicationContext(), MyReview.class));

        } else if (id == R.id.favauthor) {
            startActivity(new Intent(getApplicationContext(), FavAuthor.class));

        } else if (id == R.id.wishlist) {

            startActivity(new Intent(this, Wishlist_new.class));
        } else if (id == R.id.sellBook) {

        } else if (id == R.id.requestBook) {

        } else if (id == R.id.addressBook) {

            startActivity(new Intent(this, AddressBook.class));
        } else if (id == R.id.donateBook) {

        } else if (id == R.id.settings) {
            startActivity(new Intent(this, MainContainer_new.class));
        }

        // Every branch, handled or not, falls through to the superclass and returns its result.
        return super.onOptionsItemSelected(item);
    }

}
