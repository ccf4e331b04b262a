/*
 * Lists top-earning books. Each row shows a cover loaded by Picasso, plus the book's condition,
 * title, total earning and click count exactly as given, with no formatting. The adapter indexes
 * its list by position and hands each item to the holder for view binding.
 */
package lorvelix.bookchor.earn_with_bookchor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import lorvelix.bookchor.R
import lorvelix.bookchor.databinding.TopEarningBookItemLayoutBinding
import lorvelix.bookchor.earn_with_bookchor.model.BookData
import com.squareup.picasso.Picasso

class TopEarningBooksRvAdapter(
    private val list: List<BookData>,
    private var mcontext: Context?
) :
    RecyclerView.Adapter<TopEarningBooksRvAdapter.TopEarningBooksRvHolder>() {

    /**
     * Set on every onCreateViewHolder call, so it refers only to the latest inflated row. bind
     * writes through the holder's own binding instead.
     */
    lateinit var binding: TopEarningBookItemLayoutBinding


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopEarningBooksRvHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.top_earning_book_item_layout,
            parent,
            false
        )
        return TopEarningBooksRvHolder(binding)

    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: TopEarningBooksRvHolder, position: Int) {
        val item = list[position]
        holder.bind(item, mcontext)
    }

    class TopEarningBooksRvHolder(private val binding: TopEarningBookItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(bookData: BookData, mcontext: Context?) {

            // The placeholder shows while the image loads. Because the load targets bookIv, a new
            // load on a recycled holder replaces any pending load for that view.
            Picasso.get().load(bookData.image_url)
                .placeholder(R.drawable.placeholder_loading)
                .placeholder(R.drawable.placeholder_loading)
                .into(binding.bookIv)

            binding.rviBookConditionValueTv.text = bookData.condition
            binding.rviBookNameTv.text = bookData.title
            binding.rviBookCostTv.text = bookData.total_earning
            binding.rviNoOfClicksTv.text = bookData.clicks
        }

    }
}
