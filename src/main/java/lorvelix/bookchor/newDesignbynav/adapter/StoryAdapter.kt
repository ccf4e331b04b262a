/*
 * Supplies a RecyclerView with one story row per DivInfo in the list, inflating item_story for
 * each holder and keeping a reference to its story_icon image view for later binding.
 */
package lorvelix.bookchor.newDesignbynav.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import lorvelix.bookchor.R
import lorvelix.bookchor.newDesignbynav.model.DivInfo

class StoryAdapter(
    var context: Context,
    var list: List<DivInfo>
) : RecyclerView.Adapter<StoryAdapter.StoryAdapterViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryAdapterViewHolder {
        // Passing parent with attachToRoot false applies the parent's layout params while leaving
        // attachment to RecyclerView.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_story, parent, false)
        return StoryAdapterViewHolder(v)
    }

    override fun getItemCount(): Int {
        // An empty list gives zero rows.
        return list.size
    }

    override fun onBindViewHolder(holder: StoryAdapterViewHolder, position: Int) {
    }


    class StoryAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val story_icon: ImageView

        init {
            // The icon is looked up once per holder, so rebinding a recycled row needs no further
            // view search.
            story_icon = itemView.findViewById(R.id.story_icon)
        }
    }
}
