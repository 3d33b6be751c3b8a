/*
 * Each function calls the extension of the same name on its first argument with the remaining
 * arguments and returns its result, adding no state or logic.
 */
package com.ralvevex.barbershop.util.extension.android

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment

/*
 * Forms of this package's extensions that take their subject as the first argument, for callers
 * that call them so.
 */

fun visible(view: View) = view.visible()

fun gone(view: View) = view.gone()

fun colorizeDrawable(drawable: Drawable, color: Int) = drawable.colorizeDrawable(color)

fun colorizeBackgroundDrawableStroke(drawable: Drawable, color: Int) = drawable.colorizeBackgroundDrawableStroke(color)

fun colorizeBackgroundStroke(view: View, @ColorInt color: Int) = view.colorizeBackgroundStroke(color)

fun setColoredStartDrawable(textView: TextView, @DrawableRes startIcon: Int, @ColorInt color: Int) =
        textView.setColoredStartDrawable(startIcon, color)

/**
 * Unlike the other forms here it accepts a null activity, and then does nothing; the extension
 * runs only on a non-null one.
 */
fun hideKeyboard(activity: Activity?) {
    activity?.hideKeyboard()
}

fun setInputAdjustResize(activity: Activity) = activity.setInputAdjustResize()

fun setInputHiddenAdjustPan(activity: Activity) = activity.setInputHiddenAdjustPan()

fun showKeyboard(editText: EditText) = editText.showKeyboard()

fun composeContent(fragment: Fragment, content: @Composable () -> Unit): View = fragment.composeContent(content)
