/*
 * Shows a JSON array of book items as rows from combo_with_book_itemview, with add and remove
 * controls whose taps go to two callbacks supplied by the caller. onBindViewHolder uses each
 * element's "checkbox" and "item_added" strings to decide whether the row shows no add control, an
 * add control, or an added mark with a cross. The add and cross taps call ClickComboMerchantise
 * with the item_id, an action string and +1 or -1. A title tap calls ClickItemMerchantise with the
 * product_id, and a tap elsewhere on the row opens ProductNew. The adapter never writes to list,
 * so the owner must update "item_added" and notify the adapter for the state to survive a rebind.
 */
package lorvelix.bookchor.productFiles

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import lorvelix.bookchor.R

import com.bumptech.glide.Glide

import org.json.JSONArray

class MerchantiseListAdapter(var context: Context,
                             var list: JSONArray,
                             var clickComboMerchantise:ClickComboMerchantise,
                             var clickItemMerchantise: ClickItemMerchantise): RecyclerView.Adapter<MerchantiseListAdapter.MerchantiseListAdapterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MerchantiseListAdapterViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.combo_with_book_itemview, parent, false)

        return MerchantiseListAdapterViewHolder(view)
    }

    override fun onBindViewHolder(holder: MerchantiseListAdapterViewHolder, position: Int) {
        // Logs the array length once for every row bound.
        Log.d("TAG", "onBindViewHolder: "+list.length())
        try {
            // With "checkbox" equal to "0", only the add control is hidden, using GONE so it frees
            // its space. The cross and the added mark are left as the layout or the recycled
            // holder last set them.
            if (list.getJSONObject(position).getString("checkbox") == "0")
            {
                holder.checkbox_combo_book_item.visibility = View.GONE
            }
            else{
                // "1" gives the added state: the cross and mark are visible and the add control is
                // INVISIBLE, so it keeps its space. Any other value gives the add state.
                if (list.getJSONObject(position).getString("item_added") == "1") {
                    holder.image_cross_icon.visibility = View.VISIBLE
                    holder.text_added.visibility = View.VISIBLE
                    holder.checkbox_combo_book_item.visibility = View.INVISIBLE
                }else{
                    holder.text_added.visibility = View.INVISIBLE
                    holder.image_cross_icon.visibility = View.INVISIBLE
                    holder.checkbox_combo_book_item.visibility = View.VISIBLE
                }

            }

            if ((list.getJSONObject(position).getString("title")).toString()!="" || (list.getJSONObject(position).getString("title")).toString()!=null) {
                holder.tv_bookName.text = list.getJSONObject(position).getString("title")
            }
            if ((list.getJSONObject(position).getString("author")).toString()!="" || (list.getJSONObject(position).getString("author")).toString()!=null) {
                holder.tv_authorName.text = list.getJSONObject(position).getString("author")
            }
            if ((list.getJSONObject(position).getString("selling_price")).toString()!="" || (list.getJSONObject(position).getString("selling_price")).toString()!=null) {
                holder.tv_sub_total.text ="₹ "+ list.getJSONObject(position).getString("selling_price")
            }
            // This load sits inside the main try, so a missing "image" key aborts the rest of this
            // bind, including every click listener set below.
            Glide.with(context).load(list.getJSONObject(position).getString("image")).placeholder(R.drawable.cover).into(holder.image_book)
            if ((list.getJSONObject(position).getString("mrp")).toString()!="" || (list.getJSONObject(position).getString("mrp")).toString()!=null) {
                holder.tv_mrp.text ="₹ "+list.getJSONObject(position).getString("mrp")
                holder.tv_mrp.paintFlags = holder.tv_mrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            if ((list.getJSONObject(position).getString("isbn")).toString()!="" ) {
                holder.text_book_isbn.text =" "+list.getJSONObject(position).getString("isbn")
            }
            // Only the exact string "0.0" hides the rating. Any other value must parse with
            // toFloat, or the catch below ends the bind.
            if (list.getJSONObject(position).getString("avg_rating") != "0.0") {
                holder.rating.visibility = View.VISIBLE
                holder.new_cart_book_rating_text.visibility = View.VISIBLE
                holder.rating.rating = list.getJSONObject(position).getString("avg_rating").toFloat()
                holder.new_cart_book_rating_text.text = list.getJSONObject(position).getString("avg_rating")
            } else {
                holder.rating.visibility = View.GONE
                holder.new_cart_book_rating_text.visibility = View.GONE
            }

            // Tapping add does not change visibility here. The added state appears only after the
            // owner sets item_added to "1" and the row is rebound. The position passed on is
            // adapterPosition at tap time, but item_id comes from the position captured at bind.
            holder.checkbox_combo_book_item.setOnClickListener {

               clickComboMerchantise.clickComboMerchantise(holder.adapterPosition,list.getJSONObject(position).getString("item_id"),"add_item", 1)

            }
            // Only the title reports a product tap through the callback. A tap elsewhere in the
            // row starts the activity directly.
            holder.tv_bookName.setOnClickListener {
                clickItemMerchantise.clickItemMerchantise(holder.adapterPosition,list.getJSONObject(position).getString("product_id"))

            }
            // The row swaps the cross back to the add control at once, before the removal is
            // reported with -1.
            holder.image_cross_icon.setOnClickListener {
                holder.image_cross_icon.visibility= View.INVISIBLE
                holder.checkbox_combo_book_item.visibility= View.VISIBLE
                clickComboMerchantise.clickComboMerchantise(
                    holder.adapterPosition,
                    list.getJSONObject(position).getString("item_id"),
                    "remove_item",
                    -1
                )
            }
            // FLAG_ACTIVITY_NEW_TASK lets the launch work when context is not an Activity.
            holder.constraint_main_layout.setOnClickListener {
                context.startActivity(
                    Intent(context, ProductNew::class.java).putExtra(
                        "product_id",
                        list.getJSONObject(position).getString("product_id")
                    ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                )
            }
        }
            catch (e:Exception)
            {
                e.printStackTrace()
            }

    }

    override fun getItemCount(): Int {
        return list.length()
    }

    /**
     * checkbox_combo_book_item and text_added are cast to ImageView, so the layout must declare
     * them as image views.
     */
    class MerchantiseListAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

          var tv_bookName: TextView = itemView.findViewById<View>(R.id.tv_bookName) as TextView
        var tv_authorName: TextView = itemView.findViewById<View>(R.id.tv_authorName) as TextView
        var tv_sub_total: TextView = itemView.findViewById<View>(R.id.tv_sub_total) as TextView
        var tv_mrp: TextView = itemView.findViewById<View>(R.id.tv_mrp) as TextView
        var tv_discount: TextView = itemView.findViewById<View>(R.id.tv_discount) as TextView
        var text_book_isbn: TextView = itemView.findViewById<View>(R.id.text_book_isbn) as TextView
        var text_book_condition: TextView = itemView.findViewById<View>(R.id.text_book_condition) as TextView
        var new_cart_book_rating_text: TextView = itemView.findViewById<View>(R.id.new_cart_book_rating_text) as TextView

        var image_book: ImageView = itemView.findViewById<View>(R.id.image_book) as ImageView
        var rating: RatingBar = itemView.findViewById<View>(R.id.rating) as RatingBar
        var checkbox_combo_book_item: ImageView = itemView.findViewById<View>(R.id.checkbox_combo_book_item) as ImageView
        var text_added: ImageView = itemView.findViewById<View>(R.id.text_added) as ImageView
        var image_cross_icon: ImageView = itemView.findViewById<View>(R.id.image_cross_icon) as ImageView
        var constraint_main_layout: ConstraintLayout = itemView.findViewById<View>(R.id.constraint_main_layout) as ConstraintLayout

    }
    /**
     * type is "add_item" with count 1 from the add control, or "remove_item" with count -1 from
     * the cross. position is the holder's adapterPosition when the tap happens.
     */
    public interface ClickComboMerchantise {
         fun clickComboMerchantise(position: Int, item_id:String,type:String,count:Int)

    }
    /**
     * Called only for taps on the title, with the element's product_id string.
     */
    public interface ClickItemMerchantise {
         fun clickItemMerchantise(position: Int, product_id:String)
    }
}
