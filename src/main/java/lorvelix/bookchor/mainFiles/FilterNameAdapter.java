/*
 * Lists filter names and highlights one selected row, whose index lives in the static
 * Constants.CategoriesTags.FILTER_SELECTED. Tapping a name stores its position there and rebinds
 * every row. During binding the selected row is painted white and reports its index through
 * FilterClick, and the other rows get colorHighlight.
 */
package lorvelix.bookchor.mainFiles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.newDesignbynav.interf.FilterClick;
import lorvelix.bookchor.utilities.Constants;

import java.util.ArrayList;
import java.util.List;

public class FilterNameAdapter extends RecyclerView.Adapter<FilterNameAdapter.MyViewHolder> {
    public Context activity;
    public RecyclerView recyclerView;
    List<CategoriesData> datas;
    FilterClick filterClick;

    public FilterNameAdapter(Context context, RecyclerView recyclerView, FilterClick filterClick) {
        activity = context;
        this.recyclerView = recyclerView;
        datas = new ArrayList<CategoriesData>();
        this.filterClick = filterClick;
    }

    /**
     * Appends after the existing names and notifies only the added range.
     */
    public void add(List<CategoriesData> list) {
        int previousSize = datas.size();
        datas.addAll(previousSize, list);
        notifyItemRangeInserted(previousSize, list.size());
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView filterName;

        public MyViewHolder(View v) {
            super(v);
            filterName = v.findViewById(R.id.filterName);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.filter_name_item, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(v);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int postion) {
        holder.filterName.setText(datas.get(postion).name);
        // The selected row calls FilterClick each time it is bound, so the listener hears the
        // selection on first display and again after every tap-triggered rebind.
        if (Constants.CategoriesTags.FILTER_SELECTED == postion) {

            holder.filterName.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            filterClick.FilterClick(Constants.CategoriesTags.FILTER_SELECTED);
            Constants.CategoriesTags.FILTER_SELECTED = postion;
        } else {
            holder.filterName.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorHighlight));

        }


        holder.filterName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Constants.CategoriesTags.FILTER_SELECTED = postion;

                // A full rebind is needed because the previously selected row also has to repaint
                // to colorHighlight.
                notifyDataSetChanged();
            }
        });

    }


    @Override
    public int getItemCount() {
        return datas.size();
    }
}
