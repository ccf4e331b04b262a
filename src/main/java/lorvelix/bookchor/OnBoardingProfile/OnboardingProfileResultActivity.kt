/*
 * Shows the result of the onboarding flow, then moves on to the main screen. On create it binds
 * the views and reads the "fav_book", "un_fav_book" and "step4_questionid" extras from the
 * launching intent. When "fav_book" is present, it sends a "step5" request through
 * Preferences.apinetwork with vr as the callback. If the response has a true status, vr fills the
 * title and subtitle from HTML and loads the image with Glide. It also starts a handler-driven
 * counter that fills the progress bar from 0 to 100, then opens NewMainActivity and finishes. The
 * views are lateinit, so initview must finish before vr's callback touches them.
 */
package lorvelix.bookchor.OnBoardingProfile

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.util.Log
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import lorvelix.bookchor.R
import lorvelix.bookchor.network.VolleyResponse
import lorvelix.bookchor.newDesignbynav.activity.NewMainActivity
import lorvelix.bookchor.utilities.Constants
import lorvelix.bookchor.utilities.Preferences
import lorvelix.bookchor.utilities.Utils

import com.bumptech.glide.Glide

import org.json.JSONObject

class OnboardingProfileResultActivity : AppCompatActivity() {
    lateinit var image_view: ImageView
    lateinit var title: TextView
    lateinit var subtitle: TextView
    lateinit var circuler_progress: ProgressBar
    lateinit var progressText: TextView
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so each
     * tick runs on the main thread.
     */
    val handler = Handler()
    var step_str: String = ""
    val maxProgress = 100 // Maximum progress value
    val progressIncrement = 1 // Progress increment step
    /**
     * With increment 1 and max 100 there are 101 ticks at 5 ms each, so navigation comes after
     * roughly half a second at the earliest.
     */
    val progressIntervalMillis = 5 // Interval in milliseconds
    lateinit var close_icon: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding_result)
        initview()
    }

    private fun initview() {
        image_view = findViewById(R.id.image_view)
        circuler_progress = findViewById(R.id.progressBar)
        progressText = findViewById(R.id.progressText)
        title = findViewById(R.id.title)
        close_icon = findViewById(R.id.close_icon)
        subtitle = findViewById(R.id.subtitle)
        getIntentData()
    }

    private fun runProgressBar() {
        val runnable = object : Runnable {
            var currentProgress = 0
            override fun run() {
                // The check uses <=, so 100% is drawn once; the following tick sees 101 and takes
                // the else branch.
                if (currentProgress <= maxProgress) {
                    circuler_progress.progress = currentProgress
                    progressText.text = "$currentProgress%"
                    currentProgress += progressIncrement
                    handler.postDelayed(this, progressIntervalMillis.toLong())
                } else {
                    // No further postDelayed is made here, so the runnable stops after this single
                    // navigation.
                    startActivity(Intent(this@OnboardingProfileResultActivity,  NewMainActivity::class.java)  )
                    finish()
                }
            }
        }
        // Start the initial progress update
        handler.post(runnable)
    }


    private fun getIntentData() {
        if (intent.hasExtra("fav_book")){
            var fav_book =  intent.getStringExtra("fav_book")
            if (fav_book != null) {
                Log.d("fav_book",fav_book)
            }
            var un_fav_book =  intent.getStringExtra("un_fav_book")
            if (un_fav_book != null) {
                Log.d("un_fav_book",un_fav_book)
            }
            var step4_questionid =  intent.getStringExtra("step4_questionid")
            if (step4_questionid != null) {
                Log.d("step4_questionid",step4_questionid)
            }

            // Only the first extra is null-checked; the !! on the other two throws if either is
            // missing.
            if (intent.getStringExtra("fav_book") != null) {
                getdata("step5",intent.getStringExtra("fav_book")!!,intent.getStringExtra("un_fav_book")!!,
                    intent.getStringExtra("step4_questionid")!!)
            }
        }
    }
    var vr = object : VolleyResponse {
        override fun onResponse(obj: JSONObject) {
            Utils.dismisProgressDialog()
        }
        override fun onResponse2(url_type: String, json: JSONObject) {
            Log.d("url_type", "" + url_type)
            Utils.dismisProgressDialog()
            try {
                // Responses tagged with any other url_type are ignored apart from dismissing the
                // dialog.
                if (url_type == "step5") {
                    if (json.getBoolean("status")) {

                        // getString throws JSONException if a key is absent, which the catch below
                        // swallows. In that case no text or image is set and the screen never
                        // navigates onward.
                        var title1 = json.getString("title").toString()
                        var subtitle1 = json.getString("subtitle").toString()
                        var progress = json.getString("progress").toString()
                        var image_url = json.getString("image_url").toString()
                        step_str = json.getString("step").toString()

                        // The counter runs asynchronously, so starting it before the text is set
                        // does not delay filling the views.
                        runProgressBar()
                        loadView(image_url)

                        if (title1.isEmpty().not()){
                            title.text = Html.fromHtml(title1, Html.FROM_HTML_MODE_LEGACY)
                        }
                        if (subtitle1.isEmpty().not()){
                            subtitle.text = Html.fromHtml(subtitle1,  Html.FROM_HTML_MODE_LEGACY)
                        }
                        if (progress.isEmpty().not()){
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }



    /**
     * Only "step5" adds parameters; any other value sends an empty map. legacy is forced non-null
     * because it doubles as the url_type tag returned to vr.
     */
    private fun getdata(legacy: String?, fav_book: String, unFavBook: String, questionid: String) {
        val url = Constants.onboarding
        val params = HashMap<String?, String?>()

        if (legacy == "step5") {
            params["type"] = legacy
            params["question_id"] = questionid
            params["answer_id"] = fav_book
            params["un_fav_book_id"] = unFavBook
        }
        Preferences.apinetwork.requestWithJsonObject(
            url,
            params,
            vr,
            legacy!!
        )
    }

    /**
     * Glide ties the request to this activity's lifecycle and loads the image into image_view.
     */
    private fun loadView(image_url : String) {
        Glide.with(this@OnboardingProfileResultActivity)
            .load(image_url)
            .into(image_view)
    }

}
