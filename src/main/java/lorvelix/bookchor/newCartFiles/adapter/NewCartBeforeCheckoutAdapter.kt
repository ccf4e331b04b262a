/*
 * Binds each suggested book into a row showing its cover, struck-through MRP, selling price,
 * condition name and rating, and passes taps to three callbacks from the host: add to cart, change
 * condition and cover image. The condition_type and book_price_updated strings apply to every row
 * at once. When either string is empty, each row instead uses the first entry of its own
 * condition_names.
 */
package lorvelix.bookchor.newCartFiles.adapter

import android.content.Context
import android.graphics.Paint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import lorvelix.bookchor.R
import lorvelix.bookchor.model.BeforeYouChekoutViewCart
import lorvelix.bookchor.model.ConditionNameViewCart

import com.bumptech.glide.Glide

class NewCartBeforeCheckoutAdapter(
    var context: Context,
    var condition_click: NewCartBeforeCheckoutAdapter.changeConditionBeforeCheckout,
    var  list: List<BeforeYouChekoutViewCart>,
    var click: NewCartBeforeCheckoutAdapter.addToCartBeforeYouCheckout,
    var condition_type : String,
    var book_price_updated: String,
    var click_item_image: NewCartItemsAdapter.ClickItemImage) :
    RecyclerView.Adapter<NewCartBeforeCheckoutAdapter.NewCartBeforeCheckoutViewHolder>() {
    /**
     * Assigned in onCreateViewHolder from the row that was inflated most recently, so each new
     * inflation replaces it. It stays null until the first row is created.
     */
    var bottomSheetConditionLy: RelativeLayout? = null
    var   bookQuantity = 1

    class NewCartBeforeCheckoutViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
      var beforeAddBtn: AppCompatButton =itemView.findViewById<AppCompatButton>(R.id.new_cart_bc_before_add_btn)
         var afterAddBtnLy: LinearLayout =itemView.findViewById<LinearLayout>(R.id.new_cart_after_add_btn_ly)
        var minusImgv: ImageView =itemView.findViewById<ImageView>(R.id.new_cart_bc_minus_imgv)
        var plusImgv: ImageView =itemView.findViewById<ImageView>(R.id.new_cart_bc_plus_imgv)
         var addQuantityTxt: TextView =itemView.findViewById<TextView>(R.id.new_cart_add_quant_txt)
         var new_cart_cut_rate_txt: TextView =itemView.findViewById<TextView>(R.id.new_cart_cut_rate_txt)
         var new_cart_rate_txt: TextView =itemView.findViewById<TextView>(R.id.new_cart_rate_txt)
         var new_cart_book_title: TextView =itemView.findViewById<TextView>(R.id.new_cart_book_title)
         var new_cart_book_rating_text: TextView =itemView.findViewById<TextView>(R.id.new_cart_book_rating_text)
         var rating: RatingBar =itemView.findViewById<RatingBar>(R.id.rating)
        var new_cart_condition_ly: LinearLayout =itemView.findViewById<LinearLayout>(R.id.new_cart_condition_ly)
         var new_cart_book_imv: ImageView =itemView.findViewById<ImageView>(R.id.new_cart_book_imv)
         var new_cart_book_condition_txt: TextView =itemView.findViewById<TextView>(R.id.new_cart_book_condition_txt)

    }


    /**
     * Called when a row's condition area is tapped, with that book's full condition list and its
     * title and author.
     */
    interface  changeConditionBeforeCheckout{
        fun ChangeConditionBeforeCheckout( position: Int, list: List<ConditionNameViewCart>,book_name:String,author_name:String)
    } interface addToCartBeforeYouCheckout{
        /**
         * Called from a row's add button with the product and vendor product ids of that row's
         * book.
         */
        fun AddToCartBeforeYouCheckout(position: Int, productId: String,vendorProductId: String)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewCartBeforeCheckoutAdapter.NewCartBeforeCheckoutViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.new_cart_before_checkout_design, parent, false)

        bottomSheetConditionLy = view.findViewById<RelativeLayout>(R.id.selectConditionRLBottomSheet)
        return NewCartBeforeCheckoutAdapter.NewCartBeforeCheckoutViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(
        holder: NewCartBeforeCheckoutAdapter.NewCartBeforeCheckoutViewHolder ,
         position: Int
    ) {
        // Listeners are set again on every bind, replacing those from the row's previous item, so
        // a recycled view calls back with the current book's data.
        holder.beforeAddBtn.setOnClickListener{
            click.AddToCartBeforeYouCheckout( holder.position,list[position].product_id,list[position].vendor_product_id);

        }
        Log.d("TAG", "onBindViewHolder: $condition_type")
        Glide.with(context).load(list[position].image).into(holder.new_cart_book_imv);
          holder.new_cart_cut_rate_txt.setText("₹ "+list[position].mrp)
        // OR-ing the flag keeps any existing paint flags and changes nothing if a recycled view
        // already has strike-through.
        holder.new_cart_cut_rate_txt.setPaintFlags( holder.new_cart_cut_rate_txt.getPaintFlags()  or Paint.STRIKE_THRU_TEXT_FLAG )
           holder.new_cart_book_imv.setOnClickListener {
               click_item_image.ItemImageClick(holder.adapterPosition,list[position].product_id)
           }
        holder.new_cart_book_title.setText(list[position].book_title)
        // A non-empty condition_type labels every row the same. For example, "Good" shows Good on
        // all rows, while "" shows each row's condition_names[0], which needs that list to be
        // non-empty.
        if (condition_type==""){
            holder.new_cart_book_condition_txt.setText(list[position].condition_names[0].condition_name)
        }
             else{
                holder.new_cart_book_condition_txt.setText(condition_type)
            }
             // The price follows the same rule: "149" renders "₹ 149" on every row, while "" uses
             // the first condition's selling_price.
             if (book_price_updated ==""){
                holder.new_cart_rate_txt.setText("₹ "+list[position].condition_names[0].selling_price)
            }
            else{
                holder.new_cart_rate_txt.setText("₹ "+book_price_updated)
            }

        // Only the exact string "0" hides the label, so "0.0" is still shown. INVISIBLE keeps the
        // label's space so the row layout does not shift.
        if(list[position].goodreads_avg_rating=="0"){
            holder.new_cart_book_rating_text.visibility= View.INVISIBLE
        }
        else{
            holder.new_cart_book_rating_text.visibility=View.VISIBLE
            holder.new_cart_book_rating_text.text=list[position].goodreads_avg_rating
        }
        // toFloat needs a numeric string: "4.2" becomes 4.2f, while a non-numeric value throws
        // NumberFormatException.
        holder.rating.rating=list[position].goodreads_avg_rating.toFloat()

        holder.new_cart_condition_ly.setOnClickListener {
            condition_click.ChangeConditionBeforeCheckout(holder.adapterPosition,list[position].condition_names,list[position].book_title,list[position].author_name)
        }

    }
}
