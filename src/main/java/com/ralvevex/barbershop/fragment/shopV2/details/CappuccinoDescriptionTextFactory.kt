/*
 * Singleton function object that creates a fresh, unstyled AppCompatTextView for each Context
 * passed in.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

object CappuccinoDescriptionTextFactory : (Context) -> AppCompatTextView {
    override fun invoke(it: Context): AppCompatTextView {
        return AppCompatTextView(it)
    }

}
