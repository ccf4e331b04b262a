/*
 * Binds reward entries from a JSON array into cards that show the reward name, description and
 * card expiry text. The static holder looks up its three text views once, and each bind reads one
 * JSON object by its position.
 */
package lorvelix.bookchor.newDesignbynav.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RewardAdapter extends RecyclerView.Adapter<RewardAdapter.MyViewHolder> {
    Activity activity;
    JSONArray datas;

    public RewardAdapter(Activity activity, JSONArray datas) {
        this.activity = activity;
        this.datas = datas;
    }

    @NonNull
    @Override
    public RewardAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the item layout's own layout
        // params without adding the view to the parent here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reward_item_new, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RewardAdapter.MyViewHolder holder, int position) {
        try {
            // A missing key stops binding at that field: the fields before it are updated and
            // those after it keep the recycled holder's old text.
            JSONObject jsonObject = datas.getJSONObject(position);
            holder.offer_name.setText(jsonObject.getString("reward_name"));
            holder.desc.setText(jsonObject.getString("reward_desc"));
            holder.expiry.setText(jsonObject.getString("card_expire"));
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the array length, so an empty array shows no cards.
        return datas.length();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView offer_name, desc, expiry;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            offer_name = itemView.findViewById(R.id.offer_name);
            desc = itemView.findViewById(R.id.desc);
            expiry = itemView.findViewById(R.id.expiry);
        }
    }
}
