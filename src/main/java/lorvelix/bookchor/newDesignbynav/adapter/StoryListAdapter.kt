/*
 * Shows each DivInfo as a round story bubble: a CircularStatusView ring split into stories_count
 * segments and coloured by viewed state, a circle-cropped thumbnail and the menu name. Tapping a
 * bubble rebuilds HomeFragment.mainStoryArrayList from the whole list, turning every DivInfo into
 * a MainStory with one StoryData per story, and only then starts StoryPlayerActivity. The intent
 * carries the tapped position and that menu's id, name and thumbnail, but not the stories
 * themselves, so the shared list is filled before startActivity is called.
 */
package lorvelix.bookchor.newDesignbynav.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorvelix.bookchor.R
import lorvelix.bookchor.model.MainStory
import lorvelix.bookchor.model.StoryData
import lorvelix.bookchor.newDesignbynav.activity.StoryPlayerActivity
import lorvelix.bookchor.newDesignbynav.fragment.HomeFragment
import lorvelix.bookchor.newDesignbynav.model.DivInfo
import lorvelix.bookchor.newDesignbynav.model.Story

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.devlomi.circularstatusview.CircularStatusView

class StoryListAdapter(
    var context: Context,
    var activity: Activity,
    var list: List<DivInfo>,
    var clickstoryItem: clickStoryItem
) : RecyclerView.Adapter<StoryListAdapter.StoryListAdapterViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryListAdapterViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_story, null)
        return StoryListAdapterViewHolder(v)
    }

    override fun onBindViewHolder(holder: StoryListAdapterViewHolder, position: Int) {
        // The ring gets one segment per stories_count; the else branch below colours segment i
        // from stories[i], so the two counts line up only when stories_count equals stories.size.
        holder.story_back.setPortionsCount(list[position].stories_count)
        holder.story_back.setPortionsColor(context.resources.getColor(R.color.colorSplash))
        holder.story_back.setPortionSpacing(15)
        holder.story_back.setScrollBarSize(4)
        holder.story_back.animate()

        // Comparing with true sends a menu whose viewed is false, or null if the field is
        // nullable, to the per-story branch.
        if (list[position].viewed == true) {
            // A fully viewed menu is faded to half opacity and every segment turns light grey,
            // without looking at individual stories.
            holder.itemView.alpha = 0.5f
            holder.story_back.setPortionsColor(context.resources.getColor(R.color.light_gray))
        } else {
            // indexx rises once per story, so it always equals i; for stories viewed, unviewed,
            // unviewed, segment 0 turns light grey and segments 1 and 2 turn colorSplash.
            var indexx = 0
            val sizeList = list[position].stories.size
            for (i in 0 until sizeList) {
                val item = list[position].stories[i]
                if (item.viewed) {
                    holder.story_back.setPortionColorForIndex(        indexx++, context.resources.getColor(R.color.light_gray))
                } else {
                    holder.story_back.setPortionColorForIndex(
                        indexx++,
                        context.resources.getColor(R.color.colorSplash)
                    )
                }
            }
        }

        Glide.with(context)
            .load(R.drawable.placeholder_loading)
            .apply(RequestOptions().placeholder(R.drawable.placeholder_loading)
                .error(R.drawable.placeholder_loading)
                .transform(CircleCrop()))
            .into(holder.story_icon)

        // Loading the thumbnail into the same ImageView replaces the request above; the
        // placeholder shows while it loads or if it fails, and CircleCrop keeps the image round.
        Glide.with(context)
            .load(list[position].thumbnail)
            .apply(RequestOptions().placeholder(R.drawable.placeholder_loading)
                .error(R.drawable.placeholder_loading)
                .transform(CircleCrop()))
            .into(holder.story_icon)

        holder.heading_tv.text = list[position].menu_name

        // Rebuild the shared story list for the player, then open it at the tapped menu
        holder.main_layout.setOnClickListener {
            try {
                // Clearing first keeps repeated taps from appending the same menus again.
                HomeFragment.mainStoryArrayList.clear()
                // Every menu is copied, not just the tapped one; a menu whose copy throws is
                // skipped by the inner catch, which shifts later menus down one index relative to
                // adapter positions.
                for (i in list.indices) {
                    try {
                        val mainStoryDataArrayList: ArrayList<StoryData> =
                            ArrayList()
                        val mainStoryData =
                            MainStory()
                        mainStoryData.menu_id = list[i].menu_id
                        mainStoryData.menu_name = list[i].menu_name
                        mainStoryData.thumbnail = list[i].thumbnail
                        mainStoryData.storyCount = list[i].stories_count
                        mainStoryData.isViewed = list[i].viewed

                        // One StoryData per Story, in list order, with each field copied across,
                        // including the per-story viewed flag.
                        for (j in list[i].stories.indices) {
                            val storyData =
                                StoryData()
                            storyData.id = list[i].stories[j].id
                            storyData.storyType = list[i].stories[j].story_type
                            storyData.redirectId = list[i].stories[j].redirect_id
                            storyData.redirectUrl = list[i].stories[j].redirect_url
                            storyData.designType = list[i].stories[j].design_type
                            storyData.storyUrl = list[i].stories[j].story_url
                            storyData.swipeType = list[i].stories[j].swipe_type
                            storyData.heading = list[i].stories[j].heading
                            storyData.description = list[i].stories[j].description
                            storyData.button_name = list[i].stories[j].button_name
                            storyData.time_ago = list[i].stories[j].time_ago
                            storyData.isIs_viewed = list[i].stories[j].viewed
                            mainStoryDataArrayList.add(storyData)
                        }


                        mainStoryData.storyDataArrayList = mainStoryDataArrayList

                        HomeFragment.mainStoryArrayList.add(mainStoryData)
                    } catch (e: Exception) {

                    }
                }

                try {
                    val intent = Intent(context, StoryPlayerActivity::class.java)
                    // position is the value captured when this row was bound, and the menu fields
                    // go under the keys user_id, username and userimage.
                    intent.putExtra("story_position", position)
                    intent.putExtra("user_id", list[position].menu_id)
                    intent.putExtra("username", list[position].menu_name)
                    intent.putExtra("userimage", list[position].thumbnail)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Leaving the lambda here means the log line below runs only after the outer catch
                // handles an exception.
                return@setOnClickListener
            } catch (e: Exception) {
                e.printStackTrace()
                e.printStackTrace()
            }
            Log.d("TAG", "onBindViewHolder: ${Unit}")
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }


    /**
     * Looks up the heading, thumbnail, ring and clickable container once per holder, so each later
     * bind reuses the same references.
     */
    class StoryListAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var heading_tv: TextView
        var story_icon: ImageView
        var story_back : CircularStatusView
        var main_layout : RelativeLayout


        init {
            heading_tv = itemView.findViewById(R.id.heading_tv)
            story_icon = itemView.findViewById(R.id.story_icon)
            story_back = itemView.findViewById(R.id.story_back)
            main_layout = itemView.findViewById(R.id.main_layout)
        }
    }

    /**
     * Callback shape for a story tap: the position, that menu's stories (possibly null) and its
     * name, id and thumbnail.
     */
    interface clickStoryItem {
        fun ClickStoryItem(
            position: Int,
            list: List<Story>?,
            menu_name: String,
            menu_id: String,
            thumbnail: String,
        )
    }


}
