/*
 * Shows a JSON array of product records as a RecyclerView list of book cards, each with title,
 * author, rating, struck-through MRP, price range and cover image, and opens the product screen
 * when a card is tapped. onCreateViewHolder inflates the homepage_item_new layout, and
 * PersonViewHolder looks up its child views once per inflated row. onBindViewHolder reads the
 * record at the bound position into those cached views, and getItemCount reports the array length.
 * The array is kept by reference, so later changes to it are what the adapter reads on the next
 * bind or count.
 */
package lorvelix.bookchor.mainFiles;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.productFiles.ProductNew;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONException;

public class PageAdapterList extends RecyclerView.Adapter<PageAdapterList.PersonViewHolder> {

    /**
     * Each element is expected to be an object with product_id, title, author, mrp, price_range
     * and image strings, and optionally goodreads_avg_rating.
     */
    JSONArray searchData;
    Activity activity;

    public PageAdapterList(Activity activities, JSONArray searchData) {
        this.searchData = searchData;
        this.activity = activities;
    }


    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.homepage_item_new, viewGroup, false);
        return new PersonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PersonViewHolder personViewHolder, int i) {

        try {



            // Read first so the click listener below can capture it; each row then opens the
            // product whose id it was bound with.
            String id = searchData.getJSONObject(i).getString("product_id");


            // Shown before every load because a recycled holder may have hidden it for an earlier
            // row; it is hidden again only when Picasso reports success.
            personViewHolder.progressBar.setVisibility(View.VISIBLE);


            personViewHolder.name.setText(searchData.getJSONObject(i).getString("title"));

            personViewHolder.author_name.setText(searchData.getJSONObject(i).getString("author"));
            // optDouble with a default of 0 means a missing or non-numeric rating shows zero stars
            // instead of throwing like the getString calls.
            personViewHolder.ratingbar.setRating((float) searchData.getJSONObject(i).optDouble("goodreads_avg_rating", 0));
            personViewHolder.mrp.setText("₹" + searchData.getJSONObject(i).getString("mrp"));
            // OR-ing the strike-through flag into the current flags keeps the other paint flags,
            // and binding the same holder again leaves the result unchanged.
            personViewHolder.mrp.setPaintFlags(personViewHolder.mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            personViewHolder.prince.setText(searchData.getJSONObject(i).getString("price_range"));

            // If the URL fails to load, Picasso shows the cover drawable and calls onError, which
            // does nothing, so the progress bar stays as it was.
            Picasso.get().load(searchData.getJSONObject(i).getString("image")).error(R.drawable.cover).into(personViewHolder.image, new Callback() {
                @Override
                public void onSuccess() {
                    personViewHolder.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {

                }
            });

            personViewHolder.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(activity, ProductNew.class);
                    i.putExtra("product_id", id);
                    activity.startActivity(i);
                }
            });


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Reads the length on each call, so the count follows the array's current size.
        return searchData.length();
    }


    public static class PersonViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView name;
        TextView isbn, rating_count, author_name;
        ImageView image;
        TextView mrp;
        RatingBar ratingbar;
        TextView publisher;
        TextView prince;
        LinearLayout mainLayout;

        ProgressBar progressBar;

        /**
         * Caches the views found by id in the inflated row so binding does not search the layout
         * again.
         */
        PersonViewHolder(View itemView) {
            super(itemView);
            view = itemView;

            prince = (TextView) itemView.findViewById(R.id.prince);
            ratingbar = (RatingBar) itemView.findViewById(R.id.ratingbar);
            rating_count = (TextView) itemView.findViewById(R.id.rating_count);
            author_name = (TextView) itemView.findViewById(R.id.author_name);
            name = (TextView) itemView.findViewById(R.id.bookName);
            mrp = (TextView) itemView.findViewById(R.id.mrp);
            publisher = (TextView) itemView.findViewById(R.id.bookPublisher);
            image = (ImageView) itemView.findViewById(R.id.bookImage);
            mainLayout = (LinearLayout) itemView.findViewById(R.id.mainLayout);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);

        }
    }

}
