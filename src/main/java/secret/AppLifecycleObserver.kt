/*
 * Responds to app-level lifecycle transitions. It switches the event dispatcher, sends foreground,
 * background and terminated events, starts or stops the uploaders, and persists or restarts the
 * session timer held in global state. On start and resume, checkSessionTimeout decides whether the
 * session timer resets or resumes by comparing the stored last-active time with elapsed realtime.
 * Each transition logs its state label.
 */
package secret

import android.content.Context
import android.os.SystemClock
import com.fensaza.insights.VWOInsights
import com.fensaza.insights.events.VWOLog

class AppLifecycleObserver: LifecycleCallbacks {

    /**
     * Passes checkRunning=true, so an SDK that is already active also forces a timer reset, not
     * only an expired timeout.
     */
    override fun onActivityStarted() {
        EventDispatcher.enabled = false
        EventDispatcher.lastEventTime = System.currentTimeMillis()
        checkSessionTimeout(true)
        VWOLog.d("SDKState", stateMessage("APP_LAUNCHED"), false)
    }


    /**
     * Copies currentState into the stored state value that isSdkActive reads, before the timer is
     * stopped and persisted.
     */
    override fun onActivityStopped() {
        SdkStateHolder.setState(SdkStateHolder.getCurrentState())
        val sessionTimer = VWOInsights.GlobalState.sessionTimer
        EventDispatcher.dispatchEvent(EventType.AppGoesInBackground)
        val dataUploader = VWOInsights.GlobalState.dataUploader
        if (dataUploader != null) {
            dataUploader.timeBasedUploader.stop()
            dataUploader.appOpenCloseUploader.upload(UploadRequestType.AppBackgrounded)
        }
        if (sessionTimer != null) {
            sessionTimer.stop()
            sessionTimer.persist()
        }

        VWOLog.d("SDKState", stateMessage("APP_MINIMIZED"), false)
    }

    override fun onActivityResumed() {
        VWOLog.d("SDKState", stateMessage("APP_FOCUSED"), false)
        checkSessionTimeout(false)
        EventDispatcher.dispatchEvent(EventType.AppInForeground)
        val dataUploader = VWOInsights.GlobalState.dataUploader
        if (dataUploader != null) {
            dataUploader.appOpenCloseUploader.upload(UploadRequestType.AppForegrounded)
            dataUploader.timeBasedUploader.start()
        }
    }

    /**
     * Unlike onActivityStopped, this also dispatches AppTerminated and stops session recording.
     * The uploader gets its own pause hook here instead of a background upload.
     */
    override fun onActivityPaused() {
        SdkStateHolder.setState(SdkStateHolder.getCurrentState())
        val timer = VWOInsights.GlobalState.sessionTimer
        VWOLog.d("SDKState", "onAppFinished sessionTimer=$timer", false)
        if (timer != null) {
            timer.stop()
            timer.persist()
        }
        EventDispatcher.dispatchEvent(EventType.AppTerminated)
        VWOInsights.GlobalState.dataUploader?.onActivityPaused()
        VWOInsights.stopSessionRecording()
        VWOLog.d("SDKState", stateMessage("APP_FINISHED"), false)
    }

    fun checkSessionTimeout(checkRunning: Boolean) {
        val timer = VWOInsights.GlobalState.sessionTimer
        var isTimeout = false
        if (timer != null) {
            val store = timer.configStore
            val key = store.lastActiveTimeKey
            // Reads the last-active time from the store's private shared preferences. A missing
            // key gives 0, so on a first run the check below counts as a timeout once elapsed
            // realtime passes the timeout.
            val lastTime = store.context.getSharedPreferences(store.prefsName, Context.MODE_PRIVATE).getLong(key, 0L)

            val currentTime = SystemClock.elapsedRealtime()

            // elapsed realtime is behind the recorded SDK start time
            if (currentTime - SdkClock.sdkStartTime < 0) {
                // Only logs the mismatch; the timeout check below still runs with the same
                // currentTime.
                EventLogger.logEventDetails(SdkStateHolder, LogStringBuilder.buildLogLine("SDKTimer - timeSinceReboot=", currentTime, " sdkStartTime=").append(SdkClock.sdkStartTime).append(" sessionId=").append(SessionState.sessionStartTime).append(" sdkState="), VWOLog, "debug", false)
            }

            // The timeout in seconds is scaled to milliseconds. For example, timeoutSeconds 1800
            // gives 1,800,000 ms, so lastTime 1,000,000 and currentTime 2,900,000 (1,900,000
            // apart) count as a timeout.
            isTimeout = currentTime - lastTime >= timer.timeoutSeconds * 1000
        }

        // With no timer, isTimeout stays false and both safe calls do nothing.
        if (isTimeout || (checkRunning && SdkStateHolder.isSdkActive())) {
            timer?.reset()
        } else {
            timer?.resume()
        }
    }

    fun stateMessage(message: String): String {
        return "SDK state changed to -> $message "
    }
}
