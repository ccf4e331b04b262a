/*
 * Supplies a fixed five rows to the scratch card grid, each inflated from
 * scratch_card_list_itemview. onBindViewHolder sets nothing, so every row shows the layout exactly
 * as designed.
 */
package lorvelix.bookchor.newCartFiles.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lorvelix.bookchor.R

class AllScratchCardListAdapter : RecyclerView.Adapter<AllScratchCardListAdapter.AllScratchCardViewHolder>() {
    var selectedPosition=-1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllScratchCardViewHolder {
        var view: View = LayoutInflater.from(parent.context).inflate(R.layout.scratch_card_list_itemview,parent,false)
        return AllScratchCardViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The count is hard-coded and not tied to any data source.
        return 5
    }

    override fun onBindViewHolder(holder: AllScratchCardViewHolder, position: Int) {

    }
    class AllScratchCardViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    }
}
