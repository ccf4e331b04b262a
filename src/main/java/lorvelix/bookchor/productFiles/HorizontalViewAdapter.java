/*
 * Displays a horizontal list of product cards from Data items appended through add. Each card
 * shows a title, price and cover, an optional tag image and a star row derived from
 * goodreads_avg_rating. Tapping a card opens ProductNew for its product_id. Tapping its cart
 * button runs AddToCartWebservice, which posts an add request off the UI thread, stores the
 * returned count in Constants.LoginVariables.CART_COUNT and reports the result with a Toast or
 * Snackbar. The request status passes from doInBackground to onPostExecute through the adapter's
 * noInternet field.
 */
package lorvelix.bookchor.productFiles;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.cartFiles.Cart_new;
import lorvelix.bookchor.mainFiles.JSONParser;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Utils;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class HorizontalViewAdapter extends RecyclerView.Adapter<HorizontalViewAdapter.PersonViewHolder> {

    List<Data> datas = new ArrayList<>();
    /**
     * Status shared by every AddToCartWebservice. 1 triggers the order-limit Toast, 2 marks a
     * missing or unreadable response, and other values come from the server's error field.
     */
    int noInternet = 0;
    Activity activity;
    /**
     * A value of 1 selects the slider item layout in onCreateViewHolder; any other value uses the
     * plain item layout.
     */
    int categories;

    public HorizontalViewAdapter(Activity activity,int categories) {
        this.activity = activity;
        this.categories = categories;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public static class PersonViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView name, bmbPrice;
        Button cartButton;
        ImageView image,tagImage;
        ProgressBar progressBar;
        CardView cv;
        /**
         * Index j holds the (j+1)th star, matching the counting loops in onBindViewHolder.
         */
        ImageView[] rating = new ImageView[5];
        PersonViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            rating[0] = (ImageView) itemView.findViewById(R.id.star_rating1);
            rating[1] = (ImageView) itemView.findViewById(R.id.star_rating2);
            rating[2] = (ImageView) itemView.findViewById(R.id.star_rating3);
            rating[3] = (ImageView) itemView.findViewById(R.id.star_rating4);
            rating[4] = (ImageView) itemView.findViewById(R.id.star_rating5);
            name = itemView.findViewById(R.id.bookName);
            tagImage = itemView.findViewById(R.id.tagImage);
            cartButton = itemView.findViewById(R.id.cartButton);
            cv = itemView.findViewById(R.id.cv);
            image = itemView.findViewById(R.id.bookImage);
            bmbPrice = itemView.findViewById(R.id.bmbPrice);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view;
        if(categories==1)
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.horizontal_view_slider_item,
                viewGroup, false);
        else
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.horizontal_view_item,
                    viewGroup, false);

        return new PersonViewHolder(view);
    }

    /**
     * Appends after the existing items and notifies only the new range. For example, with 4 items
     * and 3 added, positions 4 to 6 are reported as inserted.
     */
    public void add(List<Data> datas) {
        int previousDataSize = this.datas.size();
        this.datas.addAll(previousDataSize, datas);
        notifyItemRangeInserted(previousDataSize, datas.size());
    }

    @Override
    public void onBindViewHolder(final PersonViewHolder personViewHolder, final int i) {
        // Read into a final local so the click listener keeps the id of the item bound at this
        // point.
        final String product_id = datas.get(i).product_id;

        int rating = 0;
        // Rounded to the nearest whole star: "3.6" gives 4 and "2.4" gives 2. A null, empty or
        // non-numeric value throws and leaves 0.
        try {
            rating = Math.round(Float.parseFloat(datas.get(i).goodreads_avg_rating));
        } catch (Exception e) {
            // missing or non-numeric rating is treated as no rating
        }

        // A rating of 0 hides all five stars. Otherwise all five are made visible first, because a
        // recycled holder may have hidden them.
        if (rating == 0) {
            for (int j = 0; j < 5; j++) {
                personViewHolder.rating[j].setVisibility(View.GONE);
            }
        } else {
            int j;
            for (j = 0; j < 5; j++) {
                personViewHolder.rating[j].setVisibility(View.VISIBLE);
            }
            // For rating 4, stars 0 to 3 get the filled drawable and the next loop gives star 4
            // the empty one.
            for (j = 0; j < rating; j++) {
                personViewHolder.rating[j].setImageResource(R.drawable.star);
            }
            for (; j < 5; j++) {
                personViewHolder.rating[j].setImageResource(R.drawable.star_rating_empty);
            }
        }

        // image_horizontal must be non-null here, so items have to come from a constructor that
        // sets it. An empty string hides the tag image.
        if(datas.get(i).image_horizontal.equals(""))
            personViewHolder.tagImage.setVisibility(View.GONE);
        else{
            personViewHolder.tagImage.setVisibility(View.VISIBLE);
            Picasso.get()
                    .load(datas.get(i).image_horizontal)
                    .error(R.drawable.school_story)
                    .into(personViewHolder.tagImage, new Callback() {
                        @Override
                        public void onSuccess() {

                        }
                        @Override
                        public void onError(final Exception e) {

                        }
                    });
        }

        personViewHolder.name.setText(datas.get(i).title);

        // The spinner is shown on every bind and hidden in onSuccess once the cover has loaded.
        personViewHolder.progressBar.setVisibility(View.VISIBLE);
        personViewHolder.bmbPrice.setText("₹ " + datas.get(i).selling_price);
        Picasso.get()
                .load(datas.get(i).image)
                .error(R.drawable.cover)
                .into(personViewHolder.image, new Callback() {
                    @Override
                    public void onSuccess() {
                        personViewHolder.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(final Exception e) {

                    }
                });

        personViewHolder.cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, ProductNew.class);
                intent.putExtra("product_id", product_id);
                activity.startActivity(intent);
                // Zero for both animations switches activities without a transition.
                activity.overridePendingTransition(0,0);
            }
        });

        personViewHolder.cartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the adapter position, and the task looks up datas at that index when it
                // runs.
                new AddToCartWebservice(i,personViewHolder).execute();
            }
        });
    }



    @Override
    public int getItemCount() {
        return datas.size();
    }

    class AddToCartWebservice extends AsyncTask<String, String, String> {

        int i;
        PersonViewHolder personViewHolder;

        /**
         * Calls Constants.AddToCartEvent on the UI thread as soon as the task is created, before
         * the request, so this happens whatever the request's outcome.
         */
        AddToCartWebservice(int i, PersonViewHolder personViewHolder) {
            this.i = i;
            this.personViewHolder = personViewHolder;
            Constants.AddToCartEvent(activity,datas.get(i).title,datas.get(i).isbn,
                    datas.get(i).mrp,datas.get(i).category,"Horizontal Listing");

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Resets the shared status so a value left by an earlier task cannot decide this
            // task's message.
            noInternet = 0;
        }

        @Override
        protected String doInBackground(String... args) {

            HashMap<String, String> params = new HashMap<>();
            params.put("type", "add");
            params.put("product_id", datas.get(i).product_id);
            params.put("vendor_product_id", datas.get(i).vendor_product_id);
            params.put("app_version",Constants.getAppVersion(activity));
            params.put("unique_device_id",Constants.getUniqueId(activity));
            // If encrypting the notification id throws, the key is left out and the request still
            // goes ahead.
            try {
                params.put("notification_id", Utils.encryptedValue(Constants.notification_id));
            }catch (Exception e){}

            params.put("fcm_token",Constants.LoginVariables.DEVICE_TOKEN);

            params.put("platform","android");

            JSONParser jsonParser = new JSONParser();
            // A null result skips parsing and sets status 2.
            JSONObject jobj = jsonParser.makeHttpRequest(Constants.URL_CART_UPDATE, "POST", params);

            if (jobj != null) {
                // Example: {"cartCount":3,"error":0} sets CART_COUNT to 3 and status 0. With
                // cartCount present but no error key, the count is stored, getInt("error") throws,
                // and the catch sets status 0.
                try {

                    /** Getting the updated cart count  ***/
                    Constants.LoginVariables.CART_COUNT = jobj.getInt("cartCount");
                    /** Getting the error status  **/
                    noInternet = jobj.getInt("error");

                } catch (Exception e) {

                    // If cartCount is also missing or not an int, status becomes 2 and CART_COUNT
                    // keeps its previous value.
                    try {
                        noInternet = 0;
                        /** Getting the updated cart count **/
                        Constants.LoginVariables.CART_COUNT = jobj.getInt("cartCount");
                    } catch (Exception e1) {
                        noInternet = 2;
                    }
                }
            } else {
                try {
                    noInternet = 2;
                } catch (Exception e) {
                    noInternet = 2;
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {

            super.onPostExecute(result);
            // Status 1 shows a limit message quoting CART_COUNT. Any status other than 1 or 2
            // shows the Snackbar only while CART_COUNT is non-zero, so a zero count shows nothing.
            if (noInternet == 1) {
                Toast.makeText(activity, "You can only purchase "
                        + Constants.LoginVariables.CART_COUNT + " books in a single order. If you have a higher requirement, please create a new order.",
                        Toast.LENGTH_LONG).show();
            }else if(noInternet != 2 && Constants.LoginVariables.CART_COUNT!=0){
                // The Cart action opens Cart_new without a transition animation.
                Snackbar.make(activity.findViewById(android.R.id.content), "Added to your cart",Snackbar.LENGTH_LONG)
                        .setAction("Cart", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(activity,Cart_new.class);
                                activity.startActivity(intent);
                                activity.overridePendingTransition(0,0);
                            }
                        }).show();
            }
        }
    }
}
