package com.ralvevex.barbershop.fragment.shopV2.details

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

/**
 * `factory` reference for [AndroidView] that produces the [AppCompatTextView] of the product description.
 */
internal object DescriptionTextViewFactory : (Context) -> AppCompatTextView {
    /**
     * Returns a fresh text view on each call, built from the given context.
     */
    override fun invoke(ctx: Context) = AppCompatTextView(ctx)
}
