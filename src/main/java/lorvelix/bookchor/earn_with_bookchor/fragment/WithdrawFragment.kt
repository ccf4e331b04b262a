/*
 * Shows a withdrawal form for an amount passed in as an argument, and sends either a UPI or a
 * non-UPI withdrawal request. onViewCreated fills the amount labels, makes the two payment
 * checkboxes exclusive, wires the withdraw button, and then asks the server for a saved UPI id.
 * Both requests go to the same URL and report back through the single callback vr. The tag passed
 * with each request ("getupi" or "withdraw_money") selects the branch. The UPI reply fills the
 * input field. A successful withdrawal opens WithdrawSuccessfulActivity and finishes the host
 * activity.
 */
package lorvelix.bookchor.earn_with_bookchor.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import lorvelix.bookchor.R
import lorvelix.bookchor.common_components.SimpleTitleBar
import lorvelix.bookchor.databinding.FragmentWithdrawBinding
import lorvelix.bookchor.earn_with_bookchor.WithdrawSuccessfulActivity
import lorvelix.bookchor.network.VolleyResponse
import lorvelix.bookchor.utilities.Constants
import lorvelix.bookchor.utilities.Preferences
import lorvelix.bookchor.utilities.Utils
import com.google.android.material.snackbar.Snackbar
import org.json.JSONObject

