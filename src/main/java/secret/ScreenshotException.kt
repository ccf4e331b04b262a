package secret

/** A screenshot could not be taken. */
class ScreenshotException : RuntimeException {
    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause)
}
