/*
 * Shows each subcategory of a category as a titled row holding a three-column grid of its child
 * categories. onBindViewHolder reads the subcategory object and prepares its cat_child array. It
 * then hands that array, with the shared click listener, to a NewChildCategoryAdapter for the
 * row's inner RecyclerView. The arrays are edited in place, so the added entries stay in the
 * caller's JSON data across binds.
 */
package lorvelix.bookchor.newDesignbynav.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.newDesignbynav.interf.CatItemClickListner;
import lorvelix.bookchor.utilities.Constants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewSubCategoryAdapter extends RecyclerView.Adapter<NewSubCategoryAdapter.ViewHolder> {
    private Context context;
    private CatItemClickListner itemClickInterface;
    /**
     * sub_sub_array holds only the children of the row being bound; each bind overwrites it.
     */
    private JSONArray subcat_jsonArray, sub_sub_array;
    private int selected_position;
    private String parent_catname;


    public NewSubCategoryAdapter(Context context, JSONArray subcat_array_json, CatItemClickListner catItemClickListner, int selected_position,String parent_catname) {
        this.context = context;
        this.subcat_jsonArray = subcat_array_json;
        this.itemClickInterface = catItemClickListner;
        this.selected_position = selected_position;
        this.parent_catname = parent_catname;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_subcat, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JSONObject subcat_json_obj = null;
        try {
            subcat_json_obj = subcat_jsonArray.getJSONObject(position);
            if (subcat_json_obj != null) {
                String cat_name = subcat_json_obj.getString("cat_name");
                holder.title.setText(cat_name);
            }
            // A subcategory with no children gets itself added as its only child, so its grid
            // shows one tile; the array then has length one, and a row with one child is titled
            // with parent_catname instead of its own name.
            sub_sub_array = subcat_json_obj.getJSONArray("cat_child");
            if (sub_sub_array.length()==0) {
                holder.title.setText(parent_catname);
                JSONObject obj = subcat_jsonArray.getJSONObject(position);
                sub_sub_array.put(obj);
            }
            if (sub_sub_array.length()==1) {
                holder.title.setText(parent_catname);

            }
            // With two or more children a "See all" tile is appended, carrying the subcategory's
            // id as both id and parent_cat, is_leaf "0" and the subcategory's name as parent_name;
            // the last-entry check keeps a rebind from adding a second one, so three children
            // become four and stay four.
            if (sub_sub_array.length()>1) {
                JSONObject see_all_obj = new JSONObject();

                see_all_obj.put("id",subcat_jsonArray.getJSONObject(position).getString("id"));
                see_all_obj.put("cat_name","See all");
                see_all_obj.put("parent_cat",subcat_jsonArray.getJSONObject(position).getString("id"));
                see_all_obj.put("is_leaf","0");
                see_all_obj.put("parent_name",subcat_jsonArray.getJSONObject(position).getString("cat_name"));
                see_all_obj.put("cat_icon",Constants.see_all_icon);
                if (!sub_sub_array.getJSONObject(sub_sub_array.length()-1).getString("cat_name").equals("See all")) {
                    sub_sub_array.put(see_all_obj);
                }


            }

            NewChildCategoryAdapter adapter = new NewChildCategoryAdapter(context, sub_sub_array, itemClickInterface);

            // A fresh three-column grid manager and child adapter are set on every bind.
            GridLayoutManager linearLayoutManager_issue = new GridLayoutManager(context, 3);
            holder.recyclerView.setLayoutManager(linearLayoutManager_issue);
                    holder.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            // A malformed entry raises a RuntimeException instead of leaving the row half bound.
            throw new RuntimeException(e);
        }
        
    }

    @Override
    public int getItemCount() {
        return subcat_jsonArray.length();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        RecyclerView recyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
        }
    }
}
