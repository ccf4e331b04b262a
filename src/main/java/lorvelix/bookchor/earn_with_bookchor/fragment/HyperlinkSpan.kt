/*
 * Clickable text span that opens the AboutUs screen with a page title and a url extra. It keeps
 * the widget's link color when drawn, and uses the context given to its constructor to start the
 * activity.
 */
package lorvelix.bookchor.earn_with_bookchor.fragment

import android.content.Context
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import lorvelix.bookchor.user.AboutUs

class HyperlinkSpan(private val context: Context) : ClickableSpan() {
    override fun onClick(widget: View) {
        var intent = Intent(context, AboutUs::class.java)
        intent.putExtra("page","Term & Condition")
        intent.putExtra("url","term_url")
        context.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ds.linkColor // Use the default hyperlink color of the widget
    }
}
