/*
 * A RecyclerView adapter that lists product detail rows, each with a tag and a value taken from
 * Data items. Rows whose value is blank are hidden. The row tagged exactly "Description: " spans
 * the full width and renders its value as HTML with inline images and links. Other rows show the
 * tag and a plain value side by side. Because holders are recycled, each branch resets the
 * visibility and weight that the other branch changes.
 */
package lorvelix.bookchor.productFiles;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.user.CustomLinkMovementMethodChat;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailAdapter extends RecyclerView.Adapter<ProductDetailAdapter.PersonViewHolder> {
    /**
     * The list starts empty and grows only through add.
     */
    List<Data> datas;
    Activity activity;
    ProductDetailAdapter(Activity activity) {
        datas = new ArrayList<>();
        this.activity = activity;
    }

    /**
     * Appends to the end and notifies just the new range. For example, with 3 items present,
     * adding 2 reports an insert at index 3 with count 2.
     */
    public void add(List<Data> adddata) {
        int size = datas.size();
        datas.addAll(size, adddata);
        notifyItemRangeInserted(size, adddata.size());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView view) {
        super.onAttachedToRecyclerView(view);
    }

    @NonNull
    @Override
    public ProductDetailAdapter.PersonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item inflates against the parent for correct layout params but is not attached,
        // since RecyclerView attaches it itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_detail_item, parent, false);

        return new PersonViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ProductDetailAdapter.PersonViewHolder holder, int position) {

        holder.detailTag.setText(datas.get(position).productTag);

        // Only "" and a single space count as blank. Other whitespace still shows the row.
        if (datas.get(position).productDetail.equals("")||datas.get(position).productDetail.equals(" ")){
            holder.main.setVisibility(View.GONE);
        }
        else {
            holder.main.setVisibility(View.VISIBLE);
            // The match is exact, including the colon and the trailing space.
            if (datas.get(position).productTag.equals("Description: ")){
                holder.detailTag.setVisibility(View.GONE);
                holder.divider.setVisibility(View.VISIBLE);
                // Line spacing uses a 1.3 multiplier, and padding is 20 px on each side.
                holder.detail.setLineSpacing(0,1.3f);
                holder.detail.setPadding(20,20,20,20);
                holder.left.setVisibility(View.GONE);
                // With the left column gone, a weight of 1.0 lets the right column fill the row.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.right.getLayoutParams();
                params.weight = 1.0f;
                holder.right.setLayoutParams(params);

                MyImageGetter imageGetter = new MyImageGetter(holder.detail);
                // The value is parsed as HTML, and images load through MyImageGetter bound to this
                // row's TextView.
                Spannable spanned = (Spannable) Html.fromHtml(datas.get(position).productDetail, Html.FROM_HTML_MODE_LEGACY, imageGetter, null);
                holder.detail.setText(spanned);
                holder.detail.setMovementMethod(CustomLinkMovementMethodChat.getInstance(activity));
            }
            else {
                holder.detailTag.setVisibility(View.VISIBLE);
                holder.left.setVisibility(View.VISIBLE);
                // The weight goes back to the value captured at holder creation, undoing the 1.0 a
                // recycled description row may have set.
                LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) holder.right.getLayoutParams();
                rightParams.weight = holder.rightWeight;
                holder.right.setLayoutParams(rightParams);
                holder.divider.setVisibility(View.GONE);
                // Non-description values are shown as plain text, without HTML parsing.
                holder.detail.setText(datas.get(position).productDetail);
            }
        }
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }


    public static class PersonViewHolder extends RecyclerView.ViewHolder {
        View view;
        ViewGroup main;
        View divider;
        LinearLayout left;
        LinearLayout right;
        /**
         * This is the right column's weight from the inflated layout, kept so that rows can
         * restore it.
         */
        float rightWeight;
        TextView detailTag;
        TextView detail;

        PersonViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            main = view.findViewById(R.id.detail);
            divider = view.findViewById(R.id.divider);
            left = view.findViewById(R.id.left);
            right = view.findViewById(R.id.right);
            // The weight is read before any binding, so it reflects the layout file's value.
            rightWeight = ((LinearLayout.LayoutParams) right.getLayoutParams()).weight;
            detailTag = view.findViewById(R.id.detailTag);
            detail = view.findViewById(R.id.detailText);
        }
    }

    /**
     * Html.fromHtml calls getDrawable for each img tag. It returns an empty placeholder and lets
     * Picasso fill it later.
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
         * The placeholder is both the drawable in the spanned text and the Picasso target.
         */
        private class BitmapDrawablePlaceHolder extends BitmapDrawable implements Target {

            protected Drawable drawable;

            @Override
            public void draw(final Canvas canvas) {
                // Nothing is drawn until a bitmap arrives.
                if (drawable != null) {
                    drawable.draw(canvas);
                }
            }

            /**
             * Both drawables take the bitmap's intrinsic size, and then the text is reassigned so
             * the row re-measures the image.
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
                // Resources come from the activity given to the adapter.
                Drawable drawable = new BitmapDrawable(activity.getResources(), bitmap);
                setDrawable(drawable);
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
