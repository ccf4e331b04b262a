/*
 * Declares a private JSONArray extension property whose getter always returns true.
 */
package lorvelix.bookchor.newCartFiles.fragment

import org.json.JSONArray

private val JSONArray.indices: Any
    get() = true
