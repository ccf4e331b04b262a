package secret

/** A periodic screenshot of the screen on show (ScreenRecorder's heartbeat). */
class SessionInfo(
    eventId: String,
    activityName: String,
    createdTime: Long,
    readTime: Long,
    screenshotPath: String?
) : EventRecord(eventId, EventType.AutoCapture, activityName, createdTime, readTime, screenshotPath)
