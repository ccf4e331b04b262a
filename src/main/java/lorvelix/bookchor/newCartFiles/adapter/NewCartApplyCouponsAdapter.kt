/*
 * Shows the cart's coupons in a RecyclerView, one row per CouponViewCart, with a check mark for
 * the chosen coupon and a collapsible terms text. Two adapter-wide indexes record which row is
 * chosen and which row's terms are expanded, with -1 meaning none. Tapping a row's title reports
 * the coupon code through clickOffer, moves the selection and asks RecyclerView to rebind the old
 * and new rows. onBindViewHolder then redraws the mark and expansion from those stored indexes
 * rather than from leftover view state.
 */
package lorvelix.bookchor.newCartFiles.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorvelix.bookchor.R
import lorvelix.bookchor.model.CouponViewCart

class NewCartApplyCouponsAdapter(var context: Context, var list:List<CouponViewCart>,var click:clickOffer):
    RecyclerView.Adapter<NewCartApplyCouponsAdapter.NewCartApplyCouponViewHolder>() {

    /**
     * Only one expanded row is stored, so expanding a second row makes the first collapse when it
     * is rebound.
     */
    var selectedReadMorePosition=-1
    /**
     * Stays -1 until the user taps a row's title.
     */
    var selectedPosition=-1

    class NewCartApplyCouponViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var new_cart_select_coupon_imgv: ImageView = itemView.findViewById<ImageView>(R.id.new_cart_select_coupon_imgv)
        var new_cart_coupon_title_ly: LinearLayout = itemView.findViewById<LinearLayout>(R.id.new_cart_coupon_title_ly)
        var new_cart_coupon_desc_txt: TextView = itemView.findViewById<TextView>(R.id.new_cart_coupon_desc_txt)
        var relative_terms_condition: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.relative_terms_condition)
        var new_cart_coupon_read_more_txt: TextView = itemView.findViewById<TextView>(R.id.new_cart_coupon_read_more_txt)
        var tv_offer_name: TextView = itemView.findViewById<TextView>(R.id.tv_offer_name)
        var text_another_text: TextView = itemView.findViewById<TextView>(R.id.text_another_text)
    }

    /**
     * Implemented by the host to learn which coupon was picked; it receives the row index and that
     * coupon's code.
     */
    interface clickOffer{
        fun ClickOffer(position: Int, offer_id_code: String)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewCartApplyCouponViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the list itself.
        var view= LayoutInflater.from(parent.context).inflate(R.layout.apply_coupon_items_rec_design,parent,false)
        return NewCartApplyCouponViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: NewCartApplyCouponViewHolder, position: Int) {
        // Rows are recycled, so both branches must set the icon; otherwise a reused row could keep
        // another row's check mark.
        if(selectedPosition==position)
        {
            holder.new_cart_select_coupon_imgv.setImageResource(R.drawable.check_blue)

        }else{
            holder.new_cart_select_coupon_imgv.setImageResource(R.drawable.gray_border)
        }

        if(list.get(position).code!="" || list.get(position).code!=null ||list.get(position).code.length>0 )
        {
            holder.tv_offer_name.text=list.get(position).code
        }

        //selection
        holder.new_cart_coupon_title_ly.setOnClickListener {
            if(selectedPosition!=position)
            {
                // The callback runs before selectedPosition changes, so inside it the field still
                // holds the previous choice. Tapping the already chosen row does nothing.
                click.ClickOffer(holder.adapterPosition,list.get(position).code)
                val previous=selectedPosition
                selectedPosition=position
                // Rebinding both rows redraws the old one with the gray border and the new one
                // with the check mark.
                notifyItemChanged(previous)
                notifyItemChanged(selectedPosition)
            }

        }

        //Read More and Read less
        if(selectedReadMorePosition==position)
        {
            // The expanded row uses WRAP_CONTENT so the full terms text shows.
            holder.new_cart_coupon_read_more_txt.text="Read less"
            var layoutParams = holder.new_cart_coupon_desc_txt.layoutParams
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            holder.new_cart_coupon_desc_txt.layoutParams = layoutParams

        }else{
            holder.new_cart_coupon_read_more_txt.text="Read more"
            var layoutParams = holder.new_cart_coupon_desc_txt.layoutParams
            // Collapsed rows get a fixed height of 40, in pixels, so only the start of the terms
            // text is visible.
            layoutParams.height = 40
            holder.new_cart_coupon_desc_txt.layoutParams = layoutParams
        }
        if(holder.new_cart_coupon_read_more_txt.text.toString()=="Read less")
        {
            var layoutParams = holder.new_cart_coupon_desc_txt.layoutParams
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            holder.new_cart_coupon_desc_txt.layoutParams = layoutParams
        }

        // Rows with null or empty terms hide the whole terms block.
        if(list.get(position).coupon_terms.isNullOrEmpty())
        {
            holder.relative_terms_condition.visibility=GONE
        }else{
            holder.relative_terms_condition.visibility= VISIBLE
            try {
                // toString() drops styling and keeps the plain text. The DIV flag separates div
                // blocks with single line breaks.
                holder.new_cart_coupon_desc_txt.text = Html.fromHtml(list.get(position).coupon_terms, Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV).toString()

            }catch (e:Exception)
            {
                e.printStackTrace()
            }
        }

        if(
             list.get(position).save_another != "" || list.get(position).save_another !=null  || list.get(position).save_another!!.length>0
        )
        {
            holder.text_another_text.text=list.get(position).save_another
        }
        // The tap flips this row at once by reading its current label, without waiting for a
        // rebind.
        holder.new_cart_coupon_read_more_txt.setOnClickListener {
            if(holder.new_cart_coupon_read_more_txt.text.toString()=="Read less")
            {
                holder.new_cart_coupon_read_more_txt.text="Read more"
                var layoutParams = holder.new_cart_coupon_desc_txt.layoutParams
                layoutParams.height = 40
                holder.new_cart_coupon_desc_txt.layoutParams = layoutParams
            }else if(holder.new_cart_coupon_read_more_txt.text.toString()=="Read more")
            {
                holder.new_cart_coupon_read_more_txt.text="Read less"
                var layoutParams = holder.new_cart_coupon_desc_txt.layoutParams
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                holder.new_cart_coupon_desc_txt.layoutParams = layoutParams
            }
            // When another row was recorded, rebinding it collapses it. Collapsing the recorded
            // row itself leaves the index unchanged, so a later rebind draws that row expanded
            // again.
            val previous=selectedReadMorePosition
            if(previous!=position)
            {
                selectedReadMorePosition=position
                notifyItemChanged(previous)
                notifyItemChanged(selectedReadMorePosition)
            }
        }
    }
}
