/*
 * Builds state-aware backgrounds, icons and text colors for buttons and tabs, tinted with one
 * brand color or a BrandGradient. Each builder either loads a shape resource or creates
 * GradientDrawables in code, recolors them, and registers them in a StateListDrawable or
 * ColorStateList. Entries are matched in the order they were added, and the first matching state
 * set wins. Each non-default overload forwards to the full version with the same defaults, so each
 * variant has one code path.
 */
package com.ralvevex.barbershop.util.stylefactory

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.widget.Button
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.settings.brandgradient.BrandGradient
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.dp2px
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundShape
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundStroke
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable

/**
 * Fills the shape from backgroundResId with a linear gradient of the brand colors and removes its
 * stroke. One drawable is registered for every state, so the button looks the same whether it is
 * disabled, pressed, focused or idle. The resource must be a GradientDrawable, or the cast throws.
 */
fun substanceButtonBg(
    resources: Resources,
    gradient: BrandGradient,
    @DrawableRes backgroundResId: Int = R.drawable.substance_button,
    gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TL_BR): StateListDrawable {
    val stateList = StateListDrawable()
    // mutate() gives this drawable its own state, so the gradient set below is not shared with
    // other drawables loaded from the same resource.
    val background = resources.getDrawable(backgroundResId).mutate() as GradientDrawable
    background.gradientType = GradientDrawable.LINEAR_GRADIENT
    background.orientation = gradientOrientation
    background.colors = gradient.colors()
    // Width 0 clears any stroke defined in the XML shape.
    background.setStroke(0, 0)

    // A disabled entry placed first takes priority: a disabled button that is also focused still
    // matches here, before the later entries are checked.
    stateList.addState(intArrayOf(-android.R.attr.state_enabled), background)
    stateList.addState(intArrayOf(android.R.attr.state_pressed), background)
    stateList.addState(intArrayOf(android.R.attr.state_focused), background)
    stateList.addState(intArrayOf(android.R.attr.state_enabled), background)
    return stateList
}

/**
 * Uses the default substance_button shape and top-left to bottom-right gradient.
 */
fun substanceButtonBg(
    resources: Resources,
    gradient: BrandGradient):
        StateListDrawable = substanceButtonBg(resources, gradient, R.drawable.substance_button, GradientDrawable.Orientation.TL_BR)

/**
 * Keeps the caller's shape but uses the default top-left to bottom-right gradient.
 */
fun substanceButtonBg(
    resources: Resources,
    gradient: BrandGradient,
    @DrawableRes backgroundResId: Int):
        StateListDrawable = substanceButtonBg(resources, gradient, backgroundResId, GradientDrawable.Orientation.TL_BR)

/**
 * Draws an outlined button with no resource. A gradient shape with a 5dp corner radius sits under
 * a white shape with a 4dp radius. The white shape is inset by 2dp on every side, so only a 2dp
 * gradient ring shows around a white center. The same layer stack is used for every state.
 */
fun substanceButtonStrokeBg(
    resources: Resources,
    gradient: BrandGradient,
    gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TL_BR): StateListDrawable {
    val stateList = StateListDrawable()

    val strokeShape = GradientDrawable()
    strokeShape.gradientType = GradientDrawable.LINEAR_GRADIENT
    strokeShape.orientation = gradientOrientation
    strokeShape.colors = gradient.colors()
    strokeShape.setStroke(0, 0)
    // dp2px converts dp to pixels for this device's density. Its result is also used as an integer
    // inset below.
    strokeShape.cornerRadius = dp2px(resources, 5.0f).toFloat()

    val innerShape = GradientDrawable()
    innerShape.setColor(Color.WHITE)
    innerShape.cornerRadius = dp2px(resources, 4.0f).toFloat()

    // Inset the white layer so the gradient shows as a border around it
    val inset = dp2px(resources, 2.0f)
    // Layer order matters: index 0 is drawn first, so the gradient is the bottom layer and the
    // white shape covers it.
    val layers = LayerDrawable(arrayOf<Drawable>(strokeShape, innerShape))
    // Index 1 is innerShape, so only the white layer is shrunk.
    layers.setLayerInset(1, inset, inset, inset, inset)

    stateList.addState(intArrayOf(-android.R.attr.state_enabled), layers)
    stateList.addState(intArrayOf(android.R.attr.state_pressed), layers)
    stateList.addState(intArrayOf(android.R.attr.state_focused), layers)
    stateList.addState(intArrayOf(android.R.attr.state_enabled), layers)
    return stateList
}

