/*
 * A ViewPager adapter that builds one full-bleed ImageView per page. Each page loads its URL from
 * a JSON array with Picasso, or, when the array is empty, uses a single built-in banner drawable.
 * Every page view is created in instantiateItem and removed again in destroyItem.
 */
package lorvelix.bookchor.mainFiles;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import lorvelix.bookchor.R;

import com.squareup.picasso.Picasso;

import org.json.JSONArray;

public class ImageAdapter extends PagerAdapter {

    JSONArray image_list = new JSONArray();
    /**
     * Used only when image_list is empty, which makes getCount return 1 and instantiateItem show
     * this drawable at position 0.
     */
    private int[] sliderImageId = new int[]{
            R.drawable.banner_login
    };
    Context mContext;

    ImageAdapter(Context context) {
        mContext = context;
    }

    public ImageAdapter(Activity activity, JSONArray image_list) {
        this.image_list=image_list;
        mContext=activity;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Identity comparison works because instantiateItem returns the page's ImageView itself as
        // the key object.
        return view == (ImageView) o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView mImageView = new ImageView(mContext);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A non-string or out-of-range entry makes getString throw; the exception is printed and
        // the page stays blank, with no placeholder.
        if (image_list.length()>0) {
            try {
                Picasso.get().load(image_list.getString(position)).placeholder(R.drawable.cover).error(R.drawable.cover)
                        .into(mImageView);
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            mImageView.setImageResource(sliderImageId[position]);
        }
        ((ViewPager) container).addView(mImageView, 0);
        return mImageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((ImageView) object);
    }

    @Override
    public int getCount() {
        // Page count follows the URL list when it has entries, for example 4 URLs give 4 pages,
        // and otherwise the built-in drawable array.
        if (image_list.length() > 0) {
            return image_list.length();
        } else {
            return sliderImageId.length;
        }
    }
}
