package com.ralvevex.barbershop.util.extension.android

import android.app.Activity
import android.text.Spannable
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes

/**
 * Call forms of the write-only and read-only extension properties of this package.
 */
fun View.setBackgroundColorRes(@ColorRes colorId: Int) {
    backgroundColorRes = colorId
}

fun TextView.setTextColorRes(@ColorRes colorId: Int) {
    textColorRes = colorId
}

fun Activity.getScreenWidth(): Int = screenWidth

fun Spannable?.getFormatHtml(): String = formatHtml

fun String?.getParsedHtml(): Spanned = parsedHtml

fun String.getYouTubeVideoId(): String? = youTubeVideoId

/**
 * Shows the view when the condition holds and hides it with GONE otherwise.
 */
fun View.visibleOrGone(isVisible: Boolean) = visibleIf(isVisible)

val View.isVisible: Boolean
    get() = isVisible()

val View.isRtl: Boolean
    get() = isRtl()

@ColorRes
fun Int.getContrastColor(): Int = getContrastColor(this)
