/*
 * Lists wallet coin transactions from a JSON array, showing the mode, detail, date and a coloured,
 * signed amount with an in or out icon. The flag stored as min caps the list at three rows;
 * without it, every entry is shown.
 */
package lorvelix.bookchor.newDesignbynav.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CoinDetailAdapter extends RecyclerView.Adapter<CoinDetailAdapter.PersonViewHolder>  {

    JSONArray jsonArray;
    boolean min;
    /**
     * A scratch slot for the item being bound, overwritten on every bind; it holds no per-row
     * state.
     */
    JSONObject jsonObject;
    Context context;

    public CoinDetailAdapter(JSONArray jsonArray, Context context, boolean flag) {
        this.jsonArray = jsonArray;
        this.min=flag;
        this.context=context;
    }

    @NonNull
    @Override
    public PersonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.wallet_transactions_item,parent,false);
        PersonViewHolder personViewHolder=new PersonViewHolder(view);
        return personViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PersonViewHolder holder, int position) {

        try {
            jsonObject=jsonArray.getJSONObject(position);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            holder.type.setText(jsonObject.getString("txn_mode"));
            holder.description.setText(jsonObject.getString("txn_detail"));
            holder.date_added.setText(jsonObject.getString("date_added"));
            // Only the exact text "Debit" gets the red out style; any other mode, including
            // "debit" in lower case, is shown as incoming with a leading "+". For example, bcoin
            // "50" shows as "₹50" for a debit and as "₹+50" otherwise.
            if(jsonObject.getString("txn_mode").equals("Debit")) {
                holder.amount.setText("₹"+jsonObject.getString("bcoin"));
                holder.amount.setTextColor(context.getResources().getColor(R.color.wallet_red));
                holder.icon.setImageResource(R.drawable.wallet_out);
            } else {
                holder.amount.setText("₹+"+jsonObject.getString("bcoin"));
                holder.amount.setTextColor(context.getResources().getColor(R.color.wallet_green));
                holder.icon.setImageResource(R.drawable.wallet_in);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Example: with min set, 5 entries show 3 rows and 2 entries show 2; without min, all 5
        // show. The check for at least three keeps a short array from reporting rows it does not
        // have.
        if(min){
            if(jsonArray.length()>=3){
                return 3;
            }
        }
        return jsonArray.length();
    }

    public static class PersonViewHolder extends RecyclerView.ViewHolder {

        TextView description,type,date_added,amount;
        ImageView icon;
        View view;
        PersonViewHolder(View itemView) {
            super(itemView);
            view=itemView;
            description=itemView.findViewById(R.id.description);
            icon=itemView.findViewById(R.id.icon);
            type=itemView.findViewById(R.id.type);
            date_added=itemView.findViewById(R.id.date_added);
            amount=itemView.findViewById(R.id.amount);
        }
    }
}
