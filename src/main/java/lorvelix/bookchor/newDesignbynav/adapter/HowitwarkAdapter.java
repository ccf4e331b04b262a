/*
 * Shows a numbered list of steps from a JSONArray. Each row has a title, a description, a round
 * image that Glide loads from the image URL, and a serial number taken from the row's position. A
 * missing key stops the bind with a RuntimeException.
 */
package lorvelix.bookchor.newDesignbynav.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HowitwarkAdapter extends RecyclerView.Adapter<HowitwarkAdapter.MyViewHolder> {
    Context context;
    JSONArray jsonArray;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView sno_TV,headingTv,subheadingTv;
        CircleImageView circleIV;
        public MyViewHolder(View view) {
            super(view);
            sno_TV=view.findViewById(R.id.sno_TV);
            circleIV=view.findViewById(R.id.circleIV);
            headingTv=view.findViewById(R.id.headingTv);
            subheadingTv=view.findViewById(R.id.subheadingTv);

        }
    }

    public HowitwarkAdapter(JSONArray jsonArray, Context context) {
        this.context=context;
       this.jsonArray=jsonArray;

    }
    @Override
    public HowitwarkAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's layout_ attributes in how_it_wark are ignored.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.how_it_wark, null);
        return new HowitwarkAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HowitwarkAdapter.MyViewHolder holder, int position) {
        try {
            JSONObject jsonObject=jsonArray.getJSONObject(position);
            holder.headingTv.setText(jsonObject.getString("title"));
            holder.subheadingTv.setText(jsonObject.getString("desc"));
            // Numbers are 1-based: position 0 shows "1" and position 4 shows "5". Joining with ""
            // turns the int into text, so setText does not treat it as a string resource ID.
            holder.sno_TV.setText((position+1) + "");
            // Loading into the same target replaces any earlier Glide request for a recycled row's
            // image view.
            Glide.with(context)
                    .load(jsonObject.getString("image"))
                    .into(holder.circleIV);

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

    }

    @Override
    public int getItemCount() {
        return jsonArray.length();
    }
}
