/*
 * Lists cancellation choices as radio buttons and records the id of the tapped choice in one of
 * two static fields on CancelOrderAll. The title passed in picks the field: a title containing
 * "Reason" or "reason" uses select_cancellation_reason_id, and any other title uses
 * select_cancellation_mode_id. Those static fields are the only selection state. Binding checks a
 * button when its row id equals the stored id, and every tap writes the id and then calls
 * notifyDataSetChanged, so all rows rebind and only the matching one stays checked. Instances with
 * the same kind of title share one field, so a tap in one changes what the others show when they
 * rebind.
 */
package lorvelix.bookchor.newDesignbynav.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.order.CancelOrderAll;

import org.json.JSONArray;
import org.json.JSONException;

public class CancellationModeAdapter extends RecyclerView.Adapter<CancellationModeAdapter.ViewHolder> {
    JSONArray jsonArray;
    Context context;
    /**
     * The title only picks the group: for example "Cancellation Reason" reads and writes
     * select_cancellation_reason_id, while "Refund Mode" falls through to
     * select_cancellation_mode_id.
     */
    String maintitle;
    public CancellationModeAdapter(JSONArray jsonArray,Context context,String title) {
        this.jsonArray = jsonArray;
        this.context=context;
        this.maintitle=title;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cancellation_model, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            try {
                holder.radioButton.setText(jsonArray.getJSONObject(position).getString("name"));
                if(maintitle.contains("Reason") || maintitle.contains("reason")){
                    // equals is called on the stored id, so that static field must be non-null
                    // before the first bind; if the stored id is not in this array, every button
                    // is unchecked.
                    if (CancelOrderAll.select_cancellation_reason_id.equals(jsonArray.getJSONObject(position).getString("id"))) {
                        holder.radioButton.setChecked(true);
                    } else {
                        holder.radioButton.setChecked(false);
                    }
                }
                else {
                    if (CancelOrderAll.select_cancellation_mode_id.equals(jsonArray.getJSONObject(position).getString("id"))) {
                        holder.radioButton.setChecked(true);
                    } else {
                        holder.radioButton.setChecked(false);
                    }
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }

        // The row and the radio button both get the same handler, because a tap on the button is
        // handled by the button and does not reach the row's listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(maintitle.contains("Reason") || maintitle.contains("reason")){
                    try {
                        CancelOrderAll.select_cancellation_reason_id = jsonArray.getJSONObject(position).getString("id");
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }else {
                    try {
                        CancelOrderAll.select_cancellation_mode_id = jsonArray.getJSONObject(position).getString("id");
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                // Rebinding every row is what unchecks the button chosen before; only the row
                // being tapped is told about the change otherwise.
                notifyDataSetChanged();
            }
        });
        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(maintitle.contains("Reason") || maintitle.contains("reason")){
                    try {
                        CancelOrderAll.select_cancellation_reason_id = jsonArray.getJSONObject(position).getString("id");
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }else {
                    try {
                        CancelOrderAll.select_cancellation_mode_id = jsonArray.getJSONObject(position).getString("id");
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        // Each entry of the array becomes one radio row, and each entry needs "name" and "id", or
        // binding or tapping throws a RuntimeException.
        return jsonArray.length();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RadioButton radioButton;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.radioButton);

        }
    }
}
