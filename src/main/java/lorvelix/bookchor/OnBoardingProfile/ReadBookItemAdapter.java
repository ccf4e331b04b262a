/*
 * Shows a list of AnswerModel answers as rows, each with a title and a checkbox, and narrows the
 * choice to a single answer. Tapping an unselected row clears is_answer on every model, marks the
 * tapped model and stores its id in Constants.step1_answers_id. Tapping the row that is already
 * selected does nothing. Selection state lives in the models of the list passed in, so it survives
 * row recycling.
 */
package lorvelix.bookchor.OnBoardingProfile;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.utilities.Constants;

import java.util.ArrayList;
import java.util.List;

public class ReadBookItemAdapter extends RecyclerView.Adapter<ReadBookItemAdapter.ViewHolder> {

    /**
     * Kept by reference, not copied, so the setIs_answer calls below also change the caller's
     * models.
     */
    private List<AnswerModel> itemList;
    /**
     * After each selection this holds only the tapped id, because it is cleared just before the
     * add.
     */
    ArrayList<String> idList=new ArrayList<>();


    public ReadBookItemAdapter(List<AnswerModel> itemList) {
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.readbook_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each bind re-reads the model and reattaches the listener, so a recycled holder both
        // shows and acts on the item now at this position.
        AnswerModel item = itemList.get(position);
        holder.textView.setText(item.getTitle());

        // Set checkbox state
        holder.checkBox.setChecked(item.is_answer);

        // Add listeners
        holder.itemView.setOnClickListener(v -> {
            // Only act if this item is not already selected
            if (!item.is_answer) {
                this.idList.clear();  // Clear the idList to deselect other items

                // Deselect all items
                for (AnswerModel model : itemList) {
                    // Clears every model, including rows off screen, so their checkboxes come back
                    // unchecked when they are next bound.
                    model.setIs_answer(false);
                }

                // Notify the adapter that the data has changed
                notifyDataSetChanged();

                // Select this item
                item.setIs_answer(true);
                // notifyDataSetChanged only schedules a rebind, so the visible box is set directly
                // here; by the time the rebind runs, this item is already true and stays checked.
                holder.checkBox.setChecked(true);

                // Add the selected item's ID to the list
                this.idList.add(String.valueOf(item.id));
                // With one id the joined string is just that id, e.g. id 42 gives "42"; a later
                // tap overwrites the stored value.
                Constants.step1_answers_id = String.join(",", this.idList);  // Save the IDs
            }
        });

    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        TextView language_code;
        CheckBox checkBox;
        RelativeLayout readbookitem;


        /**
         * Looks up the views once per inflated row, so binding does not repeat findViewById.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            checkBox = itemView.findViewById(R.id.checkBox);
            readbookitem=itemView.findViewById(R.id.readbookitem);
        }
    }
}
