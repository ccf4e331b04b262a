/*
 * Runs a multi-step profile questionnaire: onCreate asks for the "start" payload, each Next press
 * checks the current step's input and posts it through getdata, and the one VolleyResponse
 * callback shows the next step panel and refills answerList from the reply. step_str is set from
 * each reply's "step" field and decides which check and request type nextbutton uses, so Next does
 * nothing until a reply has set it. All three recycler adapters and the swipe adapter read the
 * same answerList, which each answer parser clears and refills. The last step shows a swipe stack
 * of books whose liked and disliked ids are joined with commas and passed to
 * OnboardingProfileResultActivity.
 */
package lorvelix.bookchor.OnBoardingProfile

import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager

import lorvelix.bookchor.R
import lorvelix.bookchor.network.VolleyResponse
import lorvelix.bookchor.newDesignbynav.fragment.Account_Frag
import lorvelix.bookchor.utilities.Constants
import lorvelix.bookchor.utilities.Preferences
import lorvelix.bookchor.utilities.Utils

import com.bumptech.glide.Glide
import com.google.android.gms.common.AccountPicker
import com.yuyakaido.android.cardstackview.CardStackView

import java.util.Calendar
import java.util.Random

import link.fls.swipestack.SwipeStack

import org.json.JSONException
import org.json.JSONObject

/**
 * Screen for the questionnaire; it is its own swipe-stack listener, so card swipes feed the liked
 * and disliked id strings kept below.
 */
class OnBoardingProfileActivity : AppCompatActivity(), SwipeStack.SwipeStackListener, View.OnClickListener {

    lateinit var complete_profile: TextView
    lateinit var step: TextView
    lateinit var coins: TextView
    lateinit var subtitle_Tv: TextView
    lateinit var step1_titleTv: TextView
    lateinit var progress: ProgressBar
    lateinit var men: LinearLayout
    lateinit var womenmen: LinearLayout

    lateinit var step1: LinearLayout
    lateinit var step2: LinearLayout
    lateinit var step3: LinearLayout
    lateinit var step4: LinearLayout
    lateinit var step5: LinearLayout

    /**
     * Filled either by the account picker result or by a non-null "email" in the start reply, and
     * sent as "email" with the step1 request.
     */
    var email_str:String=""
    /**
     * Comma-separated ids of books swiped right, for example "7,9" after two right swipes; it is
     * handed to the result screen as "fav_book".
     */
    var fav_book_id_str:String=""
    var unfav_book_id_str:String=""
    /**
     * Can hold the literal text "null" when the server's dob is JSON null, because getString turns
     * that value into "null"; nextbutton and the start branch both check for it.
     */
    var dob_str:String=""
    var str_gender:String=""
    /**
     * Server-supplied step label compared against "Step 1" to "Step 5" in nextbutton; it stays
     * empty until the start reply arrives.
     */
    var step_str:String=""
    /**
     * Question ids taken from each step reply and sent back as "question_id" with the following
     * request.
     */
    var step1_questionid:String=""
    var step2_questionid:String=""
    var step3_questionid:String=""
    var step4_questionid:String=""
    lateinit var dobEdt: EditText
    lateinit var emailEdt: EditText
    lateinit var step3_rcy:RecyclerView
    lateinit var step4_rcy:RecyclerView
    lateinit var step5_rcy:RecyclerView
    lateinit var profile_nextBtn:TextView
    lateinit var profile_skipBtn:TextView
    private lateinit var mSwipeStack: SwipeStack
    lateinit var btnLike: ImageView
    lateinit var btnDislike: ImageView
    var dataList: ArrayList<CardItem> = ArrayList()
    /**
     * One list shared by every adapter on this screen; each answer parser clears and refills it in
     * place, so the adapters always show the latest step's answers.
     */
    var answerList: ArrayList<AnswerModel> = ArrayList()
    private lateinit var readBookItemAdapter: ReadBookItemAdapter
    private lateinit var step3ItemAdapter: Step3ItemAdapter
    private lateinit var step4ItemAdapter: Step4ItemAdapter
    private var viewPager: ViewPager? = null
    private var mData: ArrayList<String>? = null
    lateinit var step2_recy:RecyclerView
    private lateinit var mAdapter: BooksSwipeStackAdapter
    lateinit var cardStackView: CardStackView

