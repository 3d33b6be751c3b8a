/*
 * Wraps a text view and an arrow icon inflated from a layout, and either of them toggles the text
 * between three visible lines and its full line count. The toggle animates the text view's
 * maxLines and swaps the arrow between up and down chevrons. Styled attributes can set a text
 * color and a font, and setText ties the view's visibility to whether the text is non-null.
 */
package com.ralvevex.barbershop.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.applyFontToTextView
import com.ralvevex.barbershop.util.extension.android.makeTextViewWithHyperlink
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf

class ReverseExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Property name handed to ObjectAnimator, which drives the text view's maxLines setter by
         * that name.
         */
        private const val MAX_LINES = "maxLines"
        /**
         * Collapsed height; the click handler treats any maxLines at or below this as collapsed.
         */
        private const val MAX_VISIBLE_LINE_COUNT = 3
        private const val DURATION = 100
    }

    private val textView: NoScrollTextView by view(R.id.user_comment)
    private val showMoreArrow: ImageView by view(R.id.show_more_btn)

    // Toggles between the collapsed and the fully expanded text
    private val onClickListener = View.OnClickListener {
        // Example: maxLines 3 expands to lineCount, say 8; the next tap sees 8 > 3 and collapses
        // back to 3.
        if (textView.maxLines <= MAX_VISIBLE_LINE_COUNT) {
            animateTextView(textView, textView.lineCount)
            showMoreArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_chevron_up))
        } else {
            animateTextView(textView, MAX_VISIBLE_LINE_COUNT)
            showMoreArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_chevron_down))
        }
    }

    init {
        inflate(context, R.layout.content_reverse_expandable_text, this)
        orientation = VERTICAL

        textView.setOnClickListener(onClickListener)
        showMoreArrow.setOnClickListener(onClickListener)

        attrs?.let {
            val attributes = context.obtainStyledAttributes(it, R.styleable.ExpandableTextView)
            // Index 1 of the styleable is the text color; the -1 default signals that no color was
            // given, leaving the layout's color.
            val textColor = attributes.getColor(1, -1)
            if (textColor != -1)
                textView.setTextColor(textColor)

            // Index 0 is a font name, applied only when present.
            attributes.getString(0)
                    ?.let { applyFontToTextView(textView, it) }
            // The typed array must be recycled once both values are read.
            attributes.recycle()
        }
    }

    private fun animateTextView(tv: TextView, numLines: Int) {
        // Animates maxLines from its current value to numLines over 100 ms.
        ObjectAnimator.ofInt(tv, MAX_LINES, numLines)
            .setDuration(DURATION.toLong()).start()
    }

    fun setText(text: String?) {
        textView.text = text
        // Runs after the text is assigned, so link handling sees the new text.
        textView.makeTextViewWithHyperlink()
        // A null text hides the view instead of showing an empty box.
        visibleIf(text != null)
    }
}
