/*
 * Builds a two-page pager of cart and saved-for-later pages. getItem makes a new fragment for each
 * position and getPageTitle gives the matching tab label, while fragmentList supplies only the
 * page count.
 */
package lorvelix.bookchor.newCartFiles.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import lorvelix.bookchor.newCartFiles.fragment.NewCartFragment
import lorvelix.bookchor.newCartFiles.fragment.NewSavedForLatterFragment

/**
 * Only the page in view is moved to the resumed state; the other pages stop at started.
 */
class MyPagerAdapter(fm: FragmentManager, private val fragmentList: List<Fragment>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var pagingEnabled: Boolean = false

    /**
     * Positions past 1 fall back to a new cart fragment, so a fragmentList longer than two repeats
     * the cart page.
     */
    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> return  NewCartFragment()
            1 -> return NewSavedForLatterFragment()
            else -> return NewCartFragment()
        }

    }

    override fun getPageTitle(position: Int): CharSequence? {
        when (position) {
            0 -> return "Cart"
            1 -> return "Save For Later"
            else -> return null
        }

    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    fun isPagingEnabled(): Boolean {
        return pagingEnabled
    }

    fun setPagingEnabled(pagingEnabled: Boolean) {
        this.pagingEnabled = pagingEnabled
    }


}
