package com.ralvevex.barbershop.support

import android.graphics.Paint
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.GraphicsShadowPicker
import org.robolectric.shadows.ShadowNativePaint
import org.robolectric.shadows.ShadowPaint

/**
 * Robolectric's legacy Paint leaves equalsForTextMeasurement to a native call that always answers
 * false, and a copied Paint loses its text size and typeface, so a TextView refuses every
 * PrecomputedText. This copies them and compares what text measurement reads. Native graphics
 * keep their own Paint.
 */
@Implements(value = Paint::class, shadowPicker = TextMeasurePaint.Picker::class)
class TextMeasurePaint : ShadowPaint() {
    class Picker : GraphicsShadowPicker<Any>(TextMeasurePaint::class.java, ShadowNativePaint::class.java)

    @RealObject
    private lateinit var paint: Paint

    @Implementation
    override fun __constructor__(other: Paint) {
        super.__constructor__(other)
        paint.textSize = other.textSize
        paint.typeface = other.typeface
    }

    @Implementation
    fun equalsForTextMeasurement(other: Paint): Boolean = with(paint) {
        textSize == other.textSize && textScaleX == other.textScaleX && textSkewX == other.textSkewX &&
            letterSpacing == other.letterSpacing && wordSpacing == other.wordSpacing && flags == other.flags &&
            typeface == other.typeface && textLocales == other.textLocales &&
            fontFeatureSettings == other.fontFeatureSettings && fontVariationSettings == other.fontVariationSettings
    }
}
