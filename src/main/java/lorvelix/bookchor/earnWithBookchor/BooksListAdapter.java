/*
 * Feeds a RecyclerView with one single_book_item row per BookRes in the list given to the
 * constructor, showing title, number, condition, click count, price and a cover image loaded by
 * Glide. onCreateViewHolder inflates a row and caches its child views in PersonViewHolder, and
 * onBindViewHolder fills them from the entry at the bound position. The adapter keeps the list it
 * was given, so the item count follows that list's size.
 */
package lorvelix.bookchor.earnWithBookchor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class BooksListAdapter extends RecyclerView.Adapter<BooksListAdapter.PersonViewHolder> {
    Context context;
    List<BookRes> book_detail;
    String customer_id;

    public BooksListAdapter(Context context, List<BookRes> book_detail) {
        this.context = context;
        this.book_detail = book_detail;
    }

    @NonNull
    @Override
    public PersonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_book_item, parent, false);
        PersonViewHolder personViewHolder = new PersonViewHolder(view);
        // Replaces the constructor's context with the parent's; this is the context Glide uses in
        // onBindViewHolder.
        context = parent.getContext();
        return personViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PersonViewHolder holder, final int position) {
        // Any exception raised while filling a row is printed, and the row keeps whatever was set
        // before the failure instead of the exception propagating out of the bind.
        try {
            holder.title.setText(book_detail.get(position).getTitle());
            // A number of 12 is shown as "no 12"; clicks and price below are built the same way,
            // with a " Clicks" suffix or a rupee prefix.
            holder.book_number.setText("no " + book_detail.get(position).getNumber());
            holder.condition.setText(book_detail.get(position).getCondition());
            holder.clicks.setText(book_detail.get(position).getClicks() + " Clicks");
            holder.rupee.setText("₹ " + book_detail.get(position).getRupay());
            Glide.with(context).load(book_detail.get(position).getImage_url()).into(holder.book_img);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return book_detail.size();
    }

    public static class PersonViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView condition, rupee, clicks, title, book_number;
        ImageView book_img;

        /**
         * Looks up each child view once per created holder, so binding a recycled row needs no
         * further findViewById calls.
         */
        PersonViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            book_img = view.findViewById(R.id.book_img);
            title = view.findViewById(R.id.title);
            book_number = view.findViewById(R.id.book_number);
            condition = view.findViewById(R.id.condition);
            rupee = view.findViewById(R.id.rupee);
            clicks = view.findViewById(R.id.clicks);

        }
    }

}
