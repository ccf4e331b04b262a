package secret

import org.json.JSONObject

/** The user moved to another screen: from [previousScreen] to [currentScreen]. */
class SessionUpdate(
    eventId: String,
    activityName: String,
    createdTime: Long,
    readTime: Long,
    screenshotPath: String?,
    val previousScreen: String,
    val currentScreen: String,
    /** the screen is one the settings hide from screenshots */
    val isRestricted: Boolean
) : EventRecord(eventId, EventType.ScreenChange, activityName, createdTime, readTime, screenshotPath) {
    override fun toJson(): JSONObject = super.toJson()
        .put("ps", previousScreen)
        .put("cs", currentScreen)
        .put("rs", isRestricted)
}
