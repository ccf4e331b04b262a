/*
 * Binds each home-screen section in a list of DivOrderModelClass records to a row that holds a
 * title, a view-more icon and a nested RecyclerView. onBindViewHolder reads the section's
 * div_name_appear, div_view_more, design_type and list_type strings. It paints the row background
 * from a comma-separated hex list, then gives the inner RecyclerView a layout manager and a child
 * adapter matching the design type: menu, banner, story or product items. The click callbacks
 * passed to the constructor are handed to those child adapters, and the view-more icon reports its
 * section's name and id through clickViewMoreItem.
 */
package lorvelix.bookchor.newDesignbynav.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import lorvelix.bookchor.R
import lorvelix.bookchor.SnapHelperOneByOne
import lorvelix.bookchor.newDesignbynav.model.DivOrderModelClass
import com.bumptech.glide.Glide

class HomeFragmentMainAdapter(
    var context: Context,
    var activity: Activity,
    var list: List<DivOrderModelClass>,
    var click: HomeMenuAdapter.clickMenuItem,
    var click_main_item: HomeFragmentChildAdapter.clickMainItem,
    var click_wish_item: HomeFragmentChildAdapter.clickWishItem,
    var click_view_more_item: clickViewMoreItem,
    val click_banner_item: BannerAdapter.clickBannerItem,
    var clickStoryItem: StoryListAdapter.clickStoryItem
) : RecyclerView.Adapter<HomeFragmentMainAdapter.HomeFragmentMainAdapterViewHolder>() {

    var selectedPosition = -1

    /**
     * Looks up the four views of list_item_main once per inflated row, so repeated binds of a
     * recycled row reuse the same references.
     */
    class HomeFragmentMainAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var text_item_title: TextView = itemView.findViewById(R.id.text_item_title)
        var image_view_all: ImageView = itemView.findViewById(R.id.image_view_all)
        var rv_list_inner_item: RecyclerView = itemView.findViewById(R.id.rv_list_inner_item)
        var constraint_layout_item: ConstraintLayout = itemView.findViewById(R.id.constraint_layout_item)
    }

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the row itself; the parent
     * is passed only so the layout params are resolved.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeFragmentMainAdapterViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_main, parent, false)
        val viewHolder = HomeFragmentMainAdapterViewHolder(view)
        return viewHolder
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Each call sets the title, background, icon visibility and inner list of a row that may be
     * recycled from another section. The design_type branches below can override the title and
     * icon visibility set at the top.
     */
    override fun onBindViewHolder(holder: HomeFragmentMainAdapterViewHolder, position: Int) {

        // The title text is always set, and only the value "0" hides it. Design types "1", "7" and
        // "8" later change this again.
        if (list[position].div_name_appear.equals("0")) {
            holder.text_item_title.visibility = View.GONE
            holder.text_item_title.text = list[position].div_name
        } else {
            holder.text_item_title.visibility = View.VISIBLE
            holder.text_item_title.text = list[position].div_name
        }

        // Turns bg_color into colors: for example, "FF0000,0000FF," splits into three entries, and
        // dropLastWhile removes the empty last one, giving two colors. If any entry is rejected by
        // Color.parseColor, the whole result falls back to the two fixed colors. An empty bg_color
        // splits into one empty entry, which is dropped, leaving zero colors.
        val gradientColors = try {

            val hexValues = list[position].div_layout.bg_color.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
            val colors = IntArray(hexValues.size)
            for (i in hexValues.indices) {
                colors[i] = Color.parseColor("#" + hexValues[i])
            }
            colors
        } catch (e: Exception) {
            intArrayOf(
                Color.parseColor("#FF8585"),   // Start color
                Color.parseColor("#670606") // End color
            )
        }

        // Two or more colors give a top-to-bottom gradient, so "FF0000,0000FF" fades from red at
        // the top to blue at the bottom. Zero or one color goes to the else branch.
        if (gradientColors.size > 1) {
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, // Change orientation as needed
                gradientColors
            )
            gradientDrawable.cornerRadius = 0f // Adjust corner radius if needed
            holder.constraint_layout_item.setBackground(gradientDrawable)
        } else {
            // If there's only one color, just set the background color
            val hexValues = list[position].div_layout.bg_color.split(",").toTypedArray()
            // This split keeps empty entries, so hexValues[0] always exists. An empty bg_color
            // gives a transparent background, and "336699" or "336699," gives that single solid
            // color.
            holder.constraint_layout_item.setBackgroundColor(if (hexValues[0].isEmpty()) Color.TRANSPARENT else Color.parseColor("#" + hexValues[0]))
        }


        if (list[position].list_type == "list") {
            val child_rv = LinearLayoutManager(
                holder.rv_list_inner_item.context,
                RecyclerView.HORIZONTAL, false
            )

        }

        // INVISIBLE hides the icon but keeps its space in the layout, unlike GONE. Design types
        // "1" and "7" set it to GONE afterwards.
        if (list[position].div_view_more.equals("0")) {
            holder.image_view_all.visibility = View.INVISIBLE
        } else {
            holder.image_view_all.visibility = View.VISIBLE
        }

        // Design type "1" shows a horizontal strip of menu entries from div_info, hides both the
        // title and the icon whatever was set above, and sends menu taps to click.
        if (list[position].design_type.equals("1")) {
            holder.text_item_title.visibility = View.GONE
            holder.image_view_all.visibility = View.GONE
            val menu_adapter = HomeMenuAdapter(context, list[position].div_info, click)
            val child_rv = LinearLayoutManager(
                holder.rv_list_inner_item.context,
                RecyclerView.HORIZONTAL, false
            )
            holder.rv_list_inner_item.layoutManager = child_rv
            holder.rv_list_inner_item.adapter = menu_adapter
        } else if (list[position].design_type.equals("7")) {
            // Design type "7" shows banners from div_layout.banner_detail. The list_type string
            // picks the layout and is passed unchanged to BannerAdapter as "slider", "list" or
            // "grid".
            if (list[position].list_type.equals("slider")) {
                holder.text_item_title.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
                holder.image_view_all.visibility = View.GONE
                val banner_adapter = BannerAdapter(
                    context, activity, list[position].div_layout.banner_detail,
                    list[position].div_layout, "slider", click_banner_item
                )
                val snapHelper: LinearSnapHelper = SnapHelperOneByOne()
                // SnapHelper.attachToRecyclerView throws IllegalStateException if the RecyclerView
                // already has an OnFlingListener. A recycled row may still hold one from an
                // earlier bind, so it is cleared first.
                holder.rv_list_inner_item.onFlingListener = null
                snapHelper.attachToRecyclerView(holder.rv_list_inner_item)
                val child_rv = LinearLayoutManager(
                    holder.rv_list_inner_item.context,
                    RecyclerView.HORIZONTAL, false
                )
                // Asks the inner list to scroll to the first banner before the new layout manager
                // and adapter replace the old ones.
                holder.rv_list_inner_item.scrollToPosition(0)
                holder.rv_list_inner_item.layoutManager = child_rv
                holder.rv_list_inner_item.adapter = banner_adapter
            } else if (list[position].list_type.equals("list")) {
                holder.text_item_title.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
                holder.image_view_all.visibility = View.GONE
                val banner_type =
                    list[position].div_layout.banner_ratio.toString()

                val banner_adapter = BannerAdapter(
                    context, activity, list[position].div_layout.banner_detail,
                    list[position].div_layout, "list", click_banner_item
                )
                val snapHelper: LinearSnapHelper = SnapHelperOneByOne()
                // Cleared for the same reason as in the slider branch, so attaching a new snap
                // helper to a recycled row does not throw.
                holder.rv_list_inner_item.onFlingListener = null
                snapHelper.attachToRecyclerView(holder.rv_list_inner_item)
                val child_rv = LinearLayoutManager(
                    holder.rv_list_inner_item.context,
                    RecyclerView.HORIZONTAL, false
                )
                holder.rv_list_inner_item.scrollToPosition(0)
                holder.rv_list_inner_item.layoutManager = child_rv
                holder.rv_list_inner_item.adapter = banner_adapter
            } else if (list[position].list_type.equals("grid")) {
                holder.text_item_title.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
                holder.image_view_all.visibility = View.GONE
                val banner_adapter = BannerAdapter(
                    context, activity, list[position].div_layout.banner_detail,
                    list[position].div_layout, "grid", click_banner_item
                )
                // The column count is banner_count + 1, so a banner_count of 2 lays the banners
                // out in three columns.
                val grid_rv = GridLayoutManager(
                    holder.rv_list_inner_item.context,
                    list[position].div_layout.banner_count + 1
                )
                holder.rv_list_inner_item.layoutManager = grid_rv
                holder.rv_list_inner_item.adapter = banner_adapter
            }
        } else if (list[position].design_type.equals("8")) {
            // Here only "1" shows the title, whereas the top check hides it only for "0". A value
            // such as "2" therefore shows the title for other design types but hides it for design
            // type "8".
            if (list[position].div_name_appear.equals("1")) {
                holder.text_item_title.visibility = View.VISIBLE
                holder.text_item_title.text = list[position].div_name
            } else {
                holder.text_item_title.visibility = View.GONE
            }
            // Repeats the background parsing, fallback and single-color handling from the top of
            // the method, so this branch ends with the same background.
            val gradientColors = try {

                val hexValues = list[position].div_layout.bg_color.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                val colors = IntArray(hexValues.size)
                for (i in hexValues.indices) {
                    colors[i] = Color.parseColor("#" + hexValues[i])
                }
                colors
            } catch (e: Exception) {
                intArrayOf(
                    Color.parseColor("#FF8585"),   // Start color
                    Color.parseColor("#670606") // End color
                )
            }

            if (gradientColors.size > 1) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, // Change orientation as needed
                    gradientColors
                )
                gradientDrawable.cornerRadius = 0f // Adjust corner radius if needed
                holder.constraint_layout_item.setBackground(gradientDrawable)
            } else {
                // If there's only one color, just set the background color
                val hexValues = list[position].div_layout.bg_color.split(",").toTypedArray()
                holder.constraint_layout_item.setBackgroundColor(if (hexValues[0].isEmpty()) Color.TRANSPARENT else Color.parseColor("#" + hexValues[0]))
            }
            val adapter = StoryListAdapter(
                context, activity, list[position].div_info,
                clickStoryItem
            )

            val manager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            holder.rv_list_inner_item.layoutManager = manager
            // Turning off nested scrolling stops this horizontal story list from passing nested
            // scroll events up to its scrolling parent.
            holder.rv_list_inner_item.isNestedScrollingEnabled = false
            holder.rv_list_inner_item.adapter = adapter

        } else {
            // Every other design type shows product items from div_info. "list" gives one
            // horizontal row and forces the title visible; any other list_type gives a two-column
            // grid and passes an empty list_type to HomeFragmentChildAdapter.
            if (list[position].list_type == "list") {
                holder.text_item_title.visibility = View.VISIBLE
                val child_rv = LinearLayoutManager(
                    holder.rv_list_inner_item.context,
                    RecyclerView.HORIZONTAL, false
                )
                val list_adapter = HomeFragmentChildAdapter(
                    context, activity, list[position].div_info,
                    list[position].list_type, click_main_item, click_wish_item
                )
                holder.rv_list_inner_item.layoutManager = child_rv
                holder.rv_list_inner_item.adapter = list_adapter
            } else {
                val child_rv = GridLayoutManager(
                    activity,
                    2
                )
                val list_adapter = HomeFragmentChildAdapter(
                    context, activity, list[position].div_info,
                    "", click_main_item, click_wish_item
                )
                holder.rv_list_inner_item.layoutManager = child_rv
                holder.rv_list_inner_item.adapter = list_adapter
            }
        }

        // Loads the view-more icon for every section, including those whose icon was hidden above.
        Glide.with(context)
            .load(list[position].view_more_icon)
            .into(holder.image_view_all)
        // The reported position is read when the tap happens, but div_name and div_id come from
        // the position captured when the row was bound.
        holder.image_view_all.setOnClickListener {
            click_view_more_item.ClickViewMoreItem(
                holder.adapterPosition,
                list[position].div_name, list[position].div_id
            )
        }
    }

    /**
     * Implemented by the host so it can open the full listing for a section from its name and id.
     */
    interface clickViewMoreItem {
        fun ClickViewMoreItem(position: Int, div_name: String, div_id: String)
    }
}
