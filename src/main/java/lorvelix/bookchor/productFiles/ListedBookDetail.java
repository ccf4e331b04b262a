/*
 * Shows the full details of one listed book, fetched by the product id passed in the launching
 * intent. onCreate binds the views through initData and starts WebService, an AsyncTask that posts
 * the product id and device fields to the sell-book URL. WebService copies the first entry of the
 * "bookDetail" array into this activity's String fields, and reports failure through the shared
 * error field. On success onPostExecute calls setData, which fills the views, hides rows whose
 * value is empty, and wires a contact-seller popup with dial and email actions. On failure a
 * no-internet view appears whose retry button starts a fresh task.
 */
package lorvelix.bookchor.productFiles;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import lorvelix.bookchor.R;
import lorvelix.bookchor.mainFiles.JSONParser;
import lorvelix.bookchor.order.Orders;
import lorvelix.bookchor.user.AddressBook;
import lorvelix.bookchor.user.Bookchor_pay;
import lorvelix.bookchor.user.MainContainer_new;
import lorvelix.bookchor.user.Wishlist_new;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Utils;

import com.squareup.picasso.Picasso;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every text field below stays null until WebService.doInBackground fills it, so setData may run
 * only after a successful fetch.
 */
public class ListedBookDetail extends AppCompatActivity {

    Toolbar toolbar;
    LinearLayout termsLayout,termsDetail;
    ScrollView mainLayout;
    /**
     * doInBackground sets this to 1 when the response is null or any parse step throws;
     * onPreExecute resets it to 0 so a retry starts clean, and onPostExecute branches on it.
     */
    int error = 0;
    Button retry,contact_seller;
    LinearLayout noInternet;
    TextView name,author,description,isbn,edition,publisher,offer_price,mrp,pages,condition,terms;

    String product_id,nameText,authorText,descriptionText,isbnText,editionText,publisherText,offer_priceText,mrpText,pagesText,imageText,termsText,conditionText
            ,phone,customer_name,email;

    ImageView image,termsIcon;

