/*
 * Fixed set of gesture types: taps, long press and the directional scroll, fling and zoom
 * variants. The generic Scroll, Fling and Zoom types are not included.
 */
package secret;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class GestureEvents {
    public static final Set<EventType> supportedGestures
            = SetsKt.setOf(
            EventType.SingleTap,
            EventType.DoubleTap,
            EventType.ScrollUp,
            EventType.ScrollDown,
            EventType.ScrollLeft,
            EventType.ScrollRight,
            EventType.FlingUp,
            EventType.FlingDown,
            EventType.FlingLeft,
            EventType.FlingRight,
            EventType.LongPress,
            EventType.ZoomIn,
            EventType.ZoomOut
    );
}
