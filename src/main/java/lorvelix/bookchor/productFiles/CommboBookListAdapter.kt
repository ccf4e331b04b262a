/*
 * Shows a JSON array of book objects as RecyclerView rows, one row per array element, all inflated
 * from combo_list_itemview. onCreateViewHolder builds the row and, only when size_value is
 * "multiple", narrows it to a fraction of the screen width. onBindViewHolder reads the element at
 * the row's position and fills the views the ViewHolder looked up once. Tapping a row opens
 * ProductNew with that element's product_id. The array is read at bind and click time, so changes
 * to it appear only after the adapter is notified.
 */
package lorvelix.bookchor.productFiles

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import lorvelix.bookchor.R

import com.bumptech.glide.Glide
import com.payumoney.core.utils.SdkHelper

import org.json.JSONArray

class CommboBookListAdapter(
    var context: Context,
    var list: JSONArray,
    var size_value: String
) :  RecyclerView.Adapter<CommboBookListAdapter.CommboBookListAdapterViewHolder>()  {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommboBookListAdapterViewHolder {

        // Example: on a 1080 px wide screen, 1080 / 1.2 = 900.0, which toInt gives as a 900 px row
        // width.
        return if (size_value == "multiple") {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.combo_list_itemview, parent, false)
            // Because inflate is given the parent with attachToRoot false, the view already
            // carries layout params. Changing their width here takes effect when the row is added.
            val layoutParams = view.layoutParams as ViewGroup.LayoutParams
            layoutParams.width = (SdkHelper.getScreenWidth(context) / 1.2).toInt()
            CommboBookListAdapterViewHolder(view)
        }
        else{
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.combo_list_itemview, parent, false)

            CommboBookListAdapterViewHolder(view)
        }

    }

    override fun onBindViewHolder(holder: CommboBookListAdapterViewHolder, position: Int) {
        // The image load has its own try, so a missing "image" key costs only the picture and
        // binding goes on to the text fields.
        try {
            Glide.with(context).load(list.getJSONObject(position).getString("image")).placeholder(R.drawable.cover).into(holder.image_book)
        } catch (e: Exception)
        {
            try {
                e.printStackTrace()
            }
            catch (e:java.lang.Exception)
            {
                e.printStackTrace()
                return
            }

        }
        // getString throws JSONException for a missing key. The jump to the catch below then skips
        // every later field and the click listener. Those views keep whatever the recycled holder
        // showed before.
        try {
            if ((list.getJSONObject(position).getString("title")).toString()!="" || (list.getJSONObject(position).getString("title")).toString()!=null) {
                holder.tv_bookName.text = list.getJSONObject(position).getString("title")
            }
            if ((list.getJSONObject(position).getString("author")).toString()!="" || (list.getJSONObject(position).getString("author")).toString()!=null) {
                holder.tv_authorName.text = list.getJSONObject(position).getString("author")
            }
            if ((list.getJSONObject(position).getString("selling_price")).toString()!="" || (list.getJSONObject(position).getString("selling_price")).toString()!=null) {
                holder.tv_sub_total.text ="₹ "+ list.getJSONObject(position).getString("selling_price")
            }
            if ((list.getJSONObject(position).getString("mrp")).toString()!="" || (list.getJSONObject(position).getString("mrp")).toString()!=null) {
                holder.tv_mrp.text ="₹ "+list.getJSONObject(position).getString("mrp")
                // The strike-through flag is ORed in, so the row's other paint flags stay as they
                // are.
                holder.tv_mrp.paintFlags = holder.tv_mrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            // An empty ISBN leaves the view's previous text in place. Otherwise the value is shown
            // after a leading space.
            if ((list.getJSONObject(position).getString("isbn")).toString()!="" ) {
                holder.text_book_isbn.text =" "+list.getJSONObject(position).getString("isbn")
            }
            // This is a plain string comparison, so only the exact text "0.0" hides the rating;
            // "0" or "0.00" would still show it. Example: "4.5" shows the bar at 4.5 and the text
            // "4.5". A non-numeric value makes toFloat throw, which the catch below absorbs.
            if (list.getJSONObject(position).getString("avg_rating") != "0.0") {
                holder.rating.visibility = View.VISIBLE
                holder.new_cart_book_rating_text.visibility = View.VISIBLE
                holder.rating.rating = list.getJSONObject(position).getString("avg_rating").toFloat()
                holder.new_cart_book_rating_text.text = list.getJSONObject(position).getString("avg_rating")
            } else {
                holder.rating.visibility = View.GONE
                holder.new_cart_book_rating_text.visibility = View.GONE
            }
            // position is captured when the row is bound, while product_id is read at click time.
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
            holder.main_layout_item.setOnClickListener {
                context.startActivity(
                    Intent(context, ProductNew::class.java).putExtra(
                        "product_id",
                        list.getJSONObject(position).getString("product_id")
                    ).setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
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
        // The row count follows the array's current length, so the array should only be changed
        // together with a notify call.
        return list.length()
    }

    /**
     * Each view is found once per inflated row. A missing id or a different view type makes its
     * cast fail when the holder is created.
     */
    class CommboBookListAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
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
        var main_layout_item: LinearLayout = itemView.findViewById<View>(R.id.main_layout_item) as LinearLayout
        var constraint_main_layout: ConstraintLayout = itemView.findViewById<View>(R.id.constraint_main_layout) as ConstraintLayout



    }
}
