package com.ralvevex.barbershop.events

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.ralvevex.barbershop.booking.viewWithText

/** Taps the link drawn in the text that shows [text]. */
fun clickLink(text: String) {
    val view = viewWithText(text) as TextView
    (view.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }.single().onClick(view)
}
