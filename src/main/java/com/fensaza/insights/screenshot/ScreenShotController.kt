/*
 * Controls screen recording around activity lifecycle events using flags held in
 * ScreenCaptureConfig. The screenCaptureOnAppStart flag decides whether resume and pause start and
 * stop the recorder. enableScreenCapture starts recording only when time-based capture is enabled
 * and the tracker returns a current activity. screenRecorderState mirrors the last start or stop
 * request. startActivityTracking registers the tracker, which receives lifecycle callbacks only
 * after that call.
 */
package com.fensaza.insights.screenshot

import android.app.Activity
import android.app.Application
import com.fensaza.insights.events.VWOLog
import secret.ActivityTracker
import secret.CaptureManager
import secret.ScreenCaptureConfig
import secret.ScreenRecorder

object ScreenShotController {
    enum class RecorderState {
        RUNNING, STOPPED
    }
    private val activityTracker = ActivityTracker()
    private var screenRecorderState = RecorderState.STOPPED
    private val screenRecorder = ScreenRecorder()

    internal fun onActivityResumed(activity: Activity) {
        if (ScreenCaptureConfig.screenCaptureOnAppStart)
            screenRecorder.startRecording()
    }

    internal fun onActivityPaused(activity: Activity) {
        if (ScreenCaptureConfig.screenCaptureOnAppStart)
            screenRecorder.stopRecording()
    }

    private fun startScreenCaptureOnAppStart() {
        ScreenCaptureConfig.screenCaptureOnAppStart = true
        enableScreenCapture()
    }

    private fun stopScreenCaptureOnAppStart() {
        ScreenCaptureConfig.screenCaptureOnAppStart = false
        disableScreenCapture()
    }

    /**
     * Also clears the on-app-start flag, so later resume and pause events stop driving the
     * recorder until setScreenShotOnAppStart(true) is called.
     */
    fun disableScreenCapture() {
        ScreenCaptureConfig.screenCaptureOnAppStart = false
        screenRecorder.stopRecording()
        screenRecorderState = RecorderState.STOPPED
    }

    /**
     * Does not set the on-app-start flag; when no current activity is returned, nothing starts and
     * the state stays unchanged.
     */
    fun enableScreenCapture() {
        if (!ScreenCaptureConfig.isTimeBasedSSEnabled) {
            VWOLog.d(
                "debug",
                "ScreenShotController - Skipping this SS capture because isTimeBasedSSEnabled is disabled",
                false,
            )
        }
        else {
            activityTracker.getCurrentActivity()?.let {
                screenRecorderState = RecorderState.RUNNING
                screenRecorder.startRecording()
            }
        }
    }

    internal fun startActivityTracking(application: Application) {
        application.registerActivityLifecycleCallbacks(activityTracker)
    }

    /*
    Re-applies the current capture settings to the capture manager.
    */
    internal fun reInit() {
        // The capture callback is cleared here, so any listener set earlier must be assigned again
        // after this call.
        CaptureManager.capture = ScreenCaptureConfig.captureFactory.create(ScreenCaptureConfig.captureOptions)
        CaptureManager.captureInterval = ScreenCaptureConfig.captureDelay
        CaptureManager.captureCallback = null
    }

    internal fun setScreenShotOnAppStart(isEnabled: Boolean) {
        if (isEnabled)
            startScreenCaptureOnAppStart()
        else
            stopScreenCaptureOnAppStart()
    }

    internal fun stop() {
        disableScreenCapture()
    }
}
