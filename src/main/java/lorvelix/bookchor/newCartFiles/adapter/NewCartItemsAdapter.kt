/*
 * Binds a list of cart entries to rows of new_cart_items_layout in a RecyclerView, writing titles,
 * prices, discounts, delivery, stock and coin details into each row and showing or hiding sections
 * according to string flags on each CartItemViewCart. The adapter does not act on taps itself; it
 * forwards them through six callback interfaces passed to the constructor, each given the row
 * position plus identifiers taken from the item. The list is read by index on every bind, so after
 * list is replaced or changed the caller must notify the adapter before rows reflect it.
 * onCreateViewHolder also stores the inflated row's bottom-sheet layout in a shared field.
 */
package lorvelix.bookchor.newCartFiles.adapter

import android.content.Context
import android.graphics.Paint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import lorvelix.bookchor.R
import lorvelix.bookchor.model.CartItemViewCart
import lorvelix.bookchor.model.ConditionNameViewCart

import com.bumptech.glide.Glide

/**
 * Each callback parameter receives one kind of row action; the adapter only calls them and keeps
 * no result.
 */
class NewCartItemsAdapter(val context: Context,
                          var list: List<CartItemViewCart>,
                          var saveForLaterClick: SaveForLaterClick,
                          var removeFromCartClick: RemoveFromCartClick,
                          var click_condition: ConditionsClick,
                          var quantity_click: QuantityClick,
                          var notify_click: NotifyItemClick,
                          var click_item_image: ClickItemImage)
           : RecyclerView.Adapter<NewCartItemsAdapter.NewCartItemsViewHolder>() {

    /**
     * Holds removeItemRLBottomSheet from the row inflated most recently; it is null until the
     * first row is created and each later onCreateViewHolder replaces it, so it refers to one row
     * only.
     */
    var bottomSheetSaveForLatterLy  : RelativeLayout? = null

    /**
     * Looks up every child view once when the row is created, so binding only sets values on
     * cached references.
     */
    class NewCartItemsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var new_cart_book_imv             = itemView.findViewById<ImageView>(R.id.new_cart_book_imv)
        var new_cart_rate_txt_offer_price = itemView.findViewById<TextView>(R.id.new_cart_rate_txt_offer_price)
        var text_save_price1              = itemView.findViewById<TextView>(R.id.text_save_price1)
        var new_cart_book_title           = itemView.findViewById<TextView>(R.id.new_cart_book_title)
        var new_cart_book_sub_title       = itemView.findViewById<TextView>(R.id.new_cart_book_sub_title)
        /**
         * Uses the same id as new_cart_book_condition_txt below, so both fields point at one view;
         * the same holds for bookQuantityTextView and savedCoinTextView.
         */
        var bookConditionTextView         = itemView.findViewById<TextView>(R.id.new_cart_book_condition_txt)
        var bookQuantityTextView          = itemView.findViewById<TextView>(R.id.new_cart_book_quantity_txt)
        var new_cart_rate_txt             = itemView.findViewById<TextView>(R.id.new_cart_rate_txt)
        /**
         * The color list and size are captured before any bind changes them, so they are the
         * layout defaults; textSize is in pixels, which is why the plain-price branch restores it
         * with COMPLEX_UNIT_PX.
         */
        val new_cart_rate_txt_colors      = new_cart_rate_txt.textColors
        val new_cart_rate_txt_size        = new_cart_rate_txt.textSize
        var linear_day_replacement        = itemView.findViewById<LinearLayout>(R.id.linear_day_replacement)
        var new_cart_cut_rate_txt         = itemView.findViewById<TextView>(R.id.new_cart_cut_rate_txt)
        var new_cart_rate_offer_txt       = itemView.findViewById<TextView>(R.id.new_cart_rate_offer_txt)
        var text_extra_charge             = itemView.findViewById<TextView>(R.id.text_extra_charge)
        var text_save_price               = itemView.findViewById<TextView>(R.id.text_save_price)
        var text_extra_dis                = itemView.findViewById<TextView>(R.id.text_extra_dis)
        var text_flat_save_price          = itemView.findViewById<TextView>(R.id.text_flat_save_price)
        var text_deliver_time             = itemView.findViewById<TextView>(R.id.text_deliver_time)
        var savedCoinTextView             = itemView.findViewById<TextView>(R.id.new_cart_saved_coin_txt)
        var new_cart_delete_icon          = itemView.findViewById<ImageView>(R.id.new_cart_delete_icon)
        var new_cart_quantity_ly          = itemView.findViewById<LinearLayout>(R.id.new_cart_quantity_ly)
        var new_cart_condition_ly         = itemView.findViewById<LinearLayout>(R.id.new_cart_condition_ly)
        var new_cart_book_condition_txt   = itemView.findViewById<TextView>(R.id.new_cart_book_condition_txt)
        var new_cart_book_quantity_txt    = itemView.findViewById<TextView>(R.id.new_cart_book_quantity_txt)
        var text_replacement              = itemView.findViewById<TextView>(R.id.text_replacement)
        var new_cart_saved_coin_txt       = itemView.findViewById<TextView>(R.id.new_cart_saved_coin_txt)
        var linear_condition_layout       = itemView.findViewById<LinearLayout>(R.id.linear_condition_layout)
        var new_cart_rate_ly              = itemView.findViewById<LinearLayout>(R.id.new_cart_rate_ly)
        var new_cart_saved_coin_ly        = itemView.findViewById<LinearLayout>(R.id.new_cart_saved_coin_ly)
        var linear_under_bookchor_coin    = itemView.findViewById<LinearLayout>(R.id.linear_under_bookchor_coin)
        var linear_stock_layout           = itemView.findViewById<LinearLayout>(R.id.linear_stock_layout)
        var linear_delivery_charge        = itemView.findViewById<LinearLayout>(R.id.linear_delivery_charge)
        var linear_extra_off              = itemView.findViewById<LinearLayout>(R.id.linear_extra_off)
        var linear_free_book              = itemView.findViewById<LinearLayout>(R.id.linear_free_book)
        var image_dot_icon                = itemView.findViewById<ImageView>(R.id.image_dot_icon)
        var text_notify_me                = itemView.findViewById<TextView>(R.id.text_notify_me)
        var text_item_status              = itemView.findViewById<TextView>(R.id.text_item_status)

    }

    interface SaveForLaterClick{
        /**
         * Receives the whole item rather than just its ids.
         */
        fun saveForLaterClick(position: Int,list: CartItemViewCart)
    }

    interface RemoveFromCartClick{
        fun removeFromCartClick(position: Int,cart_id: String)
    }

    interface ConditionsClick{
        /**
         * Passes the item's title, author, image and condition names so the handler can present
         * the condition choices.
         */
        fun ConditionClick(position: Int, cart_id: String, book_title: String, author_name: String, book_image: String, list: List<ConditionNameViewCart>)
    }

    interface QuantityClick{
        /**
         * Maximum and current quantity are passed as the strings held by the item and the row.
         */
        fun QuantityClick(position: Int, cart_id: String, vendor_product_id: String, max_quatity: String, already_selected_quantity: String)
    }

    interface NotifyItemClick{
        fun NotifyClick(position: Int, product_id: String)
    }

    interface ClickItemImage{
        fun ItemImageClick(position: Int, product_id: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewCartItemsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.new_cart_items_layout, parent, false)
        // Read from each newly inflated row, so the field ends up holding the layout of the last
        // row created.
        bottomSheetSaveForLatterLy = view.findViewById(R.id.removeItemRLBottomSheet)
        return NewCartItemsViewHolder(view)
    }

    /**
     * Holders are reused, so every section whose visibility depends on the item is set in both
     * branches; otherwise a row would keep the state of the item it showed before.
     */
    override fun onBindViewHolder(holder: NewCartItemsViewHolder, position: Int) {
        holder.apply {
            new_cart_book_title.text = list[position].book_title
            new_cart_book_sub_title.text = list[position].author_name
            new_cart_rate_txt.text = "₹" + list[position].selling_price
            new_cart_cut_rate_txt.text = "₹" + list[position].mrp
            new_cart_rate_offer_txt.text = list[position].discount +"% OFF"
            text_save_price.text = "You save ₹"+list[position].save_on_product
            text_save_price1.text = "You save ₹"+list[position].save_on_product
            text_deliver_time.text = list[position].deliverd_time
            // Compared as a string, so only exactly "0" hides the charge; INVISIBLE keeps the
            // space the text and dot occupy.
            if(list[position].delivery_charge == "0"){
                text_extra_charge.visibility = View.INVISIBLE
                image_dot_icon.visibility = View.INVISIBLE
            }else{
                text_extra_charge.visibility = View.VISIBLE
                image_dot_icon.visibility = View.VISIBLE
                text_extra_charge.text = "₹" + list[position].delivery_charge
            }
            /*Book condition click*/
            new_cart_condition_ly.setOnClickListener {
                // Forwards the item's identity and condition names so the handler can show choices
                // for this cart entry.
                click_condition.ConditionClick(holder.adapterPosition, list[position].cart_id, list[position].book_title, list[position].author_name, list[position].image, list[position].condition_names)
            }
            /*Delete icon: save item for later*/
            new_cart_delete_icon.setOnClickListener {
                saveForLaterClick.saveForLaterClick(holder.adapterPosition,list[position])
            }
            // Only the string "1" counts as already notified; any other value shows the prompt.
            if(list[position].notified == "1"){
                text_notify_me.text = "Notified"
            }else{
                text_notify_me.text = "Notify Me"
            }
            text_notify_me.setOnClickListener {
                // The label changes at once, before the callback, but the item's notified field is
                // not updated here, so a later bind shows whatever the data says.
                text_notify_me.text = "Notified"
                notify_click.NotifyClick(holder.adapterPosition,list[position].product_id)
            }
            new_cart_book_imv.setOnClickListener {
                click_item_image.ItemImageClick(holder.adapterPosition,list[position].product_id)
            }
            // Glide loads the image URL into the row's image view, using the adapter's context.
            Glide.with(context).load(list[position].image).into(new_cart_book_imv)
            /*Quantity select */
            new_cart_quantity_ly.setOnClickListener {
                // An item limited to one copy only shows a toast; otherwise the handler gets the
                // maximum and the quantity text currently shown in the row as the already selected
                // amount.
                if(list[position].max_quantity =="1"){
                    Toast.makeText(context,"Sorry you have max one quantity.",Toast.LENGTH_SHORT).show()
                }else{
                    quantity_click.QuantityClick(holder.adapterPosition,list[position].cart_id,
                        list[position].vendor_product_id,list[position].max_quantity,new_cart_book_quantity_txt.text.toString())
                }

            }
            // Out of stock ("0") is checked first, so a free item with no stock shows the stock
            // layout, not the free layout; an item that is neither out of stock nor free shows the
            // normal price, coin, delivery and extra-offer sections.
            if(list[position].book_stock =="0"){
                linear_stock_layout.visibility = View.VISIBLE
                linear_condition_layout.visibility = View.VISIBLE
                linear_free_book.visibility = View.GONE
                new_cart_rate_ly.visibility = View.GONE
                new_cart_saved_coin_ly.visibility = View.GONE
                linear_delivery_charge.visibility = View.GONE
                linear_extra_off.visibility = View.GONE
            }else if(list[position].book_free =="1"){
                // A free item shows the server-supplied book_free_string as its status text.
                text_item_status.text = list[position].book_free_string
                linear_free_book.visibility = View.VISIBLE
                linear_stock_layout.visibility = View.GONE
                linear_condition_layout.visibility = View.GONE
                new_cart_rate_ly.visibility = View.GONE
                new_cart_saved_coin_ly.visibility = View.GONE
                linear_delivery_charge.visibility = View.GONE
                linear_extra_off.visibility = View.GONE
            }else{
                linear_condition_layout.visibility = View.VISIBLE
                new_cart_rate_ly.visibility = View.VISIBLE
                new_cart_saved_coin_ly.visibility = View.VISIBLE
                linear_delivery_charge.visibility = View.VISIBLE
                linear_extra_off.visibility = View.VISIBLE
                linear_stock_layout.visibility = View.GONE
                linear_free_book.visibility = View.GONE
            }
            // Type "1" shows the extra discount as a percentage and "2" as flat rupees; for
            // extra_discount "10" these give "Extra 10% OFF" and " Flat ₹10 OFF", and an empty
            // type hides both.
            if(list[position].discount_type =="1"){
                text_flat_save_price.visibility = View.GONE
                text_extra_dis.visibility = View.VISIBLE
                text_extra_dis.text = "Extra " +list[position].extra_discount + "% OFF"
            }else if(list[position].discount_type ==""){
                text_extra_dis.visibility = View.GONE
                text_flat_save_price.visibility = View.GONE
            }else if(list[position].discount_type =="2"){
                text_flat_save_price.visibility = View.VISIBLE
                text_flat_save_price.text = " Flat ₹"+list[position].extra_discount + " OFF"
                text_extra_dis.visibility = View.GONE
            }
            new_cart_cut_rate_txt.text = new_cart_cut_rate_txt.text.toString()
            // Runs after the stock branch, so it has the final say on new_cart_saved_coin_ly even
            // for out-of-stock or free items.
            if(list[position].coin_earn_on_book !=""){
                new_cart_saved_coin_ly.visibility = View.VISIBLE
                linear_under_bookchor_coin.visibility = View.VISIBLE
                new_cart_saved_coin_txt.text = list[position].coin_earn_on_book
            }else{
                new_cart_saved_coin_ly.visibility = View.GONE
                linear_under_bookchor_coin.visibility = View.GONE
            }
            // An empty replacement string hides the replacement row; otherwise its text is shown
            // as given.
            if(list[position].replacement !=""){
                linear_day_replacement.visibility = View.VISIBLE
                text_replacement.text = list[position].replacement
            }else{
                linear_day_replacement.visibility = View.GONE
            }
            /*Book quantity and condition*/
            new_cart_book_quantity_txt.text = list[position].quantity
            // Both values are shown as given; the quantity text set here is what the quantity
            // click later passes as the current selection.
            new_cart_book_condition_txt.text = list[position].condition_name

            /*Offer*/
            new_cart_cut_rate_txt.paintFlags = new_cart_cut_rate_txt.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // With sub_total "250" and selling_price "300", the row shows "₹300" struck through in
            // gray at 14sp next to "₹250", and the second savings label replaces the first.
            if(list[position].sub_total !="" && list[position].sub_total != null){
                new_cart_rate_txt_offer_price.visibility = View.VISIBLE
                new_cart_rate_txt_offer_price.text = "₹" + list[position].sub_total
                new_cart_rate_txt.paintFlags = new_cart_rate_txt.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                new_cart_rate_txt.setTextColor(context.resources.getColor(R.color.gray))
                new_cart_rate_txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                text_save_price1.visibility = View.VISIBLE
                text_save_price.visibility = View.GONE
            }else{
                // Clears only the strike-through bit and restores the captured color and pixel
                // size, undoing the offer styling a reused holder may carry from another item.
                new_cart_rate_txt.paintFlags = new_cart_rate_txt.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                new_cart_rate_txt.setTextColor(new_cart_rate_txt_colors)
                new_cart_rate_txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, new_cart_rate_txt_size)
                text_save_price1.visibility = View.GONE
                text_save_price.visibility = View.VISIBLE
                new_cart_rate_txt_offer_price.visibility = View.GONE
            }
        }
    }

    /**
     * The count follows the current list, so it matches the indices read in onBindViewHolder.
     */
    override fun getItemCount(): Int {
        return list.size
    }

}
