/*
 * Card view that inflates content_image_placeholder into itself at construction and keeps that
 * layout's placeholder ImageView, which hidePlaceholder sets to GONE.
 */
package com.ralvevex.barbershop.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.ralvevex.barbershop.R

class PlaceholderCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private var mPlaceHolder: ImageView? = null

    init {
        inflate(context, R.layout.content_image_placeholder, this)
        mPlaceHolder = findViewById(R.id.card_view_placeholder)
    }

    fun hidePlaceholder() {
        mPlaceHolder?.visibility = View.GONE
    }
}
