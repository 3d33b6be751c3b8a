/*
 * Extension helpers for an Activity: a view lookup delegate, display size queries, keyboard hiding
 * and soft input modes, a right-to-left check, a lazily inflated view binding and an unchecked
 * cast. The functions share no state, and screenWidth simply reads getScreenSize.
 */
@file:JvmName("ActivityKt")

package com.ralvevex.barbershop.util.extension.android

import android.app.Activity
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ralvevex.barbershop.util.extension.ViewFinderDelegate
import kotlin.properties.ReadOnlyProperty

@Suppress("UNUSED")
fun <T: View> Activity.view(@IdRes id: Int): ReadOnlyProperty<Activity, T> = ViewFinderDelegate<T>(id)

/**
 * getRealSize reports the full display, including system decoration areas, so this can be larger
 * than getScreenSize's width.
 */
fun Activity.displayWidth(): Int {
    val display = windowManager.defaultDisplay
    val displaySize = Point()
    display.getRealSize(displaySize)
    return displaySize.x
}

@Suppress("DEPRECATION")
fun Activity.getScreenSize(): Point {
    val size = Point()
    val display = windowManager.defaultDisplay
    display.getSize(size)
    return size
}

val Activity.screenWidth: Int
    get() = getScreenSize().x

/**
 * The window token comes from the focused view, so nothing happens when no view has focus.
 */
fun Activity.hideKeyboard() {
    currentFocus?.let { view ->
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun Activity.setInputHiddenAdjustPan() {
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
            or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
}

fun Activity.setInputAdjustResize() {
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
}

val Activity.isRtl
    get() = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

/**
 * The binding is inflated on first access with the activity's layoutInflater.
 * LazyThreadSafetyMode.NONE adds no locking, so first access must come from a single thread.
 */
fun <T: ViewBinding> AppCompatActivity.viewBinding(bindingInflater: (LayoutInflater) -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) {
        bindingInflater.invoke(layoutInflater)
    }

/**
 * castType is never read and only fixes T. Because of type erasure the cast is not checked here,
 * so a mismatch throws a ClassCastException where the result is used.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Activity.castActivity(castType: Class<T>): T {
    return this as T
}
