/*
 * Converts 1-based day values to zero-based ones, so 7 gives 6. A value of zero throws
 * NullPointerException.
 */
package secret;

public final class DayOfWeekUtils {
    public static final int[] DAY_VALUES = {1, 2, 3, 4, 5, 6, 7};

    public static int toZeroBasedIndex(int value) {
        if (value != 0) {
            return value - 1;
        } else {
            throw null;
        }
    }
}
