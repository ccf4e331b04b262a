/*
 * Binds a fixed list of OtherData books to homepage_item_new rows, each showing title, author,
 * publisher, a cover, an average rating, a struck-through MRP, a discount and a price range, plus
 * a wishlist heart. The heart's colour comes first from the wishlist state that Utils tracks for
 * the id, and otherwise from the entry's own wishlist field. Tapping the heart loads this book
 * into the static Utils.dataWishList and Utils.wishlist and then calls Utils.add_wishlist with the
 * icon. A missing price range switches the row to an out-of-stock display. Tapping the row opens
 * ProductNew with the entry's id.
 */
package lorvelix.bookchor.mainFiles;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.productFiles.ProductNew;
import lorvelix.bookchor.utilities.Utils;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class HomePageAdapterNew extends RecyclerView.Adapter<HomePageAdapterNew.PersonViewHolder> {

    /**
     * Caches the lookups for every view in homepage_item_new once per inflated row, so
     * onBindViewHolder only assigns values.
     */
    public static class PersonViewHolder extends RecyclerView.ViewHolder {
        TextView name, author, isbn, publisher,rating_count,mrp,prince,author_name,outOfStock,off_per;
        ImageView image,wishlist_icon;
        View view;
        LinearLayout mainLayout,ratinglyout;
        RelativeLayout wish_list_lyout;
        ProgressBar progressBar;
        RatingBar ratingbar;
        LinearLayout mrp_offer;
        PersonViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            outOfStock = (TextView) itemView.findViewById(R.id.outOfStock);
            mrp_offer = (LinearLayout) itemView.findViewById(R.id.mrp_offer);
            off_per = (TextView) itemView.findViewById(R.id.off_per);
            wishlist_icon = (ImageView) itemView.findViewById(R.id.wishlist_icon);
            wish_list_lyout = (RelativeLayout) itemView.findViewById(R.id.wish_list_lyout);
            ratinglyout = (LinearLayout) itemView.findViewById(R.id.ratinglyout);
            prince = (TextView) itemView.findViewById(R.id.prince);
            ratingbar = (RatingBar) itemView.findViewById(R.id.ratingbar);
            rating_count = (TextView) itemView.findViewById(R.id.rating_count);
            author_name = (TextView) itemView.findViewById(R.id.author_name);
            name = (TextView) itemView.findViewById(R.id.bookName);
            author = (TextView) itemView.findViewById(R.id.bookAuthor);
            mrp = (TextView) itemView.findViewById(R.id.mrp);
            publisher = (TextView) itemView.findViewById(R.id.bookPublisher);
            image = (ImageView) itemView.findViewById(R.id.bookImage);
            mainLayout = itemView.findViewById(R.id.mainLayout);
            progressBar = itemView.findViewById(R.id.progressBar);
        }

    }

    List<OtherData> datas = new ArrayList<OtherData>();
    Activity activity;

    public HomePageAdapterNew(Activity mactivity,  List<OtherData> datas2) {
        // Stores the caller's list itself rather than a copy, so any later change to that list
        // must be followed by a notify call from the caller.
        datas = datas2;
        activity=mactivity;
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.homepage_item_new, parent, false);
        PersonViewHolder pvh = new PersonViewHolder(v);
        return pvh;
    }

    @Override
    public void onBindViewHolder(final PersonViewHolder personViewHolder, final int i) {
        final String id = datas.get(i).id;

        // Made visible on each bind because a recycled row may carry a hidden spinner from an
        // earlier successful load.
        personViewHolder.progressBar.setVisibility(View.VISIBLE);

        personViewHolder.name.setText(datas.get(i).name);
        personViewHolder.author_name.setText(datas.get(i).author);
        // Any exception while setting publisher or author is swallowed, so a bad field leaves that
        // text view as it was and the rest of the row still binds.
        try {

            personViewHolder.publisher.setText("" + datas.get(i).publisher);
        }catch (Exception ignored){

        }
        try {
            personViewHolder.author.setText(datas.get(i).author);
        }catch (Exception ignored){

        }



        // Wishlist state that Utils tracks for this id takes priority over the value that came
        // with the entry; "1" from is_Added_to_Wishlist means red, anything else means plain.
        if (Utils.is_Added_to_list(datas.get(i).id, activity)) {
            if (Utils.is_Added_to_Wishlist(datas.get(i).id, activity).equals("1")) {
                personViewHolder.wishlist_icon.setImageResource((R.mipmap.ic_action_favorite_red));
            } else {
                personViewHolder.wishlist_icon.setImageResource((R.mipmap.ic_action_favorite));
            }

        } else {
            try {
                // The entry's own flag counts as not wishlisted for "0", the text "null" or an
                // empty string; a null field throws here and the catch also falls back to the
                // plain heart.
                if (datas.get(i).wishlist.equals("0") ||
                        datas.get(i).wishlist.equals("null") || datas.get(i).wishlist.isEmpty()) {
                    personViewHolder.wishlist_icon.setImageResource((R.mipmap.ic_action_favorite));

                } else {
                    personViewHolder.wishlist_icon.setImageResource((R.mipmap.ic_action_favorite_red));

                }

            } catch (Exception e) {
                personViewHolder.wishlist_icon.setImageResource((R.mipmap.ic_action_favorite));
            }
        }
        personViewHolder.wish_list_lyout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // If reading the ISBN fails, an empty ISBN is stored instead; if even that
                    // fails, the click is abandoned before any other shared field is touched.
                    Utils.dataWishList.setIsbn(datas.get(i).isbn);
                }catch (Exception e){
                    try {
                        Utils.dataWishList.setIsbn("");
                    }catch (Exception e2){
                        e2.printStackTrace();
                        return;
                    }
                }


                // Fills title, selling price and the static Utils.wishlist before calling
                // add_wishlist, so those shared values describe this row when the call runs; any
                // failure in this block cancels the call.
                try {
                    Utils.dataWishList.setTitle(datas.get(i).title);
                    try {
                        Utils.dataWishList.setSelling_price(datas.get(i).selling_price);
                    }catch (Exception e){
                        Utils.dataWishList.setSelling_price("");
                    }
                    Utils.wishlist = datas.get(i).wishlist;
                    Utils.add_wishlist(activity, datas.get(i).id, personViewHolder.wishlist_icon);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // Defaults to 0 so a null or non-numeric avg_rating hides the rating row; for example
        // "3.5" shows 3.5 stars, while "abc" or "0" hides it.
        float avgRating=0;
        try{
            avgRating = Float.parseFloat(datas.get(i).avg_rating);
        }
        catch (Exception e){ }
        if (avgRating > 0) {
            personViewHolder.ratinglyout.setVisibility(View.VISIBLE);
            personViewHolder.ratingbar.setRating(avgRating);
        } else {
            personViewHolder.ratinglyout.setVisibility(View.GONE);
        }
        try {
            // Utils.getOffPEr turns MRP and selling price into the discount text; a null on either
            // side throws and leaves the old text in place.
            personViewHolder.off_per.setText(Utils.getOffPEr(datas.get(i).mrp.toString(),datas.get(i).selling_price.toString()));
        }catch (Exception ignored){}
        // Prefixes the rupee sign, and the OR keeps the view's existing paint flags while adding
        // strike-through.
        personViewHolder.mrp.setText("\u20B9" + "" + datas.get(i).mrp);
        personViewHolder.mrp.setPaintFlags(personViewHolder.mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // A null or empty price_range is treated as out of stock, which hides the discount, price
        // and MRP block and shows the outOfStock label.
        if (datas.get(i).price_range == null || datas.get(i).price_range.equals("")) {
            personViewHolder.outOfStock.setVisibility(View.VISIBLE);
            personViewHolder.off_per.setVisibility(View.GONE);
            personViewHolder.prince.setVisibility(View.GONE);
            personViewHolder.mrp_offer.setVisibility(View.GONE);
        } else {
            personViewHolder.off_per.setVisibility(View.VISIBLE);
            personViewHolder.outOfStock.setVisibility(View.GONE);
            personViewHolder.prince.setVisibility(View.VISIBLE);
            personViewHolder.mrp_offer.setVisibility(View.VISIBLE);
            personViewHolder.prince.setText(datas.get(i).price_range);
        }


        // Picasso falls back to the cover drawable on failure; only a successful load hides the
        // spinner.
        Picasso.get()
                .load(datas.get(i).image)
                .error(R.drawable.cover)
                .into(personViewHolder.image, new Callback() {
                    @Override
                    public void onSuccess() {
                        personViewHolder.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });

        // Opens ProductNew with the row's id without checking the stored customer id.
        personViewHolder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent i=new Intent(activity, ProductNew.class);
                    i.putExtra("product_id",id);
                    activity.startActivity(i);
            }
        });
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

}
