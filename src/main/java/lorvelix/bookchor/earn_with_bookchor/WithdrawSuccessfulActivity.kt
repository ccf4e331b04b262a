/*
 * Shows a withdrawal confirmation screen: onCreate inflates the data-bound layout, installs the
 * toolbar with an up arrow, reads four strings from the launching intent into fields, writes them
 * onto the views, and attaches click handlers. The order in onCreate matters, because
 * setValuesOnViews reads the fields that getValueFromIntent fills and both need binding to be set
 * first. The home label restarts the app at NewMainActivity, while the up arrow or the back key
 * just closes this screen.
 */
package lorvelix.bookchor.earn_with_bookchor

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import lorvelix.bookchor.R
import lorvelix.bookchor.databinding.ActivityWithdrawSuccessfulBinding
import lorvelix.bookchor.newDesignbynav.activity.NewMainActivity
import lorvelix.bookchor.utilities.Utils

class WithdrawSuccessfulActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWithdrawSuccessfulBinding


    private var messageStr: String? = null
    private var dateStr: String? = null
    private var headingStr: String? = null
    private var amountStr: String? = null


    /**
     * Extra keys. getValueFromIntent reads param1 as the message, param3 as the date, param4 as
     * the amount and param5 as the heading.
     */
    companion object {
        const val ARG_PARAM1 = "param1"
        const val ARG_PARAM2 = "param2"
        const val ARG_PARAM3 = "param3"
        const val ARG_PARAM4 = "param4"
        const val ARG_PARAM5 = "param5"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must be assigned here, before setValuesOnViews or setEventListeners touch it, or
        // the lateinit access throws.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_successful)

        val toolbar = findViewById<View>(R.id.app_bar) as Toolbar
        setSupportActionBar(toolbar)
        // setSupportActionBar has just installed the toolbar, so the action bar is non-null at
        // this point.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        title = "Back"

        getValueFromIntent()
        setupUI()
        setValuesOnViews()
        setEventListeners()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }



    private fun getValueFromIntent() {
        // With no extras at all, the fields stay null and the views later get null text, which
        // displays as empty.
        intent.extras?.apply {
            messageStr = getString(ARG_PARAM1)
            dateStr = getString(ARG_PARAM3)
            headingStr = getString(ARG_PARAM5)
            amountStr = getString(ARG_PARAM4)
        }
    }

    private fun setupUI() {

    }

    private fun setValuesOnViews() {
        binding.introTitle.text = this.headingStr
        binding.successMessageTv.text = this.messageStr
        binding.amountTitle.text = this.amountStr
        binding.transactionDateTv.text = this.dateStr
    }

    private fun setEventListeners() {
        binding.goToHomeTv.setOnClickListener{
            val intent = Intent(this, NewMainActivity::class.java)
            // CLEAR_TASK together with NEW_TASK clears the current task. Pressing back on the home
            // screen therefore does not return to this confirmation.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }
        binding.termCondTxt.setOnClickListener{
            Utils.showSupportDialog(this)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
