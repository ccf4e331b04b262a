/*
 * Hashes a string with MD5 over its UTF-8 bytes into 32 lowercase hex digits, returning an empty
 * string for null or blank input.
 */
package secret

import java.security.MessageDigest

internal object Md5Hasher {
    fun md5Hex(value: String?): String {
        if (value.isNullOrBlank()) return ""
        val digest = MessageDigest.getInstance("MD5").digest(value.toByteArray(Charsets.UTF_8))
        return digest.joinToString(separator = "") { byte -> "%02x".format(byte) }
    }
}
