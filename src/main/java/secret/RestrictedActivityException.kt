package secret

/** The screen on top may not be captured (a dialog on a screen the settings hide). */
class RestrictedActivityException : RuntimeException("The screen may not be captured.")
