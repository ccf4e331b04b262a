/*
 * Opens links tapped inside chat text through an ACTION_VIEW intent, using one shared instance and
 * the context stored by the most recent getInstance call. onTouchEvent maps a finger lift to a
 * text offset and launches the first URLSpan found there; every other touch goes to
 * LinkMovementMethod.
 */
package lorvelix.bookchor.user;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class CustomLinkMovementMethodChat extends LinkMovementMethod {

    private static CustomLinkMovementMethodChat linkMovementMethod = new CustomLinkMovementMethodChat();
    /**
     * Static and overwritten by each getInstance call, so every TextView using this method
     * launches links from the most recently passed context.
     */
    private static Context movementContext;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            // Touch coordinates are converted to layout coordinates: a tap at x 120 with 16 px of
            // left padding and no scroll becomes x 104.
            int x = (int) event.getX();
            int y = (int) event.getY();

            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);

            // Only the first span at that offset is opened, and the event is consumed even when no
            // app can handle the link.
            if (link.length != 0) {
                URLSpan span = link[0];
                String url = span.getURL();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                try {
                    movementContext.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // no installed app handles this link
                }
                return true;
            }

        }
        return super.onTouchEvent(widget, buffer, event);
    }

    public static MovementMethod getInstance(Context baseContext) {
        movementContext = baseContext;
        return linkMovementMethod;
    }

}
