/*
 * Builds banner pages for a ViewPager from a JSON array, one inflated image view per entry. Each
 * page sizes its image from the entry's "height" value and loads the "icon" URL with Picasso. It
 * then hands the link type and target, plus the OpenSpinWheel callback, to
 * Constants.getBannerClick to set up the tap behaviour. Pages are added to and removed from the
 * container directly, and each page's view is the object the pager tracks.
 */
package lorvelix.bookchor.newDesignbynav.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import lorvelix.bookchor.R;
import lorvelix.bookchor.newDesignbynav.interf.OpenSpinWheel;
import lorvelix.bookchor.utilities.AvenuesConstants;
import lorvelix.bookchor.utilities.Constants;

import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewPagerImageAdapter extends PagerAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    private JSONArray arrayList;
    OpenSpinWheel openSpinWheel;
    public ViewPagerImageAdapter(Context context, JSONArray arrayList, OpenSpinWheel openSpinWheel) {
        this.context = context;
        this.arrayList = arrayList;
        this.openSpinWheel=openSpinWheel;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return arrayList.length();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough.
        return view == ((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view =layoutInflater.inflate(R.layout.row_slider_image, container, false);
        final ImageView imageView=view.findViewById(R.id.bookImage);
        JSONObject bookdata = null;
        try {
            bookdata = arrayList.getJSONObject(position);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        try {
            String height = bookdata.getString("height");
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            // Replaces the height on the image's existing layout params with a value that
            // AvenuesConstants.getDynamicHeight computes from the entry's height string.
            params.height = AvenuesConstants.getDynamicHeight(context,height);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        try {
            // A missing icon key is only logged; the page still shows and still gets its click
            // handling.
            Picasso.get().load( arrayList.getJSONObject(position).getString("icon"))
                    .placeholder(R.drawable.placeholder_loading)
                    .error(R.drawable.placeholder_loading)
                    .into(imageView);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String product_id = null;
        String link_type = null;
        try {
            product_id = bookdata.getString("link_id");
            link_type=bookdata.getString("link_type");
            String link_url_external=bookdata.getString("link_url");
            // When link_type contains "External", the target passed on is link_url instead of
            // link_id.
            if(link_type.contains("External")){
                product_id=link_url_external;
            }
        } catch (JSONException e) {
            // An entry missing link_id, link_type or link_url throws, as do missing height or
            // non-object entries above.
            throw new RuntimeException(e);
        }

        // Casts the context to Activity, so the adapter must be created with an Activity context.
        Constants.getBannerClick((Activity) context,link_type,product_id,imageView,openSpinWheel);
        container.addView(view);
        return view;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes exactly the view that instantiateItem added for this page.
        container.removeView((View) object);
    }
}
