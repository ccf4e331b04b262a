package secret

import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import com.fensaza.insights.events.VWOLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.coroutines.CoroutineContext

/**
 * The screenshot pipeline. Each event comes in as a [CaptureRequest]; ScreenRecorder takes them from [channel]
 * (on the main thread, where views can be drawn), takes a screenshot, writes it once per distinct screen and
 * stores the event with the screenshot's file name. Without screen capture the events are stored as they come.
 */
internal object CaptureManager {

    class CaptureRequest(val activity: WeakReference<Activity>, val event: EventRecord)

    val scope = CoroutineScope(SupervisorJob())

    val context: CoroutineContext = Dispatchers.Main

    val channel = Channel<CaptureRequest>(Channel.UNLIMITED)

    /** the image format the screenshots are written in */
    var capture: Segment? = null

    /** the shortest time between two periodic screenshots, ms */
    var captureInterval: Long = 0L

    /** told of each new screenshot written */
    var captureCallback: ((BitmapEventPayload) -> Unit)? = null

    var lastCapture: BitmapEventPayload? = null

    var lastCaptureTime: Long = 0L

    /** the screenshot still in use by the screen on show: the time-based uploads leave its events for later */
    var pendingPayload: BitmapEventPayload? = null

    /** the events kept (without a screenshot) when their screen may not be captured */
    val restrictedEventTypes: Set<EventType> = EventType.values().filter { it != EventType.AutoCapture }.toSet()

    private var lastEventId: String? = null

    private fun isPeriodic(request: CaptureRequest) = request.event.type == EventType.AutoCapture

    /** a periodic screenshot of an activity that is going away, or with no format set */
    fun isIgnored(request: CaptureRequest): Boolean {
        if (!isPeriodic(request)) return false
        val activity = request.activity.get()
        return capture == null || activity == null || activity.isFinishing || activity !== CurrentActivityTracker.currentActivity()
    }

    /** a periodic screenshot coming sooner than [captureInterval] after the last one */
    fun isThrottled(request: CaptureRequest): Boolean =
        isPeriodic(request) && System.currentTimeMillis() - lastCaptureTime < captureInterval * 4 / 5

    /** the same request handed in twice */
    fun isDuplicate(request: CaptureRequest): Boolean {
        val duplicate = request.event.eventId == lastEventId
        lastEventId = request.event.eventId
        return duplicate
    }

    /** a periodic screenshot of a screen that hasn't changed since the last one: nothing new to store */
    fun isSameEventAsLast(request: CaptureRequest): Boolean =
        isPeriodic(request) && lastCapture?.eventType == EventType.AutoCapture

    fun takeScreenshot(request: CaptureRequest): Bitmap {
        val activity = request.activity.get() ?: throw ScreenshotException("The activity is gone.")
        val bitmap = ScreenCapture().captureBitmap(activity)
        val maxSide = ScreenCaptureConfig.maxWidth
        val side = maxOf(bitmap.width, bitmap.height)
        if (maxSide <= 0 || side <= maxSide) return bitmap
        val scale = maxSide.toFloat() / side
        val scaled = Bitmap.createScaledBitmap(bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true)
        if (scaled !== bitmap) bitmap.recycle()
        return scaled
    }

    /** true when the bitmap shows what the last (still unsent) screenshot shows */
    fun isSameScreen(bitmap: Bitmap): Boolean {
        val last = lastCapture ?: return false
        if (pendingPayload !== last || last.bitmap.isRecycled) return false
        return last.bitmap.sameAs(bitmap)
    }

    /** writes the screenshot into the SDK's pictures folder and makes it the current one */
    fun createPayload(bitmap: Bitmap, request: CaptureRequest): BitmapEventPayload {
        val format = (capture ?: JpegImageFormat(50)) as ImageSaveConfig
        val fileName = "${SessionState.sessionStartTime}-${UUID.randomUUID()}.${format.fileExtension}"
        val file = format.fileUtils.createImageFile(getApplication(), fileName)
        FileOutputStream(file).use { bitmap.compress(format.compressFormat, format.quality, it) }
        val payload = BitmapEventPayload(bitmap, fileName, request.event.type)
        pendingPayload = payload
        BitmapPayloadHolder.current = payload
        captureCallback?.invoke(payload)
        return payload
    }

    /** stores the event, with the name of its screenshot file (or none) */
    fun saveEvent(event: EventRecord, screenshotName: String?) {
        try {
            event.screenshotPath = screenshotName
            val entry = DatabaseEntry.create(event, SessionState.sessionStartTime)
            val values = ContentValues()
            values.put("eventId", entry.eventId)
            values.put("relativeTimestamp", entry.relativeTimestamp)
            values.put("sessionTimestamp", entry.sessionTimestamp)
            values.put("sessionId", entry.sessionId)
            values.put("ssName", entry.ssName)
            values.put("eventJson", entry.eventJson)
            values.put("isSynced", if (entry.isSynced) 1 else 0)
            DatabaseController.instanceHolder.getInstance().getDatabase().insert("Events", null, values)
            VWOLog.d("events", "Saved ${event.type.eventName} on ${event.activityName} screenshot=$screenshotName", false)
        } catch (e: Exception) {
            VWOLog.e("events", "Could not save the event ${event.type}", e, true, true)
        }
    }

    fun enqueue(request: CaptureRequest) {
        channel.trySend(request)
    }

    /** an event to store: through the screenshot queue while screen capture is on, else straight away */
    fun submit(capture: CaptureRequest) {
        if (ScreenCaptureConfig.screenCaptureOnAppStart) {
            enqueue(capture)
        } else {
            saveEvent(capture.event, null)
        }
    }
}
