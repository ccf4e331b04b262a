/*
 * Plays one group of stories full screen, with images and videos shown one after another under a
 * segmented progress bar, and moves to the neighbouring group when this one runs out. onCreate
 * reads the group index from the intent, takes that group's stories from
 * HomeFragment.mainStoryArrayList, builds one media view per story in advance and shows the story
 * at counter. The progress bar's callbacks, the skip and reverse buttons and the touch gestures
 * move counter and call setStoryView. setStoryView reports the story as viewed to the server, and
 * the reply flags it in the shared home list. Leaving the screen finishes it, so each neighbouring
 * group opens as a fresh instance.
 */
package lorvelix.bookchor.newDesignbynav.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import lorvelix.bookchor.R;
import lorvelix.bookchor.model.MainStory;
import lorvelix.bookchor.model.StoryData;
import lorvelix.bookchor.network.VolleyResponse;
import lorvelix.bookchor.newDesignbynav.fragment.HomeFragment;
import lorvelix.bookchor.productFiles.Author;
import lorvelix.bookchor.productFiles.ProductNew;
import lorvelix.bookchor.utilities.Constants;
import lorvelix.bookchor.utilities.Preferences;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.HashMap;

import jp.shts.android.storiesprogressview.StoriesProgressView;

import org.json.JSONObject;

public class StoryPlayerActivity extends AppCompatActivity implements StoriesProgressView.StoriesListener {

    /**
     * pressTime is the time of the last ACTION_DOWN in milliseconds; limit is the hold length of
     * 500 ms past which the touch listener treats a release as a long press and consumes it.
     */
    long pressTime = 0L;
    long limit = 500L;
    private StoriesProgressView storiesProgressView;
    private ImageView profileImage;
    private TextView usernameTV;
    LinearLayout mVideoViewLayout;
    private TextView storyTimeTV;
    private TextView button_name;
    private TextView story_heading;
    private TextView story_description;

    private String username_str;
    private String userImage_str;
    ProgressBar progress_bar;
    FrameLayout frame_layout;
    LinearLayout swipe_btn_layout;
    /**
     * Index of this group inside HomeFragment.mainStoryArrayList; the group-switching methods open
     * the index minus or plus one.
     */
    int story_position;
    long duration_content = 3000;
    ArrayList<StoryData> storyDataArrayList = new ArrayList<>();
    public static ArrayList<MainStory> mainStoryArrayList = new ArrayList<>();

    /**
     * One prepared view per story, in the same order as storyDataArrayList, so counter indexes
     * both lists.
     */
    private ArrayList<View> mediaPlayerArrayList = new ArrayList<>();

