/*
 * Shows quantity buttons numbered 1 to max_quatity and lets one be chosen. A tap stores the row
 * index and redraws all rows; while rebinding, the chosen row turns orange and reports its index
 * and its number as a string through clickposition, and every other row turns gray.
 */
package lorvelix.bookchor.newCartFiles.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import lorvelix.bookchor.R

class NewCartSelectQuantityAdapter(var context: Context,var max_quatity : String,var click : clickposition) :
    RecyclerView.Adapter<NewCartSelectQuantityAdapter.NewCartSelectQuantityViewHolder>() {
    /**
     * -1 until the first tap, so no row is chosen or reported at first.
     */
    private var selectedItemPosition: Int = -1
    var text = StringBuilder ("")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewCartSelectQuantityViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.new_cart_select_quantity_rec_design, parent, false)
        return NewCartSelectQuantityViewHolder(view) }

    override fun onBindViewHolder(holder: NewCartSelectQuantityViewHolder, position: Int) {

        holder.selectConditionItemsRly.setOnClickListener {
            selectedItemPosition = position
            notifyDataSetChanged()
        }
        // Labels are one-based: position 0 shows "1".
        holder.text_selectConditionTxt.text = (position + 1).toString()
        Log.d("TAG", "onBindViewHolder: "+max_quatity )
        for (i in 1..max_quatity.length){

            Log.d("TAG", "  "+(i + 1))
        }

        if(position == selectedItemPosition){
            holder.selectConditionItemsRly.setBackgroundResource(R.drawable.button_border_orange2)
            holder.text_selectConditionTxt.setTextColor(ContextCompat.getColor(context,R.color.orange))
            // The callback fires during binding, so it repeats whenever the chosen row is rebound,
            // for example after scrolling back into view. Example: max_quatity "3", a tap on the
            // middle row gives ClickPosition(1, "2").
            click.ClickPosition(holder.adapterPosition,(position + 1).toString())
        }else{
            holder.selectConditionItemsRly.setBackgroundResource(R.drawable.button_border_gray2)
            holder.text_selectConditionTxt.setTextColor(ContextCompat.getColor(context,R.color.midnight_black))
        }

    }

    override fun getItemCount(): Int {

        // max_quatity must hold a whole number, since toInt throws NumberFormatException
        // otherwise; "0" shows no rows.
        return max_quatity.toInt()
    }
    class NewCartSelectQuantityViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var selectConditionItemsRly: RelativeLayout = itemView.findViewById(R.id.selectConditionItemsRly)
        var text_selectConditionTxt: TextView = itemView.findViewById(R.id.text_selectConditionTxt)

    }
    interface clickposition{
        fun ClickPosition(position :Int,position_value: String)
    }
}
