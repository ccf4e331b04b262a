/*
 * Shows a form where the user asks for a book by name, author, ISBN, publisher and edition, and
 * posts that request to a server. The ISBN can be typed, or filled in by a barcode scan whose
 * result arrives in onActivityResult. Submit checks the required fields, then callWebservice
 * either starts AddRequestBookWebservice or shows a retry panel. The task posts the form values
 * through JSONParser and reports back through the shared error field and its own msg field, which
 * pick the final toast. Constants.ACTIVITY_NUM goes up in onCreate and down in onStop.
 */
package lorvelix.bookchor.user;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import lorvelix.bookchor.R;
import lorvelix.bookchor.mainFiles.JSONParser;
import lorvelix.bookchor.newDesignbynav.BaseActivity;
import lorvelix.bookchor.newDesignbynav.activity.NewMainActivity;
import lorvelix.bookchor.order.Orders;
import lorvelix.bookchor.utilities.Constants;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.HashMap;

import org.json.JSONObject;

public class AddRequestBook extends BaseActivity {

    TextView name, author, isbn, edition;
    TextView publisher;
    LinearLayout barcode;
    Button submitButton;
    Toolbar toolbar;
    JSONObject json;

    LinearLayout noInternet;
    Button retry;
    ScrollView mainLayout;
    /**
     * Reset to 0 before each request and set to 1 when the background step finds no connection or
     * hits any exception; onPostExecute reads it to choose between the no-connection toast and the
     * server message.
     */
    int error=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_request_book);

        setTitle("Request a Book");
        // Shared screen counter, decremented again in onStop.
        Constants.ACTIVITY_NUM++;


        toolbar=(Toolbar)findViewById(R.id.app_bar_popup);
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        name = (TextView) findViewById(R.id.name);
        author = (TextView) findViewById(R.id.author);
        isbn = (TextView) findViewById(R.id.isbn);
        publisher = (TextView) findViewById(R.id.publisher);
        edition = (TextView) findViewById(R.id.edition);

        barcode = (LinearLayout) findViewById(R.id.barcode);

        submitButton = (Button) findViewById(R.id.submitButton);

        noInternet=(LinearLayout)findViewById(R.id.noInternet);
        retry=(Button)findViewById(R.id.retry);

        mainLayout=(ScrollView)findViewById(R.id.mainLayout);

        barcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the ZXing scanner; its answer comes back through onActivityResult, which
                // writes it into the isbn field.
                IntentIntegrator scanIntegrator = new IntentIntegrator(AddRequestBook.this);
                scanIntegrator.initiateScan();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in the order name, author, isbn and stop at the first empty one, so
                // with author and isbn both empty only author gets the error and focus; publisher
                // and edition may stay empty and are sent as empty strings.
                if(name.getText().toString().equals(""))
                {
                    name.setError("This field is compulsory!");
                    name.requestFocus();
                }else if(author.getText().toString().equals(""))
                {
                    author.setError("This field is compulsory!");
                    author.requestFocus();
                }else if(isbn.getText().toString().equals(""))
                {
                    isbn.setError("This field is compulsory!");
                    isbn.requestFocus();
                }else
                {
                    callWebservice();
                }
            }
        });
    }
    /**
     * Each successful check starts a new task instance, since an AsyncTask can run only once; when
     * offline, the form is hidden and retry calls this method again, repeating the check.
     */
    public void callWebservice()
    {
        if (Constants.isNetworkAvailable(AddRequestBook.this)) {
            mainLayout.setVisibility(View.VISIBLE);
            noInternet.setVisibility(View.GONE);
            new AddRequestBookWebservice().execute();
        }else
        {
            mainLayout.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
            retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callWebservice();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // parseActivityResult gives null for results that are not from the scanner, which leads to
        // the toast; any non-null result replaces whatever ISBN was typed.
        IntentResult scanningResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (scanningResult != null) {
            String scanContent = scanningResult.getContents();
            isbn.setText(scanContent);
        }
        else{
            Toast toast = Toast.makeText(getApplicationContext(),
                    "No scan data received!", Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_new_address, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar up arrow behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        //noinspection SimplifiableIfStatement
        if (id == R.id.bookchor_pay) {

            Intent i1 = new Intent(this.getApplicationContext(), Bookchor_pay.class);
            this.startActivity(i1);

        } else if (id == R.id.wishlist) {
            Intent i = new Intent(this, Wishlist_new.class);
            startActivity(i);
        }
        else if (id == R.id.sellBook) {
        }
        else if (id == R.id.addressBook) {
            Intent i1 = new Intent(this, AddressBook.class);
            startActivity(i1);
        }
        else if (id == R.id.donateBook) {
        }

        else if (id == R.id.settings) {
            Intent i =new Intent(this, MainContainer_new.class);
            startActivity(i);
        }
        else if(id==R.id.orders)
        {
            Intent i = new Intent(this, Orders.class);
            i.putExtra("from","profile");
            startActivity(i);
        }
        else if(id==R.id.event)
        {
            Intent in=new Intent(this, NewMainActivity.class);
            startActivity(in);
        }

        // Every item, including those that already started an activity, still passes on to the
        // base class.
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onStop() {
        super.onStop();
        Constants.ACTIVITY_NUM--;
        int activityCount = Constants.ACTIVITY_NUM;
    }
    /**
     * Sends one book request in the background and shows the outcome as a toast.
     */
    class AddRequestBookWebservice extends AsyncTask<String,String,String>{
        /**
         * Each task owns its dialog, created together with the task.
         */
        ProgressDialog dialog=new ProgressDialog(AddRequestBook.this);
        String msg;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.setMessage("Please wait...");
            dialog.show();
            // Clears a failure left by an earlier attempt so it does not hide this one's result.
            error=0;
            // A non-cancelable dialog keeps the user on the wait screen until onPostExecute
            // dismisses it.
            dialog.setCancelable(false);
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                HashMap<String, String> m = new HashMap<>();
                m.put("type", "add");
                m.put("name", name.getText().toString());
                m.put("author", author.getText().toString());
                m.put("publisher", publisher.getText().toString());
                m.put("isbn", isbn.getText().toString());
                m.put("edition", edition.getText().toString());

                m.put("customer_id", Constants.getcustomer_id(getApplicationContext()));
                JSONParser jsonParser = new JSONParser();

                String u = Constants.URL_REQUEST_BOOK;
                // A second connectivity check on the worker thread; if it fails, no request is
                // sent and error becomes 1.
                if (Constants.isInternetAvailable()) {
                    // A response without a "msg" key throws JSONException, which the catch turns
                    // into error 1, so the user then sees the no-connection toast.
                    msg = jsonParser.makeHttpRequest(u, "POST", m).getString("msg");
                } else {
                    error=1;
                }
            }catch(Exception e){
                error=1;
            }
            // The return value is unused; onPostExecute works from the msg and error fields
            // instead.
            return null;
        }

        @Override
        protected void onPostExecute(String fileurl){
            super.onPostExecute(fileurl);
            // The dialog is dismissed before either toast so it never stays up after the request
            // ends.
            dialog.dismiss();
            if(error!=0){
                Toast.makeText(AddRequestBook.this, "No internet connection", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(AddRequestBook.this, msg, Toast.LENGTH_LONG).show();
            }
        }
    }
}
