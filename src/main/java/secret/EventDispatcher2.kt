package secret

object EventDispatcher2 {
    private val listeners by lazy { arrayListOf<EventListener>() }

    fun notifyData(data: EventRecord) {
        listeners.forEach { it.onData(data) }
    }

    fun notifyEvent(eventData: EventRecord) {
        listeners.forEach { it.onEvent(eventData) }
    }
}
