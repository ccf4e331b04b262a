package secret

/**
 * Hears the recorded events. EventNotifier hands system events (screens, app state, launch) to [onData]
 * and gestures to [onEvent]; both are recorded events unless a listener tells them apart.
 */
interface EventListener {
    fun onEventRecorded(data: EventRecord)

    fun onEventSynced(data: EventRecord)

    fun onEventDropped(data: EventRecord)

    fun onData(data: EventRecord) = onEventRecorded(data)

    fun onEvent(data: EventRecord) = onEventRecorded(data)
}
