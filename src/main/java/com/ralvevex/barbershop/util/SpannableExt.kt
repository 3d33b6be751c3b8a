/*
 * Builder helpers that wrap whatever text the action appends in a span. Calls can be nested to
 * stack spans.
 */
package com.ralvevex.barbershop.util

import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

fun SpannableStringBuilder.clickable(onClick: () -> Unit,
                                     action: SpannableStringBuilder.() -> Unit) {
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            onClick()
            (view as TextView).let {
                Selection.setSelection(it.text as Spannable, 0)
                it.invalidate()
            }
        }

        // The empty override leaves the text without link colour or underline.
        override fun updateDrawState(ds: TextPaint) {}
    }
    // Start is captured before the action runs. For example, "ab" plus an appended "cd" spans 2 to
    // 4.
    val start = this.length
    this.action()
    setSpan(clickableSpan, start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

fun SpannableStringBuilder.size(textSize: Int,
                                action: SpannableStringBuilder.() -> Unit) {
    val sizeSpan = AbsoluteSizeSpan(textSize)
    val start = this.length
    this.action()
    setSpan(sizeSpan, start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}
