/*
 * Lists the customer's saved addresses in a bottom sheet and lets a tap choose the shipping
 * address. Binding formats each UserData entry into name, street lines, a pincode-city-state line
 * and a phone number with a +91- prefix. A tap copies the chosen entry's fields into static fields
 * of AvenuesConstants.ShippingAddress and Constants, writes a summary into the caller's name and
 * address views, logs a shipping-info event and closes the sheet. Later checkout steps can read
 * the choice from those shared statics.
 */
package lorvelix.bookchor.cartFiles;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.EventsUtils;
import lorvelix.bookchor.R;
import lorvelix.bookchor.user.UserData;
import lorvelix.bookchor.utilities.AvenuesConstants;
import lorvelix.bookchor.utilities.Constants;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class AddressAdapterCart extends RecyclerView.Adapter<AddressAdapterCart.PersonViewHolder> {

    List<UserData> datas;
    FragmentActivity activity;

    TextView full_address;
    TextView name;
    BottomSheetDialog popupView;
    /**
     * Leaves the name, address and sheet references null; rows built this way must not be tapped,
     * because the click handler writes to those views and dismisses the sheet.
     */
    public AddressAdapterCart(List<UserData> datas, FragmentActivity activity) {
        this.datas = datas;
        this.activity = activity;
    }
    /**
     * The views and sheet belong to the calling screen; the adapter only writes text into them and
     * dismisses the sheet once an address is chosen.
     */
    public AddressAdapterCart(List<UserData> datas, FragmentActivity activity, TextView full_address, TextView name, BottomSheetDialog popupView) {
        this.datas = datas;
        this.activity = activity;
        this.full_address = full_address;
        this.name = name;
        this.popupView = popupView;
    }


    public static class PersonViewHolder extends RecyclerView.ViewHolder {

        TextView addressLine1;
        TextView addressLine2;
        TextView cityState;
        TextView name;
        TextView phone;
        LinearLayout mainLayout;

        View view;

        PersonViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            addressLine1 = (TextView)itemView.findViewById(R.id.addressLine1);
            addressLine2 = (TextView) itemView.findViewById(R.id.addressLine2);
            cityState = (TextView)itemView.findViewById(R.id.cityState);
            name = (TextView)itemView.findViewById(R.id.name);
            phone = (TextView)itemView.findViewById(R.id.phone);
            mainLayout = (LinearLayout)itemView.findViewById(R.id.mainLayout);
        }
    }

    @Override
    public AddressAdapterCart.PersonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.address_item, parent, false);
        AddressAdapterCart.PersonViewHolder pvh = new AddressAdapterCart.PersonViewHolder(v);
        return pvh;
    }

    @Override
    public void onBindViewHolder(final AddressAdapterCart.PersonViewHolder holder, final int position) {
        holder.name.setText(datas.get(position).name);
        // The second line is hidden only when both address_line2 and landmark are empty, and both
        // must be non-null since length() is called on them. Example: line2 "Flat 4" with landmark
        // "" shows "Flat 4 " with a trailing space.
        if (datas.get(position).address_line2.length() == 0 && datas.get(position).landmark.length() == 0) {
            holder.addressLine2.setVisibility(View.GONE);
        } else {
            holder.addressLine2.setText(datas.get(position).address_line2 + " " + datas.get(position).landmark);
        }
        holder.cityState.setText(datas.get(position).pincode + " - " + datas.get(position).city + ", " + datas.get(position).state);
        holder.addressLine1.setText(datas.get(position).address_line1);
        // The phone is stored without a country code, so +91- is added for display only.
        holder.phone.setText("+91-"+datas.get(position).phone);
        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The selected entry's id becomes the shipping address id; position is the value
                // captured when this row was bound.
                Constants.OtherConstants.shipping_address_id = datas.get(position).id;
                AvenuesConstants.ShippingAddress.NAME = datas.get(position).name;
                // The stored full address keeps line2 and landmark on their own lines even when
                // they are empty.
                AvenuesConstants.ShippingAddress.ADDRESS = datas.get(position).address_line1 + "\n" + datas.get(position).address_line2 + "\n" + datas.get(position).landmark;
                AvenuesConstants.ShippingAddress.type = datas.get(position).type;
                AvenuesConstants.ShippingAddress.landmark = datas.get(position).landmark;
                AvenuesConstants.ShippingAddress.latitude = datas.get(position).latitude;
                AvenuesConstants.ShippingAddress.longitude = datas.get(position).longitude;
                AvenuesConstants.ShippingAddress.line1 = datas.get(position).address_line1;
                AvenuesConstants.ShippingAddress.line2 = datas.get(position).address_line2;
                AvenuesConstants.ShippingAddress.CITY = datas.get(position).city;
                AvenuesConstants.ShippingAddress.STATE = datas.get(position).state;
                AvenuesConstants.ShippingAddress.PINCODE = datas.get(position).pincode;
                AvenuesConstants.ShippingAddress.PHONE = datas.get(position).phone;
                // Email comes from the logged-in customer, not from the address entry.
                AvenuesConstants.ShippingAddress.EMAIL = Constants.LoginVariables.CUSTOMER_EMAIL;

                name.setText(AvenuesConstants.ShippingAddress.NAME);
                // The summary is joined directly in the order line1, optional "line2 landmark",
                // "pincode - city, state", then "+91-phone".
                String address = "" + AvenuesConstants.ShippingAddress.line1;
                if(AvenuesConstants.ShippingAddress.line2.length() != 0 || AvenuesConstants.ShippingAddress.landmark.length() != 0){
                    address += AvenuesConstants.ShippingAddress.line2+" "+AvenuesConstants.ShippingAddress.landmark;
                }
                address += AvenuesConstants.ShippingAddress.PINCODE+" - "+AvenuesConstants.ShippingAddress.CITY+", "+ AvenuesConstants.ShippingAddress.STATE;
                address += "+91-" + AvenuesConstants.ShippingAddress.PHONE;
                full_address.setText(address);
                // Name and phone are also mirrored into Constants, so screens reading those fields
                // see the chosen address.
                Constants.c_name = AvenuesConstants.ShippingAddress.NAME;
                Constants.c_mobile = AvenuesConstants.ShippingAddress.PHONE;

                EventsUtils.add_shipping_info(activity.getApplicationContext(), datas.get(position).city, datas.get(position).id);

                // Closing the sheet ends the choice; the caller's views already show the new
                // address by this point.
                popupView.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
