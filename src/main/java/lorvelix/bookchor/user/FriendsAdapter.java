/*
 * Binds referred-friend records from a list of UserData into referred_friends_item rows. Each row
 * shows the name, email, a prefixed id, order and earning amounts with a rupee sign, and a profile
 * photo loaded by Picasso.
 */
package lorvelix.bookchor.user;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;

import com.squareup.picasso.Picasso;

import java.util.List;

public class FriendsAdapter extends RecyclerView.Adapter<FriendsAdapter.MyViewHolder> {

    List<UserData> datas;
    Activity activity;

    /**
     * Keeps the list by reference; changes to it appear only after the adapter is notified.
     */
    FriendsAdapter(List<UserData> datas, Activity activity) {
        this.activity = activity;
        this.datas = datas;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.referred_friends_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.name.setText(datas.get(position).name);
        // orders and earning get a rupee sign and a space in front, and id gets #BC, so an id of
        // 42 shows as #BC42.
        holder.orders.setText("₹ "+datas.get(position).orders);
        holder.earning.setText("₹ "+datas.get(position).earning);
        holder.id.setText("#BC"+datas.get(position).id);
        holder.email.setText(datas.get(position).email);

        // image must be non-null; an empty string means there is no photo.
        if (!datas.get(position).image.equals("")) {
            Picasso.get().load(datas.get(position).image)
                    .placeholder(R.drawable.profile)
                    .error(R.drawable.profile)
                    .into(holder.image);
        } else {
            // Cancelling first stops a load started for an earlier friend on this recycled view
            // from overwriting the default profile image.
            Picasso.get().cancelRequest(holder.image);
            holder.image.setImageResource(R.drawable.profile);
        }

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Caches the row's image and five text views so that binds avoid repeated lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        View view;

        ImageView image;
        TextView name, id, email, orders, earning;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;

            image = (ImageView)view.findViewById(R.id.image);
            name = (TextView) view.findViewById(R.id.name);

            id = (TextView) view.findViewById(R.id.id);
            email = (TextView) view.findViewById(R.id.email);

            orders = (TextView) view.findViewById(R.id.orders);
            earning = (TextView) view.findViewById(R.id.earning);

        }
    }
}
