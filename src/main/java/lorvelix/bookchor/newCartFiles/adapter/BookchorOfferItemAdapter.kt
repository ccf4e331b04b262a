/*
 * Binds OffersList entries to rows built from the pass list item layout, showing each offer's
 * name, description and image. The adapter reads the list by position, and its size gives the row
 * count. Glide loads each image with the supplied context and shows the placeholder until it
 * arrives.
 */
package lorvelix.bookchor.newCartFiles.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lorvelix.bookchor.R
import lorvelix.bookchor.model.OffersList
import com.bumptech.glide.Glide

class BookchorOfferItemAdapter(var context: Context,var list:List<OffersList>) : RecyclerView.Adapter<BookchorOfferItemAdapter.BookchorOfferItemAdapterViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookchorOfferItemAdapterViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.bookchor_pass_list_itemview,parent,false)
        return BookchorOfferItemAdapterViewHolder(view)
    }

    override fun onBindViewHolder(holder: BookchorOfferItemAdapterViewHolder, position: Int) {
        holder.text_item_title_offer.text=list.get(position).offer_name
        holder.text_item_description_offer.text=list.get(position).description
        Glide.with(context).load(list.get(position).image).placeholder(R.drawable.placeholder).into(holder.image_item)
        // Logs the image value under the tag TAG on every bind, which runs again each time a row
        // scrolls back into view.
        Log.d("TAG", "onBindViewHolder: "+list.get(position).image)
    }

    override fun getItemCount(): Int {
        return list.size
    }
   class BookchorOfferItemAdapterViewHolder (itemView:View) : RecyclerView.ViewHolder(itemView){
        var text_item_title_offer =itemView.findViewById<TextView>(R.id.text_item_title_offer)
       var text_item_description_offer=itemView.findViewById<TextView>(R.id.text_item_description_offer)
       var image_item= itemView.findViewById<ImageView>(R.id.image_item)

    }
}
