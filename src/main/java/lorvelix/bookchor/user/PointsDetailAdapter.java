/*
 * Binds each Data entry of a points list to a points_detail_item row in a RecyclerView. The view
 * holder looks up the row's text views once, when the row is created. onBindViewHolder then copies
 * the entry's fields into those views and hides the order id line for entries whose order id is
 * "0". The item count follows the size of the list given to the constructor.
 */
package lorvelix.bookchor.user;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.productFiles.Data;

import java.util.List;

public class PointsDetailAdapter extends RecyclerView.Adapter<PointsDetailAdapter.PersonViewHolder> {

    public static class PersonViewHolder extends RecyclerView.ViewHolder {

        View view;
        LinearLayout orderIdLayout;
        TextView type;
        TextView points;
        TextView worth;
        TextView date_added;
        TextView date_expiry;
        TextView order_id;
        TextView status;

        PersonViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            // Container of the order id text; onBindViewHolder hides it as a whole when there is
            // no linked order.
            orderIdLayout = (LinearLayout) itemView.findViewById(R.id.orderIdLayout);
            type = (TextView) itemView.findViewById(R.id.type);
            points = (TextView) itemView.findViewById(R.id.points);
            worth = (TextView) itemView.findViewById(R.id.worth);
            date_added = (TextView) itemView.findViewById(R.id.date_added);
            date_expiry = (TextView) itemView.findViewById(R.id.date_expiry);
            order_id = (TextView) itemView.findViewById(R.id.order_id);
            status = (TextView) itemView.findViewById(R.id.status);

        }
    }

    List<Data> datas;

    PointsDetailAdapter(List<Data> data) {
        // Stores the caller's list reference, so later changes to that list show up only once the
        // adapter is notified.
        this.datas = data;
    }

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.points_detail_item, parent, false);
        PointsDetailAdapter.PersonViewHolder pvh = new PointsDetailAdapter.PersonViewHolder(v);
        return pvh;
    }

    @Override
    public void onBindViewHolder(PersonViewHolder holder, int position) {
        // An order id of "0" marks an entry with no linked order and hides its line; any other id
        // is shown as text.
        if (datas.get(position).order_id.equals("0")) {
            holder.orderIdLayout.setVisibility(View.GONE);
        } else
            holder.order_id.setText(datas.get(position).order_id);
        // Appends ": " so the type reads as a label in front of the points value; for example,
        // type "X" is shown as "X: ".
        holder.type.setText(datas.get(position).type + ": ");
        holder.points.setText(datas.get(position).points);
        holder.worth.setText(datas.get(position).worth);
        holder.date_added.setText(datas.get(position).date_added);
        holder.date_expiry.setText(datas.get(position).date_expiry);
        holder.status.setText(datas.get(position).status);
    }

    @Override
    public int getItemCount() {
        // Counts the entries of the list shared with the activity.
        return datas.size();
    }
}
