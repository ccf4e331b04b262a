/*
 * A RecyclerView adapter that shows each subcategory in a JSONArray as a tile with its name and a
 * Picasso-loaded icon. Tapping a tile opens NewCategoryDetail with a category label, the entry's
 * id and an empty cat_url.
 */
package lorvelix.bookchor.newDesignbynav.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.newDesignbynav.activity.NewCategoryDetail;
import lorvelix.bookchor.newDesignbynav.interf.CatItemClickListner;

import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewChildCategoryAdapter extends RecyclerView.Adapter<NewChildCategoryAdapter.ViewHolder> {
    Context context;
    /**
     * Stored by reference; getItemCount follows this array's current length.
     */
    JSONArray subcat_jsonArray;
    CatItemClickListner itemClickInterface;
    public NewChildCategoryAdapter(Context context, JSONArray subcat_jsonArray, CatItemClickListner itemClickInterface) {
        this.context = context;
        this.subcat_jsonArray = subcat_jsonArray;
        this.itemClickInterface=itemClickInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ViewHolder eventViewHolder;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_child_cat, parent, false);
        eventViewHolder = new ViewHolder(view);

        return eventViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            // A non-object element makes getJSONObject throw; this is rethrown unchecked, as are
            // missing cat_name and cat_icon keys.
            JSONObject jsonObject=subcat_jsonArray.getJSONObject(position);
            if (jsonObject!=null){
                String cat_name;
                String img_url;
                try {
                    cat_name=jsonObject.getString("cat_name");
                    img_url=jsonObject.getString("cat_icon");
                    holder.cat_name.setText(cat_name);
                    // The category drawable shows while the icon loads.
                    Picasso.get().load(img_url).placeholder(R.drawable.category).into(holder.cat_icon);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent=new Intent(context, NewCategoryDetail.class);
                        intent.putExtra("cat_url","");
                        // A "See all" entry passes its parent_name as the label, yet still sends
                        // its own id; for example, an entry with cat_name "See all" and
                        // parent_name "Fiction" opens with category "Fiction" and that entry's id.
                        if (jsonObject.getString("cat_name").equals("See all")){
                            intent.putExtra("category",jsonObject.getString("parent_name"));
                        }else {
                            intent.putExtra("category",jsonObject.getString("cat_name"));
                        }
                        // A missing id, like any other missing key here, is rethrown unchecked
                        // from the tap, and no activity starts.
                        intent.putExtra("category_id",jsonObject.getString("id"));
                        context.startActivity(intent);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            });
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

    }

    @Override
    public int getItemCount() {
        return subcat_jsonArray.length();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView cat_name;
        ImageView cat_icon;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            cat_name = itemView.findViewById(R.id.cat_name);
            cat_icon = itemView.findViewById(R.id.cat_icon);
        }
    }
}
