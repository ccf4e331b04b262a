package com.fensaza.insights.events

import android.util.Log
import secret.AppStateFlags

/**
 * The SDK's logger. Every line goes to logcat under the tag "VWOInsights/<tag>"; debug and info lines only
 * when the server turned on debugging (AppStateFlags.debugEnabled) or the caller forces them (flag = true).
 * Warnings and errors are always written.
 */
object VWOLog {
    private const val PREFIX = "VWOInsights/"

    private fun enabled(flag: Boolean) = flag || AppStateFlags.debugEnabled || Log.isLoggable("VWOInsights", Log.DEBUG)

    fun d(tag: String, message: String?, flag: Boolean = false) {
        if (enabled(flag)) Log.d(PREFIX + tag, message.orEmpty())
    }

    fun i(tag: String, message: String?, flag: Boolean = false) {
        if (enabled(flag)) Log.i(PREFIX + tag, message.orEmpty())
    }

    fun w(tag: String, msg: String?, flag: Boolean) {
        Log.w(PREFIX + tag, msg.orEmpty())
    }

    fun w(tag: String, msg: String?, e: Throwable, flag: Boolean) {
        Log.w(PREFIX + tag, msg.orEmpty(), e)
    }

    /** @param shouldTrackEvent the error belongs to the SDK's own error report; @param shouldLogExtraDetails log the stack trace */
    fun e(tag: String, e: Throwable, shouldTrackEvent: Boolean, shouldLogExtraDetails: Boolean) {
        e(tag, e.message ?: e.toString(), e, shouldTrackEvent, shouldLogExtraDetails)
    }

    fun e(tag: String, msg: String?, e: Throwable, shouldTrackEvent: Boolean, shouldLogExtraDetails: Boolean) {
        if (shouldLogExtraDetails) Log.e(PREFIX + tag, msg.orEmpty(), e) else Log.e(PREFIX + tag, "${msg.orEmpty()}: $e")
    }
}
