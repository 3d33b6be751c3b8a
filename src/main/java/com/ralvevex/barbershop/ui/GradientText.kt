/*
 * Draws one line of text filled with a linear gradient, centered horizontally on a Canvas. A
 * framework paint is built once with the pixel text size and typeface, then used to measure the
 * text. The measured bounds set both the gradient's end point and the horizontal centering.
 */
package com.ralvevex.barbershop.ui

import android.graphics.Typeface

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit

@Composable
fun GradientText(
    text: String,
    colors: List<Color>,
    fontSize: TextUnit,
    font: Typeface?,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    val textBounds = remember { android.graphics.Rect() }

    val textPaint = remember {
        Paint().asFrameworkPaint().apply {
            isAntiAlias = true
            textSize = with(density) { fontSize.toPx() }
            style = android.graphics.Paint.Style.FILL
            setTypeface(font)

            // The text is measured before the shader is created because the gradient end point
            // depends on these bounds. textBounds is also read when drawing.
            getTextBounds(text, 0, text.length, textBounds)

            shader = LinearGradientShader(
                Offset.Zero,
                Offset(textBounds.width().toFloat(), textBounds.height().toFloat()),
                colors
            )
        }
    }

    Canvas(modifier = modifier) {
        drawIntoCanvas { canvas ->
            canvas.nativeCanvas.drawText(
                text,
                (size.width - textBounds.width()) / 2,
                fontSize.toPx(),
                textPaint
            )
        }
    }
}
