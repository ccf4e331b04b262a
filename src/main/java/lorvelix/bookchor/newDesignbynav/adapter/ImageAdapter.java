/*
 * Pages a ViewPager through product images, one page per ProductImage, loading each URL with
 * Picasso. The cover drawable is shown while loading and on error. Each page is a row_slider_image
 * view that instantiateItem adds to the container and returns as its own key. isViewFromObject
 * compares that key by identity, and destroyItem removes the same view.
 */
package lorvelix.bookchor.newDesignbynav.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import lorvelix.bookchor.R;
import lorvelix.bookchor.model.ProductImage;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ImageAdapter extends PagerAdapter {

    private Context context;

    private ArrayList<ProductImage> arrayList;

    private LayoutInflater layoutInflater;


    public ImageAdapter(Context context, ArrayList<ProductImage> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
        // The inflater is fetched once here and reused for every page.
        layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }


    @Override
    public int getCount() {

        return arrayList.size();

    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == (View)object;
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // attachToRoot false gives the view the container's layout params without adding it; the
        // explicit addView below adds it once.
        View view = layoutInflater.inflate(R.layout.row_slider_image, container, false);
        ImageView bookImage = (ImageView) view.findViewById(R.id.bookImage);
        Picasso.get()
                .load(arrayList.get(position).getUrl())
                .placeholder(R.drawable.cover)
                .error(R.drawable.cover)
                .into(bookImage);

        container.addView(view);
        return view;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
