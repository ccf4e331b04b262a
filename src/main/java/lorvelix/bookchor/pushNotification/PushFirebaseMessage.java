/*
 * Turns incoming Firebase Cloud Messaging data messages into custom-layout system notifications
 * that open an activity chosen by the message. onMessageReceived wraps the data map in a
 * JSONObject and passes it to sendNotification. That method reads the message's fields into
 * instance fields, picks an activity from the first "@" segment of "target", and builds
 * RemoteViews by "ntype": "0" is the default layout, "3" is a countdown, and any other value uses
 * a single small layout. These fields are shared by both methods and keep their values between
 * messages handled by the same service instance. onMessageReceived reads notification_id only
 * after sendNotification has set it.
 */
package lorvelix.bookchor.pushNotification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import lorvelix.bookchor.R;
import lorvelix.bookchor.cartFiles.Cart_new;
import lorvelix.bookchor.earn_with_bookchor.EwbStartingPageActivity;
import lorvelix.bookchor.mainFiles.Notification_banner;
import lorvelix.bookchor.mainFiles.Rewards;
import lorvelix.bookchor.newDesignbynav.activity.NewMainActivity;
import lorvelix.bookchor.order.Orders;
import lorvelix.bookchor.productFiles.AuthorBooks;
import lorvelix.bookchor.productFiles.HorizontalViewProduct;
import lorvelix.bookchor.productFiles.ProductNew;
import lorvelix.bookchor.productFiles.VerticalViewProduct;
import lorvelix.bookchor.user.AboutUs;
import lorvelix.bookchor.user.Bookchor_pay;
import lorvelix.bookchor.user.ContactUs;
import lorvelix.bookchor.user.Wishlist_new;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Utils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import org.json.JSONObject;

public class PushFirebaseMessage extends FirebaseMessagingService {
    private static final String TAG = "Alert";
    NotificationCompat.Builder notificationBuilder;
    Bitmap bitmap = null;
    /**
     * Activity chosen from the target name. As a field, it keeps the previous message's value for
     * targets that do not assign it ("category", "wallet").
     */
    Class  redirect = null;
    private static FirebaseAnalytics firebaseAnalytics;
    /**
     * Bound to the looper of the thread that creates the service, and runs the countdown runnable
     * once per second.
     */
    private Handler handler = new Handler();
    String title  = "";
    String target  = "";
    String link_id  = "";
    /**
     * Raw target string of the form "name@value", for example "product@123", or just "name" for
     * targets that need no value.
     */
    String land_data  = "";
    /**
     * "0" means the message carries no server notification id. Any other value is sent with the
     * opening intent and reported back as received.
     */
    String notification_id  = "0";
    NotificationManager notificationManager;
    String message  = "";
    String btn_txt  = "";
    /**
     * Layout selector read from "ntype": "0" is default, "3" is timer, and anything else is the
     * single small layout.
     */
    String n_type  = "0";
    String imageUrl  = "";
    String message_id = "";
    /**
     * Random value used both as the notification id and as the PendingIntent request code, so each
     * message gets its own notification and intent.
     */
    int nid = 0;
    private Runnable runnable;
    RemoteViews contentView = null,contentViewSmall = null;

