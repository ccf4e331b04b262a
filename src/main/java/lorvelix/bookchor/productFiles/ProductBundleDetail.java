/*
 * Shows one bundle entry, chosen by position from a JSON array passed to the constructor: its
 * title, image and HTML description. onCreateView reads the entry's "title", "image" and "desc"
 * fields into the views. Images embedded in the description load through MyImageGetter, whose
 * placeholders start empty and make the description redraw once Picasso delivers each bitmap.
 */
package lorvelix.bookchor.productFiles;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.mainFiles.OtherData;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ProductBundleDetail extends Fragment {
    GridLayoutManager llm;
    String author_name;
    View layout;
    JSONArray list;
    int position;
    int error = 0;
    private boolean loading = true;
    int visibleItemCount, totalItemCount, firstVisibleItem;
    HighlightsAdapter adapter;
    List<OtherData> datas;
    //Views
    RecyclerView rv;
    Toolbar toolbar;
    LinearLayout noInternet, sorryLayout;
    ImageView requestBook;
    RelativeLayout mainLayout;
    Button retry;
    ProgressBar progressBar;
    LinearLayout progressBar2;
    int totalBooks = 0, previousTotal = 0, visibleThreshold = 0;
    String author_id;
    Activity activity;
    private TextView bookTitle, bookDesc;
    ImageView image;

    /**
     * position must index a JSON object in list. Otherwise getJSONObject throws inside
     * onCreateView, the exception is caught, and the views stay unfilled.
     */
    public ProductBundleDetail(Activity activity, JSONArray list, int position) {
        this.activity = activity;
        this.list = list;
        this.position = position;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.bundle_description, container, false);
        bookTitle = layout.findViewById(R.id.bookTitle);
        bookDesc = layout.findViewById(R.id.description);
        image = layout.findViewById(R.id.image);
        try {
            // The title is set first; if it is missing, the catch skips the image and the
            // description too.
            bookTitle.setText(list.getJSONObject(position).getString("title"));
            MyImageGetter imageGetter = new MyImageGetter(bookDesc);
            // Image lookup errors are caught separately, so a missing "image" field still lets the
            // description render.
            try {
                Picasso.get()
                        .load(list.getJSONObject(position).getString("image"))
                        .placeholder(R.drawable.profile)
                        .error(R.drawable.profile)
                        .into(image);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A missing "desc" field throws here, leaving the title and image set but the
            // description empty.
            Spannable spanned = (Spannable) Html.fromHtml(list.getJSONObject(position).getString("desc"), Html.FROM_HTML_MODE_LEGACY, imageGetter, null);
            bookDesc.setText(spanned);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return layout;
    }

    /**
     * Html.fromHtml calls getDrawable for each img tag. Each call returns an empty placeholder
     * right away and starts a Picasso load into it.
     */
    public class MyImageGetter implements Html.ImageGetter {

        TextView tv;

        public MyImageGetter(TextView tv) {
            this.tv = tv;
        }

        @SuppressLint("CheckResult")
        public Drawable getDrawable(String url) {

            BitmapDrawablePlaceHolder mDrawable = new BitmapDrawablePlaceHolder();
            Picasso.get().load(url).into(mDrawable);
            return mDrawable;
        }

        /**
         * The same object is the drawable placed in the text and the target Picasso delivers to.
         */
        private class BitmapDrawablePlaceHolder extends BitmapDrawable implements Target {

            protected Drawable drawable;

            @Override
            public void draw(final Canvas canvas) {
                // Nothing is drawn until a bitmap has been loaded.
                if (drawable != null) {
                    drawable.draw(canvas);
                }
            }

            /**
             * Both drawables take the bitmap's intrinsic size, and then the text is set again so
             * the TextView lays out the span at that size.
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
                // getResources() resolves to the enclosing fragment, which must still be attached
                // when the load completes.
                Drawable drawable = new BitmapDrawable(getResources(), bitmap);
                setDrawable(drawable);
            }

            /**
             * A failed load leaves the placeholder empty and zero-sized.
             */
            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        }
    }
}
