/*
 * Binds each ShelfListModel in a shared list to a card showing the name, description, selling
 * price, struck-through MRP and a discount label. A shelf with no books filled shows a gray
 * "Select" button and hides the progress row. A filled shelf shows the server's button text, its
 * expiry and a progress bar of filled against limit. In both states, tapping the button opens
 * AddBooks_bookshelf with the shelf's id.
 */
package lorvelix.bookchor.bookShelf_module;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.bookShelf_module.model.ShelfListModel;
import lorvelix.bookchor.utilities.Utils;

import java.util.ArrayList;
import java.util.List;

public class SelectBookShelfItemAdapter extends RecyclerView.Adapter<SelectBookShelfItemAdapter.ShelfViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list, so getItemCount and binding
     * follow whatever the activity puts into that list.
     */
    private List<ShelfListModel> shelfList = new ArrayList<>();
    private Context context;


    public SelectBookShelfItemAdapter(Context context, List<ShelfListModel> shelfList) {
        this.context = context;
        this.shelfList=shelfList;
    }

    @Override
    public ShelfViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_book_shelf_item_adapter, parent, false);
        return new ShelfViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ShelfViewHolder holder, int position) {
       ShelfListModel shelf = shelfList.get(position);

        // Passes the MRP and then the selling price to Utils.getOffPEr, and shows its returned
        // string unchanged in offTV.
        String off = Utils.getOffPEr(shelf.getMrp(),shelf.getSelling_price());
        holder.titleTV.setText(shelf.getName());
        holder.descriptionTV.setText(shelf.getDescription());
        holder.priceTV.setText("₹ "+shelf.getSelling_price());
        holder.mrpTV.setText("₹ "+shelf.getMrp());
        // OR-ing the flag adds strike-through while keeping the view's other paint flags.
        holder.mrpTV.setPaintFlags(holder.mrpTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.offTV.setText(off);

        // Both an empty string and "0" count as an empty shelf. Any other value must parse as an
        // int below, and so must book_limit, or Integer.parseInt throws NumberFormatException.
        if (shelf.getBook_filled().isEmpty() || shelf.getBook_filled().equals("0")) {
            // Each branch sets visibility, text and background, because recycled holders would
            // otherwise keep the previous row's state.
            holder.progressLayout.setVisibility(View.GONE);
            holder.books_expiry.setVisibility(View.GONE);
            holder.selectButton.setText("Select");
            holder.selectButton.setBackgroundResource(R.drawable.rounded_gray_border);
        } else {
            holder.progressLayout.setVisibility(View.VISIBLE);
            holder.books_expiry.setVisibility(View.VISIBLE);
            holder.selectButton.setText(shelf.getBtn_txt());
            holder.books_expiry.setText(shelf.getExpiry());
            holder.selectButton.setBackgroundResource(R.drawable.orangebtn_bg);

            int filled = Integer.parseInt(shelf.getBook_filled());
            int limit = Integer.parseInt(shelf.getBook_limit());
            // Max is set before progress so the filled count is measured against this shelf's
            // limit; for example, limit 10 and filled 4 show the bar 40% full.
            holder.progressBar.setMax(limit);
            holder.progressBar.setProgress(filled);
        }

        // A fresh listener is attached on every bind and replaces the one from the holder's
        // previous row, so the captured shelf always matches the row shown.
        holder.selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddBooks_bookshelf.class);
                intent.putExtra("shelf_id", shelf.getShelf_id());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return shelfList.size();
    }

    /**
     * Looks up the row's views once per inflated item so that binding does not repeat
     * findViewById.
     */
    public static class ShelfViewHolder extends RecyclerView.ViewHolder {
        TextView books_expiry;
        TextView titleTV, descriptionTV,priceTV, mrpTV, offTV;
        Button selectButton;
        ProgressBar progressBar;
        LinearLayout  progressLayout;

        public ShelfViewHolder(View itemView) {
            super(itemView);
            books_expiry = itemView.findViewById(R.id.book_expiry);
            titleTV = itemView.findViewById(R.id.titleTV);
            descriptionTV = itemView.findViewById(R.id.desTV);
            priceTV = itemView.findViewById(R.id.pricetv);
            mrpTV = itemView.findViewById(R.id.mrpTV);
            offTV = itemView.findViewById(R.id.offTV);
            selectButton = itemView.findViewById(R.id.selectButton);
            progressBar = itemView.findViewById(R.id.progressBar);
            progressLayout = itemView.findViewById(R.id.progressLayout);

        }
    }
}
