package lorvelix.bookchor.bookShelf_module;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.bookShelf_module.inter.SingleRemoveBook;
import lorvelix.bookchor.databinding.ActivityAddBooksBookshelfBinding;
import lorvelix.bookchor.databinding.AddBookItemAdapterBinding;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Preferences;
import lorvelix.bookchor.utilities.Utils;

import com.squareup.picasso.Picasso;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

// The chosen shelf (extra shelf_id): one slot per book the plan allows, filled ones with their book (removable),
// empty ones lead to the book search (BookshelfSearchResult); Checkout goes on to CheckOutBookshelf.
// Its layout (activity_add_books_bookshelf) is an empty ConstraintLayout, so the screen's views are built here.
public class AddBooks_bookshelf extends AppCompatActivity implements SingleRemoveBook {

    ActivityAddBooksBookshelfBinding binding;
    String shelf_id = "";
    TextView titleTV, countTV, expiryTV;
    Button addBooksBtn, checkoutBtn;
    RecyclerView slots;
    SlotAdapter adapter;
    JSONArray books = new JSONArray();
    int bookLimit = 0;

    VolleyResponse vr = new VolleyResponse() {
        @Override
        public void onResponse(JSONObject response) throws Exception {
            Utils.dismisProgressDialog();
        }

        @Override
        public void onResponse2(String type, JSONObject response) throws Exception {
            Utils.dismisProgressDialog();
            if (response == null) {
                Toast.makeText(AddBooks_bookshelf.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                if (type.equals("shelf_books")) {
                    setShelf(response);
                } else if (type.equals("remove_book")) {
                    Toast.makeText(AddBooks_bookshelf.this, response.getString("msg"), Toast.LENGTH_SHORT).show();
                    if (response.getBoolean("success")) getShelf();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(AddBooks_bookshelf.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddBooksBookshelfBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        shelf_id = getIntent().getStringExtra("shelf_id");
        if (shelf_id == null) shelf_id = "";
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getShelf();
    }

    private void initView() {
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        page.setPadding(pad, pad, pad, pad);
        binding.getRoot().addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        titleTV = new TextView(this);
        titleTV.setTextSize(18);
        countTV = new TextView(this);
        expiryTV = new TextView(this);
        slots = new RecyclerView(this);
        slots.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new SlotAdapter();
        slots.setAdapter(adapter);
        addBooksBtn = new Button(this);
        addBooksBtn.setText("Add books");
        checkoutBtn = new Button(this);
        checkoutBtn.setText("Checkout");

        page.addView(titleTV);
        page.addView(countTV);
        page.addView(expiryTV);
        page.addView(slots, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        page.addView(addBooksBtn);
        page.addView(checkoutBtn);

        addBooksBtn.setOnClickListener(v -> openSearch());
        checkoutBtn.setOnClickListener(v -> {
            if (books.length() == 0) {
                Toast.makeText(AddBooks_bookshelf.this, "Please add atleast 1 book", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(AddBooks_bookshelf.this, CheckOutBookshelf.class);
                intent.putExtra("shelf_id", shelf_id);
                startActivity(intent);
            }
        });
    }

    private void openSearch() {
        if (Constants.books_filled_count_int >= Constants.shelf_limit_int) {
            Toast.makeText(this, "Your shelf is full. Remove a book to add another", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, BookshelfSearchResult.class);
        intent.putExtra("type", "book_list");
        intent.putExtra("shelf_id", shelf_id);
        intent.putExtra("shelfLimit", String.valueOf(Constants.shelf_limit_int));
        startActivity(intent);
    }

    // the books on the shelf: {shelf:{shelf_id, name, book_limit, book_filled, expiry}, books:[{product_id, vendor_product_id, title, author_name, image, in_stock}]}
    private void getShelf() {
        Utils.showProgressDialog(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "shelf_books");
        params.put("shelf_id", shelf_id);
        Preferences.apinetwork.requestWithJsonObject(Constants.books_for_shelf, params, vr, "shelf_books");
    }

    private void setShelf(JSONObject response) throws Exception {
        JSONObject shelf = response.getJSONObject("shelf");
        books = response.getJSONArray("books");
        bookLimit = Integer.parseInt(shelf.getString("book_limit"));
        Constants.shelf_limit_int = bookLimit;
        Constants.books_filled_count_int = books.length();
        titleTV.setText(shelf.getString("name"));
        countTV.setText(books.length() + " of " + bookLimit + " books added");
        expiryTV.setText(shelf.optString("expiry"));
        expiryTV.setVisibility(shelf.optString("expiry").isEmpty() ? View.GONE : View.VISIBLE);
        addBooksBtn.setEnabled(books.length() < bookLimit);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void RemoveBook(String bookId, String typeRemove) {
        Utils.showProgressDialog(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "remove_book");
        params.put("shelf_id", shelf_id);
        params.put("product_id", bookId);
        Preferences.apinetwork.requestWithJsonObject(Constants.books_for_shelf, params, vr, typeRemove);
    }

    class SlotAdapter extends RecyclerView.Adapter<SlotAdapter.SlotHolder> {

        @NonNull
        @Override
        public SlotHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SlotHolder(AddBookItemAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SlotHolder holder, int position) {
            JSONObject book = books.optJSONObject(position);
            if (book == null) {
                holder.binding.bookLayout.setVisibility(View.GONE);
                holder.binding.removeBook.setVisibility(View.GONE);
                holder.binding.outStockTv.setVisibility(View.GONE);
                holder.binding.emptyLayout.setVisibility(View.VISIBLE);
                holder.binding.bottomIV.setImageResource(R.drawable.fab_add);
                holder.binding.getRoot().setOnClickListener(v -> openSearch());
                return;
            }
            holder.binding.emptyLayout.setVisibility(View.GONE);
            holder.binding.bookLayout.setVisibility(View.VISIBLE);
            holder.binding.removeBook.setVisibility(View.VISIBLE);
            holder.binding.outStockTv.setVisibility(book.optString("in_stock", "1").equals("0") ? View.VISIBLE : View.GONE);
            Picasso.get().load(book.optString("image").isEmpty() ? null : book.optString("image"))
                    .placeholder(R.drawable.placeholder_loading).error(R.drawable.cover).into(holder.binding.bookImage);
            holder.binding.getRoot().setOnClickListener(null);
            holder.binding.removeBook.setOnClickListener(v -> new AlertDialog.Builder(AddBooks_bookshelf.this)
                    .setMessage("Remove " + book.optString("title") + " from your shelf?")
                    .setPositiveButton("Remove", (d, w) -> RemoveBook(book.optString("product_id"), "remove_book"))
                    .setNegativeButton("Cancel", null)
                    .show());
        }

        @Override
        public int getItemCount() {
            return Math.max(bookLimit, books.length());
        }

        class SlotHolder extends RecyclerView.ViewHolder {
            AddBookItemAdapterBinding binding;

            SlotHolder(AddBookItemAdapterBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
