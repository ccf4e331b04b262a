/*
 * Shows a scratch card screen with a Lottie animation and, five seconds after creation, the same
 * rating sheet layout used on the order confirmation screen, provided the activity is still alive.
 * Here the rating chips only change colour, and no value is recorded. Submitting from the sheet
 * dismisses it and opens ThankyouPageActivity. On the screen itself, button_submit_feedback logs
 * analytics events through mFirebaseAnalytics, through the instance returned by
 * Constants.getFirebaseInstance and through Facebook App Events. The scratch card text opens
 * ScratchCardListActivity, and backpress_pay goes through onBackPressed.
 */
package lorvelix.bookchor.newCartFiles.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import lorvelix.bookchor.R
import lorvelix.bookchor.utilities.Constants
import com.airbnb.lottie.LottieAnimationView
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

class ScratchCardActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var backpress_pay: TextView
    lateinit var lottie_animation: LottieAnimationView
    lateinit var text_view_scratch_card: TextView
    /**
     * This is the screen-level button handled in onClick. OpenBottamSheet declares a local of the
     * same name for the sheet's button, which shadows this field inside that method.
     */
    lateinit var button_submit_feedback: AppCompatButton
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_scratch_card)
        // After enableEdgeToEdge the root view R.id.main is padded by the system-bar insets, so
        // content sits clear of the status and navigation bars. The insets are returned unconsumed
        // so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        backpress_pay = findViewById(R.id.backpress_pay)
        lottie_animation = findViewById(R.id.lottie_animation)

        text_view_scratch_card = findViewById(R.id.text_view_scratch_card)
        button_submit_feedback = findViewById(R.id.button_submit_feedback)
        // Show the rating sheet and stop the animation after a short delay
        var handler = Handler(Looper.getMainLooper())
        handler.postDelayed(Runnable {
            // If the user left or the activity was destroyed during the 5000 ms wait, nothing is
            // shown, so no dialog is attached to a window that is going away.
            if (isFinishing || isDestroyed) return@Runnable
            OpenBottamSheet()
            // The animation plays only until the sheet appears, then stays frozen on its current
            // frame.
            lottie_animation.pauseAnimation()
        }, 5000)

        setClick()

    }

    private fun setClick() {
        backpress_pay.setOnClickListener(this)
        text_view_scratch_card.setOnClickListener(this)
        button_submit_feedback.setOnClickListener(this)

    }

    fun OpenBottamSheet() {
        // Looked up in the activity's layout and passed to inflate as the parent for the sheet
        // layout.
        val share_feedback = findViewById<View>(R.id.share_feedback) as LinearLayout?
        val dialog = BottomSheetDialog(this@ScratchCardActivity)
        val view: View = getLayoutInflater().inflate(
            R.layout.share_feedback_bottamsheet,
            share_feedback
        )
        dialog.setContentView(view)
        dialog.setCancelable(false)
        // Outside taps are allowed to close this sheet, unlike on the order confirmation screen.
        dialog.setCanceledOnTouchOutside(true)
        var button_submit_feedback =
            view.findViewById(R.id.button_submit_feedback) as AppCompatButton
        var image_back = view.findViewById(R.id.image_back) as ImageView
        var text_rating_one = view.findViewById(R.id.text_rating_one) as TextView
        var text_rating_two = view.findViewById(R.id.text_rating_two) as TextView
        var text_rating_three = view.findViewById(R.id.text_rating_three) as TextView
        var text_rating_four = view.findViewById(R.id.text_rating_four) as TextView
        var text_rating_five = view.findViewById(R.id.text_rating_five) as TextView


        // No rating is checked or passed on; the sheet closes and ThankyouPageActivity opens on
        // top of this activity, which is not finished.
        button_submit_feedback.setOnClickListener {
            dialog.dismiss()
            startActivity(
                Intent(
                    this,
                    ThankyouPageActivity::class.java
                )
            )

        }

        // Closes the sheet only; the screen with its paused animation stays visible.
        image_back.setOnClickListener {
            dialog.dismiss()

        }


        // Each rating highlights itself and all lower ratings
        text_rating_one.setOnClickListener {
            text_rating_one.setBackgroundDrawable(getResources().getDrawable(R.drawable.one_rating_background_color))
            text_rating_two.setBackgroundDrawable(getResources().getDrawable(R.drawable.rating_background))
            text_rating_three.setBackgroundDrawable(getResources().getDrawable(R.drawable.rating_background))
            text_rating_four.setBackgroundDrawable(getResources().getDrawable(R.drawable.rating_background))
            text_rating_five.setBackgroundDrawable(getResources().getDrawable(R.drawable.rating_background))


        }

        // Each handler resets the higher chips to rating_background, so tapping 2 after 5 leaves
        // only chips one and two coloured.
        text_rating_two.setOnClickListener {
            text_rating_one.setBackgroundDrawable(getResources().getDrawable(R.drawable.one_rating_background_color))
            text_rating_two.setBackgroundDrawable(getResources().getDrawable(R.drawable.two_rating_background_color))
            text_rating_three.setBackgroundDrawable(getResources().getDrawable(R.drawable.rating_background))
            text_rating_four.setBackgroundDrawable(getResources().getDrawable(R.drawable.rating_background))
            text_rating_five.setBackgroundDrawable(getResources().getDrawable(R.drawable.rating_background))


        }

        text_rating_three.setOnClickListener {
            text_rating_one.setBackgroundDrawable(getResources().getDrawable(R.drawable.one_rating_background_color))
            text_rating_two.setBackgroundDrawable(getResources().getDrawable(R.drawable.two_rating_background_color))
            text_rating_three.setBackgroundDrawable(getResources().getDrawable(R.drawable.three_rating_background_color))
            text_rating_four.setBackgroundDrawable(getResources().getDrawable(R.drawable.rating_background))
            text_rating_five.setBackgroundDrawable(getResources().getDrawable(R.drawable.rating_background))


        }

        text_rating_four.setOnClickListener {
            text_rating_one.setBackgroundDrawable(getResources().getDrawable(R.drawable.one_rating_background_color))
            text_rating_two.setBackgroundDrawable(getResources().getDrawable(R.drawable.two_rating_background_color))
            text_rating_three.setBackgroundDrawable(getResources().getDrawable(R.drawable.three_rating_background_color))
            text_rating_four.setBackgroundDrawable(getResources().getDrawable(R.drawable.four_rating_background_color))
            text_rating_five.setBackgroundDrawable(getResources().getDrawable(R.drawable.rating_background))


        }
        text_rating_five.setOnClickListener {
            text_rating_one.setBackgroundDrawable(getResources().getDrawable(R.drawable.one_rating_background_color))
            text_rating_two.setBackgroundDrawable(getResources().getDrawable(R.drawable.two_rating_background_color))
            text_rating_three.setBackgroundDrawable(getResources().getDrawable(R.drawable.three_rating_background_color))
            text_rating_four.setBackgroundDrawable(getResources().getDrawable(R.drawable.four_rating_background_color))
            text_rating_five.setBackgroundDrawable(getResources().getDrawable(R.drawable.five_rating_background_color))


        }

        // show is not wrapped here; the isFinishing and isDestroyed check in the delayed runnable
        // is what prevents it from running on a finished activity.
        dialog.show()
    }

    /**
     * Handles the three views registered in setClick, dispatching on their ids.
     */
    override fun onClick(v: View) {
        when (v.getId()) {

            R.id.backpress_pay -> {
                // Routes through onBackPressed, so the label behaves exactly like the system back
                // key.
                onBackPressed()
            }

            R.id.button_submit_feedback -> {
                // Logs event "place_order_test" with key "scratch_card" on the FirebaseAnalytics
                // instance obtained in onCreate.
                val params = Bundle()
                params.putString("scratch_card", "Scratch Card Screen")
                mFirebaseAnalytics.logEvent("place_order_test", params)

                // A second bundle with the same key and value is logged as "sign_up", first
                // through Constants.getFirebaseInstance and then to Facebook App Events. Each tap
                // therefore produces three events.
                val bundle = Bundle()
                bundle.putString("scratch_card", "Scratch Card Screen")
                Constants.getFirebaseInstance(this).logEvent("sign_up", bundle)


                // A new App Events logger is created on every tap rather than kept in a field.
                val logger = AppEventsLogger.newLogger(this)
                logger.logEvent("sign_up",bundle)

                Log.d("TAG", "onClick: testing")

            }

            R.id.text_view_scratch_card -> {
                // ScratchCardListActivity opens on top, and back from it returns here.
                startActivity(Intent(this, ScratchCardListActivity::class.java))

            }
        }

    }
}