    /**
     * Index of the story on screen; onNext and onPrev move it before checking bounds, so it can
     * briefly be -1 or the list size while a neighbouring group is being opened.
     */
    private int counter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_story_player);
        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);
        storiesProgressView = (StoriesProgressView) findViewById(R.id.stories);

        mVideoViewLayout = (LinearLayout) findViewById(R.id.videoView);
        frame_layout = (FrameLayout) findViewById(R.id.frame_layout);

        profileImage = (ImageView) findViewById(R.id.profile_image);
        usernameTV = (TextView) findViewById(R.id.usernameTV);
        storyTimeTV = (TextView) findViewById(R.id.storyTimeTV);
        button_name = (TextView) findViewById(R.id.button_name);
        story_heading = (TextView) findViewById(R.id.story_heading);
        story_description = (TextView) findViewById(R.id.story_description);

        swipe_btn_layout = (LinearLayout) findViewById(R.id.swipe_btn_layout);


        View reverse = findViewById(R.id.reverse);
        View skip = findViewById(R.id.skip);
        View touch_view = findViewById(R.id.touch_view);

        // getarrayList has to run first, because every step below reads the story list, title and
        // avatar URL it fills in.
        getarrayList();

        Glide.with(StoryPlayerActivity.this)
                .load(userImage_str)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.placeholder_loading)
                        .error(R.drawable.placeholder_loading)
                        .transform(new CircleCrop()))
                .into(profileImage);
        usernameTV.setText(username_str);
        // The bar gets one segment per story; with an empty list it has none and no media view is
        // built.
        storiesProgressView.setStoriesCount(storyDataArrayList.size()); // <- set stories
        storiesProgressView.setStoriesListener(this); // <- set listener
        // Design types "1" and "3" become image views and any other value a video view; all views
        // are created here, before any story is shown.
        for (int i = 0; i < storyDataArrayList.size(); i++) {
            if (storyDataArrayList.get(i).getDesignType().equals("1") || storyDataArrayList.get(i).getDesignType().equals("3")) {
                View ImageView = getImageView(i);
                mediaPlayerArrayList.add(ImageView);
            } else{
                View videoView = getVideoView(i);
                mediaPlayerArrayList.add(videoView);
            }
        }

        setStoryView(counter);
        swipe_btn_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swipeOnClick();
            }
        });
        reverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storiesProgressView.reverse();
            }
        });
        // The empty click listener makes the view clickable, so it consumes ACTION_DOWN and the
        // touch listener below still receives the matching ACTION_UP.
        touch_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        touch_view.setOnTouchListener(onTouchListener);


        // Skip takes the same path as the progress bar finishing a segment.
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNext();
            }
        });
    }

    /**
     * Fills the heading and description of the story at the counter field, and shows the swipe-up
     * button with its label only when that story's swipe type is "1". Any exception here, such as
     * a null swipe type or an index out of range, closes the player.
     */
    private void showhide_redirectbtn() {
        try {
            story_heading.setText(storyDataArrayList.get(counter).getHeading());
            story_description.setText(storyDataArrayList.get(counter).getDescription());
            if (storyDataArrayList.get(counter).getSwipeType().equals("1")) {
                button_name.setText(storyDataArrayList.get(counter).getButton_name());
                swipe_btn_layout.setVisibility(View.VISIBLE);
            } else {
                swipe_btn_layout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            finish();
        }
    }

    /**
     * Sends story_id to the view-story endpoint and passes the id as the request identifier, which
     * comes back in vr.onResponse2 so each reply can be matched to its story.
     */
    private void ViewStory(final String storyId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("story_id", storyId);
        String urlString = Constants.URL_VIEW_STORY;
        Preferences.apinetwork.requestWithJsonObject(urlString, params, vr, storyId);
    }

    /**
     * Only onResponse2 acts: it marks the story named by the identifier as viewed in the home
     * list.
     */
    VolleyResponse vr = new VolleyResponse() {
        @Override
        public void onResponse(JSONObject object) throws Exception {

        }

        @Override
        public void onResponse2(String identifier, JSONObject object) throws Exception {
            setViewedStoryID(identifier);
        }
    };

    /**
     * Searches every group of HomeFragment.mainStoryArrayList for stories with this id and sets
     * their is_viewed flag; for each match it then walks that group's stories and rewrites the
     * group's viewed flag from each one in turn.
     */
    private void setViewedStoryID(String storyId) {
        for (int i = 0; i < HomeFragment.mainStoryArrayList.size(); i++) {
            for (int j = 0; j < HomeFragment.mainStoryArrayList.get(i).getStoryDataArrayList().size(); j++) {
                if (((StoryData) HomeFragment.mainStoryArrayList.get(i).getStoryDataArrayList().get(j)).getId().equals(storyId)) {

                    ((StoryData) HomeFragment.mainStoryArrayList.get(i).getStoryDataArrayList().get(j)).setIs_viewed(true);

                    for (int k = 0; k < HomeFragment.mainStoryArrayList.get(i).getStoryDataArrayList().size(); k++) {
                        if (((StoryData) HomeFragment.mainStoryArrayList.get(i).getStoryDataArrayList().get(k)).isIs_viewed()) {
                            HomeFragment.mainStoryArrayList.get(i).setViewed(true);
                        } else {
                            try {
                                HomeFragment.mainStoryArrayList.get(i).setViewed(false);
                            } catch (Exception e) {

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The parameter shadows the counter field, while showhide_redirectbtn and the touch handlers
     * read the field, so each caller passes the field itself. The segment starts only once the
     * media is ready: for a video in onPrepared, using the clip's length, and for an image when
     * Glide delivers it, using a fixed 5000 ms.
     */
    private void setStoryView(final int counter) {
        try {
            // The view is reported before the media loads, so the story counts as seen even if its
            // media fails.
            ViewStory(storyDataArrayList.get(counter).getId());
            final View view = mediaPlayerArrayList.get(counter);
            // onNext and onPrev clear the container before calling here, so it holds only the
            // current story's view.
            mVideoViewLayout.addView(view);
            showhide_redirectbtn();

            if (view instanceof VideoView) {
                final VideoView videoView = ((VideoView) view);
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(final MediaPlayer mp) {

                        // Buffering and stall events show the spinner and pause the bar; buffering
                        // end and the first rendered frame hide it and resume, so the segment
                        // advances only while the video plays. Returning true marks the event
                        // handled; other codes return false.
                        mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                            @Override
                            public boolean onInfo(MediaPlayer mp, int what, int extra) {

                                Log.d("mediaStatus", "onInfo: =============>>>>>>>>>>>>>>>>>>>" + what);

                                switch (what) {
                                    case MediaPlayer.MEDIA_INFO_AUDIO_NOT_PLAYING:
                                        progress_bar.setVisibility(View.VISIBLE);
                                        storiesProgressView.pause();
                                        return true;
                                    case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                                        progress_bar.setVisibility(View.VISIBLE);
                                        storiesProgressView.pause();
                                        return true;
                                    case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                                        progress_bar.setVisibility(View.GONE);
                                        storiesProgressView.resume();
                                        return true;
                                    case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                                        progress_bar.setVisibility(View.GONE);
                                        storiesProgressView.resume();
                                        return true;
                                    case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                                        progress_bar.setVisibility(View.VISIBLE);
                                        storiesProgressView.pause();
                                        return true;

                                }
                                return false;
                            }
                        });

                        videoView.start();
                        progress_bar.setVisibility(View.GONE);
                        // getDuration is in milliseconds, so a 12-second clip gives a 12000 ms
                        // segment.
                        storiesProgressView.setStoryDuration(mp.getDuration()); // <- set a story duration

                        // Starts the bar at this story's segment rather than the first.
                        storiesProgressView.startStories(counter); // <- start progress

                    }
                });

            } else if (view instanceof ImageView) {
                final ImageView imageview = ((ImageView) view);
                progress_bar.setVisibility(View.GONE);

                Glide.with(StoryPlayerActivity.this)
                        .load(storyDataArrayList.get(counter).getStoryUrl())
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                Toast.makeText(StoryPlayerActivity.this, "Failed to load media...", Toast.LENGTH_SHORT).show();
                                progress_bar.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                progress_bar.setVisibility(View.GONE);

                                storiesProgressView.setStoryDuration(5000L); // <- set a story duration

                                storiesProgressView.startStories(counter); // <- start progress

                                return false;
                            }
                        })
                        .into(imageview);
            }
        } catch (Exception e) {
            // Errors are only logged, and the screen keeps whatever was attached.
            e.printStackTrace();
        }
    }

    /**
     * Follows the current story's link only while counter is inside the list. redirect does
     * nothing unless the swipe type is "1", and any exception it throws is dropped.
     */
    private void swipeOnClick() {
        if (counter >= 0 && counter < storyDataArrayList.size()) {
            try {
                redirect(storyDataArrayList.get(counter).getSwipeType(), storyDataArrayList.get(counter).getStoryType(), storyDataArrayList.get(counter).getRedirectId(), storyDataArrayList.get(counter).getRedirectUrl());
            } catch (Exception e) {

            }
        }
    }

    /**
     * Reads story_position, username and userimage from the launching intent. Without
     * story_position, or with an index outside the home list, the story list stays empty, and only
     * a toast or a stack trace records it.
     */
    private void getarrayList() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("story_position")) {
                story_position = intent.getIntExtra("story_position", 0);
                try {
                    storyDataArrayList = HomeFragment.mainStoryArrayList.get(story_position).getStoryDataArrayList();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.d("TAG", "getarrayList: " + storyDataArrayList);
            } else {
                Toast.makeText(StoryPlayerActivity.this, "Something Error", Toast.LENGTH_SHORT).show();
            }

            if (intent.hasExtra("username")) {
                username_str = intent.getStringExtra("username");
            }
            if (intent.hasExtra("userimage")) {
                userImage_str = intent.getStringExtra("userimage");
            }
        }
    }


    @Override
    public void onNext() {
        // Pre-increment: with 3 stories and counter 2, counter becomes 3, the check fails and the
        // next group opens instead.
        if (++counter < storyDataArrayList.size()) {
            // The old bar is torn down and the container cleared before setStoryView attaches and
            // starts the next story.
            storiesProgressView.destroy();
            mVideoViewLayout.removeAllViews();
            progress_bar.setVisibility(View.VISIBLE);
            setStoryView(counter);
        } else {
            animatedNextStory();
        }
    }

    @Override
    public void onPrev() {
        // Pre-decrement: from the first story, counter becomes -1 and the previous group opens.
        if (--counter >= 0) {
            storiesProgressView.destroy();
            mVideoViewLayout.removeAllViews();
            progress_bar.setVisibility(View.VISIBLE);
            setStoryView(counter);
        } else {
            animatedPrevStory();
        }
    }

    @Override
    public void onComplete() {
        finish();
    }


    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }


    @Override
    protected void onDestroy() {
        storiesProgressView.destroy();
        super.onDestroy();
    }

    /**
     * Gesture handling for the full-screen touch area: a press pauses the current story, and the
     * release is classified by how far the finger moved.
     */
    private final View.OnTouchListener onTouchListener = new View.OnTouchListener() {

        // Where the current press started, in the view's coordinates; ACTION_UP measures against
        // these.
        private float startX;
        private float startY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startX = event.getX();
                    startY = event.getY();
                    pressTime = System.currentTimeMillis();
                    // Images pause only the bar, while videos pause the VideoView as well; errors
                    // such as counter being out of range are ignored.
                    try {
                        if (storyDataArrayList.get(counter).getDesignType().equals("1")
                                || storyDataArrayList.get(counter).getDesignType().equals("3")) {
                            storiesProgressView.pause();
                        } else {
                            pauseVideo();
                        }
                    } catch (Exception e) {

                    }
                    return false;
                case MotionEvent.ACTION_UP:
                    // endX and endX1 hold the same reading, so diffNegativeX equals -diffX.
                    float endX = event.getX();
                    float endX1 = event.getX();

                    float diffX = endX - startX;
                    float diffNegativeX = startX - endX1;

                    float endY = event.getY();
                    float diffY = endY - startY;
                    // Vertical moves are checked first and win over horizontal ones. A drag of
                    // more than 100 px down closes the player, up follows the link, right opens
                    // the previous group and left the next. Example: a press at (200, 300)
                    // released at (50, 420) gives diffY 120 and closes, even though diffX is -150.
                    if (diffY > 100) {
                        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
                        finish();
                    } else if (diffY < -100) {
                        swipeOnClick();
                    } else if (diffX > 100) {
                        animatedPrevStory();
                    } else if (diffNegativeX > 100) {
                        animatedNextStory();
                    } else {
                        // A move of 100 px or less on both axes counts as a tap: playback resumes,
                        // and the event is consumed only after a hold longer than limit. Example:
                        // pressed at 1000 ms and released at 1300 ms gives 300, not above 500, so
                        // false is returned.
                        long now = System.currentTimeMillis();

                        try {
                            if (storyDataArrayList.get(counter).getDesignType().equals("1")
                                    || storyDataArrayList.get(counter).getDesignType().equals("3")) {
                                storiesProgressView.resume();
                            } else {
                                resumeVideo();
                            }
                        } catch (Exception e) {

                        }

                        return limit < now - pressTime;
                    }
            }
            // The swipe branches also end here, after starting a new screen or finishing.
            return false;
        }
    };

    /**
     * At the first group it closes with a slide-down. Otherwise it opens a new player for group
     * story_position - 1, passes that group's menu name and thumbnail as title and avatar, and
     * finishes this one.
     */
    private void animatedPrevStory() {
        Log.d("story_position_prev", "" + story_position);

        if (story_position != 0) {
            Intent intent = new Intent(this, StoryPlayerActivity.class);
            intent.putExtra("story_position", story_position - 1);
            intent.putExtra("username", HomeFragment.mainStoryArrayList.get(story_position - 1).getMenu_name());
            intent.putExtra("userimage", HomeFragment.mainStoryArrayList.get(story_position - 1).getThumbnail());
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else {
            overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
            finish();
        }
    }

    /**
     * Mirrors animatedPrevStory toward group story_position + 1; with 3 groups and story_position
     * 2, the check 3 < 3 fails and the player closes.
     */
    private void animatedNextStory() {
        Log.d("story_position_next", "" + story_position);

        if ((story_position + 1) < HomeFragment.mainStoryArrayList.size()) {
            Intent intent = new Intent(this, StoryPlayerActivity.class);
            intent.putExtra("story_position", story_position + 1);
            intent.putExtra("username", HomeFragment.mainStoryArrayList.get(story_position + 1).getMenu_name());
            intent.putExtra("userimage", HomeFragment.mainStoryArrayList.get(story_position + 1).getThumbnail());
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        } else {
            overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
            finish();
        }
    }

    /**
     * Acts only for swipe type "1". model_name picks the target: "1" product, "2" category, "3"
     * store and "4" author, each given the id, and "5" opens the url in any app that handles it.
     * Each branch finishes the player after launching; an unknown code, or a url no app can open,
     * leaves it running.
     */
    private void redirect(String swipe_type, String model_name, String id, String url) {
        if (swipe_type.equals("1")) {
            switch (model_name) {
                case "1":
                    Intent intent = new Intent(this, ProductNew.class);
                    intent.putExtra("product_id", id);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
                    finish();
                    break;
                case "2":
                    Intent cat_intent = new Intent(this, NewCategoryDetail.class);
                    cat_intent.putExtra("cat_url", "");
                    cat_intent.putExtra("category", "Category");
                    cat_intent.putExtra("category_id", id);
                    startActivity(cat_intent);
                    overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
                    finish();
                    break;
                case "3":
                    Intent store_intent = new Intent(this, StoreItem.class);
                    store_intent.putExtra("category", "Store");
                    store_intent.putExtra("category_id", id);
                    startActivity(store_intent);
                    overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
                    finish();
                    break;
                case "4":
                    Intent intent1 = new Intent(this, Author.class);
                    intent1.putExtra("author_id", id);
                    startActivity(intent1);
                    overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
                    finish();
                    break;
                case "5":
                    Intent web_intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (web_intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(web_intent);
                        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
                        finish();
                    }
                    break;
            }
        }
    }

    /**
     * Sets the path but starts nothing; playback begins in setStoryView's onPrepared once the view
     * is attached.
     */
    private VideoView getVideoView(int position) {

        VideoView videoView = new VideoView(this);
        videoView.setVideoPath(storyDataArrayList.get(position).getStoryUrl());
        videoView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return videoView;
    }

    /**
     * Image views start empty; setStoryView loads the picture with Glide when the story is shown.
     */
    private ImageView getImageView(int position) {
        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return imageView;
    }

    /**
     * Pauses the current video only if it is one and is playing, and pauses the bar in every case.
     */
    private void pauseVideo() {
        View mediaPlayerView = mediaPlayerArrayList.get(counter);

        if (mediaPlayerView instanceof VideoView) {
            VideoView videoView = ((VideoView) mediaPlayerView);
            if (videoView.isPlaying()) {
                videoView.pause();
            }
        }
        storiesProgressView.pause();
    }

    /**
     * Counterpart of pauseVideo: restarts the video if it is stopped and resumes the bar.
     */
    private void resumeVideo() {
        View mediaPlayerView = mediaPlayerArrayList.get(counter);

        if (mediaPlayerView instanceof VideoView) {
            VideoView videoView = ((VideoView) mediaPlayerView);
            if (!videoView.isPlaying()) {
                videoView.start();
            }
        }
        storiesProgressView.resume();
    }
}
