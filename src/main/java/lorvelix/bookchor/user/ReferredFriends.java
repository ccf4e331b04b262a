/*
 * Shows the signed-in customer's referred friends and their total earnings, and lets the customer
 * enter or share a reference code. onCreate starts FriendWebservice, which posts a "friendsView"
 * request in the background. It fills parallel arrays and the banner fields from the reply and
 * sums earnings into total. Its onPostExecute then shows the list through initializeData and
 * setBanner, or a retry panel. sendReferCode posts an "addRefer" request and reopens this screen.
 * Fields written on the background thread are read only after onPostExecute runs.
 * Constants.ACTIVITY_NUM goes up in onCreate and down in onStop.
 */
package lorvelix.bookchor.user;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.cartFiles.Cart_new;
import lorvelix.bookchor.mainFiles.EarnWithBC;
import lorvelix.bookchor.mainFiles.JSONParser;
import lorvelix.bookchor.newDesignbynav.BaseActivity;
import lorvelix.bookchor.newDesignbynav.activity.NewMainActivity;
import lorvelix.bookchor.order.Orders;
import lorvelix.bookchor.productFiles.ProductNew;
import lorvelix.bookchor.utilities.AvenuesConstants;
import lorvelix.bookchor.utilities.Constants;

import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReferredFriends extends BaseActivity {

    /**
     * Filled by initializeData with one UserData per parsed friend, in reply order; it only grows,
     * since nothing here removes entries.
     */
    public List<UserData> datas;
    RecyclerView rv;
    ProgressBar progressBar;
    Toolbar toolbar;
    TextView money, sorryMessage;
    LinearLayout mainLayout, noInternet, enterReferLay;
    Button sendRefer, retry, share;
    EditText referCode;
    int friend = 1;
    /**
     * Running sum of every friend's earning, e.g. earnings 30 and 45 give 75.0. It is added to on
     * each successful parse and never reset in this class.
     */
    float total = 0;
    /**
     * length is the number of friends in the last reply. error is 1 when the reply was null or
     * failed to parse, and 0 otherwise; onPreExecute resets it before each request.
     */
    int length = 0, error = 0;

    /**
     * Parallel arrays: index i in each describes the same friend. They are allocated with size
     * length only when the reply has at least one friend.
     */
    String[] name, email, id, image;
    int[] earning, orders;
    //set banner..
    JSONArray pageBanner = new JSONArray();
    /**
     * An empty banner_img keeps the banner hidden in setBanner, and an empty banner_url makes
     * banner taps do nothing; the reply overwrites these only when banner_detail parses.
     */
    String banner_img = "", banner_height = "0", banner_url = "";
    ImageView banner;

    @Override
    public void onBackPressed() {
        // When launched with a "backdata" extra, back opens NewMainActivity and closes this screen
        // instead of returning to the previous one.
        if(getIntent().getStringExtra("backdata")!=null){
            startActivity(new Intent(ReferredFriends.this, NewMainActivity.class));
            finish();
        }else{
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referred_friends);
        // Paired with the decrement in onStop.
        Constants.ACTIVITY_NUM++;

        toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        setTitle("Friends Referred");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        rv = (RecyclerView) findViewById(R.id.rv);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        rv.setLayoutManager(llm);


        money = (TextView) findViewById(R.id.money);
        sorryMessage = (TextView) findViewById(R.id.sorryMessage);
        mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
        noInternet = (LinearLayout) findViewById(R.id.noInternet);
        sendRefer = (Button) findViewById(R.id.sendRefer);
        referCode = (EditText) findViewById(R.id.referCode);
        enterReferLay = (LinearLayout) findViewById(R.id.enterReferLay);
        retry = (Button) findViewById(R.id.retry);
        share = (Button) findViewById(R.id.share);

        sendRefer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty code sends no request and only shows a toast.
                if (!referCode.getText().toString().equals("")) {
                    new sendReferCode().execute();
                } else {
                    Toast.makeText(ReferredFriends.this, "Enter Reference Code", Toast.LENGTH_SHORT).show();
                }
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);

                // The shared text embeds this customer's id after "#BC" as the reference code.
                String shareBody = "Download BookChor to buy used as well as new books.\nUse my reference code: #BC" + Constants.getcustomer_id(getApplicationContext()) + "\napp-link.example/download";

                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "BookChor Android Application\n");
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });

        datas = new ArrayList<>();

        // First load of the friend list; the same task is restarted by the retry button.
        new FriendWebservice().execute();//geting information

    }

    /**
     * Called only from FriendWebservice.onPostExecute after a successful load, so the banner
     * fields already hold the reply's values.
     */
    public void setBanner(){
        banner = (ImageView) findViewById(R.id.banner);
        if(!banner_img.equals("")){
            banner.setVisibility(View.VISIBLE);
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            Picasso.get()
                    .load(banner_img)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .placeholder(R.drawable.profile)
                    .error(R.drawable.profile)
                    .into(banner);
            // Height comes from the banner_height string through
            // AvenuesConstants.getDynamicHeight, so "0" (the default) yields whatever that method
            // returns for zero.
            banner.getLayoutParams().height = AvenuesConstants.getDynamicHeight(ReferredFriends.this, banner_height);
            banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (!banner_url.equals("")) {
                            String url = banner_url;
                            // banner_url is split on "@". For example "inapp@product@123" gives
                            // redirect[1] "product" and redirect[2] "123", which is passed as
                            // product_id. Any value whose first part is not "inapp" opens the
                            // whole URL in AboutUs. A too-short split throws, and the empty catch
                            // below turns the tap into a no-op.
                            String[] redirect = url.split("@");
                            if (redirect[0].equals("inapp")) {
                                if (redirect[1].equals("product")) {
                                    Intent intent = new Intent(getApplicationContext(), ProductNew.class);
                                    intent.putExtra("product_id", redirect[2]);
                                    startActivity(intent);
                                } else if (redirect[1].equals("bc_pay")) {
                                    Intent intent = new Intent(ReferredFriends.this, Bookchor_pay.class);
                                    startActivity(intent);
                                } else if (redirect[1].equals("category")) {
                                    // category banners open nothing
                                } else if (redirect[1].equals("home")) {
                                    Intent intent = new Intent(getApplicationContext(), NewMainActivity.class);
                                    startActivity(intent);
                                } else if (redirect[1].equals("cart")) {
                                    Intent intent = new Intent(getApplicationContext(), Cart_new.class);
                                    startActivity(intent);
                                } else if (redirect[1].equals("friend-reffered")) {
                                    Intent intent = new Intent(getApplicationContext(), ReferredFriends.class);
                                    startActivity(intent);
                                } else if (redirect[1].equals("earn-with-bc")) {
                                    Intent intent = new Intent(getApplicationContext(), EarnWithBC.class);
                                    startActivity(intent);
                                } else if (redirect[1].equals("sell-with-bc")) {
                                    Intent i = new Intent(view.getContext(), AboutUs.class);
                                    i.putExtra("page", "sell_book");
                                    // The sell page URL gets the customer id appended as a query
                                    // parameter.
                                    i.putExtra("url", Constants.URL_SELL_PRODUCTS + "&customer_id=" + Constants.getcustomer_id(getApplicationContext()));
                                    view.getContext().startActivity(i);
                                }
                            } else {
                                Intent i = new Intent(view.getContext(), AboutUs.class);
                                i.putExtra("page", "");
                                i.putExtra("url", banner_url);
                                view.getContext().startActivity(i);
                            }
                        }
                    }catch (Exception e){
                    }
                }
            });
        }else{
            banner.setVisibility(View.GONE);
        }
    }

    /**
     * Converts the int earnings and orders to strings for UserData, builds a new FriendsAdapter
     * over the whole datas list, and shows the list. It relies on length and the arrays set by the
     * last successful parse.
     */
    public void initializeData() {
        for (int i = 0; i < length; i++) {
            UserData userData1 = new UserData(name[i], image[i], id[i], "" + earning[i], "" + orders[i], email[i]);
            datas.add(userData1);
        }
        FriendsAdapter adapter = new FriendsAdapter(datas, ReferredFriends.this);
        adapter.notifyDataSetChanged();
        rv.setAdapter(adapter);
		rv.setVisibility(View.VISIBLE);
    }


    class FriendWebservice extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            // Cleared here so a retry after a failure can succeed; doInBackground sets it back to
            // 1 on any failure.
            error = 0;
        }

        @Override
        protected String doInBackground(String... params) {
            // Building Parameters
            HashMap<String, String> params1 = new HashMap<>();
            params1.put("customer_id", Constants.getcustomer_id(getApplicationContext()));
            params1.put("type", "friendsView");

            JSONObject json = new JSONObject();
            JSONArray jObj = new JSONArray();
            JSONParser jsonParser = new JSONParser();

            json = jsonParser.makeHttpRequest(Constants.URL_REFER_EARN,
                    "POST", params1);
            try {
                if (json != null) {
                    // getJSONArray throws when "referredFriends" is absent, and the outer catch
                    // then marks the load as failed.
                    jObj = json.getJSONArray("referredFriends");

                    // Banner parsing has its own catch, so a missing or empty banner_detail leaves
                    // the banner fields unchanged without failing the friend list.
                    try{
                        pageBanner=json.getJSONArray("banner_detail");
                        JSONObject object = pageBanner.getJSONObject(0);
                        banner_img = object.getString("banner_img");
                        banner_height = object.getString("banner_height");
                        banner_url = object.getString("banner_url");

                    }catch(Exception e){ }

                    length = jObj.length();
                    // With zero friends no arrays are allocated; onPostExecute sees length 0 and
                    // shows sorryMessage instead of calling initializeData.
                    if (length != 0) {
                        name = new String[length];
                        email = new String[length];
                        id = new String[length];
                        earning = new int[length];
                        orders = new int[length];
                        image = new String[length];

                        for (int i = 0; i < length; i++) {
                            JSONObject c = jObj.getJSONObject(i);

                            name[i] = c.getString("name");
                            email[i] = c.getString("email");
                            id[i] = c.getString("id");
                            // getInt throws on a non-numeric value, which fails the whole load
                            // through the outer catch with error = 1.
                            earning[i] = c.getInt("earning");
                            orders[i] = c.getInt("orders");
                            image[i] = c.getString("image");

                            total = total + earning[i];
                        }

                    } else {
                        friend = 0;
                    }
                } else {
                    error = 1;
                }
            } catch (Exception e) {
                error = 1;
            }
            return null;
        }


        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            progressBar.setVisibility(View.GONE);
            if (error == 0) {
                mainLayout.setVisibility(View.VISIBLE);
                noInternet.setVisibility(View.GONE);
                money.setText("\u20B9 " + total);
                setBanner();
                // length is 0 either for a reply with no friends or before any parse, and in both
                // cases the list stays hidden.
                if (length == 0) {
                    sorryMessage.setVisibility(View.VISIBLE);
                } else {
                    initializeData();
                }
            } else {
                mainLayout.setVisibility(View.GONE);
                noInternet.setVisibility(View.VISIBLE);
                // The listener is set on each failure; each tap starts a new FriendWebservice,
                // which hides the panel again only if it succeeds.
                retry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new FriendWebservice().execute();
                    }
                });
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_referred_friends, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow routes through onBackPressed, so the "backdata" rule applies to it
        // too; every branch still falls through to the superclass call.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if(id==android.R.id.home){
            onBackPressed();
            return true;
        }
        else if (id == R.id.bookchor_pay) {
            startActivity(new Intent(getApplicationContext(), Bookchor_pay.class));

        } else if (id == R.id.wishlist) {
            startActivity(new Intent(ReferredFriends.this, Wishlist_new.class));
        } else if (id == R.id.sellBook || id == R.id.requestBook) {
            // no action here
        } else if (id == R.id.addressBook) {
            startActivity(new Intent(ReferredFriends.this, AddressBook.class));
        } else if (id == R.id.donateBook) {
            // no action here
        } else if (id == R.id.settings) {
            startActivity(new Intent(ReferredFriends.this, MainContainer_new.class));
        } else if (id == R.id.orders) {
            Intent intent = new Intent(ReferredFriends.this, Orders.class);
            intent.putExtra("from", "main");
            startActivity(intent);
        }else if(id==R.id.event){
            startActivity(new Intent(ReferredFriends.this, NewMainActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Balances the increment in onCreate.
        Constants.ACTIVITY_NUM--;
    }

    /**
     * Sends the typed reference code to the refer-earn endpoint. After the request returns,
     * whatever the reply, it starts a fresh ReferredFriends and finishes this one so the list
     * reloads. The reply is kept in json for onPostExecute.
     */
    class sendReferCode extends AsyncTask<String, String, String> {
        JSONObject json;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            // Building Parameters
            HashMap<String, String> params1 = new HashMap<>();
            params1.put("customer_id", Constants.getcustomer_id(getApplicationContext()));
            // The code is read from the EditText on the background thread when the task runs, not
            // when the button is tapped.
            params1.put("r_code", referCode.getText().toString());
            params1.put("type", "addRefer");

            json = new JSONObject();
            JSONArray jObj = new JSONArray();
            JSONParser jsonParser = new JSONParser();

            json = jsonParser.makeHttpRequest(Constants.URL_REFER_EARN,
                    "POST", params1);
            try {
                // The new instance gets no "backdata" extra, so back from it uses the default
                // behaviour.
                Intent i = new Intent(ReferredFriends.this, ReferredFriends.class);
                startActivity(i);
                ReferredFriends.this.finish();

            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            progressBar.setVisibility(View.GONE);
            if (json != null) {
                // The server's "msg" text is shown; optString yields an empty string when the key
                // is missing, and no toast appears when the request returned null.
                Toast.makeText(getApplicationContext(), json.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
