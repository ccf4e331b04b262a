/*
 * Shows the user's saved addresses as a single-choice list for an order. Each row shows the name
 * and a comma-joined line of street, pincode, city and phone, and its radio button is checked when
 * the row's "id" equals current_address_id. Tapping a row makes it the current address, both here
 * and in the static OrderDetails_new.current_address_id, then rebinds every row so only one radio
 * button stays checked. The edit button opens NewAddress1 with the row's JSON and waits for a
 * result, so the context passed in must be an Activity.
 */
package lorvelix.bookchor.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.user.NewAddress1;

import org.json.JSONArray;
import org.json.JSONException;

public class ChangeUpdateAddressAdapter extends RecyclerView.Adapter<ChangeUpdateAddressAdapter.MyViewHolder> {
    JSONArray jsonArray;
    /**
     * Compared with each row's "id" string; a null or unknown id leaves every radio button
     * unchecked.
     */
    String current_address_id;


    public ChangeUpdateAddressAdapter(Context mcontext, JSONArray jsonArray,String current_address_id) {
        this.mcontext = mcontext;
        this.jsonArray = jsonArray;
        this.current_address_id = current_address_id;
    }

    Context mcontext;
    /**
     * Request code that the hosting activity receives in onActivityResult after an address edit.
     */
    private static final int REQUEST_NEW_ADDRESS = 1;


    @NonNull
    @Override
    public ChangeUpdateAddressAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.change_update_address_adapter, parent, false);
        return new ChangeUpdateAddressAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChangeUpdateAddressAdapter.MyViewHolder holder, int position) {
        try {

            holder.name.setText(jsonArray.getJSONObject(position).getString("name"));
            holder.address.setText(jsonArray.getJSONObject(position).getString("address_line1")
                    + "," + jsonArray.getJSONObject(position).getString("pincode")
                    + "," + jsonArray.getJSONObject(position).getString("city")
                    + ",Phone - " + jsonArray.getJSONObject(position).getString("phone"));

            // The else branch is needed because row views are recycled, and a view that was
            // checked for an earlier row would otherwise stay checked.
            if (jsonArray.getJSONObject(position).getString("id").equals(current_address_id)) {

                holder.select_address.setChecked(true);
            }
            else {
                holder.select_address.setChecked(false);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The position captured at bind time stays valid because
                        // notifyDataSetChanged rebinds all rows and replaces these listeners; a
                        // JSON error here crashes the app as a RuntimeException.
                        current_address_id = jsonArray.getJSONObject(position).getString("id").toString();
                        OrderDetails_new.current_address_id = current_address_id;
                        notifyDataSetChanged();
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            });

            String n_jsonObject = jsonArray.getJSONObject(position).toString();
            holder.editbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mcontext, NewAddress1.class);
                    intent.putExtra("json", n_jsonObject);
                    intent.putExtra("OrderDetails_new", "OrderDetails_new");
                    ((Activity) mcontext).startActivityForResult(intent, REQUEST_NEW_ADDRESS);
                }
            });

        } catch (JSONException e) {
            // Any row missing name, address_line1, pincode, city, phone or id stops binding with a
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the array length, so the array passed in must not be null.
        return jsonArray.length();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView address;
        RadioButton select_address;
        TextView name;
        TextView editbtn, removebtn;
        LinearLayout checkitem;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            address = itemView.findViewById(R.id.address);
            name = itemView.findViewById(R.id.name);
            editbtn = itemView.findViewById(R.id.editbtn);
            removebtn = itemView.findViewById(R.id.removebtn);
            select_address = itemView.findViewById(R.id.select_address);
            checkitem = itemView.findViewById(R.id.checkitem);

        }
    }

}
