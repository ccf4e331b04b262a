package lorvelix.bookchor.earn_with_bookchor.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import lorvelix.bookchor.R
import lorvelix.bookchor.common_components.SimpleTitleBar
import lorvelix.bookchor.earn_with_bookchor.CommonFunctions
import lorvelix.bookchor.earn_with_bookchor.adapter.ScreenSlidePagerAdapter
import lorvelix.bookchor.earn_with_bookchor.model.IntroImageModelNew
import lorvelix.bookchor.utilities.Utils

/**
 * The intro a new affiliate sees first: three slides, then "Next" goes on to the
 * LandingPageFragment; once passed, EwbStartingPageActivity opens the landing page directly.
 */
class EwbIntroFragment : Fragment() {
    lateinit var viewPager: ViewPager2
    lateinit var nextTv: TextView

    private val slides = listOf(
        IntroImageModelNew("Share books you love", "Pick a book and share its link with your friends", R.drawable.orange_book_img3),
        IntroImageModelNew("Friends buy, you earn", "You earn a commission on every order placed through your link", R.drawable.black_book_img),
        IntroImageModelNew("Withdraw your earnings", "Send your earnings to BookChor Pay or to your UPI id", R.drawable.wallet_icon)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_ewb_intro, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager = view.findViewById<ViewPager2>(R.id.ewb_intro_pager)!!
        nextTv = view.findViewById<TextView>(R.id.ewb_intro_next_tv)!!
        viewPager.adapter = ScreenSlidePagerAdapter(this, slides)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                nextTv.text = if (position == slides.size - 1) "Start Earning" else "Next"
            }
        })
        nextTv.setOnClickListener {
            if (viewPager.currentItem < slides.size - 1) {
                viewPager.currentItem = viewPager.currentItem + 1
            } else {
                Utils.SetDisableAfflicateIntroPage()
                CommonFunctions.changeFragments(Activity(), LandingPageFragment.newInstance("", ""), parentFragmentManager, false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().findViewById<SimpleTitleBar>(R.id.toolbar)?.setCenterTitleVisible("Earn with BookChor")
    }
}
