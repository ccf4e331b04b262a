/*
 * Shows home menu entries with an icon and a name, each sized to a fraction of the screen width,
 * and wires a tap to a destination chosen by the entry's menu_type. Category, store, page and
 * external entries open a screen or switch a bottom-navigation tab. A wheel entry either sends a
 * logged-out user to sign in or asks OpenSpinWheel to open the wheel. Apart from page taps that
 * only switch tabs, each tap first calls callTrackAPI, which posts the visit through the shared
 * Volley queue and only logs the reply, so navigation never waits on it.
 */
package lorvelix.bookchor.mainFiles;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.newDesignbynav.activity.NewCategoryDetail;
import lorvelix.bookchor.newDesignbynav.activity.NewMainActivity;
import lorvelix.bookchor.newDesignbynav.activity.StoreItem;
import lorvelix.bookchor.newDesignbynav.interf.OpenSpinWheel;
import lorvelix.bookchor.productFiles.ProductNew;
import lorvelix.bookchor.user.AboutUs;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeMenuAdapter extends RecyclerView.Adapter<HomeMenuAdapter.MyViewHolder> {
    String bg_color = "ffffff";
    Activity activity;
    List<HomeData> datas;
    OpenSpinWheel openSpinWheel;

    public HomeMenuAdapter(Activity context, String color, OpenSpinWheel openSpinWheel) {
        activity = context;
        datas = new ArrayList<HomeData>();
        bg_color = color;
        this.openSpinWheel = openSpinWheel;
    }

    public void add(List<HomeData> list) {
        int previousSize = datas.size();
        datas.addAll(previousSize, list);
        notifyItemRangeInserted(previousSize, list.size());
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView menuName;
        LinearLayout mainLayout;
        ImageView menuIcon;

        public MyViewHolder(View v) {
            super(v);
            menuIcon = v.findViewById(R.id.menuIcon);
            menuName = v.findViewById(R.id.menuName);
            mainLayout = v.findViewById(R.id.mainLayout);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.main_menu_item, parent, false);
        // Sets the item width to the screen width divided by 4.5, truncated, so four full items
        // and half a fifth fit across; on a 1080 px wide display each item is 240 px.
        v.getLayoutParams().width = (int) (getScreenWidth() / 4.5);
        MyViewHolder viewHolder = new MyViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.menuName.setText(datas.get(position).menuName);
        // Glide shows the placeholder drawable while loading and also when the image fails to
        // load.
        Glide.with(activity)
                .load(datas.get(position).image)
                .error(R.drawable.placeholder).placeholder(R.drawable.placeholder)
                .into(holder.menuIcon);

        // The checks run in order and the first match sets the listener, with an empty menu_type
        // counting as category. "Store", "Wheel" and "page" are compared ignoring case, while
        // "OUTExternal" and "INExternal" must match exactly. A type that matches none of them gets
        // no new listener.
        if (datas.get(position).menu_type.equals("") || datas.get(position).menu_type.equalsIgnoreCase("category")) {
            holder.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The category id travels in link_id, and cat_url is passed empty.
                    callTrackAPI("category", datas.get(position).menuName, datas.get(position).link_id, "cat_id");
                    Intent in = new Intent(activity, NewCategoryDetail.class);
                    in.putExtra("category", datas.get(position).menuName);
                    in.putExtra("cat_url", "");
                    in.putExtra("category_id", datas.get(position).link_id);
                    activity.startActivity(in);
                }
            });
        } else if (datas.get(position).menu_type.equalsIgnoreCase("Store")) {
            holder.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callTrackAPI("Store", datas.get(position).menuName, datas.get(position).link_id, "store_id");
                    Intent in = new Intent(activity, StoreItem.class);
                    in.putExtra("category", datas.get(position).menuName);
                    in.putExtra("category_id", datas.get(position).link_id);
                    activity.startActivity(in);
                }
            });
        } else if (datas.get(position).menu_type.equalsIgnoreCase("Wheel")) {
            holder.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The visit is tracked before the login check, so taps by logged-out users are
                    // counted too.
                    callTrackAPI("Wheel", datas.get(position).menuName, datas.get(position).link_id, "store_id");
                    String customer_id = Constants.getcustomer_id(activity);
                    // A customer id of "0" is treated as not logged in.
                    if (customer_id.equals("0")) {
                        String message = "Please " + "login" + " to use spin wheel";
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(activity, LoginOrSignUp_new.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    } else {
                        openSpinWheel.openWheel();
                    }
                }
            });
        } else if (datas.get(position).menu_type.equalsIgnoreCase("page")) {
            holder.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // link_id holds "<type>_<id>", so "product_42" gives page_type "product" and
                    // product id "42". Category and store switch tabs through NewMainActivity's
                    // static bottomNavigationView, and any other prefix selects the home tab. A
                    // product link_id must contain an underscore, because index 1 is read.
                    String page_type = datas.get(position).link_id.split("_")[0];
                    if (page_type.equalsIgnoreCase("category")) {
                        NewMainActivity.bottomNavigationView.setSelectedItemId(R.id.navigation_category);
                    } else if (page_type.equalsIgnoreCase("store")) {
                        NewMainActivity.bottomNavigationView.setSelectedItemId(R.id.navigation_store);
                    } else if (page_type.equalsIgnoreCase("product")) {
                        Intent in = new Intent(activity, ProductNew.class);
                        in.putExtra("product_id", datas.get(position).link_id.split("_")[1]);
                        // Only the product case is tracked in this branch; tab switches send
                        // nothing.
                        callTrackAPI("product", datas.get(position).menuName, datas.get(position).link_id, "product_id");
                        activity.startActivity(in);
                    } else {
                        NewMainActivity.bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                    }

                }
            });
        } else if (datas.get(position).menu_type.equals("OUTExternal")) {
            holder.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callTrackAPI("OUTExternal", datas.get(position).menuName, datas.get(position).link_id, "link_id");
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    // Here link_id is the whole URI, and it is handed to whatever app handles
                    // ACTION_VIEW for it.
                    i.setData(Uri.parse(datas.get(position).link_id));
                    activity.startActivity(i);

                }
            });
        } else if (datas.get(position).menu_type.equals("INExternal")) {
            holder.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callTrackAPI("INExternal", datas.get(position).menuName, datas.get(position).link_id, "link_id");
                    Intent in = new Intent(activity, AboutUs.class);
                    in.putExtra("page", "");
                    // Internal pages open inside AboutUs, with link_id as the url and an empty
                    // page value.
                    in.putExtra("url", datas.get(position).link_id);
                    activity.startActivity(in);
                }
            });
        }
    }

    /**
     * Posts one visit record to Constants.URL_MENU_VISIT_TRACK, with the menu type, name and link
     * id encrypted through Utils.encryptedValue, plus the device id, notification id, FCM token,
     * platform and app version. The session token goes in a "token" header. Volley sends it off
     * the main thread and both listeners only log, so a failure never reaches the user.
     */
    private void callTrackAPI(final String menu_type, final String menu_name, final String cat_id, final String id_typesd) {
        RequestQueue queue = Preferences.getInstance().getRequestQueue();

        String url;
        url = Constants.URL_MENU_VISIT_TRACK;

        Log.d("vissittrack", url);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("menuvisitresponse", response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("menuvisiterror", error.toString());

            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();
                params.put("menu_type", Utils.encryptedValue(menu_type));
                params.put("menu_name", Utils.encryptedValue(menu_name));
                params.put("link_id", Utils.encryptedValue(cat_id));
                params.put("unique_device_id", Constants.getUniqueId(activity));
                // Only the notification id is wrapped, so if its encryption throws, the request
                // still goes out without that field.
                try {
                    params.put("notification_id", Utils.encryptedValue(Constants.notification_id));
                } catch (Exception e) {

                }
                params.put("fcm_token", Constants.LoginVariables.DEVICE_TOKEN);
                params.put("platform", "android");
                params.put("app_version", Constants.getAppVersion(activity));

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("token", Preferences.getToken());
                return params;
            }
        };


        // Sets a 5000 ms timeout and one retry with backoff multiplier 1, so the retry waits up to
        // 10000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1f));

        // Add the request to the RequestQueue.
        queue.add(stringRequest);
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Returns the default display's width in pixels from Display.getSize, which reports the app's
     * usable area rather than the full physical panel.
     */
    public int getScreenWidth() {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;


    }
}
