/*
 * Shows recent search entries from a JSON array, each as one line of its query text, and opens
 * SearchListingActivity for the tapped entry. Entries are read from the shared array on every bind
 * and every click, so each one needs string fields query and id.
 */
package lorvelix.bookchor.newDesignbynav.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.newDesignbynav.activity.SearchListingActivity;

import org.json.JSONArray;
import org.json.JSONException;

public class RecentSearchAdapter extends RecyclerView.Adapter<RecentSearchAdapter.MyViewHolder> {
    JSONArray jsonArray;
    Context context;

    public RecentSearchAdapter(JSONArray jsonArray, Context context) {
        this.jsonArray = jsonArray;
        this.context = context;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView textsearch;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            textsearch = itemView.findViewById(R.id.textsearch);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_search_formate, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        try {
            // If query is missing, the text view keeps whatever the recycled holder showed, but
            // the click listener below is still attached.
            holder.textsearch.setText(jsonArray.getJSONObject(position).getString("query"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SearchListingActivity.class);

                try {
                    // The type is set to "recent" before the lookups, so it is still present if a
                    // JSONException skips the other extras.
                    intent.putExtra("type", "recent");
                    // searchquery carries the entry's id, not its text; the query text travels
                    // separately as searchheading.
                    intent.putExtra("searchquery", jsonArray.getJSONObject(position).getString("id"));
                    intent.putExtra("searchheading", jsonArray.getJSONObject(position).getString("query"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return jsonArray.length();
    }
}
