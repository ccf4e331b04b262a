package lorvelix.bookchor.newDesignbynav.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;

import org.json.JSONArray;
import org.json.JSONObject;

/** The rows of the referral transactions (URL_REFER_LIST): who, when, what it earned and its status. */
public class ReferAdapter extends RecyclerView.Adapter<ReferAdapter.MyViewHolder> {

    Activity activity;
    JSONArray jsonArray;

    public ReferAdapter(Activity activity, JSONArray jsonArray) {
        this.activity = activity;
        this.jsonArray = jsonArray;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name, date, amount, status;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.refer_name_tv);
            date = itemView.findViewById(R.id.refer_date_tv);
            amount = itemView.findViewById(R.id.refer_amount_tv);
            status = itemView.findViewById(R.id.refer_status_tv);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.refer_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        JSONObject item = jsonArray.optJSONObject(position);
        if (item == null) return;
        holder.name.setText(item.optString("name"));
        holder.date.setText(item.optString("date"));
        holder.amount.setText("₹" + item.optString("amount"));
        String status = item.optString("status");
        holder.status.setText(status);
        holder.status.setTextColor(status.equalsIgnoreCase("credited") ? Color.parseColor("#27AE60") : Color.parseColor("#F2994A"));
    }

    @Override
    public int getItemCount() {
        return jsonArray.length();
    }
}
