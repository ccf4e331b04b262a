/*
 * Loads the customer's affiliate balances from the server, shows them, and lets the user request a
 * withdrawal by one of two payout modes. onCreate wires the views and starts getData; the withdraw
 * button validates the chosen mode and only then starts sendWithdrawData. Both tasks post to the
 * same affiliate URL and store the reply in the shared json field, which each onPostExecute reads
 * on the main thread, so total_balance is meaningful only after getData has succeeded.
 */
package lorvelix.bookchor.earnWithBookchor;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import lorvelix.bookchor.R;
import lorvelix.bookchor.mainFiles.JSONParser;
import lorvelix.bookchor.utilities.Constants;

import java.util.HashMap;

import org.json.JSONObject;

public class WithDrawActivity extends AppCompatActivity {

    CheckBox bc_pay,upi_pay;
    EditText upi_edit;

    ///API
    JSONObject json;

    TextView btn_withdraw,bc_bal,total_amt;

    /**
     * Both stay 0 until getData parses the server reply, and the withdraw request sends
     * total_balance as its amount.
     */
    int bc_balance=0,total_balance=0;

    //checkbox Text
    String bc_pay_txt="0",upi_pay_txt="0";

    //payMode
    String  pay_source="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_draw);

        btn_withdraw=(TextView)findViewById(R.id.btn_withdraw);
        bc_bal=(TextView) findViewById(R.id.bc_bal);
        total_amt=(TextView) findViewById(R.id.total_amt);
        bc_pay=(CheckBox) findViewById(R.id.bc_pay);
        upi_pay=(CheckBox) findViewById(R.id.upi_pay);
        upi_edit=(EditText) findViewById(R.id.upi_edit);

        btn_withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and the first failure stops with a toast. With bc_pay
                // checked, bc_total 300 and total_earn 500, the second check fails with "Balance
                // is less".
                if(!bc_pay.isChecked()&& !upi_pay.isChecked()){

                    Toast.makeText(WithDrawActivity.this,"Select one Payment mode",Toast.LENGTH_SHORT).show();

                }else if(bc_pay.isChecked() && bc_balance<total_balance){

                    Toast.makeText(WithDrawActivity.this,"Balance is less",Toast.LENGTH_SHORT).show();

                }else if(upi_pay.isChecked() && upi_edit.getText().toString().equals("")){

                    Toast.makeText(WithDrawActivity.this,"Enter UPI details",Toast.LENGTH_SHORT).show();


                }else {
                    // If both boxes are checked, bc_pay wins, though the UPI field must still be
                    // filled to get past the checks above.
                    if(bc_pay.isChecked()){
                        pay_source="bc_pay";

                    }else if(upi_pay.isChecked()){
                        pay_source="upi";

                    }

                    new sendWithdrawData().execute();
                }
            }
        });

        bc_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(bc_pay.isChecked()){
                    bc_pay_txt="1";
                }
            }
        });


        upi_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(upi_pay.isChecked()){
                    upi_pay_txt="1";
                }
            }
        });

        // Runs on every creation of the activity, so the balances are fetched again each time the
        // screen is opened.
        new getData().execute();

    }

    public class getData extends AsyncTask<String,String,String> {
        /**
         * The dialog belongs to this task instance, and an AsyncTask can run only once, so each
         * load needs a new getData.
         */
        ProgressDialog dialog = new ProgressDialog(WithDrawActivity.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                HashMap<String, String> map = new HashMap<>();
                map.put("customer_id", Constants.getcustomer_id(getApplicationContext()));
                // Only this request carries type show_detail. The withdrawal request to the same
                // URL sends pay_source, amount and upi_id instead.
                map.put("type", "show_detail");

                String url = Constants.URL_AFFILIATE_URL;
                JSONParser jsonParser = new JSONParser();
                // Any exception is swallowed here and json keeps its old value, so onPostExecute
                // then fails inside its own try and the balances stay 0.
                lorvelix.bookchor.earnWithBookchor.WithDrawActivity.this.json = jsonParser.makeHttpRequest(url, "POST", map);
            } catch (Exception e) {

            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            dialog.dismiss();

            try {
                // Each value must be a plain integer string. bc_total is parsed first, so a bad
                // total_earn leaves bc_balance updated but total_balance and both labels
                // unchanged.
                bc_balance=Integer.parseInt(json.getString("bc_total"));
                total_balance=Integer.parseInt(json.getString("total_earn"));
                total_amt.setText("₹ "+json.getString("total_earn"));
                bc_bal.setText("₹ "+json.getString("bc_total"));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class sendWithdrawData extends AsyncTask<String,String,String> {
        ProgressDialog dialog = new ProgressDialog(WithDrawActivity.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                HashMap<String, String> map = new HashMap<>();
                map.put("customer_id", Constants.getcustomer_id(getApplicationContext()));
                map.put("pay_source", pay_source);
                // The whole earned total is requested, whichever payout mode was chosen.
                map.put("amount", String.valueOf(total_balance));
                // Sent for bc_pay as well, in which case the field may be empty.
                map.put("upi_id", upi_edit.getText().toString());

                String url = Constants.URL_AFFILIATE_URL;
                JSONParser jsonParser = new JSONParser();
                lorvelix.bookchor.earnWithBookchor.WithDrawActivity.this.json = jsonParser.makeHttpRequest(url, "POST", map);
            } catch (Exception e) {

            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            dialog.dismiss();

            try {
                // Shows the server's msg field. If the request failed, json still holds the
                // earlier reply, and a missing msg only gets logged.
                Toast.makeText(WithDrawActivity.this,json.getString("msg"),Toast.LENGTH_SHORT).show();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
