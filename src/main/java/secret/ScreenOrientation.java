/*
 * Three orientation states that OrientationListener receives as its old and new values.
 */
package secret;

public enum ScreenOrientation {
    UNDEFINED,
    LANDSCAPE,
    PORTRAIT,
}
