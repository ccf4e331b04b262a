/*
 * Shows the transaction list that LandingPageFragment hands over as JSON text, with a collapsible
 * terms section rendered from HTML. onCreateView reads both arguments, then parses and binds the
 * list before returning the view. onViewCreated then wires the terms toggle using the stored terms
 * text. The vr callback can also bind a fresh transactions array that arrives under the "getData"
 * tag.
 */
package lorvelix.bookchor.earn_with_bookchor.fragment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import lorvelix.bookchor.R
import lorvelix.bookchor.common_components.SimpleTitleBar
import lorvelix.bookchor.databinding.FragmentTransactionsBinding
import lorvelix.bookchor.earn_with_bookchor.adapter.EarningTransactionRvAdapter
import lorvelix.bookchor.earn_with_bookchor.model.TransactionData
import lorvelix.bookchor.network.VolleyResponse
import lorvelix.bookchor.utilities.Constants
import lorvelix.bookchor.utilities.Preferences
import lorvelix.bookchor.utilities.Utils

import java.util.HashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [TransactionsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class TransactionsFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set in onCreateView from the terms_condition argument; actions reads it later, from
     * onViewCreated.
     */
    private var terms_condition:String?=null
    lateinit var binding: FragmentTransactionsBinding
    lateinit var adapter: EarningTransactionRvAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        actions()
    }



    /**
     * Renders the terms in compact HTML mode and toggles the detail block between expanded and
     * collapsed, swapping the icon to match.
     */
    private fun actions() {
        binding!!.terms.text =
            Html.fromHtml(terms_condition, Html.FROM_HTML_MODE_COMPACT);
        binding!!.termsLayout.setOnClickListener{
            if (binding!!.termsDetail.visibility == View.VISIBLE) {
                binding!!.termsDetail.visibility = View.GONE
                binding!!.termsIcon.setImageResource(R.mipmap.ic_action_expand)
            } else if (binding!!.termsDetail.visibility == View.GONE) {
                binding!!.termsDetail.visibility = View.VISIBLE
                binding!!.termsIcon.setImageResource(R.mipmap.ic_action_collapse)
                // Focus goes first to the detail block, then to the focus view, so the second
                // request decides where focus ends up.
                binding!!.termsDetail.requestFocus(0)
                binding!!.focus.requestFocus()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transactions, container, false)
        // These keys must match the ones newInstance writes. Without the array, binding is skipped
        // and the list gets no adapter.
        val jsonArrayString = arguments?.getString("jsonArray")
        terms_condition = arguments?.getString("terms_condition")
        if (jsonArrayString != null) {
            parseJSONArray(jsonArrayString)
        }
        return binding!!.root
    }

    private fun getDataFromServer() {
        Utils.showProgressDialog(context)
        val url = Constants.URL_AFFILIATE_TRANACTION;
        val hashMap = HashMap<String, String>()
        Preferences.apinetwork.requestWithJsonObject(url, hashMap, vr, "getData")
    }

    /**
     * Routes replies by tag. A "getData" reply replaces the adapter with one built from its
     * transactions array; a missing key is only printed and leaves the current list as it was.
     */
    var vr: VolleyResponse = object : VolleyResponse {

        override fun onResponse(obj: JSONObject) {
            Utils.dismisProgressDialog()
        }

        override fun onResponse2(url_type: String, json: JSONObject) {
            Utils.dismisProgressDialog()

            try {



                if (url_type.equals("getData")) {
                    val transctions = json.getJSONArray("transactions")

                    bindTransactionData(transctions)
                }

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds a new adapter over the parsed rows and adds a vertical divider.
     */
    private fun bindTransactionData(all_transactions: JSONArray) {
        val recyclerView = binding!!.transactionRecyclerview
        adapter = EarningTransactionRvAdapter(getTransactions(all_transactions), context)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(DividerItemDecoration(context, 1))
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.setHasFixedSize(true)
    }


    /**
     * Maps each row to TransactionData in constructor order, reading the key commision_status as
     * written. A missing key throws JSONException, which parseJSONArray's catch handles on that
     * path.
     */
    private fun getTransactions(all_transactions: JSONArray): MutableList<TransactionData> {
        val list = mutableListOf<TransactionData>()
        for (i in 0 until all_transactions.length()) {
            val item = all_transactions.getJSONObject(i)
            list.add(
                TransactionData(
                    item.getString("title"),
                    item.getString("image"),
                    item.getString("color"),
                    item.getString("date"),
                    item.getString("commision_status"),
                    item.getString("commission_earned")
                )
            )
        }
        return list
    }

    /**
     * Invalid JSON is printed and the list is left without an adapter.
     */
    private fun parseJSONArray(jsonArrayString: String) {
        try {
            val jsonArray = JSONArray(jsonArrayString)
            bindTransactionData(jsonArray)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            jsonArrayString: String,
            terms_condition: String
        ): TransactionsFragment {
            val fragment = TransactionsFragment()
            val args = Bundle()
            args.putString("jsonArray", jsonArrayString)
            args.putString("terms_condition", terms_condition)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Sets the toolbar title each time the fragment comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity().findViewById<View>(R.id.toolbar) as SimpleTitleBar).setCenterTitleVisible("Transactions")
    }
}
