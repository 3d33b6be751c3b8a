/*
 * Paints a drawable resource as a silhouette filled with a diagonal linear gradient. The drawable
 * is rasterized once into a bitmap and wrapped in an image shader. That shader is combined with a
 * gradient running from the bitmap's top-left to bottom-right corner. The combined shader is set
 * on a paint that fills a bitmap-sized rectangle. Every object is built in remember with no keys,
 * so it is kept across recompositions.
 */
package com.ralvevex.barbershop.ui

import android.graphics.ComposeShader
import android.graphics.PorterDuff

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

@Composable
fun GradientIcon(
    modifier: Modifier = Modifier,
    @DrawableRes drawableRes: Int,
    colors: List<Color>,
) {
    val context = LocalContext.current
    val imageBitmap = remember {
        // toBitmap uses the drawable's intrinsic size, which fixes the pixel size of everything
        // drawn below; the !! throws if the resource cannot be loaded.
        ContextCompat.getDrawable(context, drawableRes)!!.toBitmap().asImageBitmap()
    }

    val imageShader = remember { ImageShader(imageBitmap) }

    val gradientRadialShader = remember {
        // The gradient spans the bitmap diagonal. For example, a 48x48 bitmap runs from (0,0) to
        // (48,48), so the first color sits at the top-left and the last at the bottom-right.
        LinearGradientShader(
            from = Offset.Zero,
            to = Offset(imageBitmap.width.toFloat(), imageBitmap.height.toFloat()),
            colors = colors
        )
    }

    // Keeps the gradient only where the icon's pixels are opaque
    val composeShader = remember {
        ComposeShader(
            gradientRadialShader,
            imageShader,
            PorterDuff.Mode.DST_IN
        )
    }

    val paint = remember {
        Paint().apply {
            isAntiAlias = true
            shader = composeShader
        }
    }

    Canvas(modifier = modifier) {
        drawIntoCanvas {
            // The rectangle starts at the canvas origin and matches the bitmap in pixels, so any
            // larger canvas area stays empty.
            it.drawRect(
                Rect(
                    Offset.Zero,
                    Offset(imageBitmap.width.toFloat(), imageBitmap.height.toFloat())
                ),
                paint
            )
        }
    }
}
