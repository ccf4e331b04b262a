/*
 * Renders FAQ questions and answers from a JSONArray as an accordion in which at most one answer
 * is open. mExpandedPosition names the open row, and mPreviousExpandedPosition remembers the row
 * that last bound as open. With both, a tap can rebind the old row and the new one. Row taps
 * animate through a transition on the static EarnWithBC.recyclerViewfaq list.
 */
package lorvelix.bookchor.newDesignbynav.adapter;

import android.content.Context;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.mainFiles.EarnWithBC;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.MyViewHolder> {
    Context context;
    JSONArray jsonArray;
    /**
     * -1 means every answer is collapsed.
     */
    int mExpandedPosition = -1;
    /**
     * Starts at 0, so the first tap also rebinds row 0, which only redraws it.
     */
    int mPreviousExpandedPosition = 0;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView heading;
        TextView subheading;
        ImageView arrowIV;
        public MyViewHolder(View view) {
            super(view);
            subheading=view.findViewById(R.id.subheading);
            heading=view.findViewById(R.id.heading);
            arrowIV=view.findViewById(R.id.arrowIV);
        }
    }

    public FaqAdapter(JSONArray jsonArray, Context context) {
        this.context=context;
       this.jsonArray=jsonArray;

    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.faq_item, null);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        try {
            JSONObject jsonObject=jsonArray.getJSONObject(position);
            holder.heading.setText(jsonObject.getString("ques"));
            holder.subheading.setText(jsonObject.getString("ans"));
            // Captured at bind time; the click handler uses this value rather than checking
            // mExpandedPosition again.
            final boolean isExpanded =position==mExpandedPosition;
            if (isExpanded){
                mPreviousExpandedPosition = position;
                holder.subheading.setVisibility(View.VISIBLE);
            }
            else {
                holder.subheading.setVisibility(View.GONE);
            }

            holder.itemView.setActivated(isExpanded);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the open row closes it, and tapping any other row opens that one;
                    // for example, with row 2 open, tapping row 5 sets 5 and rebinds rows 2 and 5.
                    // Row 2 binds collapsed, and row 5 binds open and records 5 as the previous
                    // position.
                    mExpandedPosition = isExpanded ? -1:position;
                    // Must run before the notify calls so the visibility changes that follow are
                    // animated.
                    TransitionManager.beginDelayedTransition(EarnWithBC.recyclerViewfaq);
                    notifyItemChanged(mPreviousExpandedPosition);
                    notifyItemChanged(position);
                }
            });
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int getItemCount() {
        return jsonArray.length();
    }
}
