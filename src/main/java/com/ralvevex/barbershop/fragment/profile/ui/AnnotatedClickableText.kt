/*
 * Shows one styled run of text that opens a link when tapped. The link is stored as a string
 * annotation tagged "URL" over the whole text. The click handler reads back the annotation that
 * covers the tapped character and passes it to the platform URI handler.
 */
package com.ralvevex.barbershop.fragment.profile.ui

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import com.ralvevex.barbershop.fragment.shopV2.ui.redHat

@Composable
fun AnnotatedClickableText(url: String, text: String, color: Color = MaterialTheme.colors.primary) {
    val uriHandler = LocalUriHandler.current

    val helpText = buildAnnotatedString {
        // The annotation covers everything appended before pop, so every character of text maps to
        // url.
        pushStringAnnotation(tag = "URL", annotation = url)
        withStyle(
            style = SpanStyle(
                color = color,
                fontSize = 16.sp,
                fontWeight = FontWeight.W600,
                fontFamily = redHat,
            )
        ) {
            append(text)
        }
        pop()
    }

    ClickableText(text = helpText) { offset ->
        helpText.getStringAnnotations(
            tag = "URL", start = offset,
            end = offset
        ).firstOrNull()?.let {
            if (it.tag == "URL") {
                uriHandler.openUri(it.item)
            }
        }
    }
}
