/*
 * Back-fills stored tap events in a session-time window: migrate loads Events rows whose
 * sessionTimestamp lies between the bounds inclusive, adds a "$id_-12" prop of -1 to single and
 * double taps lacking it, and writes each changed row back by eventId.
 */
package secret

import android.content.ContentValues
import org.json.JSONObject

class TapEventMigration(private val startTimestamp: Long, private val endTimestamp: Long) {

  fun migrate() {
    val db = DatabaseController.instanceHolder.getInstance().getDatabase()

    // The bounds are Longs placed straight into the SQL text, so rawQuery gets no bind arguments.
    val query = """
                    SELECT * FROM Events WHERE sessionTimestamp >= $startTimestamp AND sessionTimestamp <= $endTimestamp
                """.trimIndent()
    val entries = mutableListOf<DatabaseEntry>()
    val c = db.rawQuery(query, null)
    while (c.moveToNext()) {
      DatabaseEntry.fromCursor(c).let(entries::add)
    }
    c.close()

    // The filter both selects and mutates: matching entries get their eventJson replaced as a side
    // effect, so only rewritten rows reach the update loop.
    val entriesToUpdate = entries.filter { e ->
      val json = JSONObject(e.eventJson)
      TapTracker.run {
        json.getJSONObject("event").run {
          val name = getString("name")
          val props = getJSONObject("props")
          val idNotExists = props.has("\$id_-12").not()
          val isValidTap = name == "vwo_singleTap" || name == "vwo_doubleTap"

          when {
            idNotExists && isValidTap -> {
              props.put("\$id_-12", -1)

              val updated = json.toString()
              e.apply {
                eventJson = updated
              }
              true
            }

            else -> false
          }
        }
      }
    }

    entriesToUpdate.forEach {
      val values = ContentValues().apply {
        put("eventId", it.eventId)
        put("relativeTimestamp", it.relativeTimestamp)
        put("sessionTimestamp", it.sessionTimestamp)
        put("sessionId", it.sessionId)
        put("eventJson", it.eventJson)
        put("isSynced", it.isSynced)
      }

      db.update("Events", values, "eventId = ?", arrayOf(it.eventId))
    }
  }
}
