package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.ralvevex.barbershop.util.getDp

/**
 * Rounds the corners of the post's video frame by 8dp. The outline follows the view's current
 * size.
 */
class NewFeedVideoOutlineProvider : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, 8.getDp().toFloat())
    }
}
