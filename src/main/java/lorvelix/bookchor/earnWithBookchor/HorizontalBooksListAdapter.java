/*
 * Feeds a horizontal RecyclerView with one single_book_horizontal_item card per BookResMore,
 * showing title, author, rating, selling price, a struck-through MRP and a Glide cover. Each
 * card's share button builds a book link carrying the customer id, product id and a timestamp, and
 * opens the system share chooser with it. It then sends the same link to the affiliate endpoint
 * through create_affiliate_link. That task shows a progress dialog while the POST runs on a
 * background thread and dismisses it afterward; its result is not read.
 */
package lorvelix.bookchor.earnWithBookchor;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.mainFiles.JSONParser;
import lorvelix.bookchor.utilities.Constants;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class HorizontalBooksListAdapter extends RecyclerView.Adapter<HorizontalBooksListAdapter.PersonViewHolder> {
    Context context;
    List<BookResMore> bookListMore;

    public HorizontalBooksListAdapter(Context context, List<BookResMore> bookListMore) {
        new ArrayList<>();
        this.context = context;
        this.bookListMore = bookListMore;
    }

    @NonNull
    @Override
    public PersonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_book_horizontal_item, parent, false);
        PersonViewHolder personViewHolder = new PersonViewHolder(view);
        // The parent's context is kept and later used by Glide, by the share chooser and to build
        // the progress dialog of create_affiliate_link.
        context = parent.getContext();
        return personViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PersonViewHolder holder, int pos) {
        try {
            holder.title.setText(bookListMore.get(pos).getTitle());
            // A rating of exactly "0" hides the rating row. Any other string is parsed as a float
            // for the stars, so a non-numeric value throws and is caught below, leaving the card
            // partly bound.
            if (!(bookListMore.get(pos).getAvg_rating()).equals("0")) {
                holder.ratinglay.setVisibility(View.VISIBLE);
                holder.rateStar.setRating(Float.parseFloat(bookListMore.get(pos).getAvg_rating()));
                holder.rating.setText(bookListMore.get(pos).getAvg_rating());
            } else
                holder.ratinglay.setVisibility(View.GONE);

            holder.author.setText(bookListMore.get(pos).getAuthor_name());
            // The strike-through flag is ORed into the existing paint flags, so the view's other
            // flags are kept, and setting it again on a recycled holder changes nothing.
            holder.mrp.setPaintFlags(holder.mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.selling.setText("₹" + bookListMore.get(pos).selling_price);
            holder.mrp.setText("₹" + bookListMore.get(pos).mrp);
            Glide.with(context).load(bookListMore.get(pos).getImage()).into(holder.book_img);

            // The click handler reads the list at pos when the click happens, not at bind time, so
            // it uses whatever entry sits at that index then.
            holder.share_earn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent share = new Intent(android.content.Intent.ACTION_SEND);
                    share.setType("text/plain");
                    // One timestamp is taken per click and used in both the shared text and the
                    // registered link, so the two carry the same value.
                    long now = new Date().getTime();
                    // The text is title, " by ", author, then a link built as base + "book/" +
                    // isbn + "/" + title with spaces turned into hyphens + "/dl/" + customer id +
                    // "-" + product id + "-" + timestamp; for example, the title "Red Fox" becomes
                    // the path segment "Red-Fox".
                    String string = "I found "
                            + bookListMore.get(pos).getTitle()
                            + " by "
                            + bookListMore.get(pos).getAuthor_name()
                            + "!\n Buy it at BookChor now!\n "
                            + Constants.IamStaging()
                            + "book/" + bookListMore.get(pos).getIsbn() + "/" +
                            bookListMore.get(pos).getTitle().replace(" ", "-")

                            + "/dl/"
                            + Constants.getcustomer_id(context)
                            + "-"
                            + bookListMore.get(pos).getProduct_id()
                            + "-"
                            + now;
                    share.putExtra(Intent.EXTRA_SUBJECT, "BookChor Android Application\n");
                    share.putExtra(Intent.EXTRA_TEXT, string);
                    context.startActivity(Intent.createChooser(share, "Share via"));


                    // Rebuilds the same link used in the shared text and passes it with the
                    // product and customer ids; the task is started after the chooser has been
                    // launched.
                    new create_affiliate_link(bookListMore.get(pos).getProduct_id(),
                            Constants.getcustomer_id(context),
                            Constants.IamStaging()
                                    + "book/" + bookListMore.get(pos).getIsbn() + "/" +
                                    bookListMore.get(pos).getTitle().replace(" ", "-")

                                    + "/dl/"
                                    + Constants.getcustomer_id(context)
                                    + "-"
                                    + bookListMore.get(pos).getProduct_id()
                                    + "-"
                                    + now).execute();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return bookListMore.size();
    }

    public static class PersonViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView share_earn, title, mrp, selling, rating, author;
        RatingBar rateStar;
        ImageView book_img;
        LinearLayout ratinglay;

        /**
         * Caches the card's child views once per holder; the selling field is bound to the
         * selling_price view id.
         */
        PersonViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            book_img = view.findViewById(R.id.book_img);
            share_earn = itemView.findViewById(R.id.share_earn);
            title = view.findViewById(R.id.title);
            rating = view.findViewById(R.id.rating);
            ratinglay = view.findViewById(R.id.ratinglay);
            rateStar = view.findViewById(R.id.rateStar);
            author = view.findViewById(R.id.author);
            mrp = view.findViewById(R.id.mrp);
            selling = view.findViewById(R.id.selling_price);
        }
    }


    public class create_affiliate_link extends AsyncTask<String, String, String> {
        String customerId, productId, link;
        /**
         * The dialog is built from the adapter's current context when the task object is created,
         * before onPreExecute shows it.
         */
        ProgressDialog dialog = new ProgressDialog(context);

        create_affiliate_link(String product_id, String customer_id, String link) {
            this.productId = product_id;
            this.customerId = customer_id;
            this.link = link;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                HashMap<String, String> params = new HashMap<>();
                params.put("customer_id", customerId);
                params.put("product_id", productId);
                params.put("link", link);
                params.put("type", "create_affiliate");

                JSONParser jsonParser = new JSONParser();
                String URL = Constants.URL_AFFILIATE;
                jsonParser.makeHttpRequest(URL, "POST", params);


            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            dialog.dismiss();
        }
    }
}
