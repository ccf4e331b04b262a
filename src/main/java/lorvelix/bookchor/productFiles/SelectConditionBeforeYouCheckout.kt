/*
 * Shows the condition options for a cart item, each with its name and price. Tapping a row stores
 * its position in selectedItemPosition, sends that row's vendor product id, product id, condition
 * name and price to the callback, and then redraws every row. When a row is redrawn, bind compares
 * its position with the stored one and paints it orange if they match and gray if not. The
 * selection starts at -1, so no row is highlighted until the first tap.
 */
package lorvelix.bookchor.productFiles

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

class SelectConditionBeforeYouCheckout (
    val context: Context,
    var list:List<ConditionNameViewCart>,
    var clickitem: clickConditionBeforeYouCheckout
    )
    : RecyclerView.Adapter<SelectConditionBeforeYouCheckout.SelectConditionBeforeYouCheckoutViewHolder>()  {


    /**
     * Starts at -1, which never equals a bound position, so every row draws gray at first; nothing
     * here resets it when list is replaced.
     */
    var selectedItemPosition: Int = -1 // Track the selected item position

    interface clickConditionBeforeYouCheckout {
        /**
         * Receives the tapped row's values, with position taken from holder.adapterPosition and
         * the other fields read from list at the position captured when the row was bound.
         */
        fun ClickConditionTypeBeforeYouCheckout(position:Int,
                                                condition_type_vendor_product_id:String,
                                                condition_type_product_id:String,
                                                condition_name:String,
                                                book_price:String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectConditionBeforeYouCheckoutViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.new_cart_select_condition_rec_design, parent, false)
        return SelectConditionBeforeYouCheckoutViewHolder(view)
    }

    override fun onBindViewHolder(holder: SelectConditionBeforeYouCheckoutViewHolder, position: Int) {
        // Styling is applied before the text because views are recycled, and bind sets all three
        // visuals in both branches so an earlier orange style cannot carry over to another row.
        holder.bind(position, selectedItemPosition, context) // Bind the logic for item selection
        holder.new_cart_condition_title.text = list[position].condition_name
        Log.d("TAG", "onBindViewHolder: "+list[position].condition_name)
        // Adds the rupee sign in front of the raw price string, so "250" shows as "₹ 250".
        holder.new_cart_condtion_rate.text = "₹ " + list[position].selling_price

        holder.selectConditionItemsRly.setOnClickListener {
            if (position != RecyclerView.NO_POSITION) {
                selectedItemPosition = position // Update the selected position
                clickitem.ClickConditionTypeBeforeYouCheckout(holder.adapterPosition,
                    list[position].vendor_product_id,
                    list[position].product_id,
                    list[position].condition_name,
                    list[position].selling_price)
                // A full refresh also rebinds the row that was selected before, turning it gray
                // again; refreshing only the tapped row would leave two rows orange.
                notifyDataSetChanged() // Notify to update all items
            }
        }
    }

    class SelectConditionBeforeYouCheckoutViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var selectConditionItemsRly: RelativeLayout = itemView.findViewById(R.id.selectConditionItemsRly)
        /**
         * conditionTxt and new_cart_condition_title look up the same id, so they hold the same
         * TextView: bind colours it through this field and onBindViewHolder sets its text through
         * the other.
         */
        var conditionTxt: TextView = itemView.findViewById(R.id.new_cart_condition_title)
        var new_cart_condtion_rate: TextView = itemView.findViewById(R.id.new_cart_condtion_rate)
        var new_cart_condition_title:TextView = itemView.findViewById(R.id.new_cart_condition_title)
        var bookImg:ImageView = itemView.findViewById(R.id.book_img)

        fun bind(position: Int, selectedItemPosition: Int, context: Context) {
            if (position == selectedItemPosition) {
                // Apply orange border to selected item
                selectConditionItemsRly.setBackgroundResource(R.drawable.orange_border)
                // Additionally set text and image color for selected item
                conditionTxt.setTextColor(ContextCompat.getColor(context, R.color.orange))
                new_cart_condtion_rate.setTextColor(ContextCompat.getColor(context, R.color.orange))
                bookImg.setImageResource(R.drawable.orange_book_img3)
            } else {
                // Apply default border to non-selected items
                selectConditionItemsRly.setBackgroundResource(R.drawable.gray_border_condition)
                // Reset text and image colors to default
                conditionTxt.setTextColor(ContextCompat.getColor(context, R.color.midnight_black))
                new_cart_condtion_rate.setTextColor(ContextCompat.getColor(context,R.color.gray3))
                bookImg.setImageResource(R.drawable.black_book_img)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
