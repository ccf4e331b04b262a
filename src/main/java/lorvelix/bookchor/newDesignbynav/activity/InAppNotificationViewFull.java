/*
 * Shows a full-size in-app notification described by a JSON object. init inflates the layout and
 * shows either a video or an image from "main_content". Taps on that media go to createClick,
 * which opens a screen chosen by "click_type". show sets the background and visibility from
 * "pop_bg_android" and "show_pop", and hide stops any video and hides the view. The minimize
 * button replaces this view with a fresh instance in main_layout. init must run before show or
 * hide, because hide reads the video view that init looks up.
 */
package lorvelix.bookchor.newDesignbynav.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.cartFiles.Cart_new;
import lorvelix.bookchor.productFiles.Author;
import lorvelix.bookchor.productFiles.ProductNew;
import lorvelix.bookchor.user.AboutUs;
import lorvelix.bookchor.utilities.Constants;

import com.squareup.picasso.Picasso;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppNotificationViewFull extends RelativeLayout {
    Context context;
    JSONObject mainJsonObject;
    private TextView notificationMessage;
    ImageView notificationMin;
    ImageView notificationClose;
    VideoView notificationVdo;
    private ImageView notificationImage;
    private TextView notificationTitle;
    String type = "";

    public InAppNotificationViewFull(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Sets the in-app flag through Constants.setInApp before inflating anything. main_full_layout
     * is only passed on to the replacement view made on minimize. Any exception while binding is
     * logged and swallowed, so a failure can leave the view partly wired, without later listeners.
     */
    public void init(JSONObject mainJsonObject, RelativeLayout main_layout, RelativeLayout main_full_layout) {
        this.mainJsonObject = mainJsonObject;
        Constants.setInApp(context, "1");
        try {
            // Inflating with this view as the root attaches the layout's children to it, so the
            // findViewById calls below search those children.
            inflate(getContext(), R.layout.custom_in_app_notification_layout_full, this);
            notificationMin = findViewById(R.id.notification_min);
            notificationVdo = findViewById(R.id.notification_vdo);
            notificationImage = findViewById(R.id.notification_image);
            notificationClose = findViewById(R.id.close);


            notificationMin.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The replacement is another full view added to main_layout, then given the
                    // same JSON and both layouts. This view is hidden only after the replacement
                    // has been shown.
                    InAppNotificationViewFull newNotificationView = new InAppNotificationViewFull(context);
                    main_layout.addView(newNotificationView);
                    newNotificationView.init(mainJsonObject, main_layout, main_full_layout);
                    newNotificationView.show(mainJsonObject);
                    hide();
                }
            });

            try {
                // Only content_type "2" selects video, and every other value shows the image. If
                // content_type or main_content is missing, the JSONException is rethrown and
                // reaches the outer catch, so the close listener below is never set.
                if (mainJsonObject.getString("content_type").equals("2")) {
                    notificationVdo.setVisibility(VISIBLE);
                    notificationImage.setVisibility(GONE);
                    // main_content is used directly as the video path or URL, and playback starts
                    // at once, without waiting for a tap.
                    notificationVdo.setVideoPath(mainJsonObject.getString("main_content"));
                    notificationVdo.start();
                    notificationVdo.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            createClick(mainJsonObject);
                        }
                    });
                } else {
                    notificationImage.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            createClick(mainJsonObject);
                        }
                    });
                    try {
                        notificationVdo.setVisibility(GONE);
                        notificationImage.setVisibility(VISIBLE);
                        // Picasso loads main_content asynchronously into the image, so the image
                        // can be tapped before the picture appears.
                        Picasso.get().load(mainJsonObject.getString("main_content")).into(notificationImage);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }


            notificationClose.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    hide();
                }
            });
        } catch (Exception e) {
            Log.i("taggerro", e.toString());
        }
    }


    /**
     * Compares click_type with exact, case-sensitive strings, and an unmatched value does nothing.
     * A missing click_type, or a failure to start an activity, is caught and ignored. Product and
     * Author catch a missing click_data themselves, so they still open their screen without the id
     * extra. Store needs both click_name and click_data.
     */
    private void createClick(JSONObject mainJsonObject) {
        try {

            if (mainJsonObject.getString("click_type").equals("Product")) {
                Intent intent = new Intent(context, ProductNew.class);
                try {
                    intent.putExtra("product_id", mainJsonObject.getString("click_data"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                context.startActivity(intent);

            } else if (mainJsonObject.getString("click_type").equals("Cart")) {
                Intent intent = new Intent(context, Cart_new.class);
                context.startActivity(intent);
            } else if (mainJsonObject.getString("click_type").equals("Author")) {
                Intent intent = new Intent(context, Author.class);
                try {
                    intent.putExtra("author_id", mainJsonObject.getString("click_data"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                context.startActivity(intent);
            } else if (mainJsonObject.getString("click_type").equals("Store")) {
                Intent intent = new Intent(context, StoreItem.class);
                intent.putExtra("category", mainJsonObject.getString("click_name"));
                intent.putExtra("category_id", mainJsonObject.getString("click_data"));
                context.startActivity(intent);

            } else if (mainJsonObject.getString("click_type").equals("OUTExternal")) {

                // OUTExternal hands click_data to whichever app handles ACTION_VIEW for that URI,
                // while INExternal opens it inside AboutUs.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(mainJsonObject.getString("click_data")));
                context.startActivity(i);

            } else if (mainJsonObject.getString("click_type").equals("INExternal")) {
                Intent intent = new Intent(context, AboutUs.class);
                intent.putExtra("page", "");
                intent.putExtra("url", mainJsonObject.getString("click_data"));
                context.startActivity(intent);

            }
        } catch (Exception ex) {

        }
    }

    /**
     * If "pop_bg_android" is missing or not a colour Color.parseColor accepts, the current
     * background stays. For example, "#80000000" gives a half-transparent black. A missing
     * "show_pop" is rethrown to the caller, because this method does not catch that case.
     */
    public void show(JSONObject mainJsonObject) {

        try {
            setBackgroundColor(Color.parseColor(mainJsonObject.getString("pop_bg_android")));
        } catch (Exception e) {

        }
        try {
            if (mainJsonObject.getString("show_pop").equals("1")) {
                setVisibility(View.VISIBLE);
                Constants.setInApp(context, "1");
            } else {
                hide();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    /**
     * Stops the video first so its sound does not go on behind a hidden view. The view is set to
     * GONE but stays attached to its parent.
     */
    public void hide() {
        if (notificationVdo.isPlaying())
            notificationVdo.stopPlayback();
        setVisibility(View.GONE);
    }
}
