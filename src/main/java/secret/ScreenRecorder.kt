/*
 * Runs two coroutines. A consumer reads capture requests from CaptureManager.channel and turns
 * each into a saved event, with or without a screenshot file name. A heartbeat loop enqueues a
 * request for the top activity every ScreenCaptureConfig.captureDelay. The consumer starts in
 * CaptureManager.scope. The heartbeat runs in its own IO scope and is the only job kept in
 * screenRecorderJob, so stopRecording cancels just that loop.
 */
package secret

import android.content.ContentValues
import android.os.SystemClock
import com.fensaza.insights.events.VWOLog
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow

class ScreenRecorder {

    /**
     * This is lateinit, so stopRecording checks isInitialized before touching it.
     */
    private lateinit var screenRecorderJob: Job

    fun startRecording() {
        // This runs first so that a repeated start cancels the previous heartbeat loop before a
        // new one is launched.
        stopRecording()

        // Listen for events to capture
        CaptureManager.scope.launch(CaptureManager.context) {
            // collectLatest cancels the handling of a request that is still suspended when a newer
            // request arrives.
            CaptureManager.channel.receiveAsFlow().collectLatest { request ->
                if (request.activity.get() == null) {
                    VWOLog.d("debug", "Activity in the screen capture event is null.", false)
                    return@collectLatest
                }

                try {
                    // A request that is ignored, throttled or a duplicate is dropped entirely,
                    // with no screenshot and no saved event.
                    if (!CaptureManager.isIgnored(request) && !CaptureManager.isThrottled(request) && !CaptureManager.isDuplicate(request)
                    ) {
                        val newBitmap = CaptureManager.takeScreenshot(request)

                        // The capture time is updated as soon as a screenshot is taken, even if it
                        // later turns out to show the same screen.
                        CaptureManager.lastCaptureTime = System.currentTimeMillis()

                        if (!CaptureManager.isSameScreen(newBitmap)) {

                            // The previous bitmap is recycled just before lastCapture is
                            // overwritten, because nothing references it afterwards.
                            CaptureManager.lastCapture?.bitmap?.recycle()

                            CaptureManager.lastCapture = CaptureManager.createPayload(newBitmap, request)

                            CaptureManager.saveEvent(request.event, CaptureManager.lastCapture?.fileName)
                        } else if (!CaptureManager.isSameEventAsLast(request)) {
                            // Screen unchanged: keep the last capture, update its event type
                            // and save the new event against it
                            CaptureManager.lastCapture?.eventType = request.event.type
                            // A new event on an unchanged screen reuses the last file name. An
                            // event matching the last one is not saved again.
                            CaptureManager.saveEvent(request.event, CaptureManager.lastCapture?.fileName)
                        }
                    }
                } catch (u: ScreenshotException) {
                    VWOLog.d("captureSSEventsQueue", "UnableToTakeScreenshotException $u", false)
                    // When the screenshot fails, the event is still saved, only without a
                    // screenshot name.
                    CaptureManager.saveEvent(request.event, null)
                } catch (p: RestrictedActivityException) {
                    VWOLog.d("captureSSEventsQueue", "RestrictedActivityScreenshotException $p", false)

                    val event = request.event
                    // On a restricted activity, only event types in restrictedEventTypes are kept.
                    // They are inserted straight into the Events table with a null-capable ssName
                    // from the entry, and isSynced is stored as 1 or 0. Other types are dropped.
                    if (CaptureManager.restrictedEventTypes.contains(event.type)) {
                        val database = DatabaseController.instanceHolder.getInstance().getDatabase()
                        val entry = DatabaseEntry.fromEvent(event, SessionState.sessionStartTime)
                        val values = ContentValues()
                        values.put("eventId", entry.eventId)
                        values.put("relativeTimestamp", entry.relativeTimestamp)
                        values.put("sessionTimestamp", entry.sessionTimestamp)
                        values.put("sessionId", entry.sessionId)
                        values.put("ssName", entry.ssName)
                        values.put("eventJson", entry.eventJson)
                        values.put("isSynced", if (entry.isSynced) 1 else 0)
                        database.insert("Events", null, values)
                    }
                } catch (e: Exception) {
                    VWOLog.d("captureSSEventsQueue", "Unexpected Exception $e", true)
                    // Any other failure is logged with the flag set to true and the event is saved
                    // without a screenshot.
                    CaptureManager.saveEvent(request.event, null)
                }
            }
        }

        // create heartbeats events
        screenRecorderJob = CoroutineScope(Dispatchers.IO).launch {
            // The loop never ends on its own. Cancellation takes effect at delay() below.
            while (true) {
                // calculate the timestamp relative to the SDK start time
                val eventId: String = UUID.randomUUID().toString()
                val timeSinceReboot: Long = SystemClock.elapsedRealtime()
                // The timestamp is relative to SDK start. For example, an elapsed time of 3000
                // with startTime 5000 gives -2000, which is logged and clamped to 0.
                var relativeTimestamp = timeSinceReboot - SdkClock.startTime
                if (relativeTimestamp < 0) {
                    val logstring = "SDKTimer - timeSinceReboot=${timeSinceReboot} sdkStartTime=${SdkClock.startTime} sessionId=${SessionState.sessionStartTime} sdkState=${SdkStateHolder.getCurrentState()}"
                    VWOLog.d("debug", logstring, false)
                    relativeTimestamp = 0
                }
                // The relative time is offset by the last event time. For example, 1200 plus a
                // lastEventTime of 40000 gives 41200.
                val sdkEventTimestamp = relativeTimestamp + SessionState.lastEventTime
                // If there is no top activity, the activity name is empty.
                val activityName = CurrentActivityTracker.getTopActivity()?.javaClass?.name ?: ""
                val sessionInfo = SessionInfo(eventId, activityName, sdkEventTimestamp, relativeTimestamp, null)
                val screenEvent = CaptureFactory.createRequest(activity = CurrentActivityTracker.getTopActivity(), details = sessionInfo)
                CaptureManager.enqueue(screenEvent)
                delay(ScreenCaptureConfig.captureDelay)
            }
        }
    }

    fun stopRecording() {
        // This returns early when recording never started or the heartbeat job has already ended.
        if (!::screenRecorderJob.isInitialized || !screenRecorderJob.isActive)
            return

        // Stop the automatic screenshotting
        screenRecorderJob.cancel(CancellationException("User wants to stop the screencapture."))
    }
}
