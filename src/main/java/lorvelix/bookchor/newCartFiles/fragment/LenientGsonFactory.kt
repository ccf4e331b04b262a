/*
 * Builds a Gson instance that parses leniently and pretty-prints output.
 */
package lorvelix.bookchor.newCartFiles.fragment

import com.google.gson.Gson
import com.google.gson.GsonBuilder

internal object LenientGsonFactory : () -> Gson {
    override fun invoke(): Gson {
        return GsonBuilder().setLenient().setPrettyPrinting().create()
    }
}
