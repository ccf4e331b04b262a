/*
 * Event kinds, each paired with a fixed name string; for example, SingleTap carries vwo_singleTap.
 */
package secret;

public enum EventType {

    SingleTap("vwo_singleTap"),
    DoubleTap("vwo_doubleTap"),
    LongPress("vwo_longPress"),
    Scroll("vwo_scroll"),
    /**
     * Direction and zoom subtypes carry bare labels shared across groups. ScrollUp and FlingUp
     * both have eventName UP, so eventName alone cannot tell them apart.
     */
    ScrollUp("UP"),
    ScrollDown("DOWN"),
    ScrollLeft("LEFT"),
    ScrollRight("RIGHT"),
    Fling("vwo_fling"),
    FlingUp("UP"),
    FlingDown("DOWN"),
    FlingLeft("LEFT"),
    FlingRight("RIGHT"),
    Zoom("vwo_zoom"),
    ZoomIn("IN"),
    ZoomOut("OUT"),
    AutoCapture("vwo_autoCapture"),
    ScreenChange("vwo_screenViewed"),
    CustomEvent("customEvent"),
    SessionCreated("vwo_newSessionCreated"),
    AppLaunched("vwo_appLaunched"),
    AppGoesInBackground("vwo_appGoesInBackground"),
    AppInForeground("vwo_appComesInForeground"),
    AppTerminated("vwo_appTerminated"),
    NetworkChange("vwo_networkChanged"),
    Crash("vwo_appCrashed"),
    ANR("vwo_appNotResponding"),
    Orientation("vwo_orientationChanged"),
    SyncVisitorProp("vwo_syncVisitorProp"),
    SessionSync("vwo_sessionSync");

    public final String eventName;

    EventType(String name) {
        this.eventName = name;
    }
}
