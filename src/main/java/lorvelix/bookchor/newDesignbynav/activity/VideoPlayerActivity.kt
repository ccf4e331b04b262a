package lorvelix.bookchor.newDesignbynav.activity

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import lorvelix.bookchor.R

class VideoPlayerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set content view to the layout containing the VideoView
        setContentView(R.layout.activity_video_player) // Ensure this layout has a VideoView with ID videoView

        // Retrieve Intent data and process the video URL
        getIntentData()
    }

    // Function to extract and process data from Intent
    private fun getIntentData() {
        // Check if the Intent has the expected extra
        if (intent.hasExtra("video_url")) {
            // Make sure the extra is not null
            intent.extras?.let { bundle ->
                bundle.getString("video_url")?.let { videoUrl ->
                    // Call the playVideo function with the video URL
                    playVideo(videoUrl)
                }
            }
        }
    }

    // Function to play the video
    private fun playVideo(video_url_new: String) {
        // Find the VideoView in the current layout
        val videoView = findViewById<VideoView>(R.id.videoView)

        // Find the ImageView (button) that will be used to close the activity
        val closeButton = findViewById<ImageView>(R.id.closeVideo)

        // Set the click listener to finish the activity when the ImageView is clicked
        closeButton.setOnClickListener {
            finish()
        }

        // The close listener is set before this block, so the close button still works if anything
        // here throws.
        try {
            // Set the video URI in the VideoView
            videoView.setVideoURI(Uri.parse(video_url_new))

            // Start the video once it's prepared
            videoView.setOnPreparedListener { player ->
                player.start()
            }

            // Add media controls (pause, play, etc.)
            val mediaController = MediaController(this)
            // Anchoring to the VideoView places the control bar over the video.
            mediaController.setAnchorView(videoView)
            videoView.setMediaController(mediaController)
        } catch (e: Exception) {
            // Failures are only logged; the activity stays open with no playback.
            e.printStackTrace()
            Log.e("VideoPlayback", "Error during video playback: ${e.message}")
        }
    }
}
