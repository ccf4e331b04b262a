/*
 * Feeds a ViewPager2 with one PlaceholderFragment per intro image. It creates a new fragment for
 * each requested position and reports the image count as the page count.
 */
package lorvelix.bookchor.earn_with_bookchor.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import lorvelix.bookchor.earn_with_bookchor.fragment.PlaceholderFragment
import lorvelix.bookchor.earn_with_bookchor.model.IntroImageModelNew

/**
 * The fragment argument must be non-null, because !! throws otherwise.
 */
class ScreenSlidePagerAdapter(fragment: Fragment?, private val imageList: List<IntroImageModelNew>) : FragmentStateAdapter(fragment!!) {
    override fun createFragment(position: Int): Fragment {

        val fragment = PlaceholderFragment(imageList[position])
        return fragment
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

}
