/*
 * Pages a ViewPager through status images from a JSONArray, reading each page's URL from the
 * status key and loading it with Glide into an ltb_status_item view. instantiateItem adds the page
 * view to the pager and returns it as the key, and destroyItem removes that same view. Both
 * methods cast the container to ViewPager.
 */
package lorvelix.bookchor.newDesignbynav.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import lorvelix.bookchor.R;

import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageSLiderAdapter extends PagerAdapter {
    Context context;
JSONArray jsonArray;
private LayoutInflater layoutInflater;
/**
 * Overwritten by each instantiateItem call, so it refers to the image of the most recently created
 * page.
 */
ImageView imageView;
    public ImageSLiderAdapter(JSONArray jsonArray,Context context) {
        this.context=context;
        this.jsonArray=jsonArray;
    }
    @Override
    public int getCount() {
        return jsonArray.length();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = null;
        JSONObject jsonObject=null;
        try {
           // An index with no JSON object throws here, outside the catch below.
           jsonObject=jsonArray.getJSONObject(position);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        // Any exception while inflating, loading or adding is caught with no action. The method
        // then returns the view as far as it was built, which is null if inflation failed.
        try {
            layoutInflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.ltb_status_item, null);
            imageView=view.findViewById(R.id.imageView);
         Glide.with(context)
                 .load(jsonObject.getString("status"))
                 .into(imageView);
            ViewPager pager=(ViewPager) container;
            // Index 0 places the page first among the pager's children.
            pager.addView(view,0);
        } catch (Exception e) {

        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        ((ViewPager)container).removeView((View) object);
    }
}
