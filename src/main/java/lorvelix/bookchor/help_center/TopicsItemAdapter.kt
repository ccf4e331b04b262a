/*
 * Shows help-center topics as rows with a title and image, and tapping a row POSTs a get_questions
 * request for that topic so it can expand with the returned questions in a nested RecyclerView.
 * The click handler sends the request. Its response fills the shared questionsList and sets
 * mExpandedPosition. notifyItemChanged then rebinds the affected rows, and onBindViewHolder builds
 * the nested adapter for whichever row is now expanded. mPreviousExpandedPosition records the last
 * expanded row so that row can be rebound and collapse when another opens.
 */
package lorvelix.bookchor.help_center

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import lorvelix.bookchor.R
import lorvelix.bookchor.help_center.model.HelpCenterModel
import lorvelix.bookchor.utilities.Constants
import lorvelix.bookchor.utilities.Preferences
import lorvelix.bookchor.utilities.Utils

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.squareup.picasso.Picasso

import de.hdodenhof.circleimageview.CircleImageView

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TopicsItemAdapter(private val context: Context, var textList: ArrayList<String>, var helpcenterList: ArrayList<HelpCenterModel>) : RecyclerView.Adapter<TopicsItemAdapter.ViewHolder>() {
    var list = ArrayList<String>()
    var parent_id:String=""
    /**
     * Last row bound as expanded. It starts at 0, so the first successful click also rebinds row
     * 0.
     */
    var mPreviousExpandedPosition:Int=0
    /**
     * One list shared by all rows. Each response clears and refills it, so only the expanded row
     * shows it.
     */
    var questionsList=ArrayList<HelpCenterModel>()
    var jsonArray: JSONArray = JSONArray()
    /**
     * -1 means no row is expanded.
     */
    var mExpandedPosition=-1
    private lateinit var helpquestionAdapter: HelpQuestionAdapter

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.browse_item_adapter, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.dropdown_icon.setImageResource(R.drawable.arrow_down)
        holder.dropdown_icon.setColorFilter(ContextCompat.getColor(context!!, R.color.black))
        holder.title_TV.text=helpcenterList.get(position).topics.toString()
        Log.d("new_main_image",helpcenterList.get(position).image.toString())
        Picasso.get().load(helpcenterList.get(position).image.toString())
            .placeholder(R.drawable.placeholder_loading).error(R.drawable.placeholder_loading)
            .into(holder.imageview)
        // The click listener below captures this value, so the toggle depends on the state at the
        // row's last bind, not at click time.
        val isExpanded = position == mExpandedPosition
        // Hidden first because recycled holders may still show another row's question list.
        holder.ques_recycler.visibility = View.GONE
       if(isExpanded) {
            mPreviousExpandedPosition=position
            // A new nested adapter is built on every expanded bind, wrapping the shared
            // questionsList.
            helpquestionAdapter=HelpQuestionAdapter(context,questionsList)
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            holder.ques_recycler.layoutManager = layoutManager
            holder.ques_recycler.itemAnimator = null
            holder.ques_recycler.adapter = helpquestionAdapter
            holder.dropdown_icon.setImageResource(R.drawable.arrow_down)
            holder.ques_recycler.visibility=View.VISIBLE
            holder.dropdown_icon.setImageResource(R.drawable.arrow_up)
            holder.dropdown_icon.setColorFilter(ContextCompat.getColor(context!!, R.color.colorBlue))
            holder.title_TV.setTextColor(ContextCompat.getColor(context, R.color.colorBlue))
            helpquestionAdapter.notifyDataSetChanged()
        }
        else
        {
            holder.dropdown_icon.setColorFilter(ContextCompat.getColor(context!!, R.color.black))
            holder.title_TV.setTextColor(ContextCompat.getColor(context,R.color.black))
            holder.ques_recycler.visibility=View.GONE
        }

        holder.itemView.isActivated = isExpanded
        holder.itemView.setOnClickListener {
            // Stored in a field because getParams reads it later, when Volley builds the request
            // body.
            parent_id= helpcenterList.get(position).id.toString()
            try {
                val queue = Preferences.getInstance().requestQueue
                Log.d("help_center", Constants.help_center)
                val stringRequest: StringRequest = object : StringRequest(Request.Method.POST,Constants.help_center,  Response.Listener { response ->
                    Log.d("response_help_center", response)
                    var jsonen: JSONObject? = null
                    jsonen = try {
                        JSONObject(response)
                    } catch (e1: JSONException) {
                        e1.printStackTrace()
                        null
                    }

                    try {
                        // A missing or unparsable response gives an empty array, which falls
                        // through without changing anything.
                        jsonArray = jsonen?.getJSONArray("questions") ?: JSONArray()
                        // If no questions come back, the expansion state is left alone and the row
                        // neither opens nor closes.
                        if (jsonArray.length() > 0) {
                            questionsList.clear()
                            // collapse the item if it was open, otherwise expand it
                            mExpandedPosition = if(isExpanded)  -1 else position

                            for (i in 0 until jsonArray!!.length()) {
                                val jsonObject = jsonArray.getJSONObject(i)
                                val id: String = jsonObject.getString("id")
                                val topics: String = jsonObject.getString("topics")
                                // Only id and topics are read from each question, with an empty
                                // image and false for the last argument.
                                val helpCenterModel = HelpCenterModel(id,topics,"",false)
                                questionsList.add(helpCenterModel)
                            }
                            // Rebinding both rows moves the expansion. For example, with row 1
                            // open and row 3 tapped, row 1 rebinds collapsed and row 3 rebinds
                            // expanded, which sets mPreviousExpandedPosition to 3.
                            notifyItemChanged(mPreviousExpandedPosition)
                            notifyItemChanged(position)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }, Response.ErrorListener { }) {
                    override fun getHeaders(): Map<String, String> {
                        val params: MutableMap<String, String> = HashMap()

                        // Each request carries the stored user token as a header.
                        params["token"] = Preferences.getToken()
                        return params
                    }

                    override fun getParams(): Map<String, String> {
                        val params: MutableMap<String, String> = HashMap()
                        // Both form values pass through Utils.encryptedValue before sending.
                        params["type"] = Utils.encryptedValue("get_questions")
                        params["parent_id"] = Utils.encryptedValue(parent_id)
                        Log.d("params", "" + params)
                        return params
                    }
                }
                // 5000 ms timeout, with Volley's default retry count and backoff multiplier.
                stringRequest.retryPolicy = DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
                queue.add(stringRequest)

            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * One row per HelpCenterModel in helpcenterList.
     */
    override fun getItemCount(): Int {
        return helpcenterList.size
    }

    /**
     * Looks up the row's views once, when the layout is inflated.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title_TV: TextView = itemView.findViewById(R.id.title_TV)
        val dropdown_icon: ImageView = itemView.findViewById(R.id.dropdown_icon)
        val imageview: CircleImageView = itemView.findViewById(R.id.imageview)
        var ques_recycler: RecyclerView = itemView.findViewById(R.id.question_recycler)
        var browseItem: LinearLayout = itemView.findViewById(R.id.browseItem)

    }
}