    /**
     * initview must run before getdata because the reply handler writes into the views it binds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.profile_onboarding)
        initview()
        getdata("start")
    }

    /**
     * Binds all views first, then builds the adapters over the still-empty answerList; the
     * recyclers and the swipe stack must be bound before the Step*SetRecycler and setupCardStack
     * calls use them.
     */
    private fun initview(){
        step2_recy = findViewById(R.id.step2_rcy)
        step3_rcy = findViewById(R.id.step3_rcy)
        step4_rcy = findViewById(R.id.step4_rcy)
        men = findViewById(R.id.men)
        womenmen = findViewById(R.id.womenmen)
        complete_profile = findViewById(R.id.complete_profile)
        step = findViewById(R.id.step)
        progress = findViewById(R.id.progress)
        coins = findViewById(R.id.coins)
        subtitle_Tv = findViewById(R.id.subtitle_Tv)
        step1_titleTv = findViewById(R.id.step1_titleTv)
        dobEdt = findViewById(R.id.dobEdt)
        emailEdt = findViewById(R.id.emailEdt)
        profile_nextBtn = findViewById(R.id.profile_nextBtn)
        profile_skipBtn = findViewById(R.id.profile_skipBtn)
        mSwipeStack = findViewById(R.id.swipeStack)
        btnLike = findViewById(R.id.btnLike)
        btnDislike = findViewById(R.id.btnDislike)

        step1 = findViewById(R.id.step1)
        step2 = findViewById(R.id.step2)
        step3 = findViewById(R.id.step3)
        step4 = findViewById(R.id.step4)
        step5 = findViewById(R.id.step5)

        Step2SetRecycler()
        Step3SetRecycler()
        Step4SetRecycler()

        setupCardStack()
        setupButtonListeners()

        dateofbirthpicker()
        emailpicker()

        // Next checks the current step and, if the check passes, requests the next one.
        profile_nextBtn.setOnClickListener {
            nextbutton()
        }

        // Skip leaves at once with whatever liked and disliked ids have been gathered so far.
        profile_skipBtn.setOnClickListener {
            gotoNextPage()
        }

        men.setOnClickListener {
            setGender("Male")
        }
        womenmen.setOnClickListener {
            setGender("Female")
        }

    }

    /**
     * Passes the two comma-joined id strings and the step4 question id on; finish removes this
     * screen from the back stack, so Back does not return to the questionnaire.
     */
    private fun gotoNextPage(){
        val intent = Intent(this, OnboardingProfileResultActivity::class.java)
        intent.putExtra("fav_book",fav_book_id_str)
        intent.putExtra("step4_questionid",step4_questionid)
        intent.putExtra("un_fav_book",unfav_book_id_str)
        startActivity(intent)
        finish()
    }
    /**
     * Adds five placeholder CardItems to dataList; the swipe adapter reads answerList, so these
     * cards never reach the stack.
     */
    private fun fillWithTestData() {
        for (i in 0..4) {
            dataList.add(CardItem("Lorem ipsum ${i + 1}",0,0))
        }
    }


    private fun setupButtonListeners() {
        btnLike.setOnClickListener { swipeRight() }
        btnDislike.setOnClickListener { swipeLeft() }
    }

