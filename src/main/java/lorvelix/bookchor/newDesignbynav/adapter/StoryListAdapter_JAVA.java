/*
 * Shows story entries as circular thumbnails inside a segmented ring, one segment per story in the
 * entry, and opens StoryPlayerActivity on tap. Viewed state comes from MainStory. A fully viewed
 * entry is dimmed with an all-grey ring; otherwise each segment is grey or accent-coloured
 * according to its own StoryData. A tap also sets the static HomeFragment.is_story_clicked flag,
 * state shared with any code that reads it.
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

import lorvelix.bookchor.EventsUtils;
import lorvelix.bookchor.R;
import lorvelix.bookchor.model.MainStory;
import lorvelix.bookchor.model.StoryData;
import lorvelix.bookchor.newDesignbynav.activity.StoryPlayerActivity;
import lorvelix.bookchor.newDesignbynav.fragment.HomeFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.devlomi.circularstatusview.CircularStatusView;

import java.util.ArrayList;

import org.json.JSONArray;

public class StoryListAdapter_JAVA extends RecyclerView.Adapter<StoryListAdapter_JAVA.MyViewHolder> {

    Context context;
    /**
     * The item count comes from this array, but every bind reads mainStoryArrayList, so that list
     * must hold at least as many entries as the array.
     */
    JSONArray jsonArray;
    ArrayList<MainStory> mainStoryArrayList;

    public StoryListAdapter_JAVA(Context context, JSONArray jsonArray, ArrayList<MainStory> mainStoryArrayList) {
        this.context = context;
        this.jsonArray = jsonArray;
        this.mainStoryArrayList = mainStoryArrayList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView heading_tv;
        ImageView story_icon;
        CircularStatusView story_back;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            heading_tv = itemView.findViewById(R.id.heading_tv);
            story_icon = itemView.findViewById(R.id.story_icon);
            story_back = itemView.findViewById(R.id.story_back);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_story, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The ring gets one segment per story, starts fully in the accent colour, and uses a
        // spacing of 15 between segments.
        holder.story_back.setPortionsCount(mainStoryArrayList.get(position).getStoryCount());
        holder.story_back.setPortionsColor(context.getResources().getColor(R.color.colorSplash));
        holder.story_back.setPortionSpacing(15);
        holder.story_back.setScrollBarSize(4);
        holder.story_back.animate();

        // A fully viewed entry fades the whole item to half opacity and turns every segment grey.
        // Otherwise segment k takes its colour from story k's is_viewed flag.
        if (mainStoryArrayList.get(position).getViewed()){
            holder.itemView.setAlpha(0.5f);
            holder.story_back.setPortionsColor(context.getResources().getColor(R.color.light_gray));
        }else{
            for (int k=0;k<mainStoryArrayList.get(position).getStoryDataArrayList().size();k++){
                // Each element of the story data list is cast to StoryData, so the list must
                // contain only that type.
                if (((StoryData) mainStoryArrayList.get(position).getStoryDataArrayList().get(k)).isIs_viewed()){
                    holder.story_back.setPortionColorForIndex(k, context.getResources().getColor(R.color.light_gray));
                }else{
                    holder.story_back.setPortionColorForIndex(k, context.getResources().getColor(R.color.colorSplash));
                }
            }
        }

        // This first request only puts the circle-cropped placeholder in place; Glide replaces it
        // when the thumbnail request below targets the same view.
        Glide.with(context)
                .load(R.drawable.placeholder_loading)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.placeholder_loading)
                        .error(R.drawable.placeholder_loading)
                        .transform(new CircleCrop())).into(holder.story_icon);

        Glide.with(context)
                .load(mainStoryArrayList.get(position).getThumbnail())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.placeholder_loading)
                        .error(R.drawable.placeholder_loading)
                        .transform(new CircleCrop()))
                .into(holder.story_icon);

        holder.heading_tv.setText(mainStoryArrayList.get(position).getMenu_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventsUtils.shop_by_store(context, mainStoryArrayList.get(position).getThumbnail(), "From Story Click");

                // The flag is set before the player starts, so code that checks it sees that a
                // story was opened.
                HomeFragment.is_story_clicked = true;
                Intent intent = new Intent(context, StoryPlayerActivity.class);
                // The player receives the adapter position along with the entry's menu id, name
                // and thumbnail, under the keys user_id, username and userimage.
                intent.putExtra("story_position", position);
                intent.putExtra("user_id", mainStoryArrayList.get(position).getMenu_id());
                intent.putExtra("username", mainStoryArrayList.get(position).getMenu_name());
                intent.putExtra("userimage", mainStoryArrayList.get(position).getThumbnail());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return jsonArray.length();
    }
}
