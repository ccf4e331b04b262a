/*
 * Binds a list of DivInfo books into RecyclerView cards. Each card shows either prices with a
 * computed discount or an out-of-stock label, plus the author, the cover, a wishlist heart and a
 * rating row. Card taps and heart taps are handed to the two callback interfaces passed in. The
 * heart state comes first from the record kept through Utils, and the item's own wishlist field is
 * used only when Utils does not report the product. When list_type is "list", each card is
 * narrowed to fit a horizontal strip.
 */
package lorvelix.bookchor.newDesignbynav.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorvelix.bookchor.R
import lorvelix.bookchor.newDesignbynav.model.DivInfo
import lorvelix.bookchor.utilities.Utils

import com.bumptech.glide.Glide
import com.payumoney.core.utils.SdkHelper

/**
 * list_type controls card width only, and click and click_wish_list receive every tap on the cards
 * this adapter binds.
 */
class HomeFragmentChildAdapter(
    var context: Context, var activity: Activity,
    var list: List<DivInfo>, var list_type: String,
    var click: clickMainItem, var click_wish_list: clickWishItem,
) :
    RecyclerView.Adapter<HomeFragmentChildAdapter.HomeFragmentChildAdapterViewHolder>() {
    var selectedPosition = -1


    /**
     * Looks up each child view once when the card is inflated, so binding a recycled card does not
     * search the view tree again.
     */
    class HomeFragmentChildAdapterViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var bookName: TextView = itemView.findViewById(R.id.bookName)
        var author_name: TextView = itemView.findViewById(R.id.author_name)
        var bookSellingPrice: TextView = itemView.findViewById(R.id.bookSellingPrice)
        var bookMRP: TextView = itemView.findViewById(R.id.bookMRP)
        var discount: TextView = itemView.findViewById(R.id.discount)
        var outOfStock: TextView = itemView.findViewById(R.id.outOfStock)
        var rating_count: TextView = itemView.findViewById(R.id.rating_count)
        var bookImage: ImageView = itemView.findViewById(R.id.bookImage)
        var wishlist_icon: ImageView = itemView.findViewById(R.id.wishlist_icon)

        var mainLayout: LinearLayout = itemView.findViewById(R.id.mainLayout)
        var ratingbar_layout: LinearLayout = itemView.findViewById(R.id.ratingbar_layout)
    }

    /**
     * The tapped ImageView is passed along so the receiver can change the heart itself, and
     * wishlist_status is the item's raw wishlist string rather than the state recorded through
     * Utils.
     */
    interface clickWishItem {
        fun ClickWishItem(
            position: Int, product_id: String,
            wishlist_status: String, title: String, selling_price: String,
            wishlist_icon: ImageView,
        )
    }

    interface clickMainItem {
        fun ClickMainItem(position: Int, product_id: String)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeFragmentChildAdapterViewHolder {
        // The "list" case sets width to screen width / 2.5, so a 1080 px screen gives 432 px cards
        // and about two and a half show at once; any other value keeps the layout's own width.
        if (list_type == "list") {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_detail, parent, false)
            val width = SdkHelper.getScreenWidth(context)
            view.layoutParams.width = (width / 2.5).toInt()
            return HomeFragmentChildAdapterViewHolder(view)
        } else {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_detail, parent, false)
            return HomeFragmentChildAdapterViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: HomeFragmentChildAdapterViewHolder, position: Int) {
        holder.bookName.text = list[position].title
        // A selling price of the string "0" means out of stock, and both branches set all four
        // visibilities because holders are recycled from other rows.
        if (list[position].selling_price != "0") {
            holder.bookSellingPrice.visibility = View.VISIBLE
            holder.bookMRP.visibility = View.VISIBLE
            holder.discount.visibility = View.VISIBLE
            holder.outOfStock.visibility = View.GONE
            holder.bookSellingPrice.text = "\u20B9 " + list[position].selling_price
            holder.bookMRP.text = "\u20B9 " + list[position].mrp
            holder.bookMRP.paintFlags = holder.bookMRP.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // The discount uses integer math: mrp 500 and selling 350 give (150 × 100) / 500 = 30,
            // shown as "30% Off", and fractions are truncated. A non-integer price string throws
            // here, and the discount text is then not set.
            try {
                var price: Int =
                    (list[position].mrp.toInt() - list[position].selling_price.toInt())
                price *= 100
                var percent = 0
                try {
                    percent = price / list[position].mrp.toInt()
                } catch (particularExp: Exception) {
                    // an MRP of zero leaves the discount at 0
                }
                holder.discount.text = "$percent% Off"
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            holder.outOfStock.visibility = View.VISIBLE
            holder.bookSellingPrice.visibility = View.GONE
            holder.bookMRP.visibility = View.GONE
            holder.discount.visibility = View.GONE
        }

        Log.d("TAG", "onBindViewHolder: " + list[position].author_name)
        // Only an empty author string is replaced with "Unknown".
        if (list[position].author_name != "") {
            holder.author_name.text = list[position].author_name
        } else {
            holder.author_name.text = "Unknown"

        }
        // The cover drawable shows until the image loads or if it never loads.
        Glide.with(context).load(list[position].image).placeholder(R.drawable.cover)
            .into(holder.bookImage)


        // When Utils reports the product, its returned value decides the icon, and "1" fills the
        // heart.
        if (Utils.is_Added_to_list(list[position].product_id, activity)) {
            if (Utils.is_Added_to_Wishlist(list[position].product_id, activity) == "1") {
                holder.wishlist_icon.setImageResource(R.drawable.heart_fill)
            } else {
                holder.wishlist_icon.setImageResource(R.drawable.heart_icon)
            }
        } else {
            try {
                // Otherwise the item's wishlist field decides: "0", the literal text "null" or an
                // empty string give an empty heart, and any other value fills it. An exception
                // also falls back to the empty heart.
                if (list[position].wishlist == "0" || list[position].wishlist == "null" || list[position].wishlist.length == 0) {
                    holder.wishlist_icon.setImageResource(R.drawable.heart_icon)
                } else {
                    holder.wishlist_icon.setImageResource(R.drawable.heart_fill)
                }
            } catch (e: Exception) {
                holder.wishlist_icon.setImageResource(R.drawable.heart_icon)
            }
        }
        // Listeners are replaced on every bind, so a recycled card never reports its old item. The
        // position comes from adapterPosition at tap time, but product_id is taken from the
        // position captured when the card was bound.
        holder.mainLayout.setOnClickListener {

            click.ClickMainItem(holder.adapterPosition, list[position].product_id)
        }
        holder.wishlist_icon.setOnClickListener {
            click_wish_list.ClickWishItem(
                holder.adapterPosition,
                list[position].product_id,
                list[position].wishlist,
                list[position].title,
                list[position].selling_price,
                holder.wishlist_icon
            )

        }
        // The rating row is hidden only when avg_rating is exactly "0.0", so "0" or an empty
        // string still shows the row.
        if (list[position].avg_rating != "0.0") {
            holder.ratingbar_layout.visibility = View.VISIBLE
            holder.rating_count.text = list[position].avg_rating
        } else {
            holder.ratingbar_layout.visibility = View.GONE
        }
    }

    /**
     * The count follows the list passed in.
     */
    override fun getItemCount(): Int {
        return list.size
    }
}