    /**
     * Chooses the check by step_str; a failed check shows a Toast and sends nothing, and a passed
     * check posts the request type named after the current step, whose reply then moves the screen
     * forward.
     */
    private fun nextbutton(){
        if(step_str == "Step 1") {
            if (str_gender.trim().isEmpty()){
                Toast.makeText(applicationContext, "Please select gender", Toast.LENGTH_SHORT).show()
            }else if (email_str.trim().isEmpty()) {
                Toast.makeText(applicationContext, "Please enter email", Toast.LENGTH_SHORT).show()
            }else if (dob_str.trim().isEmpty() || dob_str == "null") {
                Toast.makeText(applicationContext, "Please select date of birth", Toast.LENGTH_SHORT).show()
            }else{
                getdata("step1")
            }
        }else if(step_str == "Step 2") {
            // The answer ids are read from shared values in Constants; nothing in this class
            // writes them.
            if (Constants.step1_answers_id.trim().isEmpty()){
                Toast.makeText(applicationContext, "Please select at least one option", Toast.LENGTH_SHORT).show()
            }else{
                getdata("step2")
            }
        }else if(step_str == "Step 3") {
            if (Constants.step2_answers_id.trim().isEmpty()){
                Toast.makeText(applicationContext, "Please select at least one option", Toast.LENGTH_SHORT).show()
            }else{
                getdata("step3")
            }
        }else if(step_str == "Step 4") {
            if (Constants.step3_answers_id.trim().isEmpty()){
                Toast.makeText(applicationContext, "Please select at least one option", Toast.LENGTH_SHORT).show()
            }else{
                getdata("step4")
            }
        }else if(step_str == "Step 5") {
            if (Constants.step1_answers_id.trim().isEmpty()){
                Toast.makeText(applicationContext, "Please select at least one option", Toast.LENGTH_SHORT).show()
            }else{
                getdata("step5")
            }
        }
    }

    private fun emailpicker(){
        emailEdt.setOnClickListener {
            chooseEmail()
        }

    }

    private fun dateofbirthpicker(){
        dobEdt.setOnClickListener {
            showDatePickerDialog()
        }
    }

