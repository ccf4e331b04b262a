/*
 * Lists earning transactions. Each row shows a thumbnail loaded by Picasso, the transaction date
 * in the description slot, the title, the commission amount tinted with the item's own color, and
 * its status. The adapter only indexes the list and hands each item to its holder, which writes
 * the views.
 */
package lorvelix.bookchor.earn_with_bookchor.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import lorvelix.bookchor.R
import lorvelix.bookchor.databinding.EarningTransactionsItemLayoutBinding
import lorvelix.bookchor.earn_with_bookchor.model.TransactionData
import com.squareup.picasso.Picasso

class EarningTransactionRvAdapter(
    private val list: List<TransactionData>,
    private var mcontext: Context?
) :
    RecyclerView.Adapter<EarningTransactionRvAdapter.TopEarningBooksRvHolder>() {

    /**
     * Holds the binding from the latest onCreateViewHolder call. Each holder binds through its own
     * binding instead.
     */
    lateinit var binding: EarningTransactionsItemLayoutBinding


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopEarningBooksRvHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.earning_transactions_item_layout,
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

    class TopEarningBooksRvHolder(private val binding: EarningTransactionsItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(bookData: TransactionData, mcontext: Context?) {

            Picasso.get().load(bookData.image)
                .placeholder(R.drawable.placeholder_loading)
                .placeholder(R.drawable.placeholder_loading)
                .into(binding.imageIv)

            binding.descriptionTv.text = bookData.date
            binding.headingTv.text = bookData.title
            binding.earnedTv.text = bookData.commission_earned
            // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for an unknown string, so bind needs a valid color on every
            // item.
            binding.earnedTv.setTextColor(Color.parseColor(bookData.color))
            binding.statusTv.text = bookData.commision_status
        }

    }
}
