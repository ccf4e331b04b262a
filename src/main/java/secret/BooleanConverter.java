/*
 * Maps an int flag to a boolean: zero is false and anything else is true.
 */
package secret;

public final class BooleanConverter {

    public static final boolean toBoolean(final int value) {
        return value != 0;
    }
}
