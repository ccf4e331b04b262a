/*
 * Renders an HTML string passed to the constructor into a single TextView, inside a platform
 * android.app.Fragment. Links are handled by CustomLinkMovementMethodChat. Inline images load
 * asynchronously through Picasso into placeholders that make the text redraw once each bitmap
 * arrives.
 */
package lorvelix.bookchor.productFiles;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.user.CustomLinkMovementMethodChat;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class ProductDescDetail extends Fragment {
    View layout;
    String author_detail;
    Context activity;

    /**
     * A null author_detail makes the equals call throw; the outer catch absorbs it and the view is
     * returned empty.
     */
    public ProductDescDetail(String author_detail,Context activity) {
        this.author_detail=author_detail;
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.detail_description,container,false);
        final TextView a_desc = layout.findViewById(R.id.author_description);

        try {
            // An empty string leaves the TextView as inflated.
            if (!author_detail.equals("")){
                try {
                    MyImageGetter imageGetter = new MyImageGetter(a_desc);
                    a_desc.setText(Html.fromHtml(author_detail, Html.FROM_HTML_MODE_LEGACY, imageGetter, null));
                    a_desc.setMovementMethod(CustomLinkMovementMethodChat.getInstance(activity));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return layout;
    }

    /**
     * getDrawable is called by Html.fromHtml once per img tag. It returns an empty placeholder
     * immediately and starts a Picasso load into it.
     */
    public class MyImageGetter implements Html.ImageGetter {

        TextView tv;

        public MyImageGetter(TextView tv) {
            this.tv = tv;
        }

        public Drawable getDrawable(String url) {

            BitmapDrawablePlaceHolder mDrawable = new BitmapDrawablePlaceHolder();
            Picasso.get().load(url).into(mDrawable);
            return mDrawable;
        }

        /**
         * The placeholder is both the drawable in the text and Picasso's target.
         */
        private class BitmapDrawablePlaceHolder extends BitmapDrawable implements Target {

            protected Drawable drawable;

            @Override
            public void draw(final Canvas canvas) {
                // Until a bitmap arrives, nothing is drawn.
                if (drawable != null) {
                    drawable.draw(canvas);
                }
            }

            /**
             * Both drawables are sized to the bitmap's intrinsic dimensions, and then the text is
             * reassigned so the TextView re-measures the span.
             */
            public void setDrawable(Drawable drawable) {
                this.drawable = drawable;
                int width = drawable.getIntrinsicWidth();
                int height = drawable.getIntrinsicHeight();
                drawable.setBounds(0, 0, width, height);
                setBounds(0, 0, width, height);
                if (tv != null) {
                    tv.setText(tv.getText());
                }
            }

            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
               try {
                   // getActivity() returns null once the fragment is detached, and the resulting
                   // exception is caught, so a late bitmap is dropped.
                   Drawable drawable = new BitmapDrawable(getActivity().getResources() , bitmap);
                   setDrawable(drawable);
               }
               catch (Exception error){

               }
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        }
    }
}
