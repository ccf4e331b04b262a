/*
 * Maps simplified lifecycle callbacks to uploads. Resume sends a foregrounded upload and starts
 * the time-based uploader. Pause and stop each halt the uploader and send a backgrounded upload,
 * so a pause followed by a stop sends two.
 */
package secret

import com.fensaza.insights.events.VWOLog

internal class AppStateUploadController(
    val appOpenCloseUploader: AppOpenCloseUploader,
    val timeBasedUploader: TimeBasedUploader
) : LifecycleCallbacks {
    override fun onActivityStarted() {}

    override fun onActivityResumed() {
        appOpenCloseUploader.upload(UploadRequestType.AppForegrounded)
        timeBasedUploader.start()
    }

    override fun onActivityPaused() {
        VWOLog.d("onAppFinished", "UploaderAppStateController:timeBasedUploader.stop", false)
        timeBasedUploader.stop()
        appOpenCloseUploader.upload(UploadRequestType.AppBackgrounded)
    }

    override fun onActivityStopped() {
        timeBasedUploader.stop()
        appOpenCloseUploader.upload(UploadRequestType.AppBackgrounded)
    }
}
