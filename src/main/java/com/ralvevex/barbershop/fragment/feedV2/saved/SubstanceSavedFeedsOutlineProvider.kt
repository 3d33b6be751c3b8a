package com.ralvevex.barbershop.fragment.feedV2.saved

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.ralvevex.barbershop.util.getDp

/**
 * Rounds the saved feeds list by 16dp, like the other Substance lists. The outline follows the
 * view's current size.
 */
class SubstanceSavedFeedsOutlineProvider : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, 16.getDp().toFloat())
    }
}
