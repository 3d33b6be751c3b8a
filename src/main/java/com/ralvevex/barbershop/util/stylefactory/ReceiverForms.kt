package com.ralvevex.barbershop.util.stylefactory

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.widget.Button
import androidx.annotation.ColorInt
import com.ralvevex.barbershop.model.settings.brandgradient.BrandGradient

/*
 * Receiver forms of the style factories, for callers that call them on the resources or the
 * button.
 */

fun Resources.substanceButtonBg(gradient: BrandGradient): StateListDrawable = substanceButtonBg(this, gradient)

fun Resources.substanceButtonStrokeBg(gradient: BrandGradient): StateListDrawable = substanceButtonStrokeBg(this, gradient)

fun Resources.substanceTabViewBg(gradient: BrandGradient, gradientOrientation: GradientDrawable.Orientation): StateListDrawable =
        substanceTabViewBg(this, gradient, gradientOrientation)

fun Resources.violetDreamsButton(@ColorInt brandColor: Int): StateListDrawable = violetDreamsButton(this, brandColor)

fun Resources.filledRoundedButtonBg(@ColorInt brandColor: Int): StateListDrawable = filledRoundedButtonBg(this, brandColor)

fun Button.colorizeButtonComponentsBg(@ColorInt shapeColor: Int, @ColorInt strokeColor: Int, @ColorInt textColor: Int) =
        colorizeButtonComponentsBg(this, shapeColor, strokeColor, textColor)
