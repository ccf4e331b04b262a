/*
 * Shows a horizontal row of banner images from a JSON array of URLs, each two thirds of the screen
 * wide. One type string and one link id are shared by every banner in the adapter and decide what
 * a tap does: open a product, the cart, an author, the wishlist, the app's store listing or an
 * external URI, or route logged-out users to login. The "EarnWithBC" type also makes each banner
 * as tall as the screen is wide. The image count comes only from the JSON array.
 */
package lorvelix.bookchor.mainFiles;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.cartFiles.Cart_new;
import lorvelix.bookchor.productFiles.Author;
import lorvelix.bookchor.productFiles.ProductNew;
import lorvelix.bookchor.user.Wishlist_new;
import lorvelix.bookchor.utilities.Constants;

import com.squareup.picasso.Picasso;

import java.util.List;

import org.json.JSONArray;

public class ImageBannerAdapter extends RecyclerView.Adapter<ImageBannerAdapter.MyViewHolder> {
    static Activity activity;
    static int noInternet;
    List<HomeData> datas;
    String type = "";
    String type_ofData = "";
    String link_id = "";
    /**
     * The constructor replaces this with the caller's array, and getItemCount and onBindViewHolder
     * read its length and URLs.
     */
    JSONArray arrImg=new JSONArray();

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView banner;


        public MyViewHolder(View v) {
            super(v);
            banner = v.findViewById(R.id.bookImage);

        }

    }
    public ImageBannerAdapter(Activity activity1, JSONArray arrImg1, String type1, String link_id1) {
        activity = activity1;
        arrImg = arrImg1;
        type = type1;
        link_id=link_id1;
    }
    /**
     * Returns the default display's width in pixels, which onCreateViewHolder uses to size each
     * banner.
     */
    public int getScreenWidth() {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        return width;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_slider_image, parent, false);
        // each banner is two thirds of the screen wide
        int width = (int) (getScreenWidth()/1.5);
        // For a 1080 px wide screen this sets 1080 / 1.5 = 720 px, with the fraction truncated by
        // the int cast.
        v.getLayoutParams().width = width;
        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        try {
            // Picasso shows the cover drawable as placeholder and on a failed load.
            Picasso.get()
                    .load(arrImg.getString(position))
                    .placeholder(R.drawable.cover)
                    .error(R.drawable.cover)
                    .into(holder.banner);
        } catch (Exception e) {
            // If the array entry cannot be read as a string, the exception text is shown as a
            // short Toast and the click setup below still runs.
            Toast.makeText(activity,e .toString(),Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        // The type string set in the constructor picks one click behaviour, and every banner in
        // this adapter shares it along with the same link_id.
        if (type.equals("Product")) {
            holder.banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(activity, ProductNew.class);
                    i.putExtra("product_id", link_id);
                    activity.startActivity(i);
                    activity.overridePendingTransition(R.anim.ani3, R.anim.ani4);
                }
            });
        } else if (type.equals("Cart")) {
            holder.banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(activity, Cart_new.class);
                    activity.startActivity(i);
                    activity.overridePendingTransition(R.anim.ani3, R.anim.ani4);
                }
            });
        }else if (type.equals("Author")) {
            holder.banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(activity, Author.class);
                    i.putExtra("author_id", link_id);
                    activity.startActivity(i);
                    activity.overridePendingTransition(R.anim.ani3, R.anim.ani4);
                }
            });
        }else if (type.equals("Category")) {
            holder.banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a customer id of "0" leads anywhere: the login screen, with loginFor
                    // "categoryBook".
                    if(Constants.getcustomer_id(activity).equals("0")){
                        Intent i=new Intent(activity, LoginOrSignUp_new.class);
                        i.putExtra("loginFor","categoryBook");
                        // Appends "_BookChor" to the link id before handing it to the login screen
                        // as afterlogindata.
                        i.putExtra("afterlogindata",link_id+"_BookChor");
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // CLEAR_TASK with NEW_TASK starts the login screen in a new task and
                        // discards the current back stack.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(i);
                    }
                }
            });
        }else if (type.equals("Store")) {
            holder.banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The market: URI asks the system to open the store details page for this
                    // app's package.
                    Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=lorvelix.bookchor"));
                    activity.startActivity(viewIntent);
                }
            });
        }else if (type.contains("External")) {
            // Matched with contains, so any type string that includes "External" lands here and
            // link_id is opened as a VIEW URI.
            try {
                holder.banner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(link_id));
                        activity.startActivity(viewIntent);
                    }
                });
            } catch (Exception ignored) {
            }
        }else if (type.equals("Wishlist")) {
            holder.banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i=new Intent(activity, Wishlist_new.class);
                    activity.startActivity(i);
                    activity.overridePendingTransition(R.anim.ani3, R.anim.ani4);
                }
            });
        }else if (type.equals("EarnWithBC")) {
            // Sets each banner's height to the screen width, so on a 1080 px screen a 720 px wide
            // banner becomes 1080 px tall.
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            ViewGroup.LayoutParams params=  holder.banner.getLayoutParams();
            params.height=screenWidth;
            holder.banner.requestLayout();

            holder.banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Logged-out users go to the login screen with loginFor "earnWithBC" and no
                    // transition animation; others open EarnWithBC directly.
                    if(Constants.getcustomer_id(activity).equals("0")){
                        Intent i=new Intent(activity, LoginOrSignUp_new.class);
                        i.putExtra("loginFor","earnWithBC");
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(i);
                        activity.overridePendingTransition(0, 0);
                    }else {
                        Intent i=new Intent(activity, EarnWithBC.class);
                        activity.startActivity(i);
                        activity.overridePendingTransition(R.anim.ani3, R.anim.ani4);
                    }
                }
            });
        }else if (type.equals("Testimonials")) {
            holder.banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The item count comes from the URL array, not from the datas list.
        return arrImg.length();
    }

}
