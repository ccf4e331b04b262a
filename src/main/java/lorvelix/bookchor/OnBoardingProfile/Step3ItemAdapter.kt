/*
 * Binds AnswerModel items into tappable cards, each showing an image and a title. Tapping a card
 * flips the item's is_answer flag and swaps its background and check icon. idList tracks the
 * selected ids as strings. After every bind or tap it is joined with commas into
 * Constants.step2_answers_id, so that shared field mirrors the selection. For example, selecting
 * ids 3 and 7 gives "3,7".
 */
package lorvelix.bookchor.OnBoardingProfile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorvelix.bookchor.R
import lorvelix.bookchor.utilities.Constants

import com.bumptech.glide.Glide

class Step3ItemAdapter(
    var context: Context,
    private val itemList: List<AnswerModel>
) : RecyclerView.Adapter<Step3ItemAdapter.ViewHolder>() {
    /**
     * Ids enter this list only when their row is bound, so a preselected item that is never
     * scrolled into view is missing from the shared string.
     */
    var idList : ArrayList<String> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.step3_item_adapter, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.textView.text = item.title
        Glide.with(context).load(itemList[position].image)
            .placeholder(R.drawable.placeholder_loading)
            .error(R.drawable.placeholder_loading)
            .into(holder.img)

        if (item.is_answer) {
            // The contains check stops duplicates when the same row is bound again while
            // scrolling.
            if (!idList.contains(item.id.toString())) idList.add(item.id.toString())
            holder.step3.setBackgroundResource(R.drawable.selected_item_bg)
            holder.checkBox.setVisibility(View.VISIBLE)
            Constants.step2_answers_id = idList.joinToString (",")
        }
        else {
            holder.step3.setBackgroundResource(R.drawable.light_grey_border)
            holder.checkBox.setVisibility(View.GONE)
            // Removing an id that is not in the list leaves the list unchanged.
            idList.remove(item.id.toString())
            Constants.step2_answers_id = idList.joinToString (",")
        }
        holder.itemView.setOnClickListener {
            // The flag is written back to the model, so the choice survives view recycling and the
            // next bind redraws it the same way.
            item.is_answer = !item.is_answer
            if (item.is_answer) {
                holder.step3.setBackgroundResource(R.drawable.selected_item_bg)
                holder.checkBox.setVisibility(View.VISIBLE)
                idList.add(item.id.toString())
                Constants.step2_answers_id = idList.joinToString (",")
            }
            else {
                holder.step3.setBackgroundResource(R.drawable.light_grey_border)
                holder.checkBox.setVisibility(View.GONE)
                idList.remove(item.id.toString())
                Constants.step2_answers_id = idList.joinToString (",")
            }
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Looks up the row's views once when the holder is created, so binding only sets their
     * content.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView = itemView.findViewById(R.id.textView)
        var checkBox: ImageView  = itemView.findViewById(R.id.checkBox)
        var img: ImageView  = itemView.findViewById(R.id.img)
        var step3 : LinearLayout  = itemView.findViewById(R.id.step3)
    }
}
