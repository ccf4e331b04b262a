/*
 * Orders stories so that unviewed ones sort ahead of viewed ones.
 */
package lorvelix.bookchor.newDesignbynav.fragment

import lorvelix.bookchor.model.MainStory
import java.util.Comparator

class UnviewedStoriesFirstComparator : Comparator<MainStory> {
    override fun compare(o1: MainStory?, o2: MainStory?): Int {
        // A null argument throws NullPointerException here through !!.
        val aViewed = o1!!.isViewed
        val bViewed = o2!!.isViewed

        return if (aViewed && !bViewed) {
            1 // viewed = true is considered greater
        } else if (!aViewed && bViewed) {
            -1
        } else {
            // Equal viewed states give 0, so a stable sort keeps their existing relative order.
            0
        }
    }
}