class WithdrawFragment : Fragment() {
    var isChecked = false
    lateinit var binding: FragmentWithdrawBinding
    /**
     * Read from the "param1" argument. If that argument is missing it stays null, and both the
     * labels and the request body get the text "null".
     */
    private var withdawable_amount: String? = null
    private var param2: String? = null
    /**
     * Shared by getUPIData and WithdrawMoney, so every branch first dismisses the progress dialog
     * that those methods opened.
     */
    var vr: VolleyResponse = object : VolleyResponse {
        override fun onResponse(obj: JSONObject) {
            Utils.dismisProgressDialog()
        }

        override fun onResponse2(url_type: String, json: JSONObject) {
            Utils.dismisProgressDialog()
            try {
                // Any tag other than "getupi" is treated as a withdrawal result.
                if (url_type == "getupi") {
                    val upiid = json.getString("upiId")
                    setvalueofupi(upiid);
                } else {
                    // A missing key makes getString throw JSONException. The catch below only logs
                    // it, so the user sees no message.
                    if (json.getString("status") == "success") {

                        val message = json.getString("message")
                        val amount = "\u20B9 " + json.getString("amount")
                        val heading = json.getString("heading")
                        val transactionid = json.getString("transactionId")
                        val date = json.getString("date")

                        val intent = Intent(context, WithdrawSuccessfulActivity::class.java)
                        // The extras keys are not in field order: amount is sent as "param4",
                        // transaction id as "param2", and date as "param3".
                        intent.putExtra("param1", message)
                        intent.putExtra("param4", amount)
                        intent.putExtra("param5", heading)
                        intent.putExtra("param2", transactionid)
                        intent.putExtra("param3", date)

                        startActivity(intent)
                        // Finishing the host activity takes the form off the back stack behind the
                        // success screen.
                        val fa = activity
                        if (fa != null) {
                            fa.finish()
                        }
                    } else {
                        // Any status other than "success" gets the same generic snackbar, anchored
                        // on the UPI field.
                        Snackbar.make(
                            binding.upiEt, "Something Error", Snackbar.LENGTH_SHORT
                        ).show()
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, both fields stay null.
        arguments?.let {
            withdawable_amount = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so any access to it before this assignment throws.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_withdraw, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // The listeners are set before the request. The server's UPI id can arrive later and
        // overwrite whatever the user has typed.
        bindData()
        bindEvent()
        getUPIData()
    }

    private fun getUPIData() {
        Utils.showProgressDialog(context)
        val url = Constants.URL_AFFILIATE_WITHRAW_REQUEST
        val `object` = HashMap<String, String>()
        // Same URL as the withdrawal request; only "type" differs ("new" here, "insert" there).
        `object`["type"] = "new"
        Preferences.apinetwork.requestWithJsonObject(
            url, `object`, vr, "getupi"
        )

    }

    ///// module for withdraw the amount
    private fun WithdrawMoney(methodStr: String, upiIdStr: String) {


        Utils.showProgressDialog(context)
        val url = Constants.URL_AFFILIATE_WITHRAW_REQUEST
        val `object` = HashMap<String, String>()
        `object`["type"] = "insert"
        `object`["payment_type"] = methodStr
        `object`["amount"] = withdawable_amount.toString()
        `object`["upi_id"] = upiIdStr
        Preferences.apinetwork.requestWithJsonObject(
            url, `object`, vr, "withdraw_money"
        )
    }
    ///// module for withdraw the amount ends here

    //// function for checking the validity of UPI_ID
    fun isUPIValid(upi: String): Boolean {
        // matches() tests the whole string. For example, "abc.1@bank" passes, while "a@bank" fails
        // because the part before @ needs at least 2 characters.
        val pattern = Regex("[a-zA-Z0-9.\\-_]{2,256}@[a-zA-Z]{2,64}")
        return upi.matches(pattern)
    }
    //// function for checking the validity of UPI_ID ends here

    fun checkedId(): String {
        // Returns "0" only when the UPI box is checked. bindEvent calls this only after confirming
        // that one box is checked, so "1" there means payUsingBookchorCb.
        return if (binding.upiPayChkCb.isChecked) {
            "0"
        } else
            "1"
    }

    //// fill default upi id
    private fun setvalueofupi(upiId: String) {

        binding.upiEt.setText(upiId)
    }

    //// fill default upi id end here

    private fun bindData() {
        binding.finalAmountTV.text = "\u20B9 $withdawable_amount"

        binding.withdrawValueTv.text = "\u20B9 $withdawable_amount"
        // Checking one box unchecks the other. Unchecking leaves both clear, which the withdraw
        // button then rejects with a toast.
        binding.upiPayChkCb.setOnCheckedChangeListener { buttonView, isChecked ->
            when (isChecked) {
                true -> {
                    buttonView!!.isChecked = true
                    binding.payUsingBookchorCb.isChecked = false
                }
                else -> {
                    binding.upiPayChkCb.isChecked = false
                }
            }
        }
        binding.payUsingBookchorCb.setOnCheckedChangeListener { buttonView, isChecked ->
            when (isChecked) {
                true -> {
                    buttonView!!.isChecked = true
                    binding.upiPayChkCb.isChecked = false
                }
                else -> {
                    binding.payUsingBookchorCb.isChecked = false
                }
            }
        }
    }

    private fun bindEvent() {

        binding.withdrawBtnTv.setOnClickListener {
            /// module for radio button click func on withdraw button
            if (!binding.upiPayChkCb.isChecked && !binding.payUsingBookchorCb.isChecked) {
                Toast.makeText(context, "Select Payment method ", Toast.LENGTH_LONG).show()
            } else if (checkedId() == "1") {
                val payment_type_id: String = "1"
                WithdrawMoney(payment_type_id, "")
            } else if (isUPIValid(binding.upiEt.text.toString())) {
                val payment_type_id: String = "2"
                Log.d("upi_id_main", binding.upiEt.text.toString());
                WithdrawMoney(payment_type_id, binding.upiEt.text.toString())

            } else {
                Log.d("upi_id_main", binding.upiEt.text.toString());
                // An invalid id sends no request. No progress dialog was shown, so none needs
                // dismissing.
                Snackbar.make(
                    binding.upiEt, "Invalid Upi ID", Snackbar.LENGTH_SHORT
                ).show()
            }

        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            WithdrawFragment().apply {
                // Keys must match the ones onCreate reads. param2 is stored but not used elsewhere
                // in this class.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Assumes the host activity's layout has a SimpleTitleBar with id toolbar; the !! throws
        // if it is absent.
        val mTitleBar: SimpleTitleBar? = requireActivity().findViewById(R.id.toolbar)
        mTitleBar!!.setCenterTitleVisible("Withdraw")

    }
}
