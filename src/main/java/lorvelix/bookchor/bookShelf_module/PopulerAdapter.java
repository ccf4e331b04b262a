/*
 * Shows AuthorData entries as popular_items rows, each with the item's name and an icon loaded by
 * Glide with a placeholder on failure. The adapter works directly on the list it is given, so
 * changes the caller makes to that list appear after the adapter is notified.
 */
package lorvelix.bookchor.bookShelf_module;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.bookShelf_module.model.AuthorData;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class PopulerAdapter extends RecyclerView.Adapter<PopulerAdapter.ShelfViewHolder>{

    Context mcontext;
    String shelfId;
    private List<AuthorData> list = new ArrayList<>();

    boolean select = false;

    /**
     * The caller's list is kept as the same reference, not copied; shelfId is only stored.
     */
    public PopulerAdapter(List<AuthorData> shelfList3, Context context, String id){
        mcontext = context;
        list = shelfList3;
        shelfId = id;

    }

    @NonNull
    @Override
    public ShelfViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.popular_items, parent, false);
        return new ShelfViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ShelfViewHolder holder, int position) {

        // The position indexes that list, which getItemCount reports the size of.
        AuthorData item3 = list.get(position);
        holder.popularTitle.setText(item3.getName());
        // Both text views are filled from getName, so title and description show the same text.
        holder.popularDes.setText(item3.getName());
        Glide.with(mcontext).load(item3.getIcon()).error(R.drawable.placeholder_loading).into(holder.img);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Holds the row's image and both text views, looked up once per inflated row so that
     * onBindViewHolder only sets their content.
     */
    public static class ShelfViewHolder extends RecyclerView.ViewHolder {
        CircleImageView img;
        TextView popularTitle,popularDes;
        RatingBar ratingBar;
        CircleImageView check_box;


        public ShelfViewHolder(@NonNull View itemView) {
            super(itemView);
            img=itemView.findViewById(R.id.popular_img);
            popularTitle=itemView.findViewById(R.id.popularTitle);
            popularDes=itemView.findViewById(R.id.popularDes);


        }
    }
}
