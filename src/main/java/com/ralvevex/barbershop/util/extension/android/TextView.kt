/*
 * Extensions that style TextViews and act directly on the view: they set colors from resources,
 * linkify content, paint a text gradient and set compound drawables. A setter resolves each
 * resource through the view's own context.
 */
package com.ralvevex.barbershop.util.extension.android

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.text.util.Linkify
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * The property is write-only, because reading it always throws IllegalAccessException.
 */
@get:ColorRes
var TextView.textColorRes: Int
    get() = throw IllegalAccessException("Can't get textColorRes")
    set(@ColorRes colorId: Int) {
        this.setTextColor(ContextCompat.getColor(context, colorId))
    }

fun TextView.makeTextViewWithHyperlink() {
    Linkify.addLinks(this, Linkify.ALL)
    // Runs after linking everything, so 10 to 13 digits with an optional leading plus also become
    // links. The filter keeps the matched text, so +1234567890 links to tel:+1234567890.
    Linkify.addLinks(this, PHONE_NUMBER_PATTERN, TEL_SCHEME, null) { matcher: Matcher, _: String ->
        matcher.group()
    }
}

fun TextView.setTextGradient(vararg colors: Int) {
    // The gradient spans the text width measured at call time, so later text changes leave the old
    // width. Null positions spread the colors evenly, and CLAMP repeats the edge colors.
    paint.shader = LinearGradient(
        0f,
        0f,
        paint.measureText(text.toString()),
        textSize,
        colors,
        null,
        Shader.TileMode.CLAMP
    )
}

/**
 * This replaces all four compound drawables and clears the other sides.
 */
fun TextView.setTopDrawable(@DrawableRes loginIcon: Int) {
    setCompoundDrawablesWithIntrinsicBounds(
        null,
        ContextCompat.getDrawable(context, loginIcon),
        null,
        null
    )
}

fun TextView.setEndDrawable(@DrawableRes endIcon: Int) {
    setCompoundDrawablesWithIntrinsicBounds(
        null,
        null,
        ContextCompat.getDrawable(context, endIcon),
        null
    )
}

fun TextView.setColoredStartDrawable(@DrawableRes startIcon: Int, @ColorInt color: Int) {
    // If the resource resolves to null, no start drawable is shown.
    val icon = ContextCompat.getDrawable(context, startIcon)?.also { drawable: Drawable ->
        drawable.setTint(color)
    }

    setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
}

private const val TEL_SCHEME = "tel:"
private val PHONE_NUMBER_PATTERN: Pattern = Pattern.compile("[+]?[0-9]{10,13}")
