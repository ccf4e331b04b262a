/*
 * Binds a growing list of HomeData books into spotlight_item rows, each repeating a section header
 * whose title, countdown or discount badge come from the constructor's strings. Rows are appended
 * through add and filled in onBindViewHolder, which may start a per-row CountDownTimer, loads the
 * cover with Picasso and wires two taps. Tapping the row opens the product page or the login
 * screen, and the cart button runs AddToCartWebservice. That task posts to the cart endpoint off
 * the main thread, stores a result code in the adapter's shared noInternet field, and then shows a
 * toast or snackbar on the main thread.
 */
package lorvelix.bookchor.mainFiles;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.cartFiles.Cart_new;
import lorvelix.bookchor.productFiles.ProductNew;
import lorvelix.bookchor.utilities.Constants;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class SpotlightAdapter extends RecyclerView.Adapter<SpotlightAdapter.MyViewHolder> {
 List<HomeData> datas;
 Activity activity;
 /**
  * These section settings are shared by every row and are compared against the strings "1" and "0"
  * with equals, so each one must be non-null before the first bind.
  */
 String divName, divNameAppear, divTimerStart, divTimerEnd, divTimerAppear, divDiscount, divDiscountAppear;
 /**
  * Holds the result code of the latest cart request: 0 is success, 1 is an error reported by the
  * server, and 2 means no reply or no readable cartCount. One field is shared by all tasks from
  * this adapter.
  */
 int noInternet=0;

 SpotlightAdapter(Activity activity, String divName, String divNameAppear, String divTimerStart, String divTimerEnd, String divTimerAppear, String divDiscount, String divDiscountAppear){
     this.activity=activity;
     this.divName=divName;
     this.divNameAppear=divNameAppear;
     this.divTimerStart=divTimerStart;
     this.divTimerEnd=divTimerEnd;
     this.divTimerAppear=divTimerAppear;
     this.divDiscount=divDiscount;
     this.divDiscountAppear=divDiscountAppear;
     datas=new ArrayList<>();}

/**
 * Appends after the current last row and notifies only the inserted range, so rows already on
 * screen are not rebound; an empty list notifies zero items.
 */
public void add(List<HomeData> newBooks){
     int start=datas.size();
     datas.addAll(start,newBooks);
     notifyItemRangeInserted(start,newBooks.size());
}

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.spotlight_item, parent,false);
      return new MyViewHolder(view);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // A recycled holder may still own a timer from an earlier bind, and cancelling it stops
        // that countdown from writing into the new row.
        if (holder.timer != null) holder.timer.cancel();
        holder.progressBar.setVisibility(View.VISIBLE);

        if(divNameAppear.equals("1"))
                    holder.divTitle.setText(divName);
                else
                    holder.divTitle.setText("");

        // The countdown is chosen only when both timer bounds differ from "0", and only the end
        // time is parsed, so the start value just gates the branch. Otherwise a non-"0" discount
        // shows a badge and hides the clock, and with neither both are hidden.
        if(!divTimerStart.equals("0") && !divTimerEnd.equals("0")) {

            //Countdown Div Timer
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long timeInMilliseconds = 0;
            try {
                Date mDate = simpleDateFormat.parse(divTimerEnd);
                timeInMilliseconds = mDate.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Date date = Calendar.getInstance().getTime();
            long current_time_in_milisec = date.getTime();
            // Counts down over the gap between the parsed end time and the current time, ticking
            // each second. The timer is kept on the holder so the next bind of this holder can
            // cancel it.
            holder.timer = new CountDownTimer(timeInMilliseconds - current_time_in_milisec, 1000) {

                @SuppressLint("SetTextI18n")
                public void onTick(long millisUntilFinished) {
                    // Splits the remaining time with unwrapped hours: 3,725,000 ms gives 1 hour,
                    // 62-60=2 minutes and 3725-3720=5 seconds, shown as "1:", "2:", "5". Hours are
                    // not capped at 24, so 90,000,000 ms shows "25:".
                    holder.divHour.setText(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                            + ":");
                    holder.divMinute.setText(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)) + ":");
                    holder.divSecond.setText("" + (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                            - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                }

                // Nothing is reset here, so the text from the last tick stays on screen.
                public void onFinish() {
                }
            }.start();
        } else if(!divDiscount.equals("0")){
            holder.discount.setText(divDiscount+"% Off");
            holder.divSecond.setVisibility(View.GONE);
            holder.divMinute.setVisibility(View.GONE);
            holder.divHour.setVisibility(View.GONE);
        } else{
            holder.discount.setVisibility(View.GONE);
            holder.divSecond.setVisibility(View.GONE);
            holder.divMinute.setVisibility(View.GONE);
            holder.divHour.setVisibility(View.GONE);
        }

        holder.bookTitle.setText(datas.get(position).title);
        holder.bookQuote.setText("\""+datas.get(position).quote+"\"");
        holder.bookAuthor.setText("- "+datas.get(position).author);
        holder.bookMRP.setText("₹" + datas.get(position).mrp);
        // OR-ing the flag adds the strike-through while keeping the paint flags the view already
        // has.
        holder.bookMRP.setPaintFlags(holder.bookMRP.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.bookSellingPrice.setText("₹"+datas.get(position).selling_price);
        // On failure Picasso shows the cover drawable, but only a successful load hides the
        // spinner made visible at the start of the bind.
        Picasso.get().load(datas.get(position).image)
                .error(R.drawable.cover)
                .into(holder.bookImage, new Callback() {
                    @Override
                    public void onSuccess() {
                        holder.progressBar.setVisibility(View.GONE);
                    }
                    @Override
                    public void onError(Exception e) {
                    }});

        holder.cartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap creates a new task, so repeated taps send repeated add requests.
                new AddToCartWebservice(position, holder).execute();
            }
        });

        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A customer id of "0" sends the user to login, passing the product id on as
                // afterlogindata. Any other id opens the product page directly.
                if (Constants.getcustomer_id(activity).equals("0")) {
                    Intent i = new Intent(activity, LoginOrSignUp_new.class);
                    i.putExtra("loginFor", "mainProduct");
                    i.putExtra("afterlogindata", datas.get(position).product_id);
                    // Using CLEAR_TASK together with NEW_TASK replaces the whole current task with
                    // the login screen, so pressing Back does not return to this list.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(i);
                } else {
                    Intent i = new Intent(activity, ProductNew.class);
                    i.putExtra("product_id", datas.get(position).product_id);
                    activity.startActivity(i);
                    activity.overridePendingTransition(R.anim.ani3,R.anim.ani4);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{
    TextView bookTitle, bookQuote, bookAuthor, bookMRP, bookSellingPrice, divTitle, discount, divHour, divMinute, divSecond;
    CountDownTimer timer;
    Button cartButton;
    LinearLayout mainLayout;
    ImageView bookImage;
    ProgressBar progressBar;

    public MyViewHolder(View v) {
        super(v);
        progressBar = v.findViewById(R.id.progressBar);
        cartButton = v.findViewById(R.id.cartButton);
            bookTitle=v.findViewById(R.id.bookTitle);
            bookQuote=v.findViewById(R.id.bookQuote);
            bookAuthor=v.findViewById(R.id.bookAuthor);
            bookMRP = v.findViewById(R.id.bookMRP);
            bookSellingPrice=v.findViewById(R.id.bookSellingPrice);
            bookImage=v.findViewById(R.id.bookImage);
        divTitle=v.findViewById(R.id.divTitle);
        discount=v.findViewById(R.id.divDiscount);
            divHour=v.findViewById(R.id.divHour);
            divMinute=v.findViewById(R.id.divMinute);
            divSecond=v.findViewById(R.id.divSecond);
        mainLayout=v.findViewById(R.id.mainLayout);
    }}

    /**
     * Sends one add-to-cart request for the row at index, which is the bind position captured when
     * the click listener was set.
     */
    class AddToCartWebservice extends AsyncTask<String, String, String> {
     MyViewHolder holder;
     int index;
     AddToCartWebservice(int index, MyViewHolder holder) {
            this.index=index;
            this.holder=holder;
            // Runs once per tap on the main thread, passing the book's title, its MRP and the
            // source label "Spot Light Listing" to Constants.AddToCartEvent before the request
            // starts.
            Constants.AddToCartEvent(activity, datas.get(index).title, "", datas.get(index).mrp,"","Spot Light Listing");
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Resets the shared code on the main thread so an earlier task's result cannot leak
            // into this one.
            noInternet = 0;
        }

        @Override
        protected String doInBackground(String... args) {
            // The request body carries type=add plus the product and vendor product ids of the
            // tapped row.
            HashMap<String, String> params1 = new HashMap<>();

            params1.put("type", "add");
            params1.put("product_id", datas.get(index).product_id);
            params1.put("vendor_product_id", datas.get(index).vendor_product_id);
            JSONParser jsonParser = new JSONParser();
            String url= Constants.URL_CART_UPDATE;

            JSONObject jObject;
            {
                jObject = jsonParser.makeHttpRequest(url, "POST", params1);
                if(jObject != null){
                    try {
                        // The read order matters: cartCount is stored first and error second. If
                        // error is absent, the catch resets the code to 0 and reads cartCount
                        // again, so only a missing cartCount yields 2. For example,
                        // {"cartCount":5} gives success with CART_COUNT 5, while {"error":1} gives
                        // 2.
                        Constants.LoginVariables.CART_COUNT = jObject.getInt("cartCount");
                        noInternet = jObject.getInt("error");
                    }
                    catch (Exception c){
                        try {
                            noInternet=0;
                            Constants.LoginVariables.CART_COUNT = jObject.getInt("cartCount");
                        }
                        catch (Exception b){noInternet=2;}
                    }
                }
                else {try {noInternet=2;} catch (Exception n){noInternet=2;}}
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
             super.onPostExecute(file_url);
            // Any code other than 1 or 2, including an unexpected server value, falls through to
            // the success snackbar. The message for code 1 uses the CART_COUNT from the reply as
            // the order limit.
            if(noInternet==1)
                Toast.makeText(activity, "You can only purchase "+Constants.LoginVariables.CART_COUNT+" books in a single order. If you have a higher requirement, please create a new order.", Toast.LENGTH_LONG).show();
            else if(noInternet==2)
                Snackbar.make(activity.findViewById(android.R.id.content), "Something Went Wrong", Snackbar.LENGTH_LONG).show();
            else {
                // The snackbar's Cart action opens Cart_new without a transition animation.
                Snackbar.make(activity.findViewById(android.R.id.content), "Added to your cart", Snackbar.LENGTH_LONG).setAction("Cart", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(activity, Cart_new.class);
                        activity.startActivity(i);
                        activity.overridePendingTransition(0, 0);
                    }
                }).show();
            }
        }
    }
}
