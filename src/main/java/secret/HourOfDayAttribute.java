/*
 * Shared CsvValueMatcher bound to the "hour_of_the_day" key, with a public constructor.
 */
package secret;

public final class HourOfDayAttribute extends CsvValueMatcher {
    public static final HourOfDayAttribute INSTANCE = new HourOfDayAttribute();

    public HourOfDayAttribute() {
        super("hour_of_the_day");
    }
}
