/*
 * Extension helpers for Android views cover Compose and binding content, background drawables,
 * visibility, finding the hosting activity and choosing readable text colors. Helpers that recolor
 * the existing background cast it to GradientDrawable and mutate it, while colorizeGradientView
 * and setBackgroundGradient replace it. Button coloring passes its color through getContrastColor,
 * which measures brightness and returns a color resource id that the view's context then resolves.
 */
package com.ralvevex.barbershop.util.extension.android

import android.app.Activity
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.getColor
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.settings.brandgradient.BrandGradient
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.OptionalViewFinderDelegate
import com.ralvevex.barbershop.util.extension.ViewFinderDelegate
import com.google.android.material.button.MaterialButton
import kotlin.properties.ReadOnlyProperty

/**
 * requireContext() throws if the fragment is not attached, so call this only once it has a
 * context, for example from onCreateView.
 */
fun Fragment.composeContent(content: @Composable() () -> Unit): View = ComposeView(requireContext()).apply {
    setContent(content)
}

fun View.setBackgroundGradient(gradient: IntArray) {
    val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradient)
    background = drawable
}

/**
 * The binding is built from this view on first access and then cached by lazy.
 */
inline fun <T : ViewBinding> View.viewBinding(crossinline factory: (View) -> T) = lazy {
    factory(this)
}

var View.backgroundColorRes: Int
    get() = throw IllegalAccessException("Can't get textColorRes")
    set(@ColorRes colorId: Int) = setBackgroundColor(ContextCompat.getColor(context, colorId))

/**
 * Предоставляет доступ к представлению только после того,
 * как оно пройдет через цикл макета и станет доступно для отрисовки.
 */
fun <T : View> T.doOnPreDraw(action: (view: T) -> Unit) {
    val vto = viewTreeObserver
    vto.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            action(this@doOnPreDraw)
            // The captured observer can be replaced when the view is attached to a window, so
            // removal falls back to the view's current observer; either way the action runs only
            // once.
            if (vto.isAlive) {
                vto.removeOnPreDrawListener(this)
            } else {
                // Старый ViewTreeObserver больше не жив, поэтому снимаем слушателя через текущий.
                viewTreeObserver.removeOnPreDrawListener(this)
            }
            return true
        }
    })
}

/**
 * Not an extension on View, unlike optionalView; its delegate yields a non-null T, while
 * optionalView's yields T?.
 */
fun <T : View> view(@IdRes id: Int): ReadOnlyProperty<View, T> = ViewFinderDelegate(id)

fun <T : View> View.optionalView(@IdRes id: Int): ReadOnlyProperty<View, T?> =
    OptionalViewFinderDelegate(id)

fun View.colorizeBackgroundShape(@ColorInt color: Int) {
    // Throws ClassCastException unless the background is a GradientDrawable; mutate() keeps the
    // new color from reaching other views that share the same drawable resource.
    val drawable = background as GradientDrawable
    drawable.mutate()
    drawable.setColor(color)
}

fun View.colorizeBackgroundStroke(@ColorInt color: Int) {
    colorizeBackgroundDrawableStroke(background, color)
}

fun View.colorizeGradientView(gradient: BrandGradient, orientation: GradientDrawable.Orientation) {
    // A new drawable is built on each call instead of touching the old background, so no cast is
    // needed; the zero-width transparent stroke leaves only the fill.
    val drawable = GradientDrawable()
    drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
    drawable.orientation = orientation
    drawable.colors = gradient.colors()
    drawable.setStroke(0, Color.TRANSPARENT)
    background = drawable
}

fun View.colorizeBackgroundGradientView(gradient: BrandGradient) {
    val drawable = background as GradientDrawable
    drawable.mutate()
    drawable.colors = gradient.colors()
}

fun View.isRtl(): Boolean {
    val viewDirection = ViewCompat.getLayoutDirection(this)
    return viewDirection == ViewCompat.LAYOUT_DIRECTION_RTL
}

inline val View.activity: Activity
    get() {
        var context = context
        // Walks the ContextWrapper chain through baseContext until it reaches an Activity; error()
        // throws IllegalStateException if the chain ends without one.
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        error("View isn't attached to the activity")
    }

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.isVisible() = visibility == View.VISIBLE

fun View.isInvisible() = visibility == View.INVISIBLE

fun View.isGone() = visibility == View.GONE

inline fun View.visibleIf(
    expression: Boolean,
    otherwise: Int = View.GONE,
    invokeIfTrue: () -> Unit = {},
    invokeIfFalse: () -> Unit = {},
) {
    // For example, visibleIf(false, View.INVISIBLE) hides the view but keeps its layout space,
    // while the default GONE removes it.
    if (expression) {
        visible()
        invokeIfTrue()
    } else {
        visibility = otherwise
        invokeIfFalse()
    }
}

fun View.setBackgroundTint(color: Int) {
    // SRC_ATOP paints the color only over the background's opaque pixels, so its shape and corners
    // stay.
    background.colorFilter = PorterDuffColorFilter(
        color, PorterDuff.Mode.SRC_ATOP
    )
}

fun Button.setColor(color: Int) {
    background.colorFilter = PorterDuffColorFilter(
        color, PorterDuff.Mode.SRC_ATOP
    )
    // getContrastColor returns a resource id, which getColor resolves to a color int.
    setTextColor(getColor(context, getContrastColor(color)))
}

fun MaterialButton.setColor(color: Int) {
    // The same color is used for enabled and disabled states, so disabling the button keeps its
    // tint.
    backgroundTintList = ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled)
        ),
        intArrayOf(
            color,
            color
        )
    )
    setTextColor(getColor(context, getContrastColor(color)))
}

@ColorRes
fun getContrastColor(color: Int): Int {
    // The mask drops alpha so the string is always six hex digits, for example 0xFF336699 becomes
    // #336699.
    val hexColor = String.format("#%06X", (0xFFFFFF and color))
    return getContrastColor(hexColor)
}

@ColorRes
fun getContrastColor(colorHex: String): Int {
    val rgb = getRgbFromHex(colorHex)
    // Weighted brightness: for #336699, 51*0.299 + 102*0.587 + 153*0.114 = 92.565, and 92.565/255
    // ≈ 0.36 is not above 0.5, so white text is returned.
    val yiq = rgb[0] * 0.299 + rgb[1] * 0.587 + rgb[2] * 0.114
    return if (yiq / 255 > 0.5) R.color.color_text_primary_fashion_shop else android.R.color.white
}

private fun getRgbFromHex(hex: String): IntArray {
    val colorInt = Color.parseColor(hex)
    val red = Color.red(colorInt)
    val green = Color.green(colorInt)
    val blue = Color.blue(colorInt)
    return intArrayOf(red, green, blue)
}
