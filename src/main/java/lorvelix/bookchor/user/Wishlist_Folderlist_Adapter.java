/*
 * Lists wishlist folders, each row showing a name and an "N Books" count, and lets the user pick
 * at most one folder by tapping either the checkbox or the card. selectedItem holds the chosen
 * position. Choosing a folder writes its id into both Wishlist_Items_new.selectedFolder and
 * Utils.selectedFolder, and clearing the choice sets both to "0". Each change calls
 * notifyDataSetChanged so every row rebinds, which unchecks all rows except the selected one.
 */
package lorvelix.bookchor.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.utilities.Utils;

import java.util.List;

public class Wishlist_Folderlist_Adapter extends RecyclerView.Adapter<Wishlist_Folderlist_Adapter.MyViewHolder> {
    Context context;
    /**
     * 999 is the "nothing selected" marker and is restored whenever the choice is cleared.
     */
    int selectedItem = 999;
    private final List<WishlistFolderModel> wishlistFolderModels;
    public Wishlist_Folderlist_Adapter(Context context, List<WishlistFolderModel> wishlistFolderModels) {
        this.context = context;
        this.wishlistFolderModels = wishlistFolderModels;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.single_wishlist_bd_item,viewGroup,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.folderName.setText(wishlistFolderModels.get(position).getFolder_name());
        // The count is joined with " Books" as it is, whatever its value.
        holder.totalItem.setText(wishlistFolderModels.get(position).getTotal_item()+" Books");

        // Binding the selected row also rewrites both static folder ids, so they stay matched to
        // the checked row after each rebind.
        if(selectedItem == position){
            holder.selectedFolder.setChecked(true);
            Wishlist_Items_new.selectedFolder = wishlistFolderModels.get(position).getFolder_id();
            Utils.selectedFolder = wishlistFolderModels.get(position).getFolder_id();
        }else {
            holder.selectedFolder.setChecked(false);
        }

        holder.selectedFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checkbox has already toggled by the time its click listener runs, so
                // isChecked gives the new state: checked selects this folder and unchecked clears
                // the choice.
                if(holder.selectedFolder.isChecked()){
                    selectedItem = position;
                    Wishlist_Items_new.selectedFolder = wishlistFolderModels.get(position).getFolder_id();
                    Utils.selectedFolder = wishlistFolderModels.get(position).getFolder_id();
                    notifyDataSetChanged();
                }else {
                    selectedItem = 999;
                    Wishlist_Items_new.selectedFolder = "0";
                    Utils.selectedFolder = "0";
                    notifyDataSetChanged();
                }

            }
        });
        holder.selectedCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A card tap does not toggle the checkbox itself, so the state is read before the
                // manual toggle and the branches are the reverse of the checkbox listener. For
                // example, tapping the card of unchecked row 2 checks it, sets selectedItem to 2,
                // and the rebind unchecks every other row.
                if(!holder.selectedFolder.isChecked()){
                    holder.selectedFolder.setChecked(true);
                    selectedItem = position;
                    Wishlist_Items_new.selectedFolder = wishlistFolderModels.get(position).getFolder_id();
                    Utils.selectedFolder = wishlistFolderModels.get(position).getFolder_id();
                    notifyDataSetChanged();
                }else {
                    holder.selectedFolder.setChecked(false);
                    selectedItem = 999;
                    Wishlist_Items_new.selectedFolder = "0";
                    Utils.selectedFolder = "0";
                    notifyDataSetChanged();
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return wishlistFolderModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox selectedFolder;
        TextView folderName , totalItem;
        CardView selectedCard;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            selectedFolder = itemView.findViewById(R.id.selectedFolderCheckbox);
            folderName = itemView.findViewById(R.id.bd_folderName);
            totalItem = itemView.findViewById(R.id.bd_totalItems);
            selectedCard = itemView.findViewById(R.id.bd_mainitemCard);
        }
    }
}
