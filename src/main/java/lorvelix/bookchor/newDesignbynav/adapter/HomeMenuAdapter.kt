/*
 * Shows each DivInfo as a menu entry with its name and an icon loaded by Glide, and passes taps to
 * a clickMenuItem callback. HomeFragmentMainAdapter creates it for design type "1" sections and
 * lays it out as a horizontal strip.
 */
package lorvelix.bookchor.newDesignbynav.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lorvelix.bookchor.R
import lorvelix.bookchor.newDesignbynav.model.DivInfo
import com.bumptech.glide.Glide

class HomeMenuAdapter(
    var context: Context,
    var list: List<DivInfo>,
    var click: clickMenuItem
) : RecyclerView.Adapter<HomeMenuAdapter.HomeMenuAdapterViewHolder>() {
    class HomeMenuAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var menuName: TextView = itemView.findViewById(R.id.menuName)
        var menuIcon: ImageView = itemView.findViewById(R.id.menuIcon)
        var mainLayout: LinearLayout = itemView.findViewById(R.id.mainLayout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeMenuAdapterViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.main_menu_item, parent, false)

        return HomeMenuAdapterViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: HomeMenuAdapterViewHolder, position: Int) {

        holder.menuName.text = list[position].menu_name
        // cover_not_found is shown while the icon loads.
        Glide.with(context).load(list[position].image).placeholder(R.drawable.cover_not_found)
            .into(holder.menuIcon)
        // A tap sends the current adapter position along with the bound item's menu_name, link_id
        // and menu_type. These arrive as category_name, category_id and menu_type.
        holder.mainLayout.setOnClickListener() {
            click.ClickMenuItem(
                holder.adapterPosition, list[position].menu_name, list[position].link_id,
                list[position].menu_type
            )
        }
    }

    /**
     * Implemented by whatever receives the taps, which is handed in through
     * HomeFragmentMainAdapter's click parameter.
     */
    interface clickMenuItem {
        fun ClickMenuItem(
            position: Int,
            category_name: String,
            category_id: String,
            menu_type: String
        )
    }
}