fun substanceButtonStrokeBg(resources: Resources, gradient: BrandGradient): StateListDrawable
        = substanceButtonStrokeBg(resources, gradient, GradientDrawable.Orientation.TL_BR)

/**
 * Tab background. A selected tab gets the 2dp gradient outline around a white center, built as in
 * substanceButtonStrokeBg. An unselected tab gets a solid gradient fill with 5dp corners.
 * selectedShape and unselectedShape are set up the same way, but each is its own instance, so each
 * drawable has its own state.
 */
fun substanceTabViewBg(
    resources: Resources,
    gradient: BrandGradient,
    gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TL_BR): StateListDrawable {
    val stateList = StateListDrawable()

    val selectedShape = GradientDrawable()
    selectedShape.gradientType = GradientDrawable.LINEAR_GRADIENT
    selectedShape.orientation = gradientOrientation
    selectedShape.colors = gradient.colors()
    selectedShape.cornerRadius = dp2px(resources, 5.0f).toFloat()

    val innerShape = GradientDrawable()
    innerShape.setColor(Color.WHITE)
    innerShape.cornerRadius = dp2px(resources, 4.0f).toFloat()

    val unselectedShape = GradientDrawable()
    unselectedShape.gradientType = GradientDrawable.LINEAR_GRADIENT
    unselectedShape.orientation = gradientOrientation
    unselectedShape.colors = gradient.colors()
    unselectedShape.cornerRadius = dp2px(resources, 5.0f).toFloat()

    val inset = dp2px(resources, 2.0f)
    val layers = LayerDrawable(arrayOf<Drawable>(selectedShape, innerShape))
    layers.setLayerInset(1, inset, inset, inset, inset)

    // Selected and not-selected together cover every state set, so no catch-all entry is needed.
    stateList.addState(intArrayOf(android.R.attr.state_selected), layers)
    stateList.addState(intArrayOf(-android.R.attr.state_selected), unselectedShape)
    return stateList
}

fun substanceTabViewBg(resources: Resources, gradient: BrandGradient): StateListDrawable
        = substanceTabViewBg(resources, gradient, GradientDrawable.Orientation.TL_BR)

/**
 * Solid brand-color fill with an optional stroke. With the default strokeSize of 0, no stroke is
 * drawn. The shape is loaded and mutated the same way as in substanceButtonBg, and one drawable
 * serves all four states.
 */
fun violetDreamsButton(
    resources: Resources,
    @ColorInt brandColor: Int,
    strokeSize: Int = 0,
    strokeColor: Int = 0,
    @DrawableRes backgroundResId: Int = R.drawable.btn_violet_dreems): StateListDrawable {
    val stateList = StateListDrawable()
    val background = resources.getDrawable(backgroundResId).mutate() as GradientDrawable
    background.setColor(brandColor)
    background.setStroke(strokeSize, strokeColor)
    stateList.addState(intArrayOf(-android.R.attr.state_enabled), background)
    stateList.addState(intArrayOf(android.R.attr.state_pressed), background)
    stateList.addState(intArrayOf(android.R.attr.state_focused), background)
    stateList.addState(intArrayOf(android.R.attr.state_enabled), background)
    return stateList
}

/**
 * Forwards with no stroke and the default shape.
 */
fun violetDreamsButton(
    resources: Resources,
    @ColorInt brandColor: Int): StateListDrawable = violetDreamsButton(resources, brandColor, 0, 0, R.drawable.btn_violet_dreems)

