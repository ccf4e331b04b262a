/*
 * Pairs an event type with its event record as a value key whose equality and hash combine both
 * fields, for use in hash-based collections.
 */
package secret

class EventKey(
    val eventName: EventType,
    val eventMeta: EventRecord
) {
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventKey) return false
        if (eventName != other.eventName) return false
        // EventRecord as shown does not override equals, so this compares record identity unless a
        // subclass overrides it.
        if (eventMeta != other.eventMeta) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventName.hashCode()
        result = 31 * result + eventMeta.hashCode()
        return result
    }

    override fun toString(): String {
        return "EventDataL2(eventName=$eventName, eventMeta=$eventMeta)"
    }
}
