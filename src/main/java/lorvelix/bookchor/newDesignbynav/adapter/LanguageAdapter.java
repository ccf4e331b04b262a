/*
 * Lists language names from a JSONArray and opens SearchListingActivity when a name is tapped. The
 * intent carries type "lang" and the same name as both searchquery and searchheading. JSON errors
 * are printed rather than thrown, so a row whose name is missing gets no new text and no tap
 * action.
 */
package lorvelix.bookchor.newDesignbynav.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.newDesignbynav.activity.SearchListingActivity;

import org.json.JSONArray;
import org.json.JSONException;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.MyViewHolder> {
    Context context;
JSONArray jsonArray;
   public class MyViewHolder extends RecyclerView.ViewHolder {
       TextView language;
        public MyViewHolder(View view) {
            super(view);
           language=view.findViewById(R.id.textlanguage);
        }
    }

    public LanguageAdapter( JSONArray jsonArray,Context context) {
        this.context=context;
       this.jsonArray=jsonArray;

    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's layout_ attributes in lang_formate are not
        // applied.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lang_formate, null);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
    try {
        holder.language.setText(jsonArray.getJSONObject(position).getString("name"));
        // The listener reads the array again at tap time, using the position captured at bind.
        holder.language.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SearchListingActivity.class);
                try {
                    intent.putExtra("type","lang");
                    // Language search sends the display name itself as the query, whereas
                    // GenresAdapter sends a separate url field.
                    intent.putExtra("searchquery",jsonArray.getJSONObject(position).getString("name"));
                    intent.putExtra("searchheading",jsonArray.getJSONObject(position).getString("name"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Started even when the extras could not be added, in which case only type is
                // present.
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
