/*
 * Shows an order confirmation screen, then after 3000 ms opens Orders with the extra "from" set to
 * "main" and closes itself. The clear-task and new-task flags start Orders in a fresh task. A back
 * press cancels the timer and makes the same jump at once.
 */
package lorvelix.bookchor.bookShelf_module

import android.content.Intent
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

import lorvelix.bookchor.R
import lorvelix.bookchor.order.Orders

class OrderSuccess : AppCompatActivity() {
    /**
     * Kept as a field so that onBackPressed can cancel the delayed navigation that onCreate
     * posted.
     */
    private val handler: Handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_success)

        val success = this
        handler.postDelayed({
            val intent = Intent(success, Orders::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("from","main")
            startActivity(intent)
            finish()

        }, 3000) // Delay time in milliseconds

    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Passing null removes every pending callback on this handler, so the delayed jump cannot
        // launch Orders a second time after the back press has already done so.
        handler.removeCallbacksAndMessages(null)
        val intent = Intent(this@OrderSuccess, Orders::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("from","main")
        startActivity(intent)
        finish()
    }
}
