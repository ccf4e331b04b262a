package secret

import org.json.JSONArray
import org.json.JSONObject

/** The view a gesture was on, as events report it ("vd": view name, page, type, bounds, current view, scroll). */
class ActivityDataSnapshot(
    val viewPath: String,
    val viewClassName: String,
    val viewText: String,
    /** [top, right, bottom, left] of the view */
    val viewBounds: JSONArray,
    val visibleBounds: JSONArray,
    /** the touch point [x, y] */
    val points: JSONArray,
    val viewMetadata: JSONObject?,
    val tapMetadata: JSONObject?,
    var scrollDetails: JSONObject?
) {
    val viewName: String get() = viewPath
    val pageName: String = CurrentActivityTracker.currentName()
    val viewType: String get() = viewClassName
    val pageBounds: JSONArray get() = visibleBounds
    /** the view's text, none for a masked view (a text field or a view tagged R.id.hideViewId) */
    val currentView: String get() = if (viewMetadata?.optBoolean("masked", false) == true) "" else viewText
    val scrollData: JSONObject? get() = scrollDetails
    val bounds: JSONArray get() = viewBounds
    val isDisabled: Boolean get() = viewMetadata?.optBoolean("enabled", true) == false
    val isScrollable: Boolean get() = viewMetadata?.optBoolean("scrollable", false) == true
}
