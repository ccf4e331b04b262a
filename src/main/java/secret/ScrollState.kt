package secret

/** How far the scroll views have been scrolled in all (GestureTracker). */
object ScrollState {
    var totalX: Int = 0
    var totalY: Int = 0
    var lastScrollX: Int = 0
    var lastScrollY: Int = 0
}
