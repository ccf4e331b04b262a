/*
 * Earnings dashboard fragment that, once its view exists, asks the server for this month's summary
 * and for the transaction list, then fills summary cards, two charts and two book lists from the
 * replies. Both requests share the vr callback, which tells them apart by the tag passed to
 * requestWithJsonObject ("getData" or "getTransactions") and handles them in whatever order they
 * arrive. The today, this-month and custom-range controls rerun getDataFromServer with a new
 * filter string. That call hides the content behind a shimmer until the next "getData" reply swaps
 * it back. transactions and transaction_terms_condition are filled only by the transactions reply,
 * and are read later when the transactions card is tapped.
 */
package lorvelix.bookchor.earn_with_bookchor.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import lorvelix.bookchor.R
import lorvelix.bookchor.common_components.SimpleTitleBar
import lorvelix.bookchor.databinding.FragmentLandingPageBinding
import lorvelix.bookchor.earn_with_bookchor.CommonFunctions
import lorvelix.bookchor.earn_with_bookchor.adapter.EarnMoreWithBookchorRvAdapter
import lorvelix.bookchor.earn_with_bookchor.adapter.TopEarningBooksRvAdapter
import lorvelix.bookchor.earn_with_bookchor.model.BookData
import lorvelix.bookchor.earn_with_bookchor.model.BookDetailedData
import lorvelix.bookchor.network.VolleyResponse
import lorvelix.bookchor.utilities.Constants
import lorvelix.bookchor.utilities.Preferences
import lorvelix.bookchor.utilities.Utils
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Bundle keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class LandingPageFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Both adapters are rebuilt on every "getData" reply, replacing the ones already set on their
     * RecyclerViews.
     */
    lateinit var ewbAdapter: EarnMoreWithBookchorRvAdapter
    lateinit var adapter: TopEarningBooksRvAdapter
    lateinit var binding: FragmentLandingPageBinding
    /**
     * Assigned only in the "getTransactions" branch of vr, together with the terms text; the
     * transactions card click handler reads both.
     */
    lateinit var transactions:JSONArray
    /**
     * Minimum withdrawal in rupees, used when the server omits min_withdrawable_amt and replaced
     * by it otherwise.
     */
    private var minimum_withdrawl=100
    lateinit var transaction_terms_condition:String
    /**
     * Single network callback for both requests of this fragment; onResponse2 picks the branch by
     * the tag string sent with the request, and both callbacks close the progress dialog first.
     */
    var vr:VolleyResponse=object:VolleyResponse{
        override fun onResponse(obj: JSONObject) {
            Utils.dismisProgressDialog()
        }

        override fun onResponse2(url_type: String, json: JSONObject) {
            Utils.dismisProgressDialog()
            try {
                // Summary reply: the shimmer is swapped for the content first, then each section
                // is bound in order. A missing key or a bad number in one handler stops the
                // handlers after it, so the scroll view shows with only the earlier sections
                // updated.
                if(url_type =="getData"){
                    binding.scrollView.visibility=View.VISIBLE
                    binding.shimmerFrameLayout.visibility=View.GONE
                    binding.shimmerFrameLayout.stopShimmer()
                    val earnMore =json.getJSONArray("earnMore")
                    val top_selling_books = json.getJSONArray("top_selling_books")
                    val clicks_data =json.getJSONObject("clicks_data")
                    val earning_data =json.getJSONObject("totalEarningByDate")
                    val earningRefiendJson=json.getJSONObject("earnings")

                    handleWithdrawAndEarningData(earningRefiendJson)
                    handleClickData(clicks_data)
                    handleEarningData(earning_data)
                    bindEarnWithBookChorRvData(earnMore)
                    bindTopRatingBookRvData(top_selling_books)


                }else if(url_type == "getTransactions"){
                    transactions=json.getJSONArray("transactions")
                    transaction_terms_condition = json.getString("terms_n_conditions")
                    // The card's visibility follows whether any rows came back; both fields are
                    // assigned above, so a card shown here has its data ready.
                    if(transactions.length()>0){
                        binding.viewtransactionCard.visibility=View.VISIBLE
                    }else{
                        binding.viewtransactionCard.visibility=View.GONE
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments exist only when the fragment was built through newInstance.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_landing_page,container,false)
        return binding.root
    }

    /**
     * Both requests start together and are answered independently; bindEvent only wires listeners,
     * so taps can come before either reply.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDataFromServer("this_month")
        getTransactions_2()
        bindEvent()
    }

    private fun getTransactions_2() {
        Preferences.apinetwork.requestWithJsonObject(Constants.URL_AFFILIATE_TRANACTION,HashMap<String,String>(),vr,"getTransactions")
    }

    private fun handleWithdrawAndEarningData(jsonObject_earning: JSONObject) {
        // The info text is read from the JSON when the user taps, not when the reply arrives.
        binding.inProcessEarningTv.setOnClickListener { view ->
            Snackbar.make(binding.inProcessEarningTv,jsonObject_earning.getString("in_process_info_data"),Snackbar.LENGTH_LONG).show()
        }
        //get minimum withdrawal amount if found
        if(jsonObject_earning.has("min_withdrawable_amt")){
            minimum_withdrawl=jsonObject_earning.getInt("min_withdrawable_amt")
        }else{
            minimum_withdrawl=100
        }

        //set withdrawl amount logic
        if (jsonObject_earning.has("withdrawable")){

            // The amount stays a server string for display and is parsed to a float only for the
            // threshold test. With a minimum of 100, "75.5" gives the grey button and a toast,
            // while "150" opens WithdrawFragment with "150". A non-numeric value makes toFloat
            // throw NumberFormatException, which vr's catch handles.
            val withdrawal_amt=jsonObject_earning.getString("withdrawable")
            if(withdrawal_amt.toFloat()<minimum_withdrawl){
                binding.withdrawTv.setBackgroundResource(R.drawable.light_grey_color_btn)
                binding.withdrawTv.setOnClickListener { view ->
                    Toast.makeText(context,"The minimum withdrawal amount is ₹$minimum_withdrawl",Toast.LENGTH_LONG).show()
                }
            }else{
                binding.withdrawTv.setBackgroundResource(R.drawable.light_blue_rounded_corner_bg)
                // The listener re-reads withdrawable from the captured JSON, so it passes on the
                // same string shown on screen.
                binding.withdrawTv.setOnClickListener { v ->
                    CommonFunctions.changeFragments(Activity(),
                        WithdrawFragment.newInstance(jsonObject_earning.getString("withdrawable"),""),
                        parentFragmentManager,
                        true)
                }
            }

            // The button is shown first and hidden again only for the exact text "0"; a value such
            // as "0.00" keeps it visible in its grey state.
            binding.withdrawTv.visibility=View.VISIBLE
            binding.totalWithdrawalEarningTv.text = "₹${jsonObject_earning.getString("withdrawable")}"
            if(jsonObject_earning.getString("withdrawable")=="0"){
                binding.withdrawTv.visibility=View.GONE
            }
        }else{
            binding.withdrawTv.visibility=View.GONE
            binding.totalWithdrawalEarningTv.text = "₹0"
        }
        // For Total Earning
        if(jsonObject_earning.has("total_earning")){
            binding.totalEarningTv.text = "₹${jsonObject_earning.getString("total_earning")}"
        }else{
            binding.totalEarningTv.text = "₹0"
        }
        //For In-process
        if(jsonObject_earning.has("in-process")){
            // The layout is shown for any value except the exact text "0".
            binding.inProcessLayout.visibility=View.VISIBLE
            binding.inProcessEarningTv.text = "+ ₹${jsonObject_earning.getString("in-process")} On the way"
            if(jsonObject_earning.getString("in-process")=="0"){
                binding.inProcessLayout.visibility=View.GONE
            }
        }else{
            // When the key is missing only the text changes; inProcessLayout keeps whatever
            // visibility it already had.
            binding.inProcessEarningTv.text = "₹0"
        }
    }

    private fun handleEarningData(earningData: JSONObject) {
        val earning_by_date = earningData.getJSONArray("earning_by_date")
        val total_earning = earningData.getString("total_earning")

        // Android's JSONObject.getString turns a JSON null into the text "null", so that case, "0"
        // and empty text all fall back to ₹0.
        if(total_earning!=null&&total_earning!="null" && total_earning!="0" && total_earning.isNotEmpty()){
            binding.dwBooksClickCountTv.text = "₹${total_earning}"
        }else{
            binding.dwBooksClickCountTv.text = "₹0"
        }

        // The earnings chart card appears only when there is at least one dated point.
        if(earning_by_date.length() >0){
            binding.timeWiseCv.visibility = View.VISIBLE
            bindTotalEarnedGraphData(earning_by_date)
        }else{
            binding.timeWiseCv.visibility = View.GONE
        }
    }

    private fun handleClickData(clicksData: JSONObject) {
        val clicks_by_date = clicksData.getJSONArray("clicks_by_date")
        val total_clicks = clicksData.getString("total_clicks")

        // Same fallback rules as total_earning, but the count is shown without the rupee sign.
        if(total_clicks==null||total_clicks=="0"||total_clicks=="null"||total_clicks.isEmpty()){
            binding.topEarningBooksClickCountTv.text = "0"
        }else{
            binding.topEarningBooksClickCountTv.text = "$total_clicks"
        }

        // The title and its card are shown or hidden together, depending on whether any dated
        // clicks exist.
        if(clicks_by_date.length() >0){
            binding.totalClickTitleTv.visibility =View.VISIBLE
            binding.totalClickCv.visibility = View.VISIBLE

            bindTotalClickData(clicks_by_date)
        }else{
            binding.totalClickTitleTv.visibility =View.GONE
            binding.totalClickCv.visibility = View.GONE
        }
    }

    /**
     * filter is "today", "this_month" or a custom range built by openDatePickerDialog, and it is
     * the only request parameter. The content is hidden and both charts are cleared before the
     * request, so old chart data is not shown while the new filter loads.
     */
    private fun getDataFromServer(filter:String) {
        binding.scrollView.visibility=View.GONE
        binding.shimmerFrameLayout.visibility=View.VISIBLE
        binding.shimmerFrameLayout.startShimmer()
        binding.timeWiseLineChart.clear()
        binding.totalClickLineChart.clear()
        val params = HashMap<String, String>()
        params.put("filter", filter)
        Preferences.apinetwork.requestWithJsonObject(Constants.URL_AFFILIATE_DETAILS,params,vr,"getData")
    }

    private fun bindEvent() {
        // Passes the transactions array as JSON text along with the terms string;
        // TransactionsFragment parses the text back into rows.
        binding.viewtransactionCard.setOnClickListener { v ->
            CommonFunctions.changeFragments(Activity(),
                TransactionsFragment.newInstance(transactions.toString(),transaction_terms_condition),
                parentFragmentManager,
                true)
        }
        // Each filter tab highlights itself and clears the other two. The custom tab is
        // highlighted before the picker opens, and a cancelled picker sends no request, so the
        // previous data stays under the custom highlight.
        binding.customLayout.setOnClickListener { v ->
            binding.customLayout.setBackgroundResource(R.drawable.rounded_corner_white_bg)
            binding.todayTv.setBackground(null)
            binding.thisMonthTv.setBackground(null)

            openDatePickerDialog()
        }
        binding.todayTv.setOnClickListener { v ->
            binding.customLayout.setBackground(null)
            binding.todayTv.setBackgroundResource(R.drawable.rounded_corner_white_bg)
            binding.thisMonthTv.setBackground(null)
            getDataFromServer("today")
        }
        binding.thisMonthTv.setOnClickListener { view ->
            binding.customLayout.setBackground(null)
            binding.todayTv.setBackground(null)
            binding.thisMonthTv.setBackgroundResource(R.drawable.rounded_corner_white_bg)
            getDataFromServer("this_month")
        }
    }

    /**
     * Range picker bounded by getCalendarConstraints, with today preselected as both start and
     * end.
     */
    fun openDatePickerDialog() {
        val calendar = Calendar.getInstance()
        // Create a MaterialDatePicker.Builder to create a date range picker
        val dateRangePickerBuilder = MaterialDatePicker.Builder.dateRangePicker()
        dateRangePickerBuilder.setTitleText("Select Date Range")
        dateRangePickerBuilder.setSelection(
            Pair(
                calendar.timeInMillis,
                calendar.timeInMillis
            )
        ) // Initial selection
        dateRangePickerBuilder.setCalendarConstraints(getCalendarConstraints())
        val dateRangePicker = dateRangePickerBuilder.build()
        dateRangePicker.addOnPositiveButtonClickListener { selection: Pair<Long?, Long?> ->
            val startDate = selection.first ?: 0L
            val endDate = selection.second ?: 0L

            // Format start and end dates to "yyyy-MM-dd"
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val formattedStartDate = dateFormat.format(Date(startDate))
            val formattedEndDate = dateFormat.format(Date(endDate))
            // Joins the two dates as yyyy-MM-dd-TO-yyyy-MM-dd, which is sent as the filter.
            val datefilter = "$formattedStartDate-TO-$formattedEndDate"
            getDataFromServer(datefilter)
        }
        dateRangePicker.show(parentFragmentManager, dateRangePicker.toString())
    }
    /**
     * Limits the picker from the fixed year start below up to today. It also installs a
     * DateRangeValidator with the same two values, so days outside that window are disabled and
     * not only scrolled out of reach.
     */
    private fun getCalendarConstraints(): CalendarConstraints {
        val constraintsBuilder = CalendarConstraints.Builder()
        val calendarStart = Calendar.getInstance()
        calendarStart.set(2020, Calendar.JANUARY, 1) // Set the desired minimum date
        // Calendar.set(year, month, day) keeps the current time of day, so minDate falls partway
        // through that first day.
        val minDate = calendarStart.timeInMillis
        val maxDate = MaterialDatePicker.todayInUtcMilliseconds() // Get the current date in UTC milliseconds
        constraintsBuilder.setStart(minDate)
        constraintsBuilder.setEnd(maxDate)

        // Set a custom CalendarConstraints.DateValidator to restrict some dates
        constraintsBuilder.setValidator(
            DateRangeValidator(
                minDate,
                maxDate
            )
        )
        return constraintsBuilder.build()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Destroying this fragment for any reason other than a configuration change also finishes
        // the host activity.
        if (!requireActivity().isChangingConfigurations) {
            requireActivity().finish()
        }
    }
    override fun onResume() {
        super.onResume()
        val titlebar = requireActivity().findViewById<SimpleTitleBar>(R.id.toolbar)
        // The toolbar back button, re-wired on every resume, restores the centre title and hands a
        // fresh LandingPageFragment to changeFragments with false as the last argument.
        titlebar.setBackBtnClickListener {
            titlebar.setCenterTitleVisible("Earn with Bookchor")
            CommonFunctions.changeFragments(Activity(),
                newInstance("", ""),
                parentFragmentManager,
                false)
        }
    }

    /**
     * Builds the click bar chart: bar i sits at x = i with the count as its height. duration_list
     * holds the labels in the same order, so IndexAxisValueFormatter maps each x back to its
     * click_timestamp. With three rows, the bars land at x 0, 1 and 2 under their three labels.
     */
    private fun bindTotalClickData(clicks_by_date: JSONArray) {
        val entries: MutableList<BarEntry> = ArrayList()
        val duration_list: MutableList<String> = java.util.ArrayList()

        val n: Int = clicks_by_date.length()
        for (i in 0 until n) {
            val `object` = clicks_by_date.getJSONObject(i)
            val click_count = `object`.getDouble("count").toFloat()
            val duration_type = `object`.getString("click_timestamp")
            duration_list.add(duration_type)
            entries.add(BarEntry(i.toFloat(), click_count))
        }
        val bardataset = BarDataSet(entries, "Total Click")
        val bardata = BarData(bardataset)
        bardata.setBarWidth(0.2f)
        // adding color gradient in bardataset and setting value textcolor and size
        bardataset.valueTextColor = resources.getColor(R.color.gray2)
        bardataset.valueTextSize = 14f
        bardataset.setGradientColor(
            resources.getColor(R.color.gradient_start_color),
            resources.getColor(R.color.gradient_end_color)
        )
        bardataset.valueFormatter = ClickCountFormatter()
        val timewise_graph: BarChart = binding.totalClickLineChart
        timewise_graph.data = bardata
        timewise_graph.axisLeft.setDrawGridLines(false)
        timewise_graph.axisRight.setDrawGridLines(false)
        timewise_graph.xAxis.setDrawGridLines(false)
        timewise_graph.xAxis.setValueFormatter(IndexAxisValueFormatter(duration_list))
        timewise_graph.axisLeft.setEnabled(false)
        timewise_graph.axisRight.setEnabled(false)
        timewise_graph.isClickable=false
        timewise_graph.description.setEnabled(false)
        timewise_graph.legend.setEnabled(false)
        timewise_graph.xAxis.position = XAxis.XAxisPosition.BOTTOM
        timewise_graph.xAxis.textColor = resources.getColor(R.color.black)
        timewise_graph.xAxis.textSize=12f
        // One label per bar: labelCount equals the number of bars, and granularity 1 keeps
        // fractional x positions from being labelled.
        timewise_graph.xAxis.labelCount = duration_list.size
        timewise_graph.xAxis.granularity = 1f
        timewise_graph.setExtraOffsets(30f, 10f, 30f, 10f);
        // Touch is off, so the chart cannot be dragged or zoomed; notifyDataSetChanged then
        // recomputes it for the new data.
        timewise_graph.setTouchEnabled(false)
        timewise_graph.getTouchables().clear()
        timewise_graph.notifyDataSetChanged()
    }




    /**
     * Builds the earnings line chart. setZero first adds a (0, 0) point labelled "0", so the real
     * rows start at x = 1 and each stays aligned with its label. Two rows give the labels "0", d1,
     * d2 at x 0, 1, 2, and EarnedAmountFormatter hides the value text of the zero point.
     */
    private fun bindTotalEarnedGraphData(earning_by_date: JSONArray) {
        val entries:MutableList<Entry> = ArrayList()
        val duration_list:MutableList<String> = java.util.ArrayList()
        setZero(entries, duration_list)

        val n:Int = earning_by_date.length()
        for (i in 0 until n) {
            val `object`:JSONObject = earning_by_date.getJSONObject(i)
            val earning = `object`.getDouble("commission_earned").toFloat()
            val duration_type:String = `object`.getString("date")
            duration_list.add(duration_type)
            // The earning is also attached as the entry's data object.
            entries.add(Entry(i+1f, earning, earning))
        }
        val timewise_graph:LineChart = binding.timeWiseLineChart
        val set1 = LineDataSet(entries, "Total Earned")
        set1.lineWidth = 5f
        set1.circleHoleColor = resources.getColor(R.color.red)
        set1.circleColor = resources.getColor(R.color.colorWhite)
        set1.circleRadius = 9f
        set1.circleHoleRadius = 4f
        set1.mode = LineDataSet.Mode.CUBIC_BEZIER
        set1.valueFormatter = EarnedAmountFormatter()
        set1.setDrawFilled(true);
        set1.fillAlpha=20
        set1.cubicIntensity=0.2f
        set1.color=resources.getColor(R.color.blue_link)
        timewise_graph.xAxis.position=XAxis.XAxisPosition.BOTTOM
        timewise_graph.setExtraOffsets(30f, 10f, 30f, 10f);
        timewise_graph.xAxis.valueFormatter=IndexAxisValueFormatter(duration_list)
        timewise_graph.axisLeft.setDrawGridLines(false)
        timewise_graph.axisRight.setDrawGridLines(false)
        timewise_graph.xAxis.setDrawGridLines(false)

        timewise_graph.axisLeft.setEnabled(false)
        timewise_graph.axisRight.setEnabled(false)
        timewise_graph.description.setEnabled(false)
        timewise_graph.legend.setEnabled(false)
        timewise_graph.xAxis.textColor = resources.getColor(R.color.black)
        timewise_graph.xAxis.textSize=12f

        timewise_graph.setTouchEnabled(false)
        timewise_graph.getTouchables().clear()
        timewise_graph.xAxis.labelCount = duration_list.size
        timewise_graph.xAxis.granularity = 1f
        // With no attached context the drawable is null, so the fill gets no gradient drawable.
        val d = context?.let {
            ContextCompat.getDrawable(
                it,
                R.drawable.line_chart_gradient_drawable
            )
        }
        set1.fillDrawable = d
        val data=LineData(set1)
        data.setValueTextColor(resources.getColor(R.color.gray2))
        data.setValueTextSize(14f)
        timewise_graph.data=data
        timewise_graph.notifyDataSetChanged()
    }

    /**
     * Has to run before the loop in bindTotalEarnedGraphData, because the real points assume index
     * 0 is already taken.
     */
    private fun setZero(entries: MutableList<Entry>, duration_list: MutableList<String>) {
        val duration_type = "0"
        duration_list.add(0, duration_type)
        entries.add(Entry(0f, 0f, 0f))


    }

    /**
     * Shows the horizontal earnMore list with its two headings, or hides all three when the array
     * is empty.
     */
    private fun bindEarnWithBookChorRvData(earnMore: JSONArray) {
        if(earnMore.length()>0){
            binding.earnMoreWithBookchorRv.visibility=View.VISIBLE
            binding.ewbBookchorSubTitleTv.visibility = View.VISIBLE
            binding.earnMoreWithBookchorTitleTv.visibility = View.VISIBLE

            val rv = binding.earnMoreWithBookchorRv
            ewbAdapter=EarnMoreWithBookchorRvAdapter(getBookDetailedList(earnMore),activity)
            rv.adapter=ewbAdapter
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation=LinearLayoutManager.HORIZONTAL
            rv.layoutManager=linearLayoutManager
            rv.setHasFixedSize(true)
        }else{
            binding.earnMoreWithBookchorRv.visibility=View.GONE
            binding.ewbBookchorSubTitleTv.visibility = View.GONE
            binding.earnMoreWithBookchorTitleTv.visibility = View.GONE
        }
    }

    /**
     * Vertical top-selling list with divider lines; its title and card are shown or hidden
     * together.
     */
    private fun bindTopRatingBookRvData(top_selling_books: JSONArray) {
        if(top_selling_books.length()>0){
            val rv = binding.topEarningBookRv
            adapter=TopEarningBooksRvAdapter(getBookList(top_selling_books),context)
            rv.adapter=adapter
            val dividerLineDecorate = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            rv.addItemDecoration(dividerLineDecorate)
            binding.topEarningBooksTitleTv.visibility = View.VISIBLE
            binding.topEarningBookCv.visibility = View.VISIBLE
            rv.layoutManager=LinearLayoutManager(context)
            rv.setHasFixedSize(true)

        }else{
            binding.topEarningBooksTitleTv.visibility = View.GONE
            binding.topEarningBookCv.visibility = View.GONE
        }
    }

    /**
     * Maps each row to BookData, taking image and title from the nested book_detail object and
     * prefixing total_earning with the rupee sign. A missing key throws, which stops the whole
     * list and lands in vr's catch.
     */
    private fun getBookList(
        top_selling_books: JSONArray
    ): List<BookData> {
        val book_list:MutableList<BookData> = ArrayList()
        val n:Int = top_selling_books.length()
        for (i in 0 until n) {
            val `object`:JSONObject = top_selling_books.getJSONObject(i)
            val image:String = `object`.getJSONObject("book_detail").getString("image")
            val title:String = `object`.getJSONObject("book_detail").getString("title")
            val condition:String = `object`.getString("condition")
            val totalEarning:String = "₹"+ `object`.getString("total_earning")
            val clickCount = "22 Clicks"
            val data = BookData(image, title, condition, totalEarning, clickCount)
            book_list.add(data)
        }
        return book_list
    }

    /**
     * Maps each earnMore row to BookDetailedData in the constructor's argument order. All ten keys
     * must be present; otherwise getString throws, and vr's catch skips this list and the
     * top-selling list bound after it.
     */
    private fun getBookDetailedList(
        earnMore: JSONArray
    ): List<BookDetailedData> {
        val book_list:MutableList<BookDetailedData> = ArrayList()

        val n:Int = earnMore.length()
        for (i in 0 until n) {
            val `object`:JSONObject = earnMore.getJSONObject(i)
            val data = BookDetailedData(
                `object`.getString("product_id"),
                `object`.getString("title"),
                `object`.getString("image"),
                `object`.getString("author_name"),
                `object`.getString("avg_rating"),
                `object`.getString("discount"),
                `object`.getString("selling_price"),
                `object`.getString("mrp"),
                `object`.getString("AffiliateShareLink"),
                `object`.getString("earning")
            )

            book_list.add(data)
        }
        return book_list    }


    companion object {
        /**
         * Stores both strings under the ARG_PARAM keys for onCreate to read.
         */
        @JvmStatic
        fun newInstance(param1: String, param2:String) =
            LandingPageFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
