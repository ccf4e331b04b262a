/*
 * Shows an order confirmation screen that displays the text passed in the save_value extra, if
 * any, and offers two buttons that leave for FeedbackActivity or Orders. Four seconds after
 * creation it opens a bottom sheet asking for a rating from 1 to 5. The tapped rating is kept in
 * rating_submit and sent to FeedbackActivity together with save_value on submit, and submitting is
 * refused until a rating has been tapped. The back label, the system back key and the orders
 * button all call finishAffinity after starting the next screen, so the user cannot go back to
 * this task.
 */
package lorvelix.bookchor.newCartFiles.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import lorvelix.bookchor.R
import lorvelix.bookchor.feedback.FeedbackActivity
import lorvelix.bookchor.order.Orders
import com.google.android.material.bottomsheet.BottomSheetDialog

class OrderPlacedActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var button_my_order: AppCompatButton
    lateinit var backpress_pay: TextView
    lateinit var savedText: TextView
    /**
     * Text taken from the launching intent in onCreate; it fills savedText and is forwarded with
     * the rating from the sheet.
     */
    var save_value = ""
    /**
     * Stays empty until a rating chip is tapped, then holds "1" to "5"; the submit handler
     * compares it with the empty string to decide whether to proceed.
     */
    var rating_submit = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_order_placed)
        save_value = intent.getStringExtra("save_value").toString()
        savedText = findViewById(R.id.savedText)
        button_my_order = findViewById(R.id.button_my_order)
        backpress_pay = findViewById(R.id.backpress_pay)
        // Only non-empty text is shown; otherwise the view is set to GONE, so it takes no space in
        // the layout.
        if (save_value != "" && save_value != null) {
            savedText.setVisibility(View.VISIBLE)
            savedText.setText(save_value)
        } else {
            savedText.setVisibility(View.GONE)
        }
        // Show the rating sheet shortly after the screen opens
        var handler = Handler(Looper.getMainLooper())
        // The handler is bound to the main looper, so the sheet is built on the UI thread 4000 ms
        // after onCreate.
        handler.postDelayed(Runnable {
            OpenBottamSheet()
        }, 4000)

        setClick()
    }

    /**
     * Both views share this activity as listener; onClick tells them apart by view id.
     */
    private fun setClick() {
        backpress_pay.setOnClickListener(this)
        button_my_order.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.getId()) {

            // Sends the same intent as onBackPressed, so the back label and the system back key
            // lead to the same place.
            R.id.backpress_pay -> {
                startActivity(
                    Intent(
                        this,
                        FeedbackActivity::class.java
                    ).putExtra("page_id", "6")
                )
                // Finishes this activity and the activities below it in the task with the same
                // affinity, so pressing back on the feedback screen does not return here.
                finishAffinity()

            }

            R.id.button_my_order -> {
                startActivity(Intent(this, Orders::class.java))
                finishAffinity()
            }
        }

    }

    /**
     * System back runs the same navigation as the backpress_pay label.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        startActivity(
            Intent(
                this,
                FeedbackActivity::class.java
            ).putExtra("page_id", "6")
        )
        finishAffinity()

    }

    /**
     * Builds the rating sheet and wires its views. Until a chip is tapped, the only outputs are
     * the dialog and rating_submit.
     */
    fun OpenBottamSheet() {
        val share_feedback = findViewById<View>(R.id.share_feedback) as LinearLayout?
        val dialog = BottomSheetDialog(this@OrderPlacedActivity)
        val view: View = getLayoutInflater().inflate(
            R.layout.share_feedback_bottamsheet,
            share_feedback
        )
        dialog.setContentView(view)
        // With both flags false, the back key and taps outside do not close the sheet; only
        // image_back or a successful submit dismiss it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        var button_submit_feedback =
            view.findViewById(R.id.button_submit_feedback) as AppCompatButton
        var image_back = view.findViewById(R.id.image_back) as ImageView
        var text_rating_one = view.findViewById(R.id.text_rating_one) as TextView
        var text_rating_two = view.findViewById(R.id.text_rating_two) as TextView
        var text_rating_three = view.findViewById(R.id.text_rating_three) as TextView
        var text_rating_four = view.findViewById(R.id.text_rating_four) as TextView
        var text_rating_five = view.findViewById(R.id.text_rating_five) as TextView


        // If no chip was tapped, only a toast is shown and the sheet stays open. Otherwise the
        // sheet closes and FeedbackActivity receives the rating as a string, while this activity
        // stays in place.
        button_submit_feedback.setOnClickListener {
            if (rating_submit != ""){
                dialog.dismiss()
                startActivity(
                    Intent(
                        this,
                        FeedbackActivity::class.java
                    ).putExtra("page_id", "6")
                        .putExtra("save_value", save_value)
                        .putExtra("rating_submit", rating_submit)
                )
            }else{
                Toast.makeText(this, "Please select rating", Toast.LENGTH_SHORT).show()
            }

        }

        // Closes the sheet without a rating; any value already in rating_submit is kept but is not
        // sent anywhere.
        image_back.setOnClickListener {
            dialog.dismiss()

        }


        // Each rating highlights itself and all lower ratings
        text_rating_one.setOnClickListener {
            rating_submit = "1"
            text_rating_one.setBackgroundDrawable(getResources().getDrawable(R.drawable.one_rating_background_color))
            text_rating_two.setBackgroundDrawable(getResources().getDrawable(R.drawable.rating_background))
            text_rating_three.setBackgroundDrawable(getResources().getDrawable(R.drawable.rating_background))
            text_rating_four.setBackgroundDrawable(getResources().getDrawable(R.drawable.rating_background))
            text_rating_five.setBackgroundDrawable(getResources().getDrawable(R.drawable.rating_background))


        }

        // Every chip handler sets all five backgrounds, not just its own. Tapping 2 after 4 gives
        // chips one and two their colours and resets three to five to rating_background.
        text_rating_two.setOnClickListener {
            rating_submit = "2"
            text_rating_one.setBackgroundDrawable(getResources().getDrawable(R.drawable.one_rating_background_color))
            text_rating_two.setBackgroundDrawable(getResources().getDrawable(R.drawable.two_rating_background_color))
            text_rating_three.setBackgroundDrawable(getResources().getDrawable(R.drawable.rating_background))
            text_rating_four.setBackgroundDrawable(getResources().getDrawable(R.drawable.rating_background))
            text_rating_five.setBackgroundDrawable(getResources().getDrawable(R.drawable.rating_background))


        }

        // For example, tapping three sets rating_submit to "3", colours chips one to three and
        // resets chips four and five.
        text_rating_three.setOnClickListener {
            rating_submit="3"
            text_rating_one.setBackgroundDrawable(getResources().getDrawable(R.drawable.one_rating_background_color))
            text_rating_two.setBackgroundDrawable(getResources().getDrawable(R.drawable.two_rating_background_color))
            text_rating_three.setBackgroundDrawable(getResources().getDrawable(R.drawable.three_rating_background_color))
            text_rating_four.setBackgroundDrawable(getResources().getDrawable(R.drawable.rating_background))
            text_rating_five.setBackgroundDrawable(getResources().getDrawable(R.drawable.rating_background))


        }

        text_rating_four.setOnClickListener {
            rating_submit = "4"
            text_rating_one.setBackgroundDrawable(getResources().getDrawable(R.drawable.one_rating_background_color))
            text_rating_two.setBackgroundDrawable(getResources().getDrawable(R.drawable.two_rating_background_color))
            text_rating_three.setBackgroundDrawable(getResources().getDrawable(R.drawable.three_rating_background_color))
            text_rating_four.setBackgroundDrawable(getResources().getDrawable(R.drawable.four_rating_background_color))
            text_rating_five.setBackgroundDrawable(getResources().getDrawable(R.drawable.rating_background))


        }
        text_rating_five.setOnClickListener {
            rating_submit = "5"
            text_rating_one.setBackgroundDrawable(getResources().getDrawable(R.drawable.one_rating_background_color))
            text_rating_two.setBackgroundDrawable(getResources().getDrawable(R.drawable.two_rating_background_color))
            text_rating_three.setBackgroundDrawable(getResources().getDrawable(R.drawable.three_rating_background_color))
            text_rating_four.setBackgroundDrawable(getResources().getDrawable(R.drawable.four_rating_background_color))
            text_rating_five.setBackgroundDrawable(getResources().getDrawable(R.drawable.five_rating_background_color))


        }

        // Dialog.show throws if the activity window is no longer usable, for example when the
        // screen was left within the four seconds; the exception is printed and not rethrown.
        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
