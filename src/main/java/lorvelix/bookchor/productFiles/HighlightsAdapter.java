/*
 * Shows one RecyclerView row per JSON object in the given array. Each row takes its label from
 * attribute_type and its value from attribute_value, and Picasso loads its icon from the
 * attribute_icon URL.
 */
package lorvelix.bookchor.productFiles;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;

import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONException;

public class HighlightsAdapter extends RecyclerView.Adapter<HighlightsAdapter.PersonViewHolder> {
    JSONArray list=new JSONArray();
    Activity activity;
    public HighlightsAdapter(Activity activity, JSONArray list) {
        // The array is kept by reference; its current length is the row count and each bind reads
        // straight from it.
        this.list=list;
        this.activity=activity;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {


        View view;
        view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.highlights_layout,
                viewGroup, false);

        return new PersonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PersonViewHolder personViewHolder, int i) {
        try {
            personViewHolder.highlight.setText(list.getJSONObject(i).getString("attribute_type"));
            personViewHolder.val.setText(list.getJSONObject(i).getString("attribute_value"));

            // The highlight drawable shows while the icon loads, and cover replaces it if the load
            // fails.
            Picasso.get()
                    .load(list.getJSONObject(i).getString("attribute_icon"))
                    .placeholder(R.drawable.highlight)
                    .error(R.drawable.cover)
                    .into(personViewHolder.attr_img);

        } catch (JSONException e) {
            // A missing key stops binding at that call. Fields already set keep their text, so a
            // recycled row can show values from an earlier item.
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        return list.length();
    }

    public static class PersonViewHolder extends RecyclerView.ViewHolder {

        View view;
        TextView highlight,val;
        ImageView attr_img;
        PersonViewHolder(View itemView) {
            super(itemView);
            this.view=itemView;
            highlight=itemView.findViewById(R.id.type);
            val=itemView.findViewById(R.id.value);
            attr_img=itemView.findViewById(R.id.attr_img);
        }
    }
}