    LinearLayout descriptionLayout,editionLayout,pagesLayout,publisherLayout,isbnLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listed_book_detail);
        Constants.ACTIVITY_NUM++;
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        setTitle("Listed Book");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mainLayout = (ScrollView) findViewById(R.id.mainLayout);
        retry = (Button) findViewById(R.id.retry);
        noInternet = (LinearLayout) findViewById(R.id.noInternet);
        // The launching intent must carry extras with a product_id string; it is the only value
        // that picks which listing the server returns.
        product_id = getIntent().getExtras().getString("product_id");
        // The terms text is fixed here, not taken from the server response, and is put into its
        // view only when the terms section is expanded.
        termsText = "As a registered seller, you are allowed to list item(s) for sale on the Website in accordance with " +
                "the Policies which are incorporated by way of reference in this Terms of Use. You must be legally able to sell" +
                " the item(s) you list for sale on our Website. You must ensure that the listed items do not infringe upon " +
                "the intellectual property, trade secret or other proprietary rights or rights of publicity or privacy rights " +
                "of third parties. Listings may only include text descriptions, graphics and pictures that describe your item for " +
                "sale. All listed items must be listed in an appropriate category on the Website. All listed items must be kept in stock for successful fulfilment of sales.\n\nThe listing description of the item must not be misleading and must describe actual condition of the book. If the item description does not match the actual condition of the item, you agree to refund any amounts that you may have received from the Buyer.";

        // The views must be bound before the task starts, because onPostExecute writes into them
        // and switches mainLayout and noInternet.
        initData();
        // An AsyncTask instance can execute only once, so every fetch, including each retry,
        // creates a new WebService.
        new WebService().execute();


    }


    public void initData(){
        contact_seller = (Button) findViewById(R.id.contact_seller);
        name = (TextView) findViewById(R.id.name);
        author= (TextView) findViewById(R.id.author);
        publisher= (TextView) findViewById(R.id.publisher);
        isbn= (TextView) findViewById(R.id.isbn);
        description= (TextView) findViewById(R.id.description);
        edition= (TextView) findViewById(R.id.edition);
        condition= (TextView) findViewById(R.id.condition);
        pages= (TextView) findViewById(R.id.pages);
        mrp= (TextView) findViewById(R.id.mrp);
        offer_price= (TextView) findViewById(R.id.offer_price);
        terms= (TextView) findViewById(R.id.terms);
        image= (ImageView) findViewById(R.id.image);
        termsIcon= (ImageView) findViewById(R.id.termsIcon);
        publisherLayout = (LinearLayout) findViewById(R.id.publisherLayout);
        isbnLayout = (LinearLayout) findViewById(R.id.ISBNLayout);
        descriptionLayout = (LinearLayout) findViewById(R.id.descriptionLayout);
        editionLayout = (LinearLayout) findViewById(R.id.editionLayout);
        pagesLayout = (LinearLayout) findViewById(R.id.pagesLayout);
        termsDetail = (LinearLayout) findViewById(R.id.termsDetail);
        termsLayout = (LinearLayout) findViewById(R.id.termsLayout);
        // Tapping the terms header toggles the detail panel and swaps the arrow icon; the terms
        // text is set again on each expand.
        termsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(termsDetail.getVisibility() == View.VISIBLE){
                    termsIcon.setImageResource(R.mipmap.ic_action_collapse);
                    termsDetail.setVisibility(View.GONE);
                }else{
                    termsIcon.setImageResource(R.mipmap.ic_action_expand);
                    termsDetail.setVisibility(View.VISIBLE);
                    terms.setText(termsText);

                }

            }
        });
    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_listed_book_detail, menu);

        return true;
    }




    /**
     * Called only from onPostExecute when error is 0. Every field used here was assigned by
     * getString, which returns a string or throws, so the equals checks below never see null.
     */
    public void setData(){
        name.setText(nameText);
        // Replaces the fixed "Listed Book" title set in onCreate with the loaded book name.
        setTitle(nameText);
        author.setText(authorText);

        mrp.setText("₹ "+mrpText);
        // OR-ing the strike flag into the current paint flags keeps the other flags while crossing
        // out the list price; for example, mrpText "450" shows as a struck "₹ 450" beside the
        // offer price.
        mrp.setPaintFlags(mrp.getPaintFlags() |   Paint.STRIKE_THRU_TEXT_FLAG);
        offer_price.setText("₹ "+offer_priceText);
        condition.setText(conditionText);

        isbn.setText(isbnText);
        edition.setText(editionText);
        publisher.setText(publisherText);
        pages.setText(pagesText);
        description.setText(descriptionText);
        // Optional rows are hidden when the server sends an empty string. These calls only hide
        // rows and never show them again.
        if(isbnText.equals("")){
            isbnLayout.setVisibility(View.GONE);
        }
        if(editionText.equals("")){
            editionLayout.setVisibility(View.GONE);
        }
        // Pages is compared with "0" rather than with an empty string. A count of 0 hides the row,
        // but an empty value would leave the row showing.
        if(pagesText.equals("0")){
            pagesLayout.setVisibility(View.GONE);
        }
        if(publisherText.equals("")){
            publisherLayout.setVisibility(View.GONE);
        }
        if(descriptionText.equals("")){
            descriptionLayout.setVisibility(View.GONE);
        }





        // Picasso is called only for a non-empty URL. The cover drawable shows while the image
        // loads and replaces it if the load fails; with an empty URL the layout's own image stays.
        if(!imageText.equals("")){
            Picasso.get().load(imageText).placeholder(R.drawable.cover).error(R.drawable.cover).into(image);
        }

        // shows a dialog with the seller's name and call/email options
        contact_seller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new dialog from the contact_seller_popup layout, with no title
                // bar.
                final Dialog rateDialog = new Dialog(ListedBookDetail.this);
                rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                rateDialog.setContentView(R.layout.contact_seller_popup);
                rateDialog.show();

                ListedBookDetail.this.name = (TextView) rateDialog.findViewById(R.id.name);
                Button closeButton = (Button) rateDialog.findViewById(R.id.closeButton);
                Button callButton = (Button) rateDialog.findViewById(R.id.callButton);
                name.setText(customer_name);
                callButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        // ACTION_DIAL only opens the dialer with the seller's number filled in.
                        // The user still places the call, so no call permission is needed.
                        callIntent.setData(Uri.parse("tel:"+phone));
                        startActivity(callIntent);
                    }
                });


                Button emailButton = (Button) rateDialog.findViewById(R.id.emailButton);
                emailButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent email = new Intent(Intent.ACTION_SEND);
                        email.setType("plain/text");
                        // EXTRA_EMAIL takes a String array. The activity's email field is reached
                        // through ListedBookDetail.this because the local Intent named email hides
                        // it.
                        email.putExtra(Intent.EXTRA_EMAIL, new String[]{ListedBookDetail.this.email});
                        email.putExtra(Intent.EXTRA_SUBJECT, "Your AD on BookChor");
                        email.putExtra(Intent.EXTRA_TEXT, "");
                        // startActivity gets a chooser wrapping the send intent, so the user picks
                        // which app sends the message.
                        startActivity(Intent.createChooser(email, ""));

                    }
                });
                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rateDialog.dismiss();
                    }
                });

            }
        });
    }


    /**
     * doInBackground runs off the UI thread, and onPreExecute and onPostExecute run on the UI
     * thread before and after it. Because of this, the fields doInBackground sets are ready when
     * onPostExecute calls setData.
     */
    class WebService extends AsyncTask<String, String, String> {
        /**
         * The dialog is created with the task object on the UI thread, so each task, including a
         * retry, has its own dialog.
         */
        ProgressDialog progressDialog = new ProgressDialog(ListedBookDetail.this);

        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.setMessage("Loading..");
            error = 0;
            // Because the dialog cannot be cancelled, the screen stays blocked until onPostExecute
            // dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            HashMap<String, String> args = new HashMap<>();
            args.put("product_id", product_id);
            args.put("type", "detail");
            args.put("app_version", Constants.getAppVersion(getApplicationContext()));
            args.put("unique_device_id", Constants.getUniqueId(getApplicationContext()));
            try {
                args.put("notification_id", Utils.encryptedValue(Constants.notification_id));
            }catch (Exception e){
                // the notification id is optional
            }
            args.put("fcm_token", Constants.LoginVariables.DEVICE_TOKEN);
            args.put("platform", "android");


            JSONParser parser = new JSONParser();
            // The request runs synchronously on the worker thread. A null result is treated as a
            // failure.
            JSONObject json = parser.makeHttpRequest(Constants.URL_SELL_BOOK, "POST", args);

            try {
                if (json != null) {

                    // Only the first entry of bookDetail is used. An empty array makes
                    // getJSONObject(0) throw, which reaches the catch and sets error to 1.
                    JSONArray books = json.getJSONArray("bookDetail");
                    JSONObject detail = books.getJSONObject(0);
                    // getString throws when a key is absent, so a single missing field fails the
                    // whole load instead of leaving that field null.
                    nameText = detail.getString("name");
                    authorText = detail.getString("author");
                    descriptionText = detail.getString("description");
                    isbnText = detail.getString("isbn");
                    publisherText = detail.getString("publisher");
                    editionText = detail.getString("edition");
                    pagesText =  detail.getString("pages");
                    mrpText = detail.getString("mrp");
                    offer_priceText = detail.getString("offer_price");
                    imageText = detail.getString("image");
                    conditionText = detail.getString("condition");
                    phone = detail.getString("phone");
                    email = detail.getString("email");
                    customer_name = detail.getString("customer_name");


                } else {
                    error = 1;
                }
            } catch (Exception e) {
                error = 1;
            }


            // The return value is not used; the outcome travels through the error field and the
            // text fields.
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // The dialog is dismissed before branching, so it closes on both success and failure.
            progressDialog.dismiss();
            if (error == 0) {

                setData();
                mainLayout.setVisibility(View.VISIBLE);
                noInternet.setVisibility(View.GONE);
            } else {
                mainLayout.setVisibility(View.GONE);
                noInternet.setVisibility(View.VISIBLE);

                // The listener is set again on each failure. A tap runs a new task, whose
                // onPreExecute resets error and shows a new loading dialog.
                retry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new WebService().execute();
                    }
                });
            }


        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            // The up arrow acts as back and consumes the event. Every other case reaches the
            // superclass call at the end.
            case android.R.id.home:
                this.onBackPressed();
                return true;

            case R.id.bookchor_pay:
                startActivity(new Intent(getApplicationContext(), Bookchor_pay.class));
                break;
            case R.id.wishlist:

                startActivity(new Intent(this,Wishlist_new.class));

                break;

            case R.id.requestBook:
                break;

            case R.id.addressBook:
                startActivity(new Intent(this,AddressBook.class));
                break;


            case R.id.donateBook:
                break;

            case R.id.sellBook:
                break;

            case R.id.action:

                startActivity(new Intent(this, MainContainer_new
                        .class));
                break;
            case R.id.orders:
                Intent intent = new Intent(this, Orders.class);
                // The Orders screen receives "profile" under the "from" extra.
                intent.putExtra("from", "profile");
                startActivity(intent);
                break;


            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onStop() {
        super.onStop();
        Constants.ACTIVITY_NUM--;
    }
}
