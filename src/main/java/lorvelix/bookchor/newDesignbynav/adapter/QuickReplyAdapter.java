/*
 * Lists quick-reply topics as tappable text rows and hands the tapped reply's id and topic text to
 * the ClickQuickReply callback supplied by the owner. The list passed to the constructor is used
 * as is, so the item count and binding follow any later change the owner makes to it once the
 * adapter is notified.
 */
package lorvelix.bookchor.newDesignbynav.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lorvelix.bookchor.R;
import lorvelix.bookchor.model.QuickReply;
import lorvelix.bookchor.newDesignbynav.interf.ClickQuickReply;

import java.util.ArrayList;

public class QuickReplyAdapter extends RecyclerView.Adapter<QuickReplyAdapter.MyViewHolder> {

    /**
     * The empty list here is replaced by the constructor argument before any use.
     */
    ArrayList<QuickReply> quickReplies = new ArrayList<>();
    Context context;
    ClickQuickReply clickQuickReply;

    public QuickReplyAdapter(ArrayList<QuickReply> quickReplies, Context context, ClickQuickReply clickQuickReply) {
        this.quickReplies = quickReplies;
        this.context = context;
        this.clickQuickReply = clickQuickReply;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView textView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quick_reply_item, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The reply is fetched at bind time, so an empty or shorter list than the reported count
        // would throw here.
        QuickReply quickReply = quickReplies.get(position);
        holder.textView.setText(quickReply.getTopics());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reply object is captured when the row is bound, so the callback gets that
                // object's id and topic even if the list changes before the tap.
                clickQuickReply.ClickQuickReply(quickReply.getId(), quickReply.getTopics());
            }
        });
    }

    @Override
    public int getItemCount() {
        return quickReplies.size();
    }
}
