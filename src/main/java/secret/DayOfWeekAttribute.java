/*
 * Shared CsvValueMatcher bound to the "day_of_week" key, with a public constructor.
 */
package secret;

public final class DayOfWeekAttribute extends CsvValueMatcher {
    public static final DayOfWeekAttribute INSTANCE = new DayOfWeekAttribute();

    public DayOfWeekAttribute() {
        super("day_of_week");
    }
}
