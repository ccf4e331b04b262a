/*
 * Supplies ViewPager pages for a list of IntoData. Each page is an inflated slide_layout whose
 * header image Picasso loads from the entry's image URL. instantiateItem adds the page to the
 * container and returns the view itself as the page key, which isViewFromObject compares by
 * identity and destroyItem removes.
 */
package lorvelix.bookchor.earnWithBookchor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import lorvelix.bookchor.R;

import com.squareup.picasso.Picasso;

import java.util.List;

public class IntroSliderAdapter extends PagerAdapter {
    Context context;
    LayoutInflater layoutInflater;
    List<IntoData> appIntroOutputs;


    public IntroSliderAdapter(Context context, List<IntoData> appIntroOutputs) {
        this.context = context;
        this.appIntroOutputs = appIntroOutputs;

    }


    @Override
    public int getCount() {
        return appIntroOutputs.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key is the page view itself, so this is an identity check; the cast assumes that
        // slide_layout's root is a ConstraintLayout.
        return view == ((ConstraintLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching, so that it is added to the container only once, explicitly,
        // below.
        View view = layoutInflater.inflate(R.layout.slide_layout, container, false);


        ImageView headImage = view.findViewById(R.id.intro_Head_image);

        Picasso.get().load(appIntroOutputs.get(position).getImage()).into(headImage);


        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((ConstraintLayout) object);
    }

}
