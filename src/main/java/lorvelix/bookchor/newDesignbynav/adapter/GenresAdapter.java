/*
 * Lists genres from a JSONArray, each row showing the genre name and a Glide image decoded as a
 * bitmap. Tapping the image opens SearchListingActivity with type "genre", the genre's url as
 * searchquery and its name as searchheading. JSON errors are printed rather than thrown, so a bad
 * entry leaves its row partly filled instead of stopping the list.
 */
package lorvelix.bookchor.newDesignbynav.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.newDesignbynav.activity.SearchListingActivity;

import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONException;

public class GenresAdapter extends RecyclerView.Adapter<GenresAdapter.MyViewHolder> {
    Context context;
JSONArray jsonArray;
   public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textgenres;
ImageView imageView;
        public MyViewHolder(View view) {
            super(view);
            textgenres=view.findViewById(R.id.textgenres);
            imageView=view.findViewById(R.id.imageview);
        }
    }

    public GenresAdapter( JSONArray jsonArray,Context context) {
        this.context=context;
       this.jsonArray=jsonArray;

    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's layout_ attributes in genres_new_format are not
        // applied.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.genres_new_format, null);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        try {
            // If name is missing, the exception skips the image load and the click listener, so
            // that row gets no tap action.
            holder.textgenres.setText(jsonArray.getJSONObject(position).getString("name"));
            String image =jsonArray.getJSONObject(position).getString("image");
            Glide
                    .with(context)
                    .asBitmap()
                    .load(image)
                    .into(holder.imageView);
            // Only the image is tappable; the genre label has no listener.
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, SearchListingActivity.class);
                    // Extras are added in order, so a missing url key leaves the intent with only
                    // type set, and the activity is still started below.
                    try {
                        intent.putExtra("type","genre");
                        intent.putExtra("searchquery",jsonArray.getJSONObject(position).getString("url"));
                        intent.putExtra("searchheading",jsonArray.getJSONObject(position).getString("name"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    context.startActivity(intent);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return jsonArray.length();
    }



}