/**
 * Forwards with the given stroke width, a stroke color of 0 and the default shape.
 */
fun violetDreamsButton(
    resources: Resources,
    @ColorInt brandColor: Int,
    strokeSize: Int): StateListDrawable = violetDreamsButton(resources, brandColor, strokeSize, 0, R.drawable.btn_violet_dreems)

/**
 * Forwards with the given stroke and the default shape.
 */
fun violetDreamsButton(
    resources: Resources,
    @ColorInt brandColor: Int,
    strokeSize: Int,
    strokeColor: Int): StateListDrawable = violetDreamsButton(resources, brandColor, strokeSize, strokeColor, R.drawable.btn_violet_dreems)

/**
 * Same pattern as violetDreamsButton, using the filled_rounded_button shape, the brand color as
 * fill, and no stroke.
 */
fun filledRoundedButtonBg(resources: Resources, @ColorInt brandColor: Int): StateListDrawable {
    val stateListDrawable = StateListDrawable()
    val backgroundDrawable = resources.getDrawable(R.drawable.filled_rounded_button).mutate() as GradientDrawable

    backgroundDrawable.setColor(brandColor)
    backgroundDrawable.setStroke(0, 0)

    stateListDrawable.addState(intArrayOf(-android.R.attr.state_enabled), backgroundDrawable)
    stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), backgroundDrawable)
    stateListDrawable.addState(intArrayOf(android.R.attr.state_focused), backgroundDrawable)
    stateListDrawable.addState(intArrayOf(android.R.attr.state_enabled), backgroundDrawable)
    return stateListDrawable
}

/**
 * In the idle enabled state, the button shows only a 3px brand-colored outline over the XML's own
 * fill. In the disabled, pressed and focused states, the button is also filled with the brand
 * color. setStroke takes pixels, so the 3 is not scaled by density. borderedButtonTextColor uses
 * the same state mapping, so the white text lands on the filled states.
 */
fun blueberryBorderedButtonBg(resources: Resources, @ColorInt color: Int): StateListDrawable {
    val stateListDrawable = StateListDrawable()

    val normalBg = resources.getDrawable(R.drawable.bordered_button_normal).mutate() as GradientDrawable
    normalBg.setStroke(3, color)

    val pressedBg = resources.getDrawable(R.drawable.bordered_button_pressed).mutate() as GradientDrawable
    pressedBg.setStroke(3, color)
    pressedBg.setColor(color)

    // The disabled, pressed and focused states come before state_enabled. An enabled button that
    // is pressed therefore matches pressedBg and never reaches normalBg.
    stateListDrawable.addState(intArrayOf(-android.R.attr.state_enabled), pressedBg)
    stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressedBg)
    stateListDrawable.addState(intArrayOf(android.R.attr.state_focused), pressedBg)
    stateListDrawable.addState(intArrayOf(android.R.attr.state_enabled), normalBg)
    return stateListDrawable
}

/**
 * States and colors are matched by index. For example, a pressed enabled button fails entry 0 (not
 * disabled), matches entry 1 and gets white. An idle enabled button matches only entry 3 and gets
 * brandColor.
 */
fun borderedButtonTextColor(@ColorInt brandColor: Int): ColorStateList {
    val states = arrayOf(intArrayOf(-android.R.attr.state_enabled),
        intArrayOf(android.R.attr.state_pressed),
        intArrayOf(android.R.attr.state_focused),
        intArrayOf(android.R.attr.state_enabled))
    val colors = intArrayOf(Color.WHITE, Color.WHITE, Color.WHITE, brandColor)
    return ColorStateList(states, colors)
}

/**
 * The idle icon is ic_add_normal tinted by colorizeDrawable. The active icon is a LayerDrawable
 * whose add_icon_bg layer is filled with the brand color. If the resource is not a LayerDrawable,
 * or lacks that layer id, the cast throws.
 */
