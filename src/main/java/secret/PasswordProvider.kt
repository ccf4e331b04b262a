package secret

/**
 * The password of a session's screenshot zip. No key is shared with the upload server, so the zips are sent
 * unencrypted (an empty password); a key given as the system property "insights.zip_password" encrypts them.
 */
object PasswordProvider {
    fun getPassword(sessionId: Long): String = System.getProperty("insights.zip_password", "") ?: ""
}
