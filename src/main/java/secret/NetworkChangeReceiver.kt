/*
 * Emits a NetworkChangeEvent whenever a connectivity broadcast shows availability flipping between
 * connected (1) and not connected (0). The singleton keeps the last status across broadcasts. The
 * first broadcast only records a baseline, and later broadcasts track an event only on a change,
 * stamped with times derived from SdkClock and SessionState.
 */
package secret

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import com.fensaza.insights.events.VWOLog
import java.util.UUID

object NetworkChangeReceiver : BroadcastReceiver() {
    /**
     * -1 means no broadcast has been seen yet; afterwards it holds 0 or 1.
     */
    private var lastNetworkStatus: Int = -1

    /**
     * Counts as available only if there is an active network with a Wi-Fi, cellular or Ethernet
     * transport; a missing network or missing capabilities gives false.
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
            as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    override fun onReceive(context: Context, intent: Intent) {
        val currentStatus = if (isNetworkAvailable(context)) 1 else 0

        if (lastNetworkStatus == -1) {
            lastNetworkStatus = currentStatus
        } else if (currentStatus != lastNetworkStatus) {

            // --- Elapsed since SDK start ---
            val timeSinceReboot = SystemClock.elapsedRealtime()
            // Time since SDK start, e.g. elapsedRealtime 50000 with sdkStartTime 20000 gives
            // 30000; a negative result is logged at debug level and clamped to 0.
            var readTime = timeSinceReboot - SdkClock.sdkStartTime
            if (readTime < 0) {
                val logMsg = LogStringBuilder.buildLogLine(
                    "SDKTimer - timeSinceReboot=", timeSinceReboot, " sdkStartTime="
                ).append(SdkClock.sdkStartTime).append(" sessionId=")
                    .append(SessionState.sessionStartTime).append(" sdkState=")
                EventLogger.logEventDetails(
                    SdkStateHolder, logMsg, VWOLog, "debug", false
                )
                readTime = 0
            }

            // E.g. readTime 30000 plus lastEventTime 1000 gives createdTime 31000.
            val createdTime = readTime + SessionState.lastEventTime

            CurrentActivityTracker.track(
                NetworkChangeEvent(
                    eventId = UUID.randomUUID().toString(),
                    activityName = CurrentActivityTracker.getCurrentActivityName(),
                    createdTime = createdTime,
                    readTime = readTime,
                    screenshotPath = null,
                    networkStatus = currentStatus
                )
            )

            // Updated only after tracking, so the next broadcast compares against the status just
            // reported.
            lastNetworkStatus = currentStatus
        }
    }
}
