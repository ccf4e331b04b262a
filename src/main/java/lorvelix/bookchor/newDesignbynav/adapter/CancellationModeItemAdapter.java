/*
 * Renders cancellation sections, each with a title, an optional description and a nested list of
 * choices. Each section's "data" array goes to a new CancellationModeAdapter. The section title is
 * passed on unchanged as that adapter's title, so it decides whether taps record a reason id or a
 * mode id in CancelOrderAll.
 */
package lorvelix.bookchor.newDesignbynav.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;

import org.json.JSONArray;
import org.json.JSONException;

public class CancellationModeItemAdapter extends RecyclerView.Adapter<CancellationModeItemAdapter.ViewHolder> {
    JSONArray jsonArray;
    Context context;
    public CancellationModeItemAdapter(JSONArray jsonArray,Context context) {
        this.jsonArray = jsonArray;
        this.context=context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cancellation_mode_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            holder.textview_des.setText(jsonArray.getJSONObject(position).getString("desc"));
            // An empty "desc" hides the view so no blank gap is left; the else branch is needed
            // because a recycled row may have been hidden by an earlier bind.
            if(holder.textview_des.getText().toString().isEmpty()){
                holder.textview_des.setVisibility(View.GONE);
            }
            else {
                holder.textview_des.setVisibility(View.VISIBLE);
            }
            holder.textview_heading.setText(jsonArray.getJSONObject(position).getString("title"));
            JSONArray array = jsonArray.getJSONObject(position).getJSONArray("data");
            // A new inner adapter and layout manager are built on every bind, so a recycled row
            // always shows its own section's choices; the selection survives this because it lives
            // in CancelOrderAll's static fields, not in the adapter.
            CancellationModeAdapter cancellationModeAdapter = new CancellationModeAdapter(array,context,jsonArray.getJSONObject(position).getString("title"));
            holder.mode_recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            holder.mode_recyclerView.setAdapter(cancellationModeAdapter);

        } catch (JSONException e) {
            // A section that lacks "desc", "title" or "data" ends in a RuntimeException.
            throw new RuntimeException(e);
        }


    }

    @Override
    public int getItemCount() {
        return jsonArray.length();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView mode_recyclerView;
        TextView textview_heading,textview_des;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
                mode_recyclerView = itemView.findViewById(R.id.mode_recyclerView);
                textview_heading = itemView.findViewById(R.id.textview_heading);
                textview_des = itemView.findViewById(R.id.textview_des);
        }
    }
}
