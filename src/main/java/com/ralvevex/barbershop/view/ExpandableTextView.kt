/*
 * Shows a comment text collapsed to a few lines with a show-more control, and expands it on tap
 * with a short animation of maxLines. While the view is attached, a pre-draw listener shows the
 * control only when the laid-out text has more than three lines and has not been expanded. A tap
 * on the text or the control marks it expanded, makes links clickable and animates maxLines up to
 * the full line count. restoreExpand resets that state.
 */
package com.ralvevex.barbershop.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.applyFontToTextView
import com.ralvevex.barbershop.util.extension.android.makeTextViewWithHyperlink
import com.ralvevex.barbershop.util.px2sp

class ExpandableTextView : LinearLayout {

    private var textView: NoScrollTextView? = null
    private var expandView: TextView? = null
    private var isExpandClicked: Boolean = false

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        val view = View.inflate(context, R.layout.content_expandable_text, this)
        textView = view.findViewById(R.id.user_comment)
        expandView = view.findViewById(R.id.show_more_btn)
        // Property initializers run before this constructor body, so the click listener is
        // already set here.
        textView?.setOnClickListener(mOnClickListener)
        expandView?.setOnClickListener(mOnClickListener)
        attrs?.let {
            val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView)
            // Only a color other than white is applied, so an explicit white in XML counts as no
            // value and the layout's own color stays.
            val textColor = styledAttributes.getColor(R.styleable.ExpandableTextView_textColor, Color.WHITE)
            if (textColor != Color.WHITE) {
                textView?.setTextColor(textColor)
            }
            val fontId = styledAttributes.getString(R.styleable.ExpandableTextView_fontName)
            if (!fontId.isNullOrEmpty()) {
                textView?.applyFontToTextView(fontId)
            }
            val defaultTextSize = resources.getDimensionPixelSize(R.dimen.expandable_text_view_default_text_size)
            val textSize = styledAttributes.getDimensionPixelSize(R.styleable.ExpandableTextView_textSize,
                    defaultTextSize).toFloat()
            // The size is read in pixels and converted to sp, because the textSize setter takes
            // sp. A size equal to the default dimension is skipped and keeps the layout's size.
            if (textSize != defaultTextSize.toFloat()) {
                textView?.textSize = context.resources.px2sp(textSize)
            }
            styledAttributes.recycle()
        }
    }

    private val onPreDrawListener = ViewTreeObserver.OnPreDrawListener {
        textView?.layout?.let {
            // This is checked on every pre-draw because the line count is known only after layout;
            // once the text is expanded, the control stays hidden until restoreExpand.
            if (it.lineCount > MAX_VISIBLE_LINE_COUNT && !isExpandClicked) {
                expandView?.visibility = VISIBLE
            } else {
                expandView?.visibility = GONE
            }
        }
        // Returning true lets the pending draw go ahead.
        return@OnPreDrawListener true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is registered only while attached and is removed on detach, so the tree
        // observer stops calling into a detached view.
        viewTreeObserver.addOnPreDrawListener(onPreDrawListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnPreDrawListener(onPreDrawListener)
        super.onDetachedFromWindow()
    }

    private val mOnClickListener = OnClickListener {
        textView?.let {
            // maxLines at or below three means the text is collapsed. After text longer than three
            // lines expands, maxLines is above three and further taps do nothing.
            if (textView!!.maxLines <= MAX_VISIBLE_LINE_COUNT) {
                isExpandClicked = true
                textView!!.movementMethod = LinkMovementMethod.getInstance()
                animateTextView(textView!!, textView!!.lineCount)
            }
        }
    }

    private fun animateTextView(tv: TextView, numLines: Int) {
        // With a single value, maxLines animates from its current value to numLines over 100 ms,
        // for example from 3 to 7 lines.
        val anim = ObjectAnimator.ofInt(tv, MAX_LINES, numLines)
        anim.duration = DURATION.toLong()
        anim.start()
    }

    fun restoreExpand() {
        isExpandClicked = false
        // Collapses at once without animation and shows the control; the next pre-draw check hides
        // it again if the text fits in three lines.
        textView?.maxLines = MAX_VISIBLE_LINE_COUNT
        expandView?.visibility = VISIBLE
    }

    fun setText(text: String?) {
        textView?.text = text
        textView?.makeTextViewWithHyperlink()
        // A null text hides the whole view, while an empty string keeps it visible.
        visibility = if (text == null) GONE else VISIBLE
    }

    companion object {
        private const val DURATION = 100
        private const val MAX_LINES = "maxLines"
        private const val MAX_VISIBLE_LINE_COUNT = 3
    }
}
