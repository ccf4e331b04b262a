/*
 * Shows answer options as rows, each with a title, a checkbox and an image loaded through Picasso,
 * and lets the user toggle a row by tapping it. Each AnswerModel's is_answer flag holds the
 * selection state, and the adapter mirrors it in two parallel lists of selected ids and titles.
 * Every bind and every tap rewrites Constants.step3_answers_id and Constants.step3_answers_name as
 * comma-joined strings from those lists, so other screens read the current picks from Constants
 * rather than from the adapter.
 */
package lorvelix.bookchor.OnBoardingProfile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorvelix.bookchor.R
import lorvelix.bookchor.utilities.Constants

import com.squareup.picasso.Picasso

class Step4ItemAdapter(context : Context, private val itemList: List<AnswerModel>) :
    RecyclerView.Adapter<Step4ItemAdapter.ViewHolder>() {

    var context: Context = context
    /**
     * Ids of the selected items as strings, in the order they were added; joined with commas into
     * Constants.step3_answers_id.
     */
    var idList : ArrayList<String> = ArrayList()
    /**
     * Titles of the selected items, kept parallel to idList; joined into
     * Constants.step3_answers_name.
     */
    var languageList : ArrayList<String> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.readbook_item_layout, parent, false)

        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.textView.text = item.title
        holder.checkBox.isChecked = item.is_answer
        holder.languageimg.visibility = View.VISIBLE
        // The loading placeholder is used both while the image loads and when it fails, so a
        // broken image looks the same as one still loading.
        Picasso.get().load(itemList.get(position).image).placeholder(R.drawable.placeholder_loading).error(R.drawable.placeholder_loading).into(holder.languageimg)


        // Binding also syncs the lists with the model, so an item already marked as an answer
        // reaches Constants before any tap. The contains checks stop a recycled row that is bound
        // again from adding the same entry twice. For example, items with ids 3 and 7 selected
        // give "3,7".
        if (item.is_answer == true){
            if (!idList.contains(item.id.toString())) idList.add(item.id.toString())
            if (!languageList.contains(item.title.toString())) languageList.add(item.title.toString())
            holder.readbookitem.setBackgroundResource(R.drawable.selected_item_bg)
            Constants.step3_answers_id = idList.joinToString(",")
            Constants.step3_answers_name = languageList.joinToString(",")
        }else{
            idList.remove(item.id.toString())
            languageList.remove(item.title.toString())
            holder.readbookitem.setBackgroundResource(R.drawable.light_grey_border)
            Constants.step3_answers_id = idList.joinToString(",")
            Constants.step3_answers_name = languageList.joinToString(",")
        }


        // A tap flips is_answer on the model itself, so rebinding this position later shows the
        // new state, and the checkbox, background and both lists change in the same step.
        holder.itemView.setOnClickListener {
            item.is_answer = !item.is_answer
            if (item.is_answer == true){
                holder.checkBox.isChecked = true
                holder.readbookitem.setBackgroundResource(R.drawable.selected_item_bg)
                idList.add(item.id.toString())
                languageList.add(item.title.toString())
                Constants.step3_answers_id = idList.joinToString(",")
                Constants.step3_answers_name = languageList.joinToString(",")
            }else{
                holder.checkBox.isChecked = false
                holder.readbookitem.setBackgroundResource(R.drawable.light_grey_border)
                idList.remove(item.id.toString())
                languageList.remove(item.title.toString())
                Constants.step3_answers_id = idList.joinToString(",")
                Constants.step3_answers_name = languageList.joinToString(",")
            }
        }
    }

    override fun getItemCount() = itemList.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView = itemView.findViewById(R.id.textView)
        var checkBox: CheckBox = itemView.findViewById(R.id.checkBox)
        var readbookitem: RelativeLayout = itemView.findViewById(R.id.readbookitem)
        var languageimg: ImageView = itemView.findViewById(R.id.languageimg)
    }
}
