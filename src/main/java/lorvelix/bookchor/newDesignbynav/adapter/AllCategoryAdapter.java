/*
 * Binds a list of category JSON objects to rows that show a name and an icon loaded by Picasso,
 * and opens NewCategoryDetail for the tapped category. Every row reads the list passed to the
 * constructor, so the row count and contents follow that list. Each object must carry "cat_name",
 * "cat_icon" and "id" as strings, or binding throws a RuntimeException that wraps the
 * JSONException.
 */
package lorvelix.bookchor.newDesignbynav.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.newDesignbynav.activity.NewCategoryDetail;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AllCategoryAdapter extends RecyclerView.Adapter<AllCategoryAdapter.MyViewHolder> {

    /**
     * The empty list here is replaced in the constructor by the caller's own list, not a copy of
     * it, so the caller's later changes show after a notify call.
     */
    ArrayList<JSONObject> catjsonObjectArrayList = new ArrayList<>();
     Context mcontext;

    public AllCategoryAdapter(Context mcontext, ArrayList<JSONObject> catjsonObjectArrayList) {
        this.mcontext = mcontext;
        this.catjsonObjectArrayList = catjsonObjectArrayList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_category_adapter, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        try {
            holder.title_tv.setText(catjsonObjectArrayList.get(position).getString("cat_name"));
            // org.json returns a JSON null from getString as the text "null", so that text means
            // there is no icon and Picasso is skipped; for a real URL the category drawable shows
            // until the image loads.
            if(!catjsonObjectArrayList.get(position).getString("cat_icon").equals("null")) {
                if (catjsonObjectArrayList.get(position).getString("cat_icon") != null) {
                    Picasso.get().load(catjsonObjectArrayList.get(position).getString("cat_icon")).placeholder(R.drawable.category).into(holder.imageView);
                }
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row's fields are read at tap time, using the position captured when the
                    // row was bound.
                    Intent intent = new Intent(mcontext, NewCategoryDetail.class);
                    intent.putExtra("cat_url", "");
                    try {
                        intent.putExtra("category", catjsonObjectArrayList.get(position).getString("cat_name"));
                        intent.putExtra("category_id", catjsonObjectArrayList.get(position).getString("id"));
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    // The context given to the constructor starts the activity and no new-task
                    // flag is added, so that context should be an Activity.
                    mcontext.startActivity(intent);
                }
            });
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

    }

    @Override
    public int getItemCount() {
        return catjsonObjectArrayList.size();
    }

    /**
     * Looks up the title and icon views once per inflated row, so each bind only sets their
     * content.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView title_tv;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            title_tv=itemView.findViewById(R.id.title_tv);
            imageView=itemView.findViewById(R.id.imageView);
        }
    }
}
