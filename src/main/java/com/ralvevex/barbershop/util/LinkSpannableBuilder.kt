/*
 * Builds a SpannableString whose clickable ranges are drawn in a link color without underline;
 * addLink calls chain, and build returns the accumulated spannable.
 */
package com.ralvevex.barbershop.util

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class LinkSpannableBuilder(
    text: String?,
    private val linkColor: Int
) {

    private val spannable = SpannableString(text)

    fun addLink(
        startIdx: Int,
        endIdx: Int,
        clickableSpan: ClickableSpan,
        linkColor: Int = this.linkColor
    ): LinkSpannableBuilder {
        // Delegates clicks to the given span but does its own drawing, so the given span's
        // updateDrawState never runs.
        val span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickableSpan.onClick(widget)
            }

            override fun updateDrawState(drawState: TextPaint) {
                super.updateDrawState(drawState)
                drawState.apply {
                    isUnderlineText = false
                    this.color = linkColor
                }
            }
        }
        // Text inserted exactly at either boundary is not covered by the span; indices must lie
        // within the text or setSpan throws.
        spannable.setSpan(
            span,
            startIdx,
            endIdx,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return this
    }

    /**
     * Returns the same instance, so later addLink calls also change a result already built.
     */
    fun build(): SpannableString = spannable
}
