/*
 * Shows a list of help questions where tapping a row fetches that question's answer from the
 * server, types it into the row one character at a time, and then offers yes/no feedback buttons
 * that post the user's rating back. A tap on a closed row posts a get_answer request. Its response
 * fills the adapter-wide answer, answer_id and is_helpful fields and moves mExpandedPosition, and
 * notifying the old and new rows makes onBindViewHolder redraw them. Binding the expanded row
 * plays the shared answer text and wires the feedback buttons. Because answer state lives in
 * single adapter fields rather than per item, only the row at mExpandedPosition shows an answer.
 */
package lorvelix.bookchor.help_center

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import lorvelix.bookchor.R
import lorvelix.bookchor.help_center.model.HelpCenterModel
import lorvelix.bookchor.utilities.Constants
import lorvelix.bookchor.utilities.Preferences
import lorvelix.bookchor.utilities.Utils

import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

class HelpQuestionAdapter(
    private val context: Context,
    var questionList: ArrayList<HelpCenterModel>,
    ) : RecyclerView.Adapter<HelpQuestionAdapter.ViewHolder>() {

     var is_answer = false
     var is_helpful = false

     var is_show = false
     /**
      * Row that was last open, so the response handler can rebind it and let it collapse when
      * another row opens.
      */
     var mPreviousExpandedPosition=0
     /**
      * Id of the most recently fetched answer; bind passes it to the feedback buttons, which send
      * it back with the rating.
      */
     var answer_id = ""
     /**
      * Read by the get_answer request's getParams when Volley builds the request, so it must be
      * set before the request is queued.
      */
     var question_id = ""
     var questionsList = ArrayList<HelpCenterModel>()
     var answer = ""
     /**
      * Kept from the latest response and replaced only when the server sends a non-null value.
      */
     var helpful_question = ""

    /**
     * Position of the one open row; -1 means every row is closed.
     */
    var mExpandedPosition = -1

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var questionTv = itemView.findViewById<TextView>(R.id.questionTv)
        var questionview = itemView.findViewById<RelativeLayout>(R.id.questionview)
        var dropdown_icon = itemView.findViewById<ImageView>(R.id.dropdown_icon)
        var answerTv = itemView.findViewById<TextView>(R.id.answerTv)
        var btn_lay = itemView.findViewById<LinearLayout>(R.id.btn_lay)
        var noBtn = itemView.findViewById<RelativeLayout>(R.id.noBtn)
        var yesBtn = itemView.findViewById<RelativeLayout>(R.id.yesBtn)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.help_question_adapter, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = questionList[position]

        holder.questionTv.text = item.topics

        holder.answerTv.visibility = View.GONE

        // Example: row 1 is open and row 3 is tapped. The response sets mExpandedPosition to 3
        // while mPreviousExpandedPosition is still 1, so both rows are rebound: row 1 takes the
        // collapsed branch and row 3 the expanded one.
        val isExpanded = position == mExpandedPosition
        if (isExpanded) {
            mPreviousExpandedPosition = position
            holder.answerTv.visibility = View.VISIBLE
            holder.dropdown_icon.setImageResource(R.drawable.arrow_up)
            holder.dropdown_icon.setColorFilter(ContextCompat.getColor(context, R.color.gray))

            // Shows the adapter-wide answer from the last response, not a value stored on this
            // item.
            val item = answer
            holder.answerTv.animateCharacterByCharacter(item, 13L, holder)
            // The order id is fixed at "0" for help-center feedback.
            btnClickble(holder, position, answer_id, "0")
        }else{
            // Rebinding a closed row clears the shared question id; a click on a row sets it again
            // before any request is sent.
            question_id=""
            is_show = true
            holder.answerTv.visibility = View.GONE
            holder.btn_lay.visibility = View.GONE
            holder.dropdown_icon.setImageResource(R.drawable.arrow_down)
            holder.dropdown_icon.setColorFilter(ContextCompat.getColor(context, R.color.black))
        }

        holder.itemView.isActivated = isExpanded
        holder.questionview.setOnClickListener {

            question_id = questionList[position].id.toString()
            // True when the tapped row is not the open one, so this tap opens it; tapping the open
            // row takes the else branch and closes it.
            questionList[position].isIs_show = position != mExpandedPosition
            if (questionList[position].isIs_show) {
                //when drop Down open
                answer=""
                is_answer=false
                try {
                    val queue = Preferences.getInstance().requestQueue
                    Log.d("help_center", Constants.help_center)
                    val url: String = Constants.help_center
                    val stringReq: StringRequest = object : StringRequest(
                        Method.POST, url,
                        Response.Listener { response ->

                            Log.d("response_help_center", response)
                            val jSONObject = try {
                                JSONObject(response)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                null
                            }

                            try {
                                if (jSONObject != null && jSONObject.has("answer")) {
                                    val answerObject = jSONObject["answer"]

                                    if (answerObject != null && answerObject is JSONObject) {

                                        if(answerObject.has("answer")){
                                            // The row opens only when the response carries an
                                            // answer field; otherwise mExpandedPosition is
                                            // unchanged and the rebind shows nothing new.
                                            mExpandedPosition = if (isExpanded) -1 else position
                                            is_answer=true
                                            answer = answerObject.getString("answer")
                                            answer_id = answerObject.getString("id")

                                            Log.d("answer33333", "" + answer)

                                        } else{

                                            answer=""

                                        }

                                        // Rebinding the previous row collapses it, because its
                                        // position no longer equals mExpandedPosition.
                                        notifyItemChanged(mPreviousExpandedPosition)
                                        notifyItemChanged(position)


                                    } else {
                                        answer=""
                                    }
                                }else{

                                    answer=""
                                }

                                if (jSONObject != null) {
                                    // Set after the rebinds are requested but in the same
                                    // callback, so the row's animation reads the new value when it
                                    // finishes. A missing key throws a JSONException, which skips
                                    // the helpful_question step.
                                    is_helpful = jSONObject.getBoolean("is_helpful")
                                    Log.d("is_helpful ...is_helpful", "" + is_helpful)
                                }

                                if (jSONObject != null) {
                                    // JSONObject.getString returns the text "null" for a JSON
                                    // null, so this check keeps the earlier value in that case.
                                    if (jSONObject.getString("helpful_question").toString() != "null") {
                                        helpful_question = jSONObject.getString("helpful_question").toString()
                                    }
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }, Response.ErrorListener {

                        }) {

                        override fun getHeaders(): MutableMap<String, String> {
                            val headers: MutableMap<String, String> = HashMap()
                            val token = Preferences.getToken()
                            // The stored login token is sent as a header on each call.
                            headers["token"] = token
                            return headers
                        }

                        @Throws(AuthFailureError::class)
                        override fun getParams(): Map<String, String> {
                            val params: MutableMap<String, String> = HashMap()
                            params["type"] = Utils.encryptedValue("get_answer")
                            params["question_id"] =Utils.encryptedValue(question_id)
                            Log.d("params", params.toString() + question_id)
                            return params
                        }
                    }
                    // Each attempt has a 5000 ms timeout and one retry, and a backoff multiplier
                    // of 1.0 keeps the retry's timeout at 5000 ms.
                    stringReq.retryPolicy = (DefaultRetryPolicy(
                        5000,
                        1, 1.0f
                    ))
                    queue.add(stringReq)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else {
                // Closing: the row is rebound with no open position, so it takes the collapsed
                // branch with no network call.
                mPreviousExpandedPosition = position
                mExpandedPosition = -1
                notifyItemChanged(position)
                notifyItemChanged(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return questionList.size
    }

    /**
     * Listeners are reattached on every expanded bind, and each replaces the previous one on the
     * recycled view.
     */
    private fun btnClickble(holder: ViewHolder, position: Int, answer_id: String, order_id: String) {
        holder.noBtn.setOnClickListener {

            answerfeedback(holder, position, "0", answer_id, order_id)
            // The "no" answer also opens the support dialog. This cast requires the adapter's
            // context to be an Activity.
            Utils.showSupportDialog(context as Activity)
        }
        holder.yesBtn.setOnClickListener {
            answerfeedback(holder, position, "1", answer_id, order_id)
        }
    }

    private fun answerfeedback(
        holder: ViewHolder,
        position: Int,
        is_helpful: String,
        answer_id: String,
        order_id: String,
    ) {
        Constants.getcustomer_id(context)

        try {
            // A progress dialog is shown for the duration of the call and dismissed on both
            // success and error.
            Utils.showProgressDialog(context)
            val queue = Preferences.getInstance().requestQueue
            Log.d("help_center", Constants.help_center)
            val url: String = Constants.help_center
            val stringReq: StringRequest = object : StringRequest(
                Method.POST, url,
                Response.Listener { response ->
                    Log.d("response_help_center", response)
                    val jSONObject = try {
                        JSONObject(response)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        null
                    }
                    Utils.dismisProgressDialog()
                    try {
                        if (jSONObject != null) {
                            // The server's is_helpful decides whether the yes/no row stays visible
                            // after the vote.
                            if (jSONObject.getBoolean("is_helpful")) {
                                holder.btn_lay.visibility = View.VISIBLE
                            } else {
                                holder.btn_lay.visibility = View.GONE
                            }
                            // Shows the server's message. A missing message key throws a
                            // JSONException after the visibility change has already been applied.
                            Toast.makeText(context, "" + jSONObject.getString("message"),
                                Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }, Response.ErrorListener {
                    Utils.dismisProgressDialog()
                }) {

                override fun getHeaders(): MutableMap<String, String> {
                    val headers: MutableMap<String, String> = HashMap()
                    val token = Preferences.getToken()
                    headers["token"] = token
                    return headers
                }

                @Throws(AuthFailureError::class)
                override fun getParams(): MutableMap<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["type"] =Utils.encryptedValue("help_answer_feedback")
                    params["answer_id"]=Utils.encryptedValue(answer_id)
                    params["order_id"] =Utils.encryptedValue(order_id)
                    params["is_helpful"] =Utils.encryptedValue(is_helpful)
                    Log.d("params", params.toString() + answer_id)
                    return params
                }
            }
            stringReq.retryPolicy = (DefaultRetryPolicy(
                5000,
                1, 1.0f
            ))
            queue.add(stringReq)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Types text into the row by animating an index from 0 to the text length. Example: a
     * 100-character answer with a 13 ms delay runs for 1300 ms.
     */
    fun TextView.animateCharacterByCharacter(
        text: String,
        delay: Long = 23L, // Delay in milliseconds between characters
        holder: ViewHolder,
    ) {
        // An empty answer returns at once, leaving the view's text and button row as they were.
        if (text.isEmpty()) return

        val animator = ValueAnimator.ofInt(0, text.length)
        animator.duration = (delay * text.length).toLong()
        animator.repeatCount = 0

        animator.addUpdateListener { animation ->

            val animatedIntValue = animation.animatedValue as Int // Current character index
            // substring(0, n) ends before index n, so the first frame shows nothing and the last
            // frame shows the full text.
            val animatedText = text.substring(0, animatedIntValue)

            this.text = animatedText // Update TextView with progressively revealed text

            // The feedback buttons stay hidden while the text is typing and appear on the final
            // frame only if is_helpful is true.
            if (text.length == animatedIntValue) {
                Log.d("is_helpful.................", "" + is_helpful)

                if (is_helpful) {
                    holder.btn_lay.visibility = View.VISIBLE
                } else {
                    holder.btn_lay.visibility = View.GONE
                }

            } else {
                holder.btn_lay.visibility = View.GONE
            }
        }
        animator.start()
    }
}
