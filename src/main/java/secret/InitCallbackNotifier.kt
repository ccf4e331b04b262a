/*
 * Reports an init failure to the callback once and logs it, then drops the callback so later
 * failures are only logged.
 */
package secret

import com.fensaza.insights.events.VWOLog
import com.fensaza.insights.exposed.IVwoInitCallback

class InitCallbackNotifier(var callback: IVwoInitCallback?) {
    fun notifyFailure(failureMsg: String) {
        callback?.let { it.vwoInitFailed(failureMsg) }
        VWOLog.i("init", failureMsg, false)
        callback = null
    }
}
