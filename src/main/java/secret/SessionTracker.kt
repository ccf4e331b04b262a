package secret

import android.app.Activity

/** Which screen the session is on, and which screen change was reported last (so that one isn't reported twice). */
object SessionTracker {
    @Volatile
    var lastScreen: String? = null

    @Volatile
    var lastUpdateTime: Long = 0L

    fun currentActivity(): Activity? = CurrentActivityTracker.currentActivity()

    /** the current screen as the segment rules name it (lower case class name) */
    fun currentScreen(): String = CurrentActivityTracker.currentName().lowercase()

    /** the current screen as events name it (the activity's class name) */
    fun currentScreenId(): String = CurrentActivityTracker.currentName()

    /** true when [screen] was reported as the screen change less than [withinMillis] ago */
    fun isRecentScreen(withinMillis: Long, screen: String): Boolean =
        screen == lastScreen && System.currentTimeMillis() - lastUpdateTime < withinMillis
}
