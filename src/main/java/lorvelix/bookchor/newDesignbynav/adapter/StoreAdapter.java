/*
 * Shows store categories as cards with a square image, a name and a description, and grows as
 * pages are appended through add. Each bind sizes the image from the screen width and loads it
 * with Picasso. It also sets a click handler that logs a category event and opens StoreItem for
 * that category.
 */
package lorvelix.bookchor.newDesignbynav.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.model.CategoriesData1;
import lorvelix.bookchor.newDesignbynav.activity.StoreItem;
import lorvelix.bookchor.utilities.Constants;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.MyViewHolder> {

    Activity activity;
    /**
     * Holds every category added so far in display order. It starts empty, changes only through
     * add, and binding indexes into it by position.
     */
    List<CategoriesData1> datas = new ArrayList<>();

    public StoreAdapter(Activity activity) {
        this.activity = activity;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView category, category_desc;
        LinearLayout mainLayout;
        ProgressBar progressBar;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mainLayout = itemView.findViewById(R.id.mainLayout);
            category_desc = itemView.findViewById(R.id.category_desc);
            image = itemView.findViewById(R.id.image);
            category = itemView.findViewById(R.id.category);
            progressBar = itemView.findViewById(R.id.progressBar);

        }
    }

    public void add(List<CategoriesData1> list) {
        // Appends at the current end and reports only the new range, so existing items are not
        // rebound. For example, with 10 items, adding 5 inserts positions 10 to 14.
        int position = datas.size();
        datas.addAll(position, list);
        notifyItemRangeInserted(position, list.size());
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The spinner is shown on every bind and hidden only after a successful load, so it stays
        // visible on a load error or when there is no image.
        holder.progressBar.setVisibility(View.VISIBLE);
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The image is made square at half the display width, for example 540 by 540 pixels on a
        // screen 1080 pixels wide.
        holder.image.getLayoutParams().height = metrics.widthPixels / 2;
        holder.image.getLayoutParams().width = metrics.widthPixels / 2;
        if (!datas.get(position).image.equals("")) {
            Picasso.get().load(datas.get(position).image).error(R.drawable.placeholder_loading)
            .into(holder.image, new Callback() {
                @Override
                public void onSuccess() {
                    holder.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {

                }
            });
        } else {
            // Cancelling any pending Picasso request for this recycled view keeps an earlier
            // item's image from arriving after the placeholder is set.
            Picasso.get().cancelRequest(holder.image);
            holder.image.setImageResource(R.drawable.placeholder_loading);
        }
        holder.category.setText(datas.get(position).name);
        holder.category_desc.setText(datas.get(position).detail_name);
        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is logged before navigation, with the same category name and id that
                // are passed to StoreItem.
                Constants.store_category_Event(activity, "store",datas.get(position).name, datas.get(position).id);
                Intent intent = new Intent(activity, StoreItem.class);
                intent.putExtra("category", datas.get(position).name);
                intent.putExtra("category_id", datas.get(position).id);
                activity.startActivity(intent);
                // Passing 0 for both animations starts StoreItem with no transition.
                activity.overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
