/*
 * Binds a list of DivList books to coupon-screen rows, each showing a title, a struck-through MRP,
 * a selling price and a cover image. The adapter reads the list passed in directly by position, so
 * its size sets the row count, and the list must not change without notifying the adapter. Glide
 * loads each cover using the given context.
 */
package lorvelix.bookchor.newCartFiles.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lorvelix.bookchor.R
import lorvelix.bookchor.model.DivList
import com.bumptech.glide.Glide

class BookchorCouponCodeBookListAdapter(var context: Context,var list:List<DivList>) :RecyclerView.Adapter<BookchorCouponCodeBookListAdapter.BookchorCouponCodeBookListAdapterViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookchorCouponCodeBookListAdapterViewHolder {
        val view:View=LayoutInflater.from(parent.context).inflate(R.layout.have_a_coupon_code_book_list_itemview,parent,false)
        return BookchorCouponCodeBookListAdapterViewHolder(view)
    }

    override fun onBindViewHolder(holder: BookchorCouponCodeBookListAdapterViewHolder, position: Int) {
        // The rupee sign and a space are prepended, so an mrp of 499 shows as "₹ 499".
        holder.text_mrp.text="₹ "+list.get(position).mrp
        // OR-ing in the strike-through flag keeps any paint flags already set on the view.
        holder.text_mrp.setPaintFlags(holder.text_mrp.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
        holder.text_book_title.text=list.get(position).title
        holder.text_selling_price.text = "₹ " + list.get(position).selling_price


        // The placeholder drawable shows until the image loads, and Glide replaces any earlier
        // request on this recycled ImageView.
        Glide.with(context).load(list.get(position).image).placeholder(R.drawable.placeholder).into(holder.image_book)
    }

    override fun getItemCount(): Int {
        return  list.size
    }
    public interface cickItem {
    }
    class BookchorCouponCodeBookListAdapterViewHolder(itemView:View): RecyclerView.ViewHolder(itemView) {
        var text_book_title =itemView.findViewById<TextView>(R.id.text_book_title)
        var text_selling_price=itemView.findViewById<TextView>(R.id.text_selling_price)
        var image_book=itemView.findViewById<ImageView>(R.id.image_book)
        var text_mrp=itemView.findViewById<TextView>(R.id.text_mrp)
        var text_persentaage=itemView.findViewById<TextView>(R.id.text_persentaage)

    }
}
