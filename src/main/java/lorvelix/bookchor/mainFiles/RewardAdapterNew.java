/*
 * ListView adapter that turns each object in a JSON array of rewards into a row with its name,
 * description and expiry text, read from reward_name, reward_desc and card_expire. getView
 * inflates a new row on each call, ignoring convertView, and keeps the row's text views in
 * instance fields that the next call overwrites.
 */
package lorvelix.bookchor.mainFiles;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import lorvelix.bookchor.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RewardAdapterNew extends BaseAdapter {
    public Activity activity;
    JSONArray datas;
    TextView offer_name, desc, expiry;
    JSONObject datVal;
    String sellingPriceTotal;
    public int grandTotal = 0;
    public String errorExists = "0";
    public static String type = new String();

    RewardAdapterNew(Activity activity, JSONArray datas) {
        this.activity = activity;
        this.datas = datas;
    }

    int error = 0;

    @Override
    public int getCount() {
        return datas.length();
    }

    @Override
    public Object getItem(int position) {
        try {
            // An index outside the array makes get throw; the exception is swallowed and null is
            // returned.
            return datas.get(position);
        } catch (Exception e) {

        }
        return null;
    }


    @Override
    public long getItemId(int position) {
        // The row position doubles as its id.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.reward_item_new, parent, false);
        offer_name = (TextView) rowView.findViewById(R.id.offer_name);
        desc = (TextView) rowView.findViewById(R.id.desc);
        expiry = (TextView) rowView.findViewById(R.id.expiry);


        try {

            datVal = datas.getJSONObject(position);
            offer_name.setText(datVal.getString("reward_name"));
            desc.setText(datVal.getString("reward_desc"));
            expiry.setText(datVal.getString("card_expire"));

        } catch (JSONException e) {
            e.printStackTrace();
        }





        return rowView;
    }


}
