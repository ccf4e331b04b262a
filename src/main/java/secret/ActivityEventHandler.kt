/*
 * Sends each recorded, synced or dropped event the same way: wraps it with the current activity
 * into a capture and submits it to CaptureManager.
 */
package secret

class ActivityEventHandler: EventListener {

    override fun onEventRecorded(data: EventRecord) {
        dispatchEvent(data)
    }

    override fun onEventSynced(data: EventRecord) {
        dispatchEvent(data)
    }

    override fun onEventDropped(data: EventRecord) {
        dispatchEvent(data)
    }

    fun dispatchEvent(record: EventRecord) {
        val capture = CaptureFactory.create(CurrentActivityTracker.CURRENT_ACTIVITY.get(), record)
        CaptureManager.submit(capture)
    }

}
