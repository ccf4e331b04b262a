/*
 * Binds a list of books that offer affiliate earnings. Each card shows the title, cover, rating,
 * prices, discount and earning, and is sized to 40% of the screen width. Tapping a card opens
 * ProductNew for that product_id. Tapping the share label registers an affiliate link with the
 * server and then opens the system share sheet with that link. On every bind, onBindViewHolder
 * measures the display and passes the width and the activity to the holder, which does all the
 * view work.
 */
package lorvelix.bookchor.earn_with_bookchor.adapter

import android.app.Activity
import android.content.Intent
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import lorvelix.bookchor.R
import lorvelix.bookchor.databinding.EarnWithBookchorItemLayoutBinding
import lorvelix.bookchor.earn_with_bookchor.model.BookDetailedData
import lorvelix.bookchor.network.VolleyResponse
import lorvelix.bookchor.productFiles.ProductNew
import lorvelix.bookchor.utilities.Constants
import lorvelix.bookchor.utilities.Preferences
import lorvelix.bookchor.utilities.Utils
import com.squareup.picasso.Picasso
import org.json.JSONObject
import kotlin.math.roundToInt

/**
 * activity must be non-null by bind time, because onBindViewHolder dereferences it with !! and
 * throws otherwise.
 */
class EarnMoreWithBookchorRvAdapter(
    private val list: List<BookDetailedData>,
    private val activity: Activity?
) : RecyclerView.Adapter<EarnMoreWithBookchorRvAdapter.EarnMoreWithBookchorRvHolder>() {


    /**
     * Holds the binding from the most recent onCreateViewHolder call. Each holder keeps its own
     * binding, and that is the one bind uses.
     */
    lateinit var binding : EarnWithBookchorItemLayoutBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EarnMoreWithBookchorRvHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.earn_with_bookchor_item_layout, parent, false)
        return EarnMoreWithBookchorRvHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: EarnMoreWithBookchorRvHolder, position: Int) {
        val item = list[position]

        //get device width
        val metrics = DisplayMetrics()
        // Display metrics are read on every bind, and only widthPixels is used, to size the card.
        activity!!.windowManager.defaultDisplay.getMetrics(metrics)

        holder.bind(item, metrics.widthPixels,activity)
    }

    class EarnMoreWithBookchorRvHolder(private val binding: EarnWithBookchorItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(
            bookData: BookDetailedData,
            widthPixels: Int,
            activity: Activity
        ) {
            binding.ewbItemBookTitleTv.text = bookData.title

            Picasso.get().load(bookData.image)
                .placeholder(R.drawable.placeholder_loading)
                .placeholder(R.drawable.placeholder_loading)
                .into(binding.ewbItemBookIv)

            binding.root.setOnClickListener{
                val intent = Intent(activity, ProductNew::class.java)
                intent.putExtra("product_id", bookData.product_id)
                activity.startActivity(intent)
            }

            // A missing, empty or exactly "0" rating hides both the number and the bar. A string
            // such as "0.0" is not caught here and falls through to the next check.
            if (bookData.avg_rating == "0" || bookData.avg_rating == "" || bookData.avg_rating == null ){
                binding.ewbItemRatingsTv.visibility = View.GONE
                binding.ewbItemBookRatingBar.visibility = View.GONE
            }else{

                // toFloat throws NumberFormatException on a non-numeric rating. For "0.5", toInt
                // gives 0, so both views are shown but their rating and text are not assigned in
                // this branch. For "3.7", the bar gets 3.7 and the label shows "3.7".
                if(bookData.avg_rating!!.toFloat().toInt() == 0){

                    binding.ewbItemRatingsTv.visibility = View.VISIBLE
                    binding.ewbItemBookRatingBar.visibility = View.VISIBLE

                }else{
                    binding.ewbItemBookRatingBar.visibility = View.VISIBLE
                binding.ewbItemRatingsTv.visibility = View.VISIBLE
                binding.ewbItemBookRatingBar.rating = bookData.avg_rating!!.toFloat()
                binding.ewbItemRatingsTv.text = bookData.avg_rating
                }
            }

            binding.earningTV.text = "Earn ₹" + bookData.earning
            binding.ewbItemOldPriceTv.text = "₹" + bookData.mrp
            binding.ewbItemNewPriceTv.text = "₹" + bookData.selling_price
            binding.ewbItemOfferPercentageTv.text = bookData.discount
            binding.ewbItemBookAuthorTv.text = bookData.author_name


            // Each card takes 40% of the screen width, rounded: a 1080 px screen gives 432 px.
            binding.rootCv.layoutParams.width = (widthPixels * 0.4).roundToInt()

            binding.ewbItemShareEarnTv.setOnClickListener {


                val url = bookData.AffiliateShareLink
                // Without an affiliate link, the tap does nothing.
                if ( url != null)
                {
                    shareLinkCode(url,activity,"${bookData.product_id}")

                }




            }


        }




        var vr: VolleyResponse = object : VolleyResponse {
            override fun onResponse(obj: JSONObject) {

            }

            override fun onResponse2(url_type: String, json: JSONObject) {

            }
        }

        /**
         * Posts a create_affiliate request carrying the product id and the link extracted by
         * Utils.getUrlLinkFromShareLink. It then starts the share chooser with the raw share link
         * straight away, without waiting for the reply, which goes to vr.
         */
        private fun shareLinkCode(
            afshareLink: String,
            activity: Activity,
            product_id: String
        ) {
            val URL_AFFILIATE: String = Constants.URL_AFFILIATE
            val hmap: HashMap<String, String> = HashMap()

            hmap["product_id"] = product_id
            hmap["link"] = Utils.getUrlLinkFromShareLink(afshareLink)
            hmap["type"] = "create_affiliate"
            Preferences.apinetwork.requestWithJsonObject(
                URL_AFFILIATE,
                hmap,
                vr,
                "create_affiliate"
            )


            val text = afshareLink;
            val intent = Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "BookChor Android Application\n");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            activity.startActivity(Intent.createChooser(intent, "Share via"));

        }

    }
}
