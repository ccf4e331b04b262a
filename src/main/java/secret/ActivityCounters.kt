package secret

/** Counts of started and resumed activities (reset when one stops). */
object ActivityCounters {
    var startedCount: Int = 0
    var resumedCount: Int = 0
}
