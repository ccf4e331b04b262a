/*
 * Shows a list of pay transactions passed in as a JSON array string under the "json" intent extra.
 * onCreate sets up the layout and toolbar, then calls getData, which parses the array and inflates
 * one pay_transaction row per element into the all_transaction container. Each row shows the
 * element's type, its signed amount in rupees and its date. Both the hardware back key and the
 * toolbar home button go through onBackPressed, which returns to NewMainActivity when the
 * "backdata" extra is present.
 */
package lorvelix.bookchor.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import lorvelix.bookchor.R;
import lorvelix.bookchor.newDesignbynav.BaseActivity;
import lorvelix.bookchor.newDesignbynav.activity.NewMainActivity;

import org.json.JSONArray;
import org.json.JSONException;

public class PayDetail extends BaseActivity {
/**
 * Starts empty and is replaced by the parsed array in getData, so it holds the data behind the
 * rows currently shown.
 */
JSONArray payDetail = new JSONArray();
    LinearLayout all_transaction;
    @Override
    public void onBackPressed() {
        // Any non-null "backdata" value, whatever its content, makes back open NewMainActivity and
        // finish this screen instead of returning to the previous one.
        String from = getIntent().getStringExtra("backdata");
        if(from!=null){
           Intent i=new Intent(this, NewMainActivity.class);
           startActivity(i);
           finish();
        }else{
            super.onBackPressed();
        }
    }
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Routes the toolbar home button through the same back logic, so both exits behave
            // alike.
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bcpay_transaction);
        Toolbar toolbar =  findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Transaction");
        // Called only here, so the rows reflect the extras the activity was started with.
        getData();
    }
    public void getData() {
        all_transaction = findViewById(R.id.all_transaction);
        Bundle b = getIntent().getExtras();
        if (b != null) {
            if (b.containsKey("json")) {
                // Clears any existing rows so that a repeat call does not append duplicates.
                all_transaction.removeAllViews();
                try {
                    // A malformed string throws and lands in the outer catch, so no rows are
                    // added.
                    payDetail = new JSONArray(b.getString("json"));
                    for(int i = 0;i<payDetail.length();i++){
                        LayoutInflater layoutInflater =  (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);

                        View sessionView = layoutInflater.inflate(R.layout.pay_transaction, null);
                        TextView amount_transaction =(TextView)sessionView.findViewById(R.id.amount);
                        TextView type_transaction =(TextView)sessionView.findViewById(R.id.type);
                        TextView date_transaction =(TextView)sessionView.findViewById(R.id.date_pay);
                        // A row missing any of type, amount or date_added throws here, but the row
                        // is still added below with whatever fields were set before the failure.
                        try {
                            type_transaction.setText(payDetail.getJSONObject(i).getString("type"));
                            amount_transaction.setText(payDetail.getJSONObject(i).getString("amount"));
                            date_transaction.setText(payDetail.getJSONObject(i).getString("date_added"));
                            // The sign is read from the text. An amount such as "-50" already
                            // carries its minus and is shown as ₹-50, while "50" gets an explicit
                            // plus and shows as +₹50. Each branch replaces the plain text set just
                            // above.
                            if (payDetail.getJSONObject(i).getString("amount").contains("-")) {
                                amount_transaction.setTextColor(Color.parseColor("#F55625"));
                                amount_transaction.setText("\u20B9"+payDetail.getJSONObject(i).getString("amount"));
                            } else {
                                amount_transaction.setText("+\u20B9"+payDetail.getJSONObject(i).getString("amount"));

                                amount_transaction.setTextColor(Color.parseColor("#5fc73b"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        all_transaction.addView(sessionView);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }
}
