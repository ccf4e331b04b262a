/*
 * Shows one progress row per offer toward free delivery, with a title, how much more is needed and
 * a bar filled to the offer's percentage. Each holder stores the title color, frame background and
 * icon from the freshly inflated layout. Every bind restores these before applying any highlight,
 * so a recycled row does not keep a previous offer's green styling. A row turns green, with the
 * offer icon and background, only when its percentage is exactly "100" and apply is true.
 */
package lorvelix.bookchor.newCartFiles.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorvelix.bookchor.R
import lorvelix.bookchor.model.OfferArrayViewCart

class NewCartGetFreeDeliveryAdapter(var context: Context, var  list: List<OfferArrayViewCart>) : RecyclerView.Adapter<NewCartGetFreeDeliveryAdapter.NewCartGetFreeDeliveryViewHolder>() {
    class NewCartGetFreeDeliveryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var get_free_del_frame_ly: LinearLayout = itemView.findViewById<LinearLayout>(R.id.get_free_del_frame_ly)
        var get_free_del_title= itemView.findViewById<TextView>(R.id.get_free_del_title)
        var get_free_del_subtitle= itemView.findViewById<TextView>(R.id.get_free_del_subtitle)
        var image_get_free_delivery= itemView.findViewById<ImageView>(R.id.image_get_free_delivery)
        var get_free_del_progressbar= itemView.findViewById<ProgressBar>(R.id.get_free_del_progressbar)
        /**
         * These are captured once, while the views are still exactly as inflated, and serve as the
         * baseline that each bind restores.
         */
        val default_title_colors = get_free_del_title.textColors
        val default_frame_background = get_free_del_frame_ly.background
        val default_image = image_get_free_delivery.drawable

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewCartGetFreeDeliveryAdapter.NewCartGetFreeDeliveryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.new_cart_get_free_delivery_design, parent, false)

        return NewCartGetFreeDeliveryAdapter.NewCartGetFreeDeliveryViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: NewCartGetFreeDeliveryAdapter.NewCartGetFreeDeliveryViewHolder,
        position: Int
    ) {
        holder.get_free_del_title.setText(list[position].id)
        // An offer value X is shown as "X more". The completed-and-applied branch below replaces
        // this with X alone.
        holder.get_free_del_subtitle.setText(list[position].offer+" more")
        // percentage must be an integer string, because toInt throws on values such as "99.5" or
        // "".
        holder.get_free_del_progressbar.progress=list[position].percentage.toInt()
        holder.get_free_del_title.setTextColor(holder.default_title_colors)
        holder.get_free_del_frame_ly.background=holder.default_frame_background
        holder.image_get_free_delivery.setImageDrawable(holder.default_image)
               // Cases: "100" with apply true turns the title, icon, bar and background green.
               // "100" with apply false, or any other value such as "60", only tints the bar
               // orange. Every branch sets a bar tint, so a recycled row's previous tint is always
               // replaced.
               if(list[position].percentage=="100"){
                if(list[position].apply){
                    holder.get_free_del_title.setText(list[position].id)
                    holder.get_free_del_title.setTextColor(context.getColor(R.color.green_new))
                    holder.get_free_del_subtitle.setText(list[position].offer)
                    holder.image_get_free_delivery.setImageResource(R.drawable.get_free_delivery_icon)
                    // SRC_IN paints the tint color over the drawable's shape, replacing its
                    // original colors.
                    holder.get_free_del_progressbar.progressDrawable.setColorFilter( context.resources.getColor(R.color.green_new), PorterDuff.Mode.SRC_IN)

                    holder.get_free_del_frame_ly.background=context.resources.getDrawable(R.drawable.auto_offer_background)


                }else{
                    holder.get_free_del_progressbar.progressDrawable.setColorFilter(context.resources.getColor(R.color.orange), PorterDuff.Mode.SRC_IN)

                }
                }
              else{
            holder.get_free_del_progressbar.progressDrawable.setColorFilter(context.resources.getColor(R.color.orange), PorterDuff.Mode.SRC_IN)
        }
    }

    override fun getItemCount(): Int {
      return list.size
    }
}
