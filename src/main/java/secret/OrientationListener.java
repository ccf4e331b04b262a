/*
 * Callback that receives both the previous and the new screen orientation.
 */
package secret;

public interface OrientationListener {

    void onOrientationChanged(ScreenOrientation oldOrientation,
                              ScreenOrientation newOrientation);
}
