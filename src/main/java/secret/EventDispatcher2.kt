package secret

object EventDispatcher2 {
    val listeners by lazy { arrayListOf<EventListener>() }

    fun notifyData(data: EventRecord) {
        listeners.forEach { it.onData(data) }
    }

    fun notifyEvent(eventData: EventRecord) {
        listeners.forEach { it.onEvent(eventData) }
    }
}
