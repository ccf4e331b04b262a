/*
 * A reusable title bar view that inflates simple_title_bar into itself through data binding. It
 * offers helpers to show or hide the centre title and the back controls. The one- and two-argument
 * constructors both chain into the three-argument one. That constructor is where binding is
 * assigned, so binding is set before any helper can be called.
 */
package lorvelix.bookchor.common_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import lorvelix.bookchor.R
import lorvelix.bookchor.databinding.SimpleTitleBarBinding

class SimpleTitleBar : ConstraintLayout {
    constructor(context: Context) : this(context, null)
    /**
     * Passes -1 as defStyleAttr instead of a theme attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot true, the inflated layout becomes this ConstraintLayout's children
        // rather than a separate view.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.simple_title_bar,
            this, true
        )
    }

    lateinit var binding: SimpleTitleBarBinding

    fun setCenterTitleVisible(title: String) {
        binding.centerTitleTv.visibility = View.VISIBLE
        binding.centerTitleTv.text = title
    }

    fun hideCenterTitle() {
        binding.centerTitleTv.visibility = View.GONE
    }

    /**
     * The same listener goes on both the back icon and the back text, so tapping either one does
     * the same thing.
     */
    fun setBackBtnClickListener(onClickListener: OnClickListener) {
        binding.backIv.setOnClickListener(onClickListener)
        binding.backTitleTv.setOnClickListener(onClickListener)

    }

    fun hideBackBtn() {
        binding.backIv.visibility = View.GONE
        binding.backTitleTv.visibility = View.GONE
    }
}
