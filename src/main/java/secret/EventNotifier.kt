/*
 * Sends each event record to every registered listener, in registration order.
 */
package secret

object EventNotifier {
    val listeners by lazy { arrayListOf<EventListener>() }

    fun notifyData(data: EventRecord) {
        listeners.forEach { it.onData(data) }
    }

    fun notifyEvent(eventData: EventRecord) {
        listeners.forEach { it.onEvent(eventData) }
    }
}
