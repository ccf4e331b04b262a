/*
 * Shows the values of one filter as checkable rows and keeps their checked state in the shared
 * JSON object Constants.CategoriesTags.FILTER_OBJECT rather than in the adapter. Rows are appended
 * through add. Each bind asks getCheckboxTemData whether the row's id matches a filter and the
 * row's detail_id matches an entry in that filter's "detail" array. A tap calls addCheckbox or
 * deleteCheckbox to append or remove that entry, then reads the state back to refresh the box. The
 * object is expected to look like {"filters":[{"id":..,"detail":[{"id":..}]}]}, and any JSON error
 * is caught and ignored.
 */
package lorvelix.bookchor.mainFiles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.utilities.Constants;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FilterDetailAdapter extends RecyclerView.Adapter<FilterDetailAdapter.MyViewHolder> {
    Context activity;
    /**
     * Rows in display order; they are only grown by add, so positions already bound stay valid.
     */
    List<CategoriesData> datas;
    JSONObject selected_json_filter;

    public FilterDetailAdapter(Context context, JSONObject json_filter) {
        activity = context;
        datas = new ArrayList<CategoriesData>();
        selected_json_filter = json_filter;
    }

    /**
     * Appends after the current rows and notifies only the inserted range; with 3 existing rows
     * and 2 new ones, positions 3 and 4 are notified.
     */
    public void add(List<CategoriesData> list) {
        int previousSize = datas.size();
        datas.addAll(previousSize, list);
        notifyItemRangeInserted(previousSize, list.size());
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView filterName, filterValue;
        CheckBox checkBox;

        public MyViewHolder(View v) {
            super(v);
            filterName = v.findViewById(R.id.filterName);
            filterValue = v.findViewById(R.id.filterValue);
            checkBox = v.findViewById(R.id.checkbox);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.filter_detail_item, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(v);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.filterName.setText(datas.get(position).detail_name);
        // The state comes from the shared filter object, not from the view, so a recycled holder
        // still shows the right box.
        holder.checkBox.setChecked(getCheckboxTemData(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the row: an unchecked row adds its detail id and a checked row removes
                // it.
                if (!getCheckboxTemData(position))
                    addCheckbox(position);
                else
                    deleteCheckbox(position);

                // Reads the stored state back instead of flipping the box, so if the update threw
                // and was ignored the box keeps showing what is actually stored.
                holder.checkBox.setChecked(getCheckboxTemData(position));


            }
        });
    }

    /**
     * Returns true only when a filter whose "id" equals the row's id holds a "detail" entry whose
     * "id" equals the row's detail_id. For row id "5" and detail_id "12", the filter
     * {"id":"5","detail":[{"id":"12"}]} gives true. A missing key or other JSON error is caught
     * and yields false.
     */
    public boolean getCheckboxTemData(int position) {
        boolean result = false;
        try {
            JSONObject mainObject = Constants.CategoriesTags.FILTER_OBJECT;
            JSONArray mainArray = mainObject.getJSONArray("filters");
            for (int j = 0; j < mainArray.length(); j++) {
                JSONObject mainObject_new = mainArray.getJSONObject(j);
                if (mainObject_new.getString("id").equals(datas.get(position).id)) {
                    JSONArray mainArray_new = mainObject_new.getJSONArray("detail");
                    for (int k = 0; k < mainArray_new.length(); k++) {
                        JSONObject mainObject_new_new = mainArray_new.getJSONObject(k);
                        if (mainObject_new_new.equals("[]")) {
                            return false;
                        }
                        if (mainObject_new_new.getString("id").equals(datas.get(position).detail_id)) {
                            return true;
                        }
                    }
                }


            }


        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Removes the first "detail" entry matching the row's detail_id from the filter with the row's
     * id, then writes each filter object and the array back into the shared object. Nothing is
     * removed if no entry matches.
     */
    public void deleteCheckbox(int position) {

        try {
            JSONObject mainObject = Constants.CategoriesTags.FILTER_OBJECT;
            JSONArray mainArray = mainObject.getJSONArray("filters");
            for (int j = 0; j < mainArray.length(); j++) {
                JSONObject mainObject_new = mainArray.getJSONObject(j);
                if (mainObject_new.getString("id").equals(datas.get(position).id)) {
                    JSONArray mainArray_new = mainObject_new.getJSONArray("detail");
                    for (int k = 0; k < mainArray_new.length(); k++) {
                        JSONObject mainObject_new_new = mainArray_new.getJSONObject(k);
                        if (mainObject_new_new.getString("id").equals(datas.get(position).detail_id)) {
                            // The break ends the scan after one removal, so the loop never reads
                            // the shifted indexes, and only one matching entry goes even if
                            // duplicates exist.
                            mainArray_new.remove(k);
                            mainObject_new.put("detail", mainArray_new);
                            break;
                        }
                    }
                }

                mainArray.put(j, mainObject_new);
            }
            mainObject.put("filters", mainArray);
            Constants.CategoriesTags.FILTER_OBJECT = mainObject;


        } catch (Exception e) {

        }
    }

    /**
     * Appends {"id": detail_id} to the "detail" array of every filter whose id matches the row's
     * id. It does not check for an existing entry, so it relies on the click handler calling it
     * only when getCheckboxTemData is false.
     */
    public void addCheckbox(int position) {
        try {
            JSONObject mainObject = Constants.CategoriesTags.FILTER_OBJECT;
            JSONArray mainArray = mainObject.getJSONArray("filters");
            for (int j = 0; j < mainArray.length(); j++) {
                JSONObject mainObject_new = mainArray.getJSONObject(j);
                if (mainObject_new.getString("id").equals(datas.get(position).id)) {
                    JSONArray mainArray_new = mainObject_new.getJSONArray("detail");


                    JSONObject p_object = new JSONObject();
                    p_object.put("id", datas.get(position).detail_id);
                    mainArray_new.put(mainArray_new.length(), p_object);
                    mainObject_new.put("detail", mainArray_new);


                    mainArray.put(j, mainObject_new);
                }


            }


            mainObject.put("filters", mainArray);
            Constants.CategoriesTags.FILTER_OBJECT = mainObject;


        } catch (Exception e) {

        }

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
