/*
 * Turns a RecyclerView fling into a snap that moves at most to the edge of the visible items. The
 * snapped view's position is kept unless horizontal velocity passes 400 either way.
 */
package lorvelix.bookchor

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class SnapHelperOneByOne : LinearSnapHelper() {

    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Int {
        // NO_POSITION means no snap target is chosen for layout managers that cannot report a
        // scroll direction.
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            return RecyclerView.NO_POSITION
        }

        val currentView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        val linearLayoutManager = layoutManager as LinearLayoutManager

        val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()

        // Only velocityX decides the target; velocityY is not read.
        val currentPosition = layoutManager.getPosition(currentView)

        // A velocity of exactly 400 keeps the current item
        var targetPosition = currentPosition
        if (velocityX > 400) { // Forward fling
            // For example, with current position 3, items 3 to 5 visible and velocityX 900, the
            // target is 5.
            targetPosition = lastVisibleItemPosition
        } else if (velocityX < -400) { // Backward fling
            targetPosition = firstVisibleItemPosition
        }

        if (targetPosition == -1) {
            return RecyclerView.NO_POSITION
        }

        return targetPosition
    }
}
