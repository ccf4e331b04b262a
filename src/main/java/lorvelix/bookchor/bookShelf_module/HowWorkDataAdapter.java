/*
 * Binds each HowWorkData's heading, subheading and icon into an item_how_work_data row. Glide
 * loads the icon into a round image view and shows a placeholder if the load fails.
 */
package lorvelix.bookchor.bookShelf_module;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.bookShelf_module.model.HowWorkData;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HowWorkDataAdapter extends RecyclerView.Adapter<HowWorkDataAdapter.HowWorkDataViewHolder>{

    /**
     * The list is static, so every instance shares it: constructing another adapter replaces the
     * data that all existing instances show.
     */
    static List<HowWorkData> dataList = new ArrayList<>();
    private Context context;
    public HowWorkDataAdapter(Context context, List<HowWorkData> dataList) {
        this.context = context;
        HowWorkDataAdapter.dataList = dataList;
    }

    @NonNull
    @Override
    public HowWorkDataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_how_work_data, parent, false);
        return new HowWorkDataViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull HowWorkDataViewHolder holder, int position) {
        // The position indexes the shared static list, so it must be within the size returned by
        // getItemCount.
        HowWorkData data = dataList.get(position);
        holder.headingTextView.setText(data.getHeading());
        holder.subHeadingTextView.setText(data.getSubHeading());

        // Load the icon, falling back to a placeholder on error
        Glide.with(context).load(data.getWorkIcon()).error(R.drawable.placeholder_loading).into(holder.workIconImageView);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up the three row views once when the holder is created, so binding only sets their
     * content.
     */
    public class HowWorkDataViewHolder extends RecyclerView.ViewHolder {
        TextView headingTextView;
        TextView subHeadingTextView;
        CircleImageView workIconImageView;

        public HowWorkDataViewHolder(@NonNull View itemView) {
            super(itemView);
            headingTextView = itemView.findViewById(R.id.heading_tv);
            subHeadingTextView = itemView.findViewById(R.id.sub_heading_tv);
            workIconImageView = itemView.findViewById(R.id.work_icon_iv);
        }
    }
}
