/*
 * When invoked, sets a text view's text to an item's text parsed as HTML in legacy mode.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItem

internal class DescriptionTextBinder(private val item: PostContentItem) : (
    @ParameterName(name = "it") AppCompatTextView
) -> Unit {
    override fun invoke(it: AppCompatTextView) {
        // A null text becomes an empty string, so the view shows nothing rather than keeping
        // earlier text.
        val text = item.data.text ?: ""
        it.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

}
