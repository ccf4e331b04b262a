/*
 * Binds a list of banner entries into RecyclerView rows whose layout, margins and size come from
 * one shared DivLayout and the bannerType string. onCreateViewHolder picks the row layout from
 * bannerType. onBindViewHolder sizes the row's ConstraintLayout, loads the image with Glide and
 * wires the click. Every click goes to the clickBannerItem callback given at construction. Because
 * one DivLayout serves every row, all rows share the same margins and height.
 */
package lorvelix.bookchor.newDesignbynav.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import lorvelix.bookchor.R
import lorvelix.bookchor.newDesignbynav.model.BannerDetail
import lorvelix.bookchor.newDesignbynav.model.DivLayout
import lorvelix.bookchor.utilities.AvenuesConstants
import com.bumptech.glide.Glide
import com.payumoney.core.utils.SdkHelper

class BannerAdapter(
    var context: Context,
    var activity: Activity,
    var list: List<BannerDetail>,
    var list_div_layout_info: DivLayout,
    var bannerType: String, // Banner type (list, single, slider, grid)
    var click: clickBannerItem
) : RecyclerView.Adapter<BannerAdapter.BannerAdapterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerAdapterViewHolder {
        // Matching is exact and case-sensitive: list, slider and grid share row_slider_image,
        // single uses single_banner_item, and any other value falls back to banner_item.
        return if (bannerType == "list") {
            // Use list layout
            val view = LayoutInflater.from(parent.context).inflate(R.layout.row_slider_image, parent, false)
            BannerAdapterViewHolder(view)
        } else  if (bannerType == "single") {
            // Single layout inflation
            val view = LayoutInflater.from(parent.context).inflate(R.layout.single_banner_item, parent, false)
            BannerAdapterViewHolder(view)

        }else  if (bannerType == "slider") {
            // Use list layout
            val view = LayoutInflater.from(parent.context).inflate(R.layout.row_slider_image, parent, false)
            BannerAdapterViewHolder(view)
        }else  if (bannerType == "grid") {
            // Use list layout
            val view = LayoutInflater.from(parent.context).inflate(R.layout.row_slider_image, parent, false)
            BannerAdapterViewHolder(view)
        }
        else {
            // Default inflation
            val view = LayoutInflater.from(parent.context).inflate(R.layout.banner_item, parent, false)
            BannerAdapterViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: BannerAdapterViewHolder, position: Int) {
        // Set margins
        val marginL = list_div_layout_info.marginL
        val marginT = list_div_layout_info.marginT
        val marginR = list_div_layout_info.marginR
        val marginB = list_div_layout_info.marginB


        try {
            // Margins and height are set in one try block, so if the cast or a conversion fails,
            // the remaining margins and the height keep their inflated values and the row still
            // binds.
            val params = holder.linear_banner_item.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = marginL.toInt()
            params.topMargin = marginT.toInt()
            params.bottomMargin = marginB.toInt()
            params.rightMargin = marginR.toInt()
            // Set layout height
            val dynamicHeight = AvenuesConstants.getDynamicHeight(activity, list_div_layout_info.banner_height)

            holder.linear_banner_item.layoutParams.height = dynamicHeight
         } catch (e: Exception){
            e.printStackTrace()
        }

        // Check banner type
        if (bannerType == "list") {
            // Load banner image with Glide
            Glide.with(context).load(list[position].img_path).placeholder(R.drawable.cover).into(holder.bookImage)
            try {
                // List rows set the height again and also set the width to screen width divided by
                // banner_ratio, e.g. a screen width of 1080 with ratio 2.5 gives rows 432 wide, so
                // about 2.5 banners fit across.
                holder.linear_banner_item.layoutParams.height = AvenuesConstants.getDynamicHeight(activity, list_div_layout_info.banner_height)
                val bannerRatio = list_div_layout_info.banner_ratio.toFloat()
                val screenWidth = SdkHelper.getScreenWidth(context)
                val dividedWidth = screenWidth.toFloat() / bannerRatio
                holder.linear_banner_item.layoutParams.width = dividedWidth.toInt()
            }catch (e: Exception){
                e.printStackTrace()
            }
        } else{
            // Load banner image with Glide
            Glide.with(context).load(list[position].img_path).placeholder(R.drawable.cover).into(holder.bookImage)
            // Non-list types stretch the image to fill the view, ignoring its aspect ratio.
            holder.bookImage.scaleType = ImageView.ScaleType.FIT_XY
        }

        try {
            holder.linear_banner_item.setOnClickListener {
                // The type, link_url and link_id come from the bind-time position captured by the
                // lambda, while the reported position is read from the holder at click time.
                click.ClickBannerItem(holder.adapterPosition, list[position].type, list[position].link_url, list[position].link_id,holder.bookImage)
            }
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class BannerAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var bookImage = itemView.findViewById<ImageView>(R.id.bookImage)
        var banner = itemView.findViewById<ImageView>(R.id.banner)
        /**
         * Looked up by ID in whichever layout onCreateViewHolder inflated; onBindViewHolder sizes
         * this view and listens for clicks on it.
         */
        var linear_banner_item = itemView.findViewById<ConstraintLayout>(R.id.linear_banner_item)
    }

    interface clickBannerItem {
        /**
         * Receives each banner click with the row position, the banner's type, link URL and link
         * ID, and the row's image view.
         */
        fun ClickBannerItem(position: Int, type: String, link_url: String, link_id: String, image_banner: ImageView)
    }
}
