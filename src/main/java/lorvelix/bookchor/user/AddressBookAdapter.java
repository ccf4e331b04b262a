/*
 * Shows each saved address as a card and lets the user delete it, make it the default, or open it
 * for editing. onBindViewHolder fills a row from the UserData list and attaches three tap
 * listeners. Delete and set-default start an AddressUpdateWebservice task, which posts the change
 * to the address-book endpoint and then reopens AddressBook. Edit sends a JSON copy of the row to
 * NewAddress1. The adapter's error field is shared with every task: onPreExecute resets it,
 * doInBackground sets it, and onPostExecute reads it to pick success or a toast.
 */
package lorvelix.bookchor.user;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.mainFiles.JSONParser;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Utils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class AddressBookAdapter extends RecyclerView.Adapter<AddressBookAdapter.PersonViewHolder> {

    /**
     * The list is stored by reference from the constructor, and getItemCount reports its size.
     */
    List<UserData> datas;
    AddressBook activity;
    /**
     * 0 means the last request went through and 1 means it failed. The field lives on the adapter,
     * so tasks that run at the same time share one flag.
     */
    int error = 0;
    /**
     * Holds the seven TextViews of a row, looked up once when the row is inflated.
     */
    public static class PersonViewHolder extends RecyclerView.ViewHolder {

        View view;
        TextView delete, editButton, addressID, addressType, fulladdress, defaultText, customerName;

        PersonViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            delete = (TextView) view.findViewById(R.id.delete);
            editButton = (TextView) view.findViewById(R.id.editButton);
            addressID = (TextView) view.findViewById(R.id.addressID);
            addressType = (TextView) view.findViewById(R.id.addressType);
            fulladdress = (TextView) view.findViewById(R.id.fulladdress);
            defaultText = (TextView) view.findViewById(R.id.defaultText);
            customerName = (TextView) view.findViewById(R.id.customerName);
        }
    }

    public AddressBookAdapter(List<UserData> datas, AddressBook activity) {
        this.datas = datas;
        this.activity = activity;
    }

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.address_book_item, viewGroup, false);

        return new PersonViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final PersonViewHolder personViewHolder, final int i) {
        // The default flag is captured at bind time and sent to the server with either action.
        final String default_add = datas.get(i).default_address;
        personViewHolder.addressID.setText(datas.get(i).id);
        Bundle extras = activity.extras;
        // Only the exact string "1" counts as default; any other value shows the "Set as Default"
        // prompt.
        if (datas.get(i).default_address.equals("1")) {
            personViewHolder.defaultText.setText("Default");
        } else {
            personViewHolder.defaultText.setText("Set as Default");
        }
        personViewHolder.customerName.setText(datas.get(i).name);
        personViewHolder.fulladdress.setText(datas.get(i).address_line1
                + " " + datas.get(i).address_line2 + "\n" + datas.get(i).city + ", " + datas.get(i).state + " - "
                + datas.get(i).pincode);
        personViewHolder.addressType.setText(datas.get(i).type);
        personViewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The id is read back from the addressID TextView, which was set above to this
                // row's id.
                new AddressUpdateWebservice(default_add, personViewHolder.addressID.getText().toString(), "delete").execute();
            }
        });
        personViewHolder.defaultText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list's current value is checked again at tap time, so tapping an address
                // that is already the default sends no request.
                if (!datas.get(i).default_address.equals("1")) {
                    new AddressUpdateWebservice(default_add, personViewHolder.addressID.getText().toString(), "default").execute();
                }
            }
        });

        personViewHolder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Copies every field of the row into a JSON object for the edit screen. If any
                // step throws, the exception is swallowed and the tap does nothing.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("id", datas.get(i).id);
                    jsonObject.put("name", datas.get(i).name);
                    jsonObject.put("addressType", datas.get(i).type);
                    jsonObject.put("pincode", datas.get(i).pincode);
                    jsonObject.put("city", datas.get(i).city);
                    jsonObject.put("state", datas.get(i).state);
                    jsonObject.put("default_address", datas.get(i).default_address);
                    jsonObject.put("phone", datas.get(i).phone);
                    jsonObject.put("landmark", datas.get(i).landmark);
                    jsonObject.put("address_line1", datas.get(i).address_line1);
                    jsonObject.put("address_line2", datas.get(i).address_line2);
                    jsonObject.put("latitude", datas.get(i).latitude);
                    jsonObject.put("longitude", datas.get(i).longitude);
                    Intent intent = new Intent(activity, NewAddress1.class);
                    intent.putExtra("json", jsonObject.toString());

                    // Passes the "sell" marker on so the edit screen keeps the same context as
                    // this list.
                    if (activity.extras != null && activity.extras.containsKey("sell")) {
                        intent.putExtra("sell","1");
                    }
                    activity.startActivity(intent);
                    // Passing 0 for both animations makes the screen switch without a transition.
                    activity.overridePendingTransition(0, 0);
                } catch (Exception e) {

                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    class AddressUpdateWebservice extends AsyncTask<String, String, String> {
        /**
         * A new dialog is built for each task, using the activity as its context.
         */
        ProgressDialog dialog = new ProgressDialog(activity);
        String default_address, id, type;

        AddressUpdateWebservice(String default_address, String id, String type) {
            this.default_address = default_address;
            this.id = id;
            this.type = type;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Clears the shared flag so a failure left over from an earlier task does not affect
            // this one.
            error = 0;
            dialog.setMessage("Loading..");
            dialog.show();
            // The dialog cannot be cancelled, so back does not hide it while the request runs.
            dialog.setCancelable(false);
        }

        @Override
        protected String doInBackground(String... params) {
            try {

                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("type", type);
                hashMap.put("default_address", default_address);
                hashMap.put("address_id", id);
                hashMap.put("app_version", Constants.getAppVersion(activity));
                hashMap.put("unique_device_id", Constants.getUniqueId(activity));
                // If encryption throws, notification_id is left out and the request still goes
                // ahead.
                try {
                    hashMap.put("notification_id", Utils.encryptedValue(Constants.notification_id));
                } catch (Exception e) {

                }
                hashMap.put("fcm_token", Constants.LoginVariables.DEVICE_TOKEN);
                hashMap.put("platform", "android");
                JSONParser parser = new JSONParser();
                Log.i("taggurladdress", Constants.URL_ADDRESS_BOOK + hashMap.toString());
                // When offline, no request is made and error is set to 1. The response of
                // makeHttpRequest is ignored, so success here only means the call returned without
                // throwing.
                if (Constants.isInternetAvailable()) {
                    parser.makeHttpRequest(Constants.URL_ADDRESS_BOOK, "POST", hashMap);

                } else {
                    error = 1;
                }
            } catch (Exception e) {
                error = 1;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            dialog.dismiss();
            if (error == 0) {
                // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing AddressBook in
                // the task. The "sell" marker is passed on again.
                Intent intent = new Intent(activity, AddressBook.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if (activity.extras != null && activity.extras.containsKey("sell")) {
                    intent.putExtra("sell","1");
                }
                activity.startActivity(intent);
            } else {
                // Every failure shows this message, including exceptions that have nothing to do
                // with connectivity.
                Toast.makeText(activity, "No internet connection", Toast.LENGTH_LONG).show();
            }
        }
    }
}