    /**
     * Request code 10 matches the one used in chooseEmail; the chosen account name comes back in
     * the "authAccount" extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Account chosen in the account picker
        if (requestCode == 10 && resultCode == RESULT_OK) {
            val authAccount = data?.getStringExtra("authAccount")
            emailEdt.setText(authAccount)
            email_str = authAccount.toString()
        }
    }

    /**
     * Opens the dialog on today's date but caps the latest selectable date ten years back: if
     * today is 15 March of year Y, the latest date that can be picked is 15 March of year Y-10,
     * and the picker moves its shown date to that cap.
     */
    private fun showDatePickerDialog() {
        try {
            val calendar = Calendar.getInstance()
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH]
            val day = calendar[Calendar.DAY_OF_MONTH]

            // The year is taken off only after today's values were read for the dialog's start
            // date, so it changes nothing but maxDate.
            calendar[Calendar.YEAR] = calendar[Calendar.YEAR] - 10
            val datePickerDialog = DatePickerDialog(
                this,
                { view, year, monthOfYear, dayOfMonth ->
                    val ystr = Calendar.getInstance()
                    ystr[year, monthOfYear] = dayOfMonth
                    // Month is zero-based in the callback, hence +1; values are not padded, so 5
                    // March 2010 becomes "5/3/2010".
                    val formattedDate = "$dayOfMonth/${(monthOfYear + 1)}/$year"

                    dobEdt.setText(formattedDate)
                    dob_str = formattedDate
                }, year, month, day
            )
            datePickerDialog.datePicker.maxDate = calendar.timeInMillis
            datePickerDialog.show()
        } catch (e: Exception) {
            // Any failure while building the dialog is only logged, so the field simply stays
            // unchanged.
            Log.e("DatePicker", "Error showing date picker dialog: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Animates the top card away; the stack then calls onViewSwipedToRight with that card's
     * position.
     */
    private fun swipeRight() {
        mSwipeStack.swipeTopViewToRight()
    }

    private fun swipeLeft() {
        mSwipeStack.swipeTopViewToLeft()
    }

    /**
     * Makes a fresh adapter over answerList each time it is called: once from initview while the
     * list is empty, and again after the step4 reply has filled the list with books.
     */
    private fun setupCardStack() {
        mAdapter = BooksSwipeStackAdapter(this,answerList)
        mSwipeStack.adapter = mAdapter
        mSwipeStack.setListener(this)
        fillWithTestData()
    }

    /**
     * Single callback for every request; url_type is the same type string given to getdata, so
     * each reply is routed to the branch for the request that made it.
     */
    var vr: VolleyResponse = object : VolleyResponse {
        override fun onResponse(obj: JSONObject) {
            // This plain callback only closes the progress dialog that getdata opened.
            Utils.dismisProgressDialog()
        }

        override fun onResponse2(url_type: String, json: JSONObject) {
            Log.d("url_type",""+url_type)
            Utils.dismisProgressDialog()
            // A missing key (getString throws), a false status or a non-numeric progress stops the
            // branch; any views already updated keep their new text and the current step panel
            // stays visible. A "step5" reply matches no branch and only closes the dialog.
            try {
                when (url_type) {
                    "start" -> {
                        // Start reply fills the step 1 form: title, progress, step label, coins,
                        // question, subheading and any saved gender, email and dob.
                        if (json.getBoolean("status")) {

                            val title = json.getString("title").toString()
                            val progress_str = json.getString("progress").toString()
                            step_str = json.getString("step").toString()
                            val gender_str = json.getString("gender").toString()
                            val coins_str = json.getString("coins").toString()
                            val question_str = json.getString("question").toString()
                            val subheading_str = json.getString("sub_heading").toString()
                            val email_str_ = json.getString("email").toString()
                             dob_str = json.getString("dob").toString()

                            if(title.isNotEmpty()){
                                complete_profile.text = title
                            }
                            if(progress_str.isNotEmpty()){
                                // toInt throws NumberFormatException on text such as "40%"; the
                                // outer catch then skips every field set after this one.
                                val myInt = progress_str.toInt()
                                progress.progress = myInt
                            }
                            if(step_str.isNotEmpty()){
                                step.text = step_str

                            }
                            if(gender_str.isNotEmpty()){
                              // Any gender other than "Male" or "Female" still gets stored but
                              // leaves both options unhighlighted.
                              setGender(gender_str)
                            }
                            if(coins_str.isNotEmpty()){
                                coins.text = coins_str
                            }
                            if(question_str.isNotEmpty()){
                                step1_titleTv.text = question_str
                            }
                            if(subheading_str.isNotEmpty()){
                                subtitle_Tv.text = subheading_str
                            }
                            // Only a real saved email fills the field; an empty or "null" value
                            // keeps whatever the user had typed.
                            if(email_str_.isNotEmpty() && email_str_ != "null"){
                                emailEdt.setText(email_str_)
                                email_str = email_str_
                            }
                            if(dob_str.isNotEmpty() && dob_str != "null"){
                                dobEdt.setText(dob_str)
                            }
                        }
                    }
                    "step1" -> {
                        if (json.getBoolean("status")) {
                            // A successful step1 reply hides the form and shows the step 2 list.
                            step1.visibility=View.GONE
                            step2.visibility=View.VISIBLE
                            step3.visibility=View.GONE

                            val title = json.getString("title").toString()
                            val progress_str = json.getString("progress").toString()
                            step_str = json.getString("step").toString()
                            val question_id = json.getString("question_id").toString()
                            val coins_str = json.getString("coins").toString()
                            val question_str = json.getString("question").toString()
                            val subheading_str = json.getString("sub_heading").toString()

                            if(title.isNotEmpty()){
                                complete_profile.text = title
                            }
                            if(progress_str.isNotEmpty()){
                                val myInt = progress_str.toInt()
                                progress.progress = myInt
                            }
                            if(step_str.isNotEmpty()){
                                step.text = step_str
                                step_str = json.getString("step").toString()

                            }
                            if(coins_str.isNotEmpty()){
                                coins.text = coins_str
                            }
                            if(question_str.isNotEmpty()){
                                step1_titleTv.text = question_str
                            }
                            if(subheading_str.isNotEmpty()){
                                subtitle_Tv.text = subheading_str
                            }
                            if(question_id.isNotEmpty()){
                               step1_questionid = question_id
                            }
                            // Refills answerList with this step's title-only answers and rebinds
                            // the step 2 list.
                            getanswerDataFromJson(json)
                        }
                    }
                    "step2" -> {
                        if (json.getBoolean("status")) {
                            step1.visibility=View.GONE
                            step2.visibility=View.GONE
                            // A successful step2 reply moves from the list panel to the step 3
                            // grid.
                            step3.visibility=View.VISIBLE

                            val title = json.getString("title").toString()
                            val progress_str = json.getString("progress").toString()
                            step_str = json.getString("step").toString()
                            val question_id = json.getString("question_id").toString()
                            val coins_str = json.getString("coins").toString()
                            val question_str = json.getString("question").toString()
                            val subheading_str = json.getString("sub_heading").toString()

                            if(title.isNotEmpty()){
                                complete_profile.text = title
                            }
                            if(progress_str.isNotEmpty()){
                                val myInt = progress_str.toInt()
                                progress.progress = myInt
                            }
                            if(step_str.isNotEmpty()){
                                step.text = step_str
                            }
                            if(coins_str.isNotEmpty()){
                                coins.text = coins_str
                            }
                            if(question_str.isNotEmpty()){
                                step1_titleTv.text = question_str
                            }
                            if(subheading_str.isNotEmpty()){
                                subtitle_Tv.text = subheading_str
                            }
                            if(question_id.isNotEmpty()){
                                step2_questionid = question_id
                            }
                            // Answers for this step carry images, shown in the two-column grid.
                            getstep2answerDataFromJson(json)
                        }
                    }
                    "step3" -> {
                        if (json.getBoolean("status")) {
                            step1.visibility=View.GONE
                            step2.visibility=View.GONE
                            step3.visibility=View.GONE
                            // A successful step3 reply shows the step 4 list.
                            step4.visibility=View.VISIBLE

                            val title = json.getString("title").toString()
                            val progress_str = json.getString("progress").toString()
                            step_str = json.getString("step").toString()
                            val question_id = json.getString("question_id").toString()
                            val coins_str = json.getString("coins").toString()
                            val question_str = json.getString("question").toString()
                            val subheading_str = json.getString("sub_heading").toString()

                            if(title.isNotEmpty()){
                                complete_profile.text = title
                            }
                            if(progress_str.isNotEmpty()){
                                val myInt = progress_str.toInt()
                                progress.progress = myInt
                            }
                            if(step_str.isNotEmpty()){
                                step.text = step_str
                            }
                            if(coins_str.isNotEmpty()){
                                coins.text = coins_str
                            }
                            if(question_str.isNotEmpty()){
                                step1_titleTv.text = question_str
                            }
                            if(subheading_str.isNotEmpty()){
                                subtitle_Tv.text = subheading_str
                            }
                            if(question_id.isNotEmpty()){
                                step3_questionid = question_id
                            }
                            getstep3answerDataFromJson(json)
                        }
                    }
                    "step4" -> {
                        if (json.getBoolean("status")) {
                            step1.visibility=View.GONE
                            step2.visibility=View.GONE
                            step3.visibility=View.GONE
                            step4.visibility=View.GONE
                            // From step 5 on, Next is hidden and Skip shown; the user moves
                            // forward only by swiping through the books or by skipping.
                            step5.visibility=View.VISIBLE
                            profile_skipBtn.visibility=View.VISIBLE
                            profile_nextBtn.visibility=View.GONE


                            val title = json.getString("title").toString()
                            val progress_str = json.getString("progress").toString()
                            step_str = json.getString("step").toString()
                            val question_id = json.getString("question_id").toString()
                            val coins_str = json.getString("coins").toString()
                            val question_str = json.getString("question").toString()
                            val subheading_str = json.getString("sub_heading").toString()

                            if(title.isNotEmpty()){
                                complete_profile.text = title
                            }
                            if(progress_str.isNotEmpty()){
                                val myInt = progress_str.toInt()
                                progress.progress = myInt
                            }
                            if(step_str.isNotEmpty()){
                                step.text = step_str
                            }
                            if(coins_str.isNotEmpty()){
                                coins.text = coins_str
                            }
                            if(question_str.isNotEmpty()){
                                step1_titleTv.text = question_str
                            }
                            if(subheading_str.isNotEmpty()){
                                subtitle_Tv.text = subheading_str
                            }
                            if(question_id.isNotEmpty()){
                                step4_questionid = question_id
                            }
                            // Fills answerList with book cards and rebuilds the swipe stack over
                            // them.
                            getstep4answerDataFromJson(json)
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Stores the value even when it is neither "Male" nor "Female", so such a value still passes
     * the step 1 gender check while leaving both options unhighlighted.
     */
    private  fun setGender(value: String){
        str_gender = value
        if(str_gender == "Male"){
            men.setBackgroundResource(R.drawable.selected_item_bg)
            womenmen.setBackgroundResource(R.drawable.light_grey_border)
        }else if(str_gender == "Female"){
            men.setBackgroundResource(R.drawable.light_grey_border)
            womenmen.setBackgroundResource(R.drawable.selected_item_bg)
        }
        else{
            men.setBackgroundResource(R.drawable.light_grey_border)
            womenmen.setBackgroundResource(R.drawable.light_grey_border)
        }
    }


    /**
     * Each call makes a new adapter over the same answerList and a new layout manager, so calling
     * it again after a refill simply rebinds the vertical list.
     */
    private fun Step2SetRecycler() {

        readBookItemAdapter = ReadBookItemAdapter(answerList)
        step2_recy.adapter = readBookItemAdapter
        step2_recy.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )

        readBookItemAdapter.notifyDataSetChanged()
    }
    private fun Step3SetRecycler() {

        step3ItemAdapter = Step3ItemAdapter(this,answerList)
        step3_rcy.adapter = step3ItemAdapter
        // Two columns, each item taking the height it needs.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        step3_rcy.layoutManager = layoutManager

        step3ItemAdapter.notifyDataSetChanged()
    }

    private fun Step4SetRecycler() {

        step4ItemAdapter = Step4ItemAdapter(this,answerList)
        step4_rcy.adapter = step4ItemAdapter
        step4_rcy.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )
        step4ItemAdapter.notifyDataSetChanged()
    }


    /**
     * Opens a progress dialog that the reply callback closes, builds the form fields for the given
     * type, and passes type as the request tag so the reply comes back to the matching branch. A
     * type not listed below sends an empty parameter map.
     */
    private fun getdata(type:String) {
        Utils.showProgressDialog(this)
        val params = HashMap<String, String>()
        val url_onboarding = Constants.onboarding
        when(type){
            "step1" ->{
                params["type"] = type
                params["email"] = email_str
                params["gender"] = str_gender
                params["dob"] = dob_str
            }
            "step2" ->{
                params["type"] = type
                params["question_id"] = step1_questionid
                params["answer_id"] = Constants.step1_answers_id
            }
            "step3" -> {
                params["type"] = type
                params["question_id"] = step2_questionid
                params["answer_id"] = Constants.step2_answers_id
            }
            "step4"-> {
                // These two shared flags are set as soon as the step4 request is sent, whatever
                // the reply turns out to be.
                Account_Frag.updatedUser = true
                Utils.SetHomelayoutOff()
                params["type"] = type
                params["question_id"] = step3_questionid
                params["answer_id"] = Constants.step3_answers_id
            }
            "step5"-> {
                params["type"] = type
                params["question_id"] = step3_questionid
                params["answer_id"] = Constants.step3_answers_id
            }
            "start" -> {
                params["type"] = type
            }


        }
        Preferences.apinetwork.requestWithJsonObject(
            url_onboarding, params,
            vr, type
        )


    }

    /**
     * Clears answerList first, so if parsing fails part-way the list keeps only the items added
     * before the failure. A missing "answers" array makes the !! throw a NullPointerException,
     * which this catch does not handle; it reaches the callback's catch instead.
     */
    private fun getanswerDataFromJson(json: JSONObject) {

        try {
            answerList.clear()

            // Parse the JSON data
            val dataArray = json.optJSONArray("answers")

            // Loop through each JSON object in the array
            for (i in 0 until dataArray!!.length()) {
                val item = dataArray.getJSONObject(i)

                // Access individual properties in each JSON object
                val id = item.getString("id")
                val title = item.getString("title")
                val isAnswer = item.getBoolean("is_answer")

                // Create AnswerModel object and add it to the list
                val dataModel = AnswerModel(
                    id,title,"",isAnswer,"",  "")
                answerList.add(dataModel)
            }
            // An empty reply leaves the existing adapter in place over the now-empty shared list
            // without telling it the data changed.
            if (answerList.isNotEmpty()) {
                Step2SetRecycler()
            }
            Log.d("helpcenterList", "" + answerList.size)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Same parsing as for step 1 but also reads "image", and feeds the step 3 grid.
     */
    private fun getstep2answerDataFromJson(json: JSONObject) {

        try {
            answerList.clear()

            // Parse the JSON data
            val dataArray = json.optJSONArray("answers")

            // Loop through each JSON object in the array
            for (i in 0 until dataArray!!.length()) {
                val item = dataArray.getJSONObject(i)

                // Access individual properties in each JSON object
                val id = item.getString("id")
                val title = item.getString("title")
                val image = item.getString("image")
                val isAnswer = item.getBoolean("is_answer")

                // Create AnswerModel object and add it to the list
                val dataModel = AnswerModel(
                    id,title,image,isAnswer,"","")
                answerList.add(dataModel)
            }
            if (answerList.isNotEmpty()) {
                Step3SetRecycler()
            }


            Log.d("helpcenterList", "" + answerList.size)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Same fields as the step 2 parser, but the result feeds the step 4 list.
     */
    private fun getstep3answerDataFromJson(json: JSONObject) {

        try {
            answerList.clear()

            // Parse the JSON data
            val dataArray = json.optJSONArray("answers")

            // Loop through each JSON object in the array
            for (i in 0 until dataArray!!.length()) {
                val item = dataArray.getJSONObject(i)

                // Access individual properties in each JSON object
                val id = item.getString("id")
                val title = item.getString("title")
                val image = item.getString("image")
                val isAnswer = item.getBoolean("is_answer")

                // Create AnswerModel object and add it to the list
                val dataModel = AnswerModel(
                    id,title,image,isAnswer,"","")
                answerList.add(dataModel)
            }
            if (answerList.isNotEmpty()) {
                Step4SetRecycler()
            }

            Log.d("helpcenterList", "" + answerList.size)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Book answers add "category" and "author_name" for the swipe cards; unlike the other parsers,
     * a missing "answers" array just leaves the list empty and the stack is not rebuilt.
     */
    private fun getstep4answerDataFromJson(json: JSONObject) {

        try {
            answerList.clear()

            // Parse the JSON data
            val dataArray = json.optJSONArray("answers")

            // Check if JSON array is not null
            if (dataArray != null) {
                // Loop through each JSON object in the array
                for (i in 0 until dataArray.length()) {
                    val item = dataArray.getJSONObject(i)

                    // Access individual properties in each JSON object
                    val id = item.getString("id")
                    val title = item.getString("title")
                    val image = item.getString("image")
                    val isAnswer = item.getBoolean("is_answer")
                    val category = item.getString("category")
                    val authorName = item.getString("author_name")

                    // Create AnswerModel object and add it to the list
                    val dataModel = AnswerModel(
                        id,title,image,isAnswer,authorName,category)
                    answerList.add(dataModel)
                }
            }
            if (answerList.isNotEmpty()){
                setupCardStack()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    /**
     * Lists only accounts of the "com.google" type; the choice comes back through onActivityResult
     * with request code 10. If no activity can handle the intent, nothing happens and the email
     * field stays as it was.
     */
    private fun chooseEmail() {
        val i: Intent = AccountPicker.newChooseAccountIntent(
            null, null, arrayOf("com.google"),
            false, null, null, null, null
        )
        try {
            startActivityForResult(i, 10)
        } catch (ex: ActivityNotFoundException) {
        }
    }

    /**
     * Swipe positions index answerList because the stack's adapter is built over it. Ids are
     * appended with commas, so swiping ids 7 then 9 right gives "7,9"; a failed lookup is ignored.
     */
    override fun onViewSwipedToRight(position: Int) {
        try {
            if (fav_book_id_str.isEmpty()){
                fav_book_id_str = answerList[position].id
            }else{
                fav_book_id_str += "," + answerList[position].id
            }
        }catch (e:Exception){

        }

        // Swiping the last card in either direction ends the questionnaire.
        if (position == answerList.size - 1) {
            gotoNextPage()
        }

    }

    /**
     * Builds unfav_book_id_str the same way, but without a guard, so a position outside answerList
     * throws here.
     */
    override fun onViewSwipedToLeft(position: Int) {
        if (unfav_book_id_str.isEmpty()){
            unfav_book_id_str = answerList[position].id
        }else{
            unfav_book_id_str += "," + answerList[position].id
        }
        if (position == answerList.size - 1) {
            gotoNextPage()
        }
    }


    override fun onStackEmpty() {
    }

    /**
     * Maps the like and dislike views to the same swipes the button lambdas trigger.
     */
    override fun onClick(v: View) {
        if (v == btnDislike) {
            mSwipeStack.swipeTopViewToLeft()
        } else if (v == btnLike) {
            mSwipeStack.swipeTopViewToRight()
        }
    }

    /**
     * Card adapter for the swipe stack; it keeps a reference to the activity's answerList, not a
     * copy.
     */
    private class BooksSwipeStackAdapter(private val mContext: Context,private var mData: ArrayList<AnswerModel>) : BaseAdapter() {
        override fun getCount(): Int {
            return mData.size
        }

        /**
         * Returns the title rather than the model; getItemId is just the position.
         */
        override fun getItem(position: Int): String {
            return mData[position].title
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // Reuses a recycled view when one is offered, so every field below must be set again
            // on each bind.
            val v: View = convertView ?: LayoutInflater.from(mContext)
                .inflate(R.layout.activity_swipe_card_adapter, parent, false)
            val book_name = v.findViewById<TextView>(R.id.book_name)
            val authorname = v.findViewById<TextView>(R.id.authorname)
            val category = v.findViewById<TextView>(R.id.category)
            val img = v.findViewById<ImageView>(R.id.img)
            val mainLayout = v.findViewById<LinearLayout>(R.id.main_layout)

            // Set a random background color
            val randomColor = getRandomDarkColor()
            mainLayout.setBackgroundColor(randomColor)
            // The category label takes space only when the book has a category; an empty one
            // collapses it.
            if(mData[position].category.isNotEmpty()){
                category.text = mData[position].category
                category.visibility = View.VISIBLE
            }else{
                category.visibility = View.GONE
            }

            authorname.text = mData[position].author
            book_name.text = mData[position].title

            // The same loading image is shown while the picture loads and if it fails.
            Glide.with(mContext)
                .load(mData[position].image)
                .placeholder(R.drawable.placeholder_loading)
                .error(R.drawable.placeholder_loading)
                .into(img)
            return v
        }

        // Function to generate a random dark color
        private fun getRandomDarkColor(): Int {
            val random = Random()
            // Each channel is drawn from 0 to 127, the lower half of its range, for example
            // rgb(100, 20, 64).
            return Color.rgb(random.nextInt(128), random.nextInt(128), random.nextInt(128))
        }
    }


}
