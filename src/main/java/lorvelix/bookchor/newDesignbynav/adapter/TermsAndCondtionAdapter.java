/*
 * Shows question-and-answer items from a JSON array as an accordion list. Each item shows its
 * "ques" text and reveals its "ans" text only while it is the single expanded row. A click moves
 * the expansion and animates the change through a delayed transition on the activity's FAQ list.
 */
package lorvelix.bookchor.newDesignbynav.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.newDesignbynav.activity.WhythisCodActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TermsAndCondtionAdapter extends RecyclerView.Adapter<TermsAndCondtionAdapter.MyViewHolder> {
    /**
     * -1 means every answer is hidden. The previous position lets a click collapse the old row as
     * it expands the new one.
     */
    int mExpandedPosition = -1, mPreviousExpandedPosition = 0;
    JSONArray jsonArray;
    Context context;

    public TermsAndCondtionAdapter(JSONArray jsonArray, Context context) {
        this.jsonArray = jsonArray;
        this.context = context;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView heading, subheading;
        ImageView arrowIV;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            subheading = itemView.findViewById(R.id.subheading);
            heading = itemView.findViewById(R.id.heading);
            arrowIV = itemView.findViewById(R.id.arrowIV);

        }
    }

    @NonNull
    @Override
    public TermsAndCondtionAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.faq_item, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        try {
            JSONObject jsonObject = jsonArray.getJSONObject(position);
            holder.heading.setText(jsonObject.getString("ques"));
            holder.subheading.setText(jsonObject.getString("ans"));
            // Captured at bind time, so clicking the open row sets the position to -1 and closes
            // it.
            final boolean isExpanded = position == mExpandedPosition;
            if (isExpanded) {
                mPreviousExpandedPosition = position;
                holder.subheading.setVisibility(View.VISIBLE);
            } else {
                holder.subheading.setVisibility(View.GONE);
            }

            holder.itemView.setActivated(isExpanded);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onClick(View v) {
                    // Example: row 1 is open and row 3 is tapped. The expanded position becomes 3,
                    // and rows 1 and 3 rebind, hiding answer 1 and showing answer 3.
                    mExpandedPosition = isExpanded ? -1 : position;
                    // Reads a static RecyclerView field on WhythisCodActivity, which must already
                    // be set when any row is clicked.
                    TransitionManager.beginDelayedTransition(WhythisCodActivity.recyclerViewfaq);
                    notifyItemChanged(mPreviousExpandedPosition);
                    notifyItemChanged(position);
                }
            });

        } catch (JSONException e) {
            // An item without "ques" or "ans" throws here, so every entry must carry both keys.
            throw new RuntimeException(e);
        }
    }

    @Override
    public int getItemCount() {
        return jsonArray.length();
    }
}
