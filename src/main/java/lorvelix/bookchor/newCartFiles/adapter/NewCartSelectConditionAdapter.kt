/*
 * Lists book conditions with their selling prices, one row per ConditionNameViewCart entry, and
 * highlights the chosen row. Each bind passes the holder the tapped index and a marker string, and
 * the holder colours the row orange or gray from them. A tap records the row, changes the marker
 * from its starting value, reports the entry's vendor_product_id through clickCondition and
 * redraws every row.
 */
package lorvelix.bookchor.newCartFiles.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import lorvelix.bookchor.R
import lorvelix.bookchor.model.ConditionNameViewCart

class NewCartSelectConditionAdapter(val context: Context,var list: List<ConditionNameViewCart>,var clickitem: clickCondition) :
    RecyclerView.Adapter<NewCartSelectConditionAdapter.NewCartSelectConditionViewHolder>() {
    /**
     * Index of the last tapped row; -1 matches no row, so before any tap only the marker
     * comparison in bind can highlight.
     */
    var selectedItemPosition :Int = -1
    /**
     * Compared with each entry's is_selected in bind. It starts as "1", so before any tap rows
     * whose is_selected is "1" show as chosen; the first tap sets it to "10", after which only the
     * tapped row stays orange unless an entry's is_selected is "10".
     */
    var already_seleted_value = "1"


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewCartSelectConditionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.new_cart_select_condition_rec_design, parent, false)
        return NewCartSelectConditionViewHolder(view) }

    override fun onBindViewHolder(holder: NewCartSelectConditionViewHolder, position: Int) {

        // Holders are reused across rows, so every branch in bind sets all four styles to
        // overwrite the previous row's look.
        holder.bind(position,selectedItemPosition,context,list[position].is_selected,already_seleted_value)
        holder.new_cart_condition_title.text = list[position].condition_name
        Log.d("TAG", "onBindViewHolder: "+list[position].condition_name)
        holder.new_cart_condtion_rate.text = "\u20b9 "+list[position].selling_price

        // The listener captures this bind's position, so the reported product id belongs to the
        // entry shown when the row was bound.
        holder.selectConditionItemsRly.setOnClickListener {
            already_seleted_value = "10"
            if (position != RecyclerView.NO_POSITION) {
                selectedItemPosition = position
                clickitem.ClickConditionType(holder.adapterPosition,list[position].vendor_product_id)
                // Rebinding all rows clears the old highlight and draws the new one in one pass.
                notifyDataSetChanged()

            }

        }

    }



    override fun getItemCount(): Int { return list.size }
    class NewCartSelectConditionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var selectConditionItemsRly: RelativeLayout = itemView.findViewById(R.id.selectConditionItemsRly)
        var conditionTxt: TextView = itemView.findViewById(R.id.new_cart_condition_title)
        var new_cart_condtion_rate: TextView = itemView.findViewById(R.id.new_cart_condtion_rate)
        var new_cart_condition_title: TextView = itemView.findViewById(R.id.new_cart_condition_title)
        var bookImg : ImageView = itemView.findViewById(R.id.book_img)

        /**
         * Orange border, texts and book image when the row is the tapped one or the two marker
         * strings are equal, otherwise gray. Example: selectedItemPosition 2, marker "10": row 2
         * is orange, row 0 with is_selected "1" is gray.
         */
        fun bind(position: Int, selectedItemPosition: Int,
                 context: Context, already_selected : String,already_selected1 : String) {
            if (position == selectedItemPosition) {
                selectConditionItemsRly.setBackgroundResource(R.drawable.orange_border)
                conditionTxt.setTextColor(ContextCompat.getColor(context,R.color.orange))
                new_cart_condtion_rate.setTextColor(ContextCompat.getColor(context,R.color.orange))
                bookImg.setImageResource(R.drawable.orange_book_img3)

            }else{
                if(already_selected1  == already_selected){
                    selectConditionItemsRly.setBackgroundResource(R.drawable.orange_border)
                    conditionTxt.setTextColor(ContextCompat.getColor(context,R.color.orange))
                    new_cart_condtion_rate.setTextColor(ContextCompat.getColor(context,R.color.orange))
                    bookImg.setImageResource(R.drawable.orange_book_img3)

                }else{
                    selectConditionItemsRly.setBackgroundResource(R.drawable.gray_border_condition)
                    conditionTxt.setTextColor(ContextCompat.getColor(context,R.color.midnight_black))
                    new_cart_condtion_rate.setTextColor(ContextCompat.getColor(context,R.color.gray3))
                    bookImg.setImageResource(R.drawable.black_book_img)

                }

            }
        }

    }
    /**
     * Receives the tapped row's adapter position and that entry's vendor_product_id.
     */
    interface clickCondition{
        fun ClickConditionType(position: Int, condition_type_vendor_product_id: String)
    }
}
