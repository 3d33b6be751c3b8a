package com.ralvevex.barbershop.fragment.shopV2.details

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

internal object DescriptionTextViewFactory : (
    @ParameterName(name = "it") Context
) -> AppCompatTextView {
    /**
     * Returns a new view on every call; nothing is cached or reused.
     */
    override fun invoke(ctx: Context): AppCompatTextView {
        return AppCompatTextView(ctx)
    }

}
