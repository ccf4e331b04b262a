/*
 * A screen that hosts fragments in frame_layout below a SimpleTitleBar. onCreate sets the centre
 * title and wires the back button. It then loads either the landing page or the intro fragment,
 * depending on Utils.ISDisableAfflicateIntroPage(). When the intro fragment is showing, the title
 * bar's back button leaves the activity; otherwise it pops the fragment back stack.
 */
package lorvelix.bookchor.earn_with_bookchor

import android.app.Activity
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import lorvelix.bookchor.R
import lorvelix.bookchor.common_components.SimpleTitleBar
import lorvelix.bookchor.databinding.ActivityEwbStartingPageBinding
import lorvelix.bookchor.earn_with_bookchor.fragment.EwbIntroFragment
import lorvelix.bookchor.earn_with_bookchor.fragment.LandingPageFragment
import lorvelix.bookchor.utilities.Utils

class EwbStartingPageActivity : AppCompatActivity() {
    lateinit var binding: ActivityEwbStartingPageBinding
    lateinit var mActivity: Activity
    lateinit var mFragmentManager: FragmentManager
    lateinit var toolbar: SimpleTitleBar
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ewb_starting_page)
        // If setting the title throws, the stack trace is printed and onCreate goes on to wire
        // events and load the first fragment.
        try {
            binding.toolbar.setCenterTitleVisible("Earn with BookChor")
        }catch (e: java.lang.Exception){
            e.printStackTrace()
        }


        mActivity = Activity()

        bindEvent()
        bindFragmentData()
    }

    private fun bindFragmentData() {
        // Neither first fragment is put on the back stack, so it stays at the bottom and a pop
        // cannot remove it.
        if (Utils.ISDisableAfflicateIntroPage()) {
            val fragment = LandingPageFragment.newInstance("", "")
            mFragmentManager = supportFragmentManager
            CommonFunctions.changeFragments(Activity(), fragment, supportFragmentManager, false)
        } else {
            val fragment = EwbIntroFragment()
            mFragmentManager = supportFragmentManager
            CommonFunctions.changeFragments(Activity(), fragment, supportFragmentManager, false)

        }
    }

    private fun bindEvent() {
        supportActionBar?.hide()
        binding.toolbar.setBackBtnClickListener {

            // Asks the container what is showing at the moment of the tap, so the choice follows
            // the current fragment rather than the one loaded first.
            val fragmentInstance: Fragment? = supportFragmentManager.findFragmentById(R.id.frame_layout)
            System.out.println("fragmentInstance$fragmentInstance")
            when (fragmentInstance) {
                is EwbIntroFragment -> {
                    // Inside this lambda, super refers to the activity's superclass, so the
                    // default back handling runs and normally finishes the activity.
                    super.onBackPressed()
                }
                else -> {
                    // Pops the top back-stack entry at once. If the stack is empty, for example on
                    // the first landing page, it returns false and the screen stays as it is.
                    supportFragmentManager.popBackStackImmediate()
                }
            }

        }
    }
}
