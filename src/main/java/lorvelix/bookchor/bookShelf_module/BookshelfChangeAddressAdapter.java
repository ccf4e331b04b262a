/*
 * Lists saved addresses from a JSONArray, one row per object, with the name, a line built from
 * address_line1, pincode, city and phone, and a radio button marking the chosen address. Tapping a
 * row passes that address object to the SelectAddressShelf callback. The edit button opens
 * NewAddress1 for a result and sends the address as JSON.
 */
package lorvelix.bookchor.bookShelf_module;

import android.annotation.SuppressLint;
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
import lorvelix.bookchor.newDesignbynav.interf.SelectAddressShelf;
import lorvelix.bookchor.user.NewAddress1;

import org.json.JSONArray;
import org.json.JSONException;

public class BookshelfChangeAddressAdapter extends RecyclerView.Adapter<BookshelfChangeAddressAdapter.MyViewHolder> {

    /**
     * Request code for the edit screen; the hosting activity receives this value in
     * onActivityResult.
     */
    private static final int REQUEST_NEW_ADDRESS = 1 ;
    Context mcontext;
    JSONArray jsonArray;
    String current_address_id;

    /**
     * Each bind calls equals on this field with a row's id, so it must not be null.
     */
    String selected_address_id;

    SelectAddressShelf selectAddressShelf;

    public BookshelfChangeAddressAdapter(Context mcontext, JSONArray jsonArray, String current_address_id, SelectAddressShelf selectAddressShelf,String selected_address_id) {
        this.mcontext = mcontext;
        this.jsonArray = jsonArray;
        this.current_address_id = current_address_id;
        this.selectAddressShelf = selectAddressShelf;
        this.selected_address_id = selected_address_id;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.change_update_address_bookshelf, parent, false);
        return new MyViewHolder(view);
    }




    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try {
            holder.name.setText(jsonArray.getJSONObject(position).getString("name"));
            // Example: address_line1 "A1", pincode "111", city "C" and phone "22" give
            // "A1,111,C,Phone - 22". Any missing key throws a JSONException, which the catch below
            // rethrows as a RuntimeException.
            holder.address.setText(jsonArray.getJSONObject(position).getString("address_line1") + "," + jsonArray.getJSONObject(position).getString("pincode") + "," + jsonArray.getJSONObject(position).getString("city") + ",Phone - " + jsonArray.getJSONObject(position).getString("phone"));

            if (jsonArray.getJSONObject(position).getString("id").equals(current_address_id)) {
                holder.select_address.setChecked(true);

            } else {
                holder.select_address.setChecked(false);
            }

            // This check runs after the current_address_id one and sets the radio in both
            // branches, so the final checked state follows selected_address_id alone.
            if (selected_address_id.equals(jsonArray.getJSONObject(position).getString("id"))) {
                holder.select_address.setChecked(true);

            } else {
                holder.select_address.setChecked(false);
            }


            // position is the index at bind time; when the row is tapped, the listener reads the
            // object at that index.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        selectAddressShelf.selectAddressshelf(jsonArray.getJSONObject(position));
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            });

            // Serialized at bind time, so the edit screen receives the address as it was when this
            // row was bound.
            String n_jsonObject = jsonArray.getJSONObject(position).toString();

            holder.editbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick( View v) {

                    // The cast below needs the context to be an Activity; the extras carry the
                    // address JSON and a fixed marker string.
                    Intent intent = new Intent(mcontext, NewAddress1.class);
                    intent.putExtra("json", n_jsonObject);
                    intent.putExtra("OrderDetails_new", "OrderDetails_new");
                    ((Activity) mcontext).startActivityForResult(intent, REQUEST_NEW_ADDRESS);

                }
            });

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int getItemCount() {
        // The array is held by reference, so its length is read fresh on every call.
        return jsonArray.length();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView address, name, editbtn, removebtn;
        RadioButton select_address;
        LinearLayout checkitem;

        public MyViewHolder(View view) {
            super(view);

            address = view.findViewById(R.id.address);
            name = view.findViewById(R.id.name);
            editbtn = view.findViewById(R.id.editbtn);
            removebtn = view.findViewById(R.id.removebtn);
            select_address = view.findViewById(R.id.select_address);
            checkitem = view.findViewById(R.id.checkitem);
        }
    }
}
