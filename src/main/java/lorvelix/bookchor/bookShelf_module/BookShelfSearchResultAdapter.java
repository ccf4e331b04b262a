/*
 * Binds book search results into rows with cover, title, author and average rating, and lets the
 * user toggle each row's selection or press its add button. On every bind, a row's selected state
 * is recomputed from the id-pair list through Utils.CheckifID, then written into the model and the
 * check icon. Taps report back through BookshelfItem.Click1 with a running count held by the
 * adapter, both ids, a selected flag and an add flag.
 */
package lorvelix.bookchor.bookShelf_module;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.bookShelf_module.inter.BookshelfItem;
import lorvelix.bookchor.bookShelf_module.model.BookListModel;
import lorvelix.bookchor.utilities.Utils;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BookShelfSearchResultAdapter extends RecyclerView.Adapter<BookShelfSearchResultAdapter.ShelfViewHolder>{

    /**
     * The constructor replaces this empty list with the caller's list reference, so getItemCount
     * and every bind read the caller's list directly.
     */
    private List<BookListModel> booksList = new ArrayList<>();
    Context mcontext;
    BookshelfItem bookshelfItem;
    String shelfId;
    /**
     * Id pairs of books that count as selected; checked on every bind against a row's product id
     * and vendor product id.
     */
    private List<Map<String, String>> idVIdLis;

    boolean select = false;

    List<String> selectcount = new ArrayList<>();
    /**
     * A single tally for the whole adapter rather than one per row: each select tap adds one, each
     * deselect tap subtracts one, and binding never resets it.
     */
    int count = 0;

    public BookShelfSearchResultAdapter(List<BookListModel> booksList, Context context, String shelfId, BookshelfItem bookshelfItem, List<Map<String, String>> idVIdLis) {
        this.mcontext = context;
        this.booksList = booksList;
        this.shelfId = shelfId;
        this.bookshelfItem = bookshelfItem;
        this.idVIdLis = idVIdLis;
    }

    @NonNull
    @Override
    public BookShelfSearchResultAdapter.ShelfViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_book_shelf_search_result_adapter,parent,false);

        return new BookShelfSearchResultAdapter.ShelfViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShelfViewHolder holder, int i) {
        final BookListModel shelf = booksList.get(i);

        holder.bookName.setText(shelf.getTitle());
        holder.author_name.setText(shelf.getAuthorName());
        holder.total_rating.setText(shelf.getAvgRating());
        Picasso.get().load(shelf.getImage()).error(R.drawable.placeholder_loading).into(holder.img);

        // The model's is_selected is overwritten here on each bind, so after scrolling or a notify
        // the row shows what idVIdLis says, not an earlier tap.
        if (Utils.CheckifID(idVIdLis, shelf.getProductId(), shelf.getVendorProductId())) {
            shelf.setIs_selected(true);
            holder.check_box.setImageResource(R.drawable.selected_checkbox);
        } else {
            shelf.setIs_selected(false);
            holder.check_box.setImageResource(R.drawable.unselected_checkbox);
        }

        // With no rating, only the bar is hidden; total_rating was already set above and stays
        // visible, showing empty text.
        if (shelf.getAvgRating() == null || shelf.getAvgRating().isEmpty()) {

            holder.ratingBar.setVisibility(View.GONE);
        } else {
            try {
                // The comparison is an exact string match: "0" hides both views, but "0.0" falls
                // to the else branch and shows the bar with zero stars.
                if (shelf.getAvgRating().equals("0")) {
                    holder.ratingBar.setVisibility(View.GONE);
                    holder.total_rating.setVisibility(View.GONE);
                } else {
                    holder.ratingBar.setVisibility(View.VISIBLE);
                    holder.total_rating.setVisibility(View.VISIBLE);
                    float number = 0;
                    // "4.5" fills four and a half stars; text that cannot be parsed leaves number
                    // at 0, so the bar stays visible but empty.
                    try {
                        number = Float.parseFloat(shelf.getAvgRating());
                    } catch (Exception ex) {

                    }
                    holder.ratingBar.setRating(number);

                }

            } catch (Exception e) {

                holder.ratingBar.setVisibility(View.GONE);
            }
        }

        // A new listener is set on every bind and replaces the one a recycled view held; it
        // captures this row's model and reads the is_selected value just set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    if (shelf.isIs_selected()) {
                        shelf.setIs_selected(false);
                        holder.check_box.setImageResource(R.drawable.unselected_checkbox);
                        count = count -1;
                        bookshelfItem.Click1(count,shelf.getProductId(),shelf.getVendorProductId(),false,false,shelf.getAuthorName());
                    } else {
                        count = count+1;
                        shelf.setIs_selected(true);
                        holder.check_box.setImageResource(R.drawable.selected_checkbox);
                        bookshelfItem.Click1(count,shelf.getProductId(),shelf.getVendorProductId(),true,false,shelf.getAuthorName());
                    }
                }

        });

        // The add button always reports selected and add as true, passes the current count
        // unchanged and leaves the checkbox as it is.
        holder.addBtn.setOnClickListener( new View.OnClickListener()  {

            @Override
            public void onClick(View v) {
                bookshelfItem.Click1(count,shelf.getProductId(),shelf.getVendorProductId(),true,true,shelf.getAuthorName());
            }

        });

    }

    @Override
    public int getItemCount() {
        return booksList.size();
    }

    public static class ShelfViewHolder extends RecyclerView.ViewHolder {

        ImageView img,check_box;
        TextView bookName,author_name,total_rating;
        RatingBar ratingBar;
        TextView addBtn;

        public ShelfViewHolder(@NonNull View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.book_img);
            author_name = itemView.findViewById(R.id.author_name);
            bookName = itemView.findViewById(R.id.title);
            check_box = itemView.findViewById(R.id.check);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            addBtn = itemView.findViewById(R.id.addBtn);
            total_rating = itemView.findViewById(R.id.total_rating);
        }
    }
}
