/*
 * A RecyclerView adapter that turns each review JSON object into a card showing its title,
 * description, star rating, date, a reviewer avatar and a row of attached image thumbnails.
 * Tapping a thumbnail opens a dialog whose ViewPager pages through the same image list via
 * ImageAdapterReview. The like and dislike icons each start a ReviewActionWebservice task, which
 * posts the action in the background and then recolours the two icons on the UI thread. The shared
 * context field is overwritten with the parent's context when holders are created and is later
 * used for inflating, for colours and, cast to Activity, for the gallery dialog.
 */
package lorvelix.bookchor.newDesignbynav.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import lorvelix.bookchor.R;
import lorvelix.bookchor.mainFiles.JSONParser;
import lorvelix.bookchor.user.CustomLinkMovementMethodChat;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Utils;

import com.amulyakhare.textdrawable.TextDrawable;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewReviewListAdapter extends RecyclerView.Adapter<NewReviewListAdapter.PersonViewHolder> {

    /**
     * The empty list here is replaced by the constructor argument, so the adapter reads the
     * caller's list directly and getItemCount follows its current size.
     */
    ArrayList<JSONObject> jsonObjectArrayList = new ArrayList<>();
    Context context;

    public NewReviewListAdapter(Context context, ArrayList<JSONObject> jsonObjectArrayList) {
        this.context = context;
        this.jsonObjectArrayList = jsonObjectArrayList;
    }

    @NonNull
    @Override
    public NewReviewListAdapter.PersonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reviews_item_new, parent, false);

        PersonViewHolder personViewHolder = new PersonViewHolder(view);
        // From here on, context is the RecyclerView's own context; show_image later casts it to
        // Activity.
        context = parent.getContext();
        return personViewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull NewReviewListAdapter.PersonViewHolder holder, int position) {
        // Every object must carry all eight keys, with image_list as an array; a missing key
        // throws JSONException, which is rethrown as a RuntimeException at the end of the outer
        // try.
        JSONObject object = jsonObjectArrayList.get(position);
        try {
            String title = object.getString("title");
            String customerName = object.getString("customerName");
            String description = object.getString("description");
            String review_id = object.getString("review_id");
            String dateAdded = object.getString("date_added");
            String image = object.getString("image");
            String rating = object.getString("rating");
            final JSONArray image_list = object.getJSONArray("image_list");
            holder.reviewDate.setText(dateAdded);

            if (title.equals("")) {
                holder.title.setVisibility(View.GONE);
            } else {
                holder.title.setVisibility(View.VISIBLE);
                holder.title.setText(title);
            }

            try {
                // Holders are recycled, so the thumbnails of the previously bound review must be
                // cleared or they would pile up; the row stays hidden when image_list is empty.
                holder.upload_review_img.removeAllViews();
                holder.upload_review_img.setVisibility(View.GONE);
                for (int i = 0; i < image_list.length(); i++) {
                    LayoutInflater inflater = (LayoutInflater)
                            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // Each thumbnail is inflated without a parent and appended to the horizontal
                    // row by hand, which makes the row visible once the first one is added.
                    View view = inflater.inflate(R.layout.pack_img_item, null);
                    ImageView image_pack = (ImageView) view.findViewById(R.id.img_pack_d);
                    Picasso.get().load(image_list.getString(i)).placeholder(R.drawable.profile).error(R.drawable.profile).into(image_pack);
                    holder.upload_review_img.addView(view);
                    holder.upload_review_img.setVisibility(View.VISIBLE);
                    ImageView cancel_image = (ImageView) view.findViewById(R.id.delete_img);
                    // The delete icon in the shared thumbnail layout is hidden because the
                    // thumbnails here are display only.
                    cancel_image.setVisibility(View.GONE);
                    // Every thumbnail opens the same whole-list gallery, so the pager starts on
                    // the first image rather than the tapped one.
                    image_pack.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // If the context is not an Activity, the cast throws, the
                                // exception is swallowed and the tap does nothing.
                                show_image(image_list, (Activity) context);
                            } catch (Exception e) {

                            }
                        }
                    });
                }

            } catch (Exception e) {
                // A failure on any entry hides the whole row, including thumbnails already added
                // for this review.
                holder.upload_review_img.setVisibility(View.GONE);
                e.printStackTrace();
            }
            // An empty rating shows zero stars; otherwise the string is parsed, so "4.5" shows
            // four and a half stars.
            if (rating.equals("")) {
                holder.ratingBar.setRating(Float.parseFloat(("0")));
            } else {
                holder.ratingBar.setRating(Float.parseFloat(rating));
            }
            if (!(image.equals(""))) {
                Picasso.get().load(image).placeholder(R.drawable.no_reviewr).error(R.drawable.no_reviewr).into(holder.image_lay);
            } else {
                // nextInt(7) gives an index from 0 to 6, so divTitleColor needs at least seven
                // entries; the colour is drawn again on every bind, so one reviewer's avatar
                // colour can change while scrolling.
                Random random = new Random();
                int color_array = random.nextInt(7);
                int[] androidColors = context.getResources().getIntArray(R.array.divTitleColor);
                // The avatar is a 100 by 100 round drawable holding the upper-cased first letter,
                // for example "asha" gives "A"; an empty name gives a blank circle.
                TextDrawable drawable = TextDrawable.builder()
                        .beginConfig()
                        .width(100)
                        .height(100)
                        .endConfig()
                        .buildRound(customerName.isEmpty() ? "" : customerName.substring(0, 1).toUpperCase(), androidColors[color_array]);
                holder.image_lay.setImageDrawable(drawable);
            }
            // The divider is shown whenever either the title or the description has text.
            if (title.equals("") && description.equals("")) {
                holder.part_line.setVisibility(View.GONE);
            } else {
                holder.part_line.setVisibility(View.VISIBLE);
            }
            if (description.equals("")) {
                holder.description.setVisibility(View.GONE);
            } else {
                holder.description.setVisibility(View.VISIBLE);
                holder.description.setText(description);
                holder.description.setMovementMethod(CustomLinkMovementMethodChat.getInstance(context));
                try {
                    // Collapses long descriptions to three lines with a "See More" toggle; any
                    // failure leaves the full text showing.
                    Utils.makeTextViewResizable(holder.description, 3, "See More", true);
                } catch (Exception e) {

                }
            }
            holder.customerName.setText(customerName);
            // Listeners are set again on every bind, replacing those of the holder's previous
            // review, so review_id is always the one currently shown.
            holder.image_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The clicked icon goes first and the opposite one second, which decides which
                    // icon gets the accent tint and which turns gray.
                    new NewReviewListAdapter.ReviewActionWebservice("like", review_id, holder.image_like, holder.image_dislike).execute();

                }
            });
            holder.image_dislike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new NewReviewListAdapter.ReviewActionWebservice("dislike", review_id, holder.image_dislike, holder.image_like).execute();

                }
            });
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        // The edit control is hidden for every review in this list.
        holder.editReview.setVisibility(View.GONE);


    }

    @Override
    public int getItemCount() {
        return jsonObjectArrayList.size();
    }

    public static class PersonViewHolder extends RecyclerView.ViewHolder {

        TextView title, description, customerName, reviewDate, purcase;
        RatingBar ratingBar;
        LinearLayout upload_review_img, editReview, part_line;
        ImageView image_lay, image_like, image_dislike;

        PersonViewHolder(View v) {
            super(v);

            editReview = (LinearLayout) v.findViewById(R.id.editReview);
            title = (TextView) v.findViewById(R.id.reviewTitle);
            description = v.findViewById(R.id.reviewDescription);
            customerName = v.findViewById(R.id.reviewName);
            purcase = (TextView) v.findViewById(R.id.purcase);
            reviewDate = v.findViewById(R.id.reviewDate);
            ratingBar = v.findViewById(R.id.reviewRating);
            image_lay = (ImageView) v.findViewById(R.id.image);
            image_like = (ImageView) v.findViewById(R.id.image_like);
            image_dislike = (ImageView) v.findViewById(R.id.image_dislike);
            upload_review_img = (LinearLayout) v.findViewById(R.id.upload_review_img);
            part_line = (LinearLayout) v.findViewById(R.id.part_line);


        }
    }

    /**
     * Builds and shows the gallery dialog; the arrows are hidden when there are zero or one
     * images, since there is nowhere to page to.
     */
    private void show_image(JSONArray imagelist, Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = context.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.product_review_image, null);
        builder.setView(dialogLayout);
        final AlertDialog alert_done = builder.create();
        alert_done.show();
        ViewPager viewPager = (ViewPager) dialogLayout.findViewById(R.id.view_pager);

        ImageView leftNav = (ImageView) dialogLayout.findViewById(R.id.left_nav);
        ImageView rightNav = (ImageView) dialogLayout.findViewById(R.id.right_nav);
        if (imagelist.length() <= 1) {
            leftNav.setVisibility(View.GONE);
            rightNav.setVisibility(View.GONE);
        }
        leftNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At the first page, left keeps the pager on page 0.
                int tab = viewPager.getCurrentItem();
                if (tab > 0) {
                    tab--;
                    viewPager.setCurrentItem(tab);
                } else if (tab == 0) {
                    viewPager.setCurrentItem(tab);
                }
            }
        });
        rightNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int tab = viewPager.getCurrentItem();
                // Right advances without a bound check; ViewPager clamps an index past the end, so
                // with three images on page 2 the pager stays on page 2.
                tab++;
                viewPager.setCurrentItem(tab);
            }
        });


        viewPager.setAdapter(new ImageAdapterReview(context, imagelist));
        ImageView closeButton = (ImageView) dialogLayout.findViewById(R.id.closeButton);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert_done.dismiss();
            }
        });
    }

    /**
     * A pager adapter that creates one page per URL in the JSONArray and removes it again when the
     * pager discards it.
     */
    class ImageAdapterReview extends PagerAdapter {

        private Context context;
        private JSONArray arrayList = new JSONArray();
        private LayoutInflater layoutInflater;

        public ImageAdapterReview(Context context, JSONArray arrayList) {
            this.context = context;
            this.arrayList = arrayList;
            layoutInflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return arrayList.length();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so a plain identity check
            // matches key to view.
            return view == ((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated against the container for layout params but not attached, because it is
            // added explicitly below and removed in destroyItem.
            View view = layoutInflater.inflate(R.layout.row_image, container, false);
            ImageView imageView = (ImageView) view.findViewById(R.id.bookImage);
            try {
                // If the entry can't be read, the error is logged and the page is still added with
                // an empty image.
                Picasso.get().load(arrayList.getString(position)).placeholder(R.drawable.profile).error(R.drawable.profile).into(imageView);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Sends one like or dislike for a review, then tints the two icons it was given.
     */
    class ReviewActionWebservice extends AsyncTask<String, String, String> {
        String type, review_id;
        ImageView selectedView, otherView;

        ReviewActionWebservice(String type, String reviwe_id, ImageView selectedView, ImageView otherView) {
            this.type = type;
            this.review_id = reviwe_id;
            this.selectedView = selectedView;
            this.otherView = otherView;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                // The form body holds only the action type and review id; the response is not
                // read, errors are swallowed and the result is always null.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("type", type);
                hashMap.put("review_id", review_id);
                String url = Constants.URL_PRODUCT_REVIEW;
                JSONParser jsonParser = new JSONParser();
                jsonParser.makeHttpRequest(url, "POST", hashMap);
            } catch (Exception ex) {

            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // Runs on the UI thread after the request, whatever its outcome; context here is the
            // enclosing adapter's field.
            otherView.setColorFilter(ContextCompat.getColor(context, R.color.gray));
            selectedView.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent));

        }
    }
}
