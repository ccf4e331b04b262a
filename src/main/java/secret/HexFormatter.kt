/*
 * Formats one byte as two lowercase hex digits and can be passed as a function value, for example
 * as a joinToString transform.
 */
package secret

object HexFormatter : Function1<Byte, String> {
    override fun invoke(byte: Byte): String {
        return String.format("%02x", byte)
    }
}