fun addButtonIcon(resources: Resources, @ColorInt brandColor: Int): StateListDrawable {
    val stateListDrawable = StateListDrawable()

    val enabledDrawable = resources.getDrawable(R.drawable.ic_add_normal)!!.also { colorizeDrawable(it, brandColor) }
    val onDrawable = (resources.getDrawable(R.drawable.add_button_icon_pressed) as LayerDrawable).also {
        (it.findDrawableByLayerId(R.id.add_icon_bg) as GradientDrawable).setColor(brandColor)
    }

    stateListDrawable.addState(intArrayOf(-android.R.attr.state_enabled), onDrawable)
    stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), onDrawable)
    stateListDrawable.addState(intArrayOf(android.R.attr.state_focused), onDrawable)
    stateListDrawable.addState(intArrayOf(android.R.attr.state_enabled), enabledDrawable)
    return stateListDrawable
}

/**
 * Same as addButtonIcon, but the drawable ids come from the caller and are loaded through
 * ContextCompat. pressedDrawableId must name a LayerDrawable that contains an add_icon_bg
 * GradientDrawable layer. Otherwise the cast or the !! throws.
 */
fun addAboutIcon(context: Context,
                 @DrawableRes normalDrawableId: Int,
                 @DrawableRes pressedDrawableId: Int,
                 @ColorInt brandColor: Int): StateListDrawable {
    val stateListDrawable = StateListDrawable()

    val enabledDrawable = ContextCompat.getDrawable(context, normalDrawableId)!!.also { colorizeDrawable(it, brandColor) }
    val onDrawable = (ContextCompat.getDrawable(context, pressedDrawableId) as LayerDrawable?)!!.also {
        (it.findDrawableByLayerId(R.id.add_icon_bg) as GradientDrawable).setColor(brandColor)
    }

    stateListDrawable.addState(intArrayOf(-android.R.attr.state_enabled), onDrawable)
    stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), onDrawable)
    stateListDrawable.addState(intArrayOf(android.R.attr.state_focused), onDrawable)
    stateListDrawable.addState(intArrayOf(android.R.attr.state_enabled), enabledDrawable)
    return stateListDrawable
}

/**
 * A variant of blueberryBorderedButtonBg with no disabled entry, so a disabled button falls
 * through to the outline-only normalBg.
 */
fun addButtonBackground(resources: Resources, @ColorInt brandColor: Int): StateListDrawable {
    val stateListDrawable = StateListDrawable()
    val normalBg = resources.getDrawable(R.drawable.bordered_button_normal) as GradientDrawable
    normalBg.setStroke(3, brandColor)

    val pressedBg = resources.getDrawable(R.drawable.bordered_button_pressed) as GradientDrawable
    pressedBg.setStroke(3, brandColor)
    pressedBg.setColor(brandColor)

    stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressedBg)
    stateListDrawable.addState(intArrayOf(android.R.attr.state_focused), pressedBg)
    // An empty state set matches any state, so it must stay last. Placed earlier, it would hide
    // the pressed and focused entries.
    stateListDrawable.addState(intArrayOf(), normalBg)
    return stateListDrawable
}

/**
 * Gives the same state-to-color mapping as borderedButtonTextColor: white for the disabled,
 * pressed and focused states, and brandColor for idle enabled.
 */
fun addButtonTextColor(@ColorInt brandColor: Int): ColorStateList {
    val states = arrayOf(intArrayOf(-android.R.attr.state_enabled),
        intArrayOf(android.R.attr.state_pressed),
        intArrayOf(android.R.attr.state_focused),
        intArrayOf(android.R.attr.state_enabled))
    val colors = intArrayOf(Color.WHITE, Color.WHITE, Color.WHITE, brandColor)
    return ColorStateList(states, colors)
}

/**
 * Applies the colors to the button through the shape and stroke extension helpers, then sets a
 * single text color for all states.
 */
fun colorizeButtonComponentsBg(button: Button, @ColorInt shapeColor: Int, @ColorInt strokeColor: Int, @ColorInt textColor: Int) {
    button.colorizeBackgroundShape(shapeColor)
    button.colorizeBackgroundStroke(strokeColor)
    button.setTextColor(textColor)
}
