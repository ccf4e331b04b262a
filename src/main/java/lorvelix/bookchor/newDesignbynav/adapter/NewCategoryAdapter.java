/*
 * Shows a category list in which one row is highlighted as selected, starting from the position
 * passed to the constructor. Each bind fills the icon and name from that row's JSONObject. It then
 * styles the row as selected or not by comparing its position with selected_position. A tap stores
 * the new position, reports it to the CatItemClickListner as a string through Click1, and rebinds
 * every row so only the new choice keeps the highlight.
 */
package lorvelix.bookchor.newDesignbynav.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.newDesignbynav.interf.CatItemClickListner;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.json.JSONObject;

public class NewCategoryAdapter  extends RecyclerView.Adapter<NewCategoryAdapter.ViewHolder> {
    ArrayList<JSONObject> jsonObjectArrayLis;
    Context context;
    /**
     * Position of the highlighted row; a value outside the list highlights no row.
     */
    int selected_position;
    CatItemClickListner itemClickInterface;

    public NewCategoryAdapter(Context context, ArrayList<JSONObject> jsonObjectArrayList,CatItemClickListner itemClickInterface,int position) {
        this.context = context;
        this.jsonObjectArrayLis = jsonObjectArrayList;
        this.itemClickInterface=itemClickInterface;
        this.selected_position=position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        // init the item view's
        TextView cat_name,selected_line;
        ImageView cat_icon;
        RelativeLayout main_layout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            main_layout = itemView.findViewById(R.id.main_layout);
            selected_line = itemView.findViewById(R.id.selected_line);
            cat_name = itemView.findViewById(R.id.cat_name);
            cat_icon = itemView.findViewById(R.id.cat_icon);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the root's layout params from
        // new_cat_item apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_cat_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JSONObject jsonObject =jsonObjectArrayLis.get(position);
        // A null entry gets no icon or name update, but it still gets selection styling and a
        // click listener below.
        if (jsonObject!=null){
            try {
                // getString returns the text "null" for a JSON null, which is why the string is
                // compared; such rows get the default category drawable.
                if(!(jsonObject.getString("cat_icon")).equals("null") && jsonObject.getString("cat_icon")!=null)
                {
                    Glide.with(context)
                            .load(jsonObject.getString("cat_icon"))
                            .placeholder(R.drawable.category)
                            .into(holder.cat_icon);
                }
                else
                {
                    // Clearing cancels any Glide load still pending for this recycled view, so
                    // that load cannot replace the default icon afterwards.
                    Glide.with(context).clear(holder.cat_icon);
                    holder.cat_icon.setImageResource(R.drawable.category);
                }
                holder.cat_name.setText(jsonObject.getString("cat_name"));

            }catch (Exception e){
                // A failure here is only printed, and the selection styling below still runs.
                e.printStackTrace();
            }
        }

        // The selected row gets a green name, a white background and a visible indicator line.
        // Every other row gets black text, a transparent background and no line, which undoes
        // styling left on a recycled view from a selected row.
        if(selected_position==position){
            holder.cat_name.setTextColor(context.getColor(R.color.green_Btn_color));
            holder.main_layout.setBackgroundColor(context.getColor(R.color.white));
            holder.selected_line.setVisibility(View.VISIBLE);
        }else{
            holder.cat_name.setTextColor(context.getColor(R.color.black));
            holder.main_layout.setBackgroundColor(Color.TRANSPARENT);
            holder.selected_line.setVisibility(View.GONE);
        }

        // setOnClickListener replaces the listener from any earlier bind of this recycled view, so
        // the captured position is the current one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, with row 0 selected, tapping row 3 sets 3 and calls Click1("3").
                // notifyDataSetChanged then rebinds all rows, so row 0 loses the highlight and row
                // 3 gains it.
                selected_position = position;
                itemClickInterface.Click1(position+"");
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return jsonObjectArrayLis.size();
    }
}