    /**
     * End time of the countdown in DATE_FORMAT, parsed in the device's default time zone because
     * the formatter is built without a zone.
     */
    private String EVENT_DATE_TIME = "";
    private String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Keeps the FCM message id from the data map if the sender included one under that key.
        for (String key : remoteMessage.getData().keySet()) {
            if (key.equals("google.message_id"))
                message_id=remoteMessage.getData().get(key);
        }
        try {
            // All data values are strings, so every later getString succeeds whenever the key is
            // present.
            JSONObject jsonObj=new JSONObject(remoteMessage.getData());
            sendNotification(jsonObj);
        } catch (Exception e) {
            Log.e("tagggg","Exception: "+e.getMessage());
        }
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
        // Relies on sendNotification having set notification_id. If sendNotification throws before
        // reading "nid", the value left from an earlier message is used.
        if(!notification_id.equals("0")) {
            Utils.updateNotification(PushFirebaseMessage.this,"received",notification_id);
        }
    }


    /**
     * Each key is read in its own try block, so a missing key falls back or is skipped without
     * stopping the others. title, message, timer and target are not reset in their catch blocks,
     * so they keep the values from an earlier message.
     */
    private void sendNotification(JSONObject o) {
        Log.e(TAG,"Json Exception: "+o.toString());
        try {
            // getString throws JSONException for a missing key. The fallback "0" then selects the
            // default layout.
            n_type=o.getString("ntype");
        } catch (Exception e) {
            n_type="0";
            Log.e(TAG,"Json Exception: "+e.getMessage());
        }

        try {
            btn_txt=o.getString("btn_text");
        } catch (Exception e) {
            btn_txt="";
            Log.e(TAG,"Json Exception: "+e.getMessage());
        }

        // The timer is optional and is only parsed when ntype is "3".
        try {
            EVENT_DATE_TIME=o.getString("timer");
        } catch (Exception e) {

        }

        try {
            title=o.getString("title");
        } catch (Exception e) {
            Log.e(TAG,"Exception: "+e.getMessage());
        }

        try {
            // has() is checked first, so a message without "nid" resets the id to "0" instead of
            // keeping an older one.
            if(o.has("nid")) {
                notification_id = o.getString("nid");
            }else
                notification_id="0";
        } catch (Exception e) {
            notification_id = "0";
        }

        try {
            message=o.getString("m");
        } catch (Exception e) {
            Log.e(TAG,"Exception: "+e.getMessage());
        }

        try {
            // An empty string means no image. Both the default and timer layouts test for that to
            // hide or skip the large image.
            imageUrl=o.getString("image");
        } catch (Exception e) {
            imageUrl="";
            Log.e(TAG,"Exception: "+e.getMessage());
        }

        try {
            land_data=o.getString("target");
        } catch (Exception e) {
            Log.e(TAG,"Exception: "+e.getMessage());
        }

        try {
            land_data=o.getString("target");
        } catch (Exception e) {
            Log.e(TAG,"Exception: "+e.getMessage());
        }

        Intent intent = null;
        if(land_data != null) {
            // Example: "category@12_Fiction" gives target "category" and parts[1] "12_Fiction".
            // Targets that read parts[1] need a value after "@". Without one the index throws, the
            // exception reaches onMessageReceived's catch, and no notification is posted.
            String[] parts = land_data.split("@");
            target = parts[0];
            if (target.equals("product"))
                redirect = ProductNew.class;
            else if (target.equals("cart"))
                redirect = Cart_new.class;
            else if (target.equals("orderplace"))
                redirect = Orders.class;
            else if(target.equals("wishlist"))
                redirect = Wishlist_new.class;
            else if(target.equals("bc_pay"))
                redirect = Bookchor_pay.class;
            else if(target.equals("orderdispatched"))
                redirect = Orders.class;
            else if(target.equals("Contact"))
                redirect = ContactUs.class;
            else if(target.equals("sale_banner"))
                redirect = Notification_banner.class;
            else if(target.equals("Author"))
                redirect = AuthorBooks.class;
            else if(target.equals("category")) {
                // redirect is left unchanged
            }
            else if(target.equals("Newly Added"))
                redirect = HorizontalViewProduct.class;
            else if(target.equals("Loyalty Points"))
                redirect = AuthorBooks.class;
            else if(target.equals("Featured"))
                redirect = VerticalViewProduct.class;
            else if(target.equals("sellbook"))
                redirect = AboutUs.class;
            else if(target.equals("wallet")) {
                // redirect is left unchanged
            }
            else if(target.equals("earnBcNew"))
                redirect = EwbStartingPageActivity.class;
            else if(target.equals("reward"))
                redirect = Rewards.class;
            else if(target.equals("external") || target.equals("internal"))
                redirect = AboutUs.class;
            else if(target.equals("Sell History"))
                redirect = AuthorBooks.class;
            else
                redirect = NewMainActivity.class;

            // The else chain above assigns NewMainActivity for unknown names. So this branch is
            // taken unless "category" or "wallet" arrives while redirect is still null.
            if (redirect != null) {
                intent = new Intent(PushFirebaseMessage.this, redirect);
                if (target.equals("product")) {
                    // For "product@123", the product screen receives "123" as product_id.
                    link_id = parts[1];
                    intent.putExtra("product_id", link_id);
                }else if(target.equals("external") || target.equals("internal")) {
                    link_id = parts[1];
                    intent.putExtra("page", target);
                    intent.putExtra("url", link_id);
                }else if(target.equals("sellbook")) {
                    link_id = parts[1];
                    intent.putExtra("page", "sell_book");
                    // The sell page URL gets the value after "@" appended as the customer_id query
                    // parameter.
                    intent.putExtra("url", Constants.URL_SELL_PRODUCTS+"&customer_id="+link_id);
                }else if(target.equals("sell_order")) {
                    // no extras for sell orders
                }
                else if(target.equals("Author")) {
                    link_id = parts[1];
                    intent.putExtra("author_id", link_id);
                    // The notification title doubles as the author's display name on the author
                    // screen.
                    intent.putExtra("author_name", title);
                }
                else if(target.equals("category")) {
                    link_id = parts[1];
                    // Example: "12_Fiction" gives category_id "12" and category "Fiction". A value
                    // without "_" throws on parts_id[1].
                    String[] parts_id = link_id.split("_");
                    String cat_id = parts_id[0];
                    String category = parts_id[1];
                    intent.putExtra("category_id", cat_id);
                    intent.putExtra("category", category);
                }
                else if(target.equals("Newly Added")) {
                    // Newly Added and Featured share their list screens with other lists, and
                    // "type" tells those screens which list to load.
                    intent.putExtra("type", "newly");
                }
                else if(target.equals("Featured")) {
                    intent.putExtra("type", "featured");
                }
            }else if(target.equals("external")){
                try {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(link_id));
                } catch (ActivityNotFoundException activityNotFound) {
                    Log.e("tgger", activityNotFound.toString());
                }
            }else{
                intent = new Intent(PushFirebaseMessage.this, NewMainActivity.class);
            }
        }else{
            intent = new Intent(PushFirebaseMessage.this, NewMainActivity.class);
        }

        // Lets the opened activity know which server notification was tapped; the value is "0"
        // when none was given.
        intent.putExtra("notification_id",notification_id);
        // Clears activities above an existing instance of the target activity instead of stacking
        // another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Random random = new Random();
        // Distinct request codes keep PendingIntents from different notifications from matching
        // each other and sharing extras.
        nid = random.nextInt();
        PendingIntent resultIntent = PendingIntent.getActivity(this, nid, intent, PendingIntent.FLAG_IMMUTABLE);

        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // From Android O onward a notification must belong to a channel. Re-creating "channel_1"
        // with the same id on every message does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "channel_1";
            CharSequence channelName = getString(R.string.channel_name);
            String channelDescription = getString(R.string.channel_description);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);

            notificationManager.createNotificationChannel(channel);
            notificationBuilder = new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.mipmap.ic_launcher_bc);

        } else {
            notificationBuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.mipmap.ic_launcher_bc);

        }

        // The layout pair is picked here and its text is filled in below. Type "3" is filled here
        // because it must be posted before the countdown starts.
        if(n_type.equals("0")) {
            contentViewSmall = new RemoteViews(getPackageName(), R.layout.notification_small_default);
            contentView = new RemoteViews(getPackageName(), R.layout.custom_notification_default);
        }else if(n_type.equals("3")) {
            contentViewSmall = new RemoteViews(getPackageName(), R.layout.notification_layout_timer_small);
            contentView = new RemoteViews(getPackageName(), R.layout.notification_layout_timer);
            contentView.setTextViewText(R.id.notification_title, Html.fromHtml(title,Html.FROM_HTML_MODE_COMPACT));
            contentView.setTextViewText(R.id.notification_text, Html.fromHtml(message,Html.FROM_HTML_MODE_COMPACT));
            contentViewSmall.setTextViewText(R.id.notification_title, Html.fromHtml(title,Html.FROM_HTML_MODE_COMPACT));
            contentViewSmall.setTextViewText(R.id.notification_text, Html.fromHtml(message,Html.FROM_HTML_MODE_COMPACT));
            if(imageUrl.equals("")){
                contentView.setViewVisibility(R.id.large_img,View.GONE);
            }else{
                contentView.setViewVisibility(R.id.large_img,View.VISIBLE);
                // The image is downloaded synchronously on the calling thread before the
                // notification is posted.
                bitmap = getBitmapFromURL(imageUrl);
                contentView.setImageViewBitmap(R.id.large_img, bitmap);
            }
            notificationBuilder.setCustomContentView(contentViewSmall);
            notificationBuilder.setCustomBigContentView(contentView);
            // Posts the timer notification immediately. The final notify at the end of the method
            // reuses nid and replaces it with the fully configured one.
            notificationManager.notify(nid, notificationBuilder.build());
            SimpleDateFormat mSDF = new SimpleDateFormat(DATE_FORMAT);
            Date eventDate = null;
            try {
                eventDate = mSDF.parse(EVENT_DATE_TIME);
                Date currentDate = new Date();
                // Only a future end time starts the countdown. An end time already past leaves the
                // chronometer unset.
                if (!currentDate.after(eventDate)) {
                    long diff = eventDate.getTime() - currentDate.getTime();
                    long seconds = diff / 1000;
                    // The chronometer counts against elapsedRealtime, so the remaining wall-clock
                    // time is moved onto that clock. Example: an event 90.5 s away gives diff
                    // 90500 and seconds 90, so the base is now + 90000 ms. Sub-second remainders
                    // are dropped.
                    long finalTime = (SystemClock.elapsedRealtime() + seconds * 1000);
                    contentViewSmall.setChronometer(R.id.chronometer, finalTime, null, true);
                    contentView.setChronometer(R.id.chronometer, finalTime, null, true);
                    final long finalTime1 = finalTime;
                    // ticks every second and cancels the notification once the timer has run out
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Re-posts itself first so the check repeats every second until
                                // the end time is reached.
                                handler.postDelayed(this, 1000);
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                            try {
                                // value turns non-negative once elapsedRealtime reaches the base.
                                // The chronometers are then stopped, the notification removed, and
                                // further ticks cancelled.
                                long value = SystemClock.elapsedRealtime() - finalTime1;
                                if (value >= 0) {
                                    contentViewSmall.setChronometer(R.id.chronometer, finalTime1, null, false);
                                    contentView.setChronometer(R.id.chronometer, finalTime1, null, false);
                                    notificationManager.cancel(nid);
                                    handler.removeCallbacks(this);
                                }
                            } catch (Exception e) {
                            }
                        }
                    };
                    // A delay of 0 makes the first check run on the handler's next loop pass.
                    handler.postDelayed(runnable, 0);
                }
            } catch (ParseException e) {
                // An unparseable timer escapes as a RuntimeException to onMessageReceived's catch.
                // The notification posted above stays, but the final notify below does not run.
                throw new RuntimeException(e);
            }
        }else{
            contentViewSmall = new RemoteViews(getPackageName(), R.layout.notification_small);
            // For other types the collapsed and expanded views are the same object, so each setter
            // below applies to both.
            contentView = contentViewSmall;
        }

        if(n_type.equals("0")) {
            contentView.setTextViewText(R.id.notification_title, Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT));
            contentView.setTextViewText(R.id.notification_text, Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT));
            contentViewSmall.setTextViewText(R.id.notification_title, Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT));
            contentViewSmall.setTextViewText(R.id.notification_text, Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT));
            if(btn_txt.equals("")){
                contentViewSmall.setViewVisibility(R.id.notification_btn,View.GONE);
            }else{
                contentViewSmall.setTextViewText(R.id.notification_btn, Html.fromHtml(btn_txt, Html.FROM_HTML_MODE_COMPACT));
                contentViewSmall.setViewVisibility(R.id.notification_btn,View.VISIBLE);
            }
            // Without an image the small layout is used for both sizes. With one, the large
            // default layout carrying the bitmap is used for both.
            if(imageUrl.equals("")){
                notificationBuilder.setCustomContentView(contentViewSmall);
                notificationBuilder.setCustomBigContentView(contentViewSmall);
            }else{
                bitmap = getBitmapFromURL(imageUrl);
                contentView.setImageViewBitmap(R.id.large_img, bitmap);
                notificationBuilder.setCustomContentView(contentView);
                notificationBuilder.setCustomBigContentView(contentView);
            }
        }else if(n_type.equals("3")) {
            // A "#" splits the text from a code after the last "#". Example: "Flat 20% off#SAVE20"
            // shows "Flat 20% off" and "USE SAVE20".
            if(message.contains("#")) {
                contentViewSmall.setViewVisibility(R.id.code_TV,View.VISIBLE);
                contentViewSmall.setTextViewText(R.id.notification_text, Html.fromHtml(message.substring(0,message.lastIndexOf("#")), Html.FROM_HTML_MODE_COMPACT));
                contentViewSmall.setTextViewText(R.id.code_TV, "USE "+Html.fromHtml(message.substring(message.lastIndexOf("#")+1), Html.FROM_HTML_MODE_COMPACT));
            }else {
                contentViewSmall.setViewVisibility(R.id.code_TV,View.GONE);
                contentViewSmall.setTextViewText(R.id.notification_text, Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT));
            }
            contentViewSmall.setTextViewText(R.id.notification_title, Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT));
            if(btn_txt.equals("")){
                contentViewSmall.setViewVisibility(R.id.notification_btn,View.GONE);
            }else{
                // Unlike the other branches, the button label here is set as plain text, so HTML
                // in btn_text is shown literally.
                contentViewSmall.setTextViewText(R.id.notification_btn, btn_txt);
                contentViewSmall.setViewVisibility(R.id.notification_btn,View.VISIBLE);
            }
            notificationBuilder.setCustomContentView(contentViewSmall);
            // The expanded timer view keeps the full message, including any "#code" part, as set
            // when the layouts were created.
            notificationBuilder.setCustomBigContentView(contentView);
        }else{
            contentView.setTextViewText(R.id.notification_title, Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT));
            contentView.setTextViewText(R.id.notification_text, Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT));
            contentViewSmall.setTextViewText(R.id.notification_title, Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT));
            contentViewSmall.setTextViewText(R.id.notification_text, Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT));
            if(btn_txt.equals("")){
                contentViewSmall.setViewVisibility(R.id.notification_btn,View.GONE);
            }else{
                contentViewSmall.setTextViewText(R.id.notification_btn, Html.fromHtml(btn_txt, Html.FROM_HTML_MODE_COMPACT));
                contentViewSmall.setViewVisibility(R.id.notification_btn,View.VISIBLE);
            }
            notificationBuilder.setCustomContentView(contentViewSmall);
            notificationBuilder.setCustomBigContentView(contentViewSmall);
        }
        // DEFAULT_ALL applies the default sound, vibration and lights. Auto-cancel removes the
        // notification when it is tapped.
        notificationBuilder.setContentIntent(resultIntent).setDefaults(Notification.DEFAULT_ALL).setAutoCancel(true);
        notificationManager.notify(nid, notificationBuilder.build());
    }

    @Override
    public void onNewToken(String s) {
        // Ignores empty tokens and the literal string "null", so an earlier stored token is not
        // overwritten by them.
        if(s!=null && !s.equals("") && !s.equals("null")) {
            try {
                Constants.LoginVariables.DEVICE_TOKEN = s;
            } catch (Exception e) {}
        }
    }

    /**
     * Blocks the calling thread while downloading. Any failure, from a bad URL to a network error,
     * returns null, and decodeStream also returns null for data it cannot decode.
     */
    public static Bitmap getBitmapFromURL(String strURL) {
        try {
            URL url = new URL(strURL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            return myBitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
