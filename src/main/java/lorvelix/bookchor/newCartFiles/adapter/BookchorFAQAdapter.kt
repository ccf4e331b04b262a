/*
 * Shows FAQ entries as collapsible rows with the question as the title. Tapping the down arrow
 * reveals the answer, and the up arrow hides it again. Each bind resets the row to collapsed, and
 * the open or closed state lives only in the views, so scrolling a row away and back closes it.
 */
package lorvelix.bookchor.newCartFiles.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import lorvelix.bookchor.R
import lorvelix.bookchor.model.FAQList

class BookchorFAQAdapter(var context: Context, var list : List<FAQList>) :RecyclerView.Adapter<BookchorFAQAdapter.BookchorFAQAdapterViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookchorFAQAdapterViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.faq_itemview_layout,parent,false)
        return BookchorFAQAdapterViewHolder(view)
    }

    override fun onBindViewHolder(holder: BookchorFAQAdapterViewHolder, position: Int) {
        // A null or empty question hides the whole row, but the row still occupies a position in
        // the adapter.
        if (list.get(position).ques == null || list.get(position).ques.equals("") || !list.get(position).ques.isNotEmpty()){
            holder.constraint_main_item.visibility=View.GONE
        }else{
            holder.constraint_main_item.visibility=View.VISIBLE
            holder.text_faq_title.text=list.get(position).ques
        }
        if (list.get(position).answer != null && !list.get(position).answer.equals("") && list.get(position).answer.isNotEmpty()){
            // The answer is parsed as HTML and then flattened with toString, so tags become plain
            // text and styling such as bold is dropped.
            holder.text_faq_description.text= Html.fromHtml(list.get(position).answer, Html.FROM_HTML_MODE_COMPACT).toString()
        }else{
            holder.text_faq_description.text=""
        }
        // Holders are recycled, so the collapsed state is set on every bind; without this, a row
        // expanded for one question would appear expanded for another.
        holder.text_faq_description.visibility=View.GONE
        holder.image_up.visibility=View.INVISIBLE
        holder.image_down.visibility=View.VISIBLE
        // The arrows swap using INVISIBLE rather than GONE, which keeps their space so the title
        // does not shift when toggled.
        holder.image_up.setOnClickListener {
            holder.image_up.visibility=View.INVISIBLE
            holder.image_down.visibility=View.VISIBLE
            holder.text_faq_description.visibility=View.GONE
        }
        holder.image_down.setOnClickListener {
            holder.image_down.visibility=View.INVISIBLE
            holder.image_up.visibility=View.VISIBLE
            holder.text_faq_description.visibility=View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
    class BookchorFAQAdapterViewHolder(itemView:View): RecyclerView.ViewHolder(itemView) {
        var text_faq_title=itemView.findViewById<TextView>(R.id.text_faq_title_ques)
        var text_faq_description=itemView.findViewById<TextView>(R.id.text_faq_description_ans)
        var image_down = itemView.findViewById<ImageView>(R.id.image_down)
        var image_up=itemView.findViewById<ImageView>(R.id.image_up)
        var constraint_main_item = itemView.findViewById<ConstraintLayout>(R.id.constraint_main_item)
    }
}
