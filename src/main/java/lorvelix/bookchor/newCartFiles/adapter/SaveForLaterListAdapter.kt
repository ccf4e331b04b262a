/*
 * Shows saved-for-later books as cards with title, author, condition, prices and stock state, and
 * passes each tap to a callback given at construction. Only one card at a time shows its
 * share-and-remove panel. The adapter tracks that card in selectedPosition, which all bound
 * holders share, and each change rebinds both the old and new rows. Move-to-cart, remove, share,
 * notify and image taps each call their callback with a row position and an id or share text from
 * the list entry.
 */
package lorvelix.bookchor.newCartFiles.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import lorvelix.bookchor.R
import lorvelix.bookchor.model.SaveForLaterData

import com.bumptech.glide.Glide

/**
 * Both getItemCount and every bind read list directly, so it is taken as is at each call.
 */
class SaveForLaterListAdapter(
    val context: Context,
    var list: List<SaveForLaterData>,
    var clickItem: ClickItem,
    var share_cart_item: ShareItem,
    var click: NewCartItemsAdapter.RemoveFromCartClick,
    var notify_click: NotifyItemClick,
    var click_image: ClickItemImage
) : RecyclerView.Adapter<SaveForLaterListAdapter.SaveCartViewHolder>() {

    /**
     * -1 means no card shows its panel, and because no real position is -1, the first share tap
     * always counts as a change.
     */
    var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SaveCartViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SaveCartViewHolder(inflater.inflate(R.layout.save_for_latter_itemview, parent, false))
    }

    override fun onBindViewHolder(holder: SaveCartViewHolder, position: Int) {

        // A tap on the card body clears the selection and hides this card's panel at once, without
        // asking for a rebind.
        holder.main_card_item.setOnClickListener {
            selectedPosition = -1
            holder.card_share_and_remove.visibility = View.INVISIBLE
        }

        //setting
        holder.text_book_name.text = list[position].book_title
        holder.text_author.text = list[position].author_name
        holder.text_condition.text = list[position].condition_name
        holder.text_book_ammount.text = "₹ " + list[position].selling_price
        holder.text_book_ammount_off.text = "${list[position].discount}% OFF"
        holder.text_book_discount_price.text = "₹ " + list[position].mrp
        // OR-ing in the strike-through flag keeps the view's other paint flags while crossing out
        // the mrp figure.
        holder.text_book_discount_price.paintFlags = holder.text_book_discount_price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        //glide
        Glide.with(context).load(list[position].image).into(holder.new_cart_book_imv_save_for_later)

        //Set visivility
        if (selectedPosition == position) {
            // Both branches set visibility because holders are recycled, and a holder may still
            // show the panel from an earlier row.
            holder.card_share_and_remove.visibility = View.VISIBLE
        } else {
            holder.card_share_and_remove.visibility = View.INVISIBLE
        }

        holder.new_cart_book_imv_save_for_later.setOnClickListener {
            click_image.ItemImageClick(holder.position, list[position].product_id)
        }

        //set out of stock
        if (list[position].book_stock == "0") {
            // A stock value of exactly "0" hides the prices and the move-to-cart button and shows
            // the stock layout instead. Any other value restores them, since a recycled holder may
            // still carry the hidden state.
            holder.button_move_to_cart.visibility = View.GONE
            holder.text_book_ammount.visibility = View.GONE
            holder.text_book_ammount_off.visibility = View.GONE
            holder.text_book_discount_price.visibility = View.GONE
            holder.linear_stock_layout_save_for_later.visibility = View.VISIBLE
        } else {
            holder.text_book_ammount.visibility = View.VISIBLE
            holder.text_book_ammount_off.visibility = View.VISIBLE
            holder.text_book_discount_price.visibility = View.VISIBLE
            holder.button_move_to_cart.visibility = View.VISIBLE
            holder.linear_stock_layout_save_for_later.visibility = View.GONE
        }

        holder.image_share.setOnClickListener {
            val previousPosition = selectedPosition
            // Say row 2 is selected and share is tapped on row 5. selectedPosition becomes 5, then
            // rows 2 and 5 are rebound, so row 2 hides its panel and row 5 shows it. Tapping share
            // again on the row already selected does nothing.
            if (previousPosition != position) {
                selectedPosition = position
                notifyItemChanged(previousPosition)
                notifyItemChanged(selectedPosition)
            }
        }

        holder.button_move_to_cart.setOnClickListener {
            // The reported position is read from the holder at click time, while cart_id comes
            // from the entry at the position captured when the row was bound.
            clickItem.clickItemForMoveToCart(holder.adapterPosition, list[position].cart_id)
        }

        holder.linear_remove.setOnClickListener {
            click.removeFromCartClick(holder.adapterPosition, list[position].cart_id)
        }

        holder.linear_share.setOnClickListener {
            share_cart_item.shareCartItem(holder.adapterPosition, list[position].share_content)
        }

        // Only the exact string "1" shows "Notified"; every other value shows "Notify Me".
        if (list[position].notified == "1") {
            holder.text_notify_me.text = "Notified"
        } else {
            holder.text_notify_me.text = "Notify Me"
        }

        holder.text_notify_me.setOnClickListener {
            // Only the label changes here; the entry's notified field stays the same, so a later
            // rebind shows whatever the list holds.
            holder.text_notify_me.text = "Notified"
            notify_click.NotifyClick(holder.adapterPosition, list[position].product_id)
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Each view is looked up once when the holder is created and reused across binds.
     */
    class SaveCartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var image_share: ImageView = itemView.findViewById(R.id.image_share)
        var new_cart_book_imv_save_for_later: ImageView = itemView.findViewById(R.id.new_cart_book_imv_save_for_later)
        var card_share_and_remove: CardView = itemView.findViewById(R.id.card_share_and_remove)
        var main_card_item: CardView = itemView.findViewById(R.id.main_card_item)
        var text_book_discount_price: TextView = itemView.findViewById(R.id.text_book_discount_price)
        var text_book_name: TextView = itemView.findViewById(R.id.text_book_name)
        var text_author: TextView = itemView.findViewById(R.id.text_author)
        var text_condition: TextView = itemView.findViewById(R.id.text_condition)
        var text_book_ammount: TextView = itemView.findViewById(R.id.text_book_ammount)
        var text_book_ammount_off: TextView = itemView.findViewById(R.id.text_book_ammount_off)
        var button_move_to_cart: AppCompatButton = itemView.findViewById(R.id.button_move_to_cart)
        var linear_stock_layout_save_for_later: LinearLayout = itemView.findViewById(R.id.linear_stock_layout_save_for_later)
        var linear_remove: LinearLayout = itemView.findViewById(R.id.linear_remove)
        var linear_share: LinearLayout = itemView.findViewById(R.id.linear_share)
        var text_notify_me: TextView = itemView.findViewById(R.id.text_notify_me)
    }

    /**
     * Each callback receives a row position plus the id or text of the entry that was tapped.
     */
    interface ClickItem {
        fun clickItemForMoveToCart(position: Int, cart_id: String)
    }

    interface RemoveCartItem {
        fun removeCartItem(position: Int, cart_id: String)
    }

    interface ShareItem {
        fun shareCartItem(position: Int, share_content: String)
    }

    interface NotifyItemClick {
        fun NotifyClick(position: Int, product_id: String)
    }

    interface ClickItemImage {
        fun ItemImageClick(position: Int, product_id: String)
    }

}
