package lorvelix.bookchor.order;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.databinding.OrderProductsBinding;
import lorvelix.bookchor.user.WishlistFolderModel;
import lorvelix.bookchor.user.Wishlist_Items_new;

import com.squareup.picasso.Picasso;

import java.util.List;

// The covers of a few books in a row (a wishlist folder's preview); a tap opens the folder's books.
public class ProductItemAdapter extends RecyclerView.Adapter<ProductItemAdapter.MyViewHolder> {

    List<OrderData> datas;
    WishlistFolderModel folder;
    Context context;

    public ProductItemAdapter(List<OrderData> datas, WishlistFolderModel folder, Context context) {
        this.datas = datas;
        this.folder = folder;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(OrderProductsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Picasso.get().load(datas.get(position).image).placeholder(R.drawable.cover).error(R.drawable.cover).into(holder.binding.bookImage);
        holder.binding.getRoot().setOnClickListener(view -> {
            Intent intent = new Intent(context, Wishlist_Items_new.class);
            intent.putExtra("data_item", folder.getData_item());
            intent.putExtra("folder_id", folder.getFolder_id());
            intent.putExtra("folder_name", folder.getFolder_name());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        OrderProductsBinding binding;

        public MyViewHolder(OrderProductsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
