/*
 * Logs a debug message and then passes the upload type to the shared UploadRequestHandler to send.
 */
package secret

import com.fensaza.insights.events.VWOLog

class AppOpenCloseUploader {

    val uploadRequestHandler: UploadRequestHandler = UploadRequestHandler

    fun upload(type: UploadRequestType) {
        VWOLog.d("debug", "AppOpenCloseUploader - start()", false)
        uploadRequestHandler.sendEvent(type)
    }

}
