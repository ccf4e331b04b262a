/*
 * Shows favourite authors as rows with photo, name and an optional star rating. Each entry is a
 * JSON object with name, image, rating and id strings. Tapping the detail area opens the Author
 * screen for that id, and tapping the liked control hands the id to the FavAuthorClick callback
 * supplied by the owner.
 */
package lorvelix.bookchor.newDesignbynav.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.newDesignbynav.interf.FavAuthorClick;
import lorvelix.bookchor.productFiles.Author;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SingleFavAuthor extends RecyclerView.Adapter<SingleFavAuthor.ViewHolder> {
    FavAuthorClick favAuthorClick;
    Context context;
    /**
     * The empty list here is replaced by the constructor argument before any use.
     */
    ArrayList<JSONObject> jsonObjects = new ArrayList<>();

    public SingleFavAuthor(Context context, ArrayList<JSONObject> jsonObjects, FavAuthorClick favAuthorClick) {
        this.context = context;
        this.favAuthorClick = favAuthorClick;
        this.jsonObjects = jsonObjects;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fav_auth_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            holder.auth_name.setText(jsonObjects.get(position).getString("name"));
            // Loads only when image is non-empty; Picasso shows the profile drawable while loading
            // and again if the load fails.
            if (!jsonObjects.get(position).getString("image").equals(""))
                Picasso.get().load(jsonObjects.get(position).getString("image")).placeholder(R.drawable.profile)
                        .error(R.drawable.profile).into(holder.authorImage);
            // The rating is shown only when its text is neither empty nor exactly "0". For
            // example, "4.5" shows four and a half stars, while "" or "0" hides the bar.
            if (!jsonObjects.get(position).getString("rating").equals("") && !jsonObjects.get(position).getString("rating").equals("0")) {
                holder.authorRating.setVisibility(View.VISIBLE);
                holder.authorRating.setRating(Float.parseFloat(jsonObjects.get(position).getString("rating")));
            }else{
                holder.authorRating.setVisibility(View.GONE);
            }

            holder.author_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The author id is read at tap time, not during binding. Any failure to read
                    // it falls back to author_id "0", so the screen still opens.
                    Intent intent = new Intent(context, Author.class);
                    try {
                        intent.putExtra("author_id", jsonObjects.get(position).getString("id"));
                    } catch (Exception e) {
                        intent.putExtra("author_id", "0");
                    }
                    context.startActivity(intent);
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This listener is attached outside the try, so the liked control gets it even when
        // reading name, image or rating fails.
        holder.liked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    favAuthorClick.AuthorClick(jsonObjects.get(position).getString("id"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return jsonObjects.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView auth_name, liked;
        ImageView authorImage;
        LinearLayout author_detail;
        RatingBar authorRating;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            liked = itemView.findViewById(R.id.liked);
            auth_name = itemView.findViewById(R.id.auth_name);
            authorImage = itemView.findViewById(R.id.authorImage);
            author_detail = itemView.findViewById(R.id.author_detail);
            authorRating = itemView.findViewById(R.id.authorRating);
        }
    }
}
