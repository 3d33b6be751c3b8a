/*
 * Tints a SeekBar's progress layer and its thumb with one color through colorizeDrawable.
 */
package com.ralvevex.barbershop.view;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.SeekBar;

import com.ralvevex.barbershop.util.extension.android.DrawableKt;

public final class SeekBarUtils {

    public static void applyColor(SeekBar seekBar, int color) {
        Drawable progressDrawable = seekBar.getProgressDrawable();
        // Only a layered progress drawable is handled; otherwise neither the progress nor the
        // thumb is touched.
        if (progressDrawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) progressDrawable;
    
            // Only the layer with the platform progress id is recolored; other layers keep their
            // color.
            Drawable progress = layerDrawable.findDrawableByLayerId(android.R.id.progress);
            DrawableKt.colorizeDrawable(progress, color);
    
            Drawable thumbDrawable = seekBar.getThumb();
            DrawableKt.colorizeDrawable(thumbDrawable, color);
        }
    }
}
