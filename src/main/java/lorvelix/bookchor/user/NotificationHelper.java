/*
 * Posts notifications on one channel, which is created on Android O and above when the helper is
 * built. It posts either a standard notification with a large icon decoded from a resource, or one
 * drawn from custom_notification_layout that opens ProductNew when tapped. Both kinds use the same
 * notification id, so each one posted replaces the one before.
 */
package lorvelix.bookchor.user;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.widget.RemoteViews;

import lorvelix.bookchor.R;
import lorvelix.bookchor.productFiles.ProductNew;

public class NotificationHelper {
    private static final String CHANNEL_ID = "my_notification_channel_id";
    private static final int NOTIFICATION_ID = 1;

    private NotificationManager notificationManager;
    private Context context;

    public NotificationHelper(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; creating a channel with an ID that already exists
        // does not add a second one, so every helper reuses the same channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "My Channel", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public void showNotificationWithImage(int imageResId, String title, String content) {
        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), imageResId);

        // setAutoCancel removes the notification once the user taps it.
        Notification.Builder builder = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setLargeIcon(largeIcon)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true);

        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    public void showCustomNotification() {
        // The same RemoteViews serves both the collapsed and expanded forms, so the two look
        // identical.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.custom_notification_layout);

        Notification.Builder builder = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setCustomContentView(remoteViews)
                .setCustomBigContentView(remoteViews)
                .setAutoCancel(true);

        Intent intent = new Intent(context, ProductNew.class);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for ProductNew and
        // refreshes its extras each time.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);

        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }
}
