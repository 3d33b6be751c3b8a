/*
 * The row's root view is itself the text view, so the image and the text both go onto it.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut.items.pumpkin

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemPumpkinCheckoutStatusBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The checkout's processing or success state: an image above its text. An animated image starts
 * running once bound.
 */
class PumpkinCheckoutStatusItem(
    private val drawable: Drawable?,
    private val text: Spanned
) : BindableItem<ItemPumpkinCheckoutStatusBinding>() {

    override fun bind(viewBinding: ItemPumpkinCheckoutStatusBinding, position: Int) {
        // The image goes on top at its intrinsic size, and a null drawable leaves only the text.
        // The animation is started on every bind, and a drawable that is not Animatable is simply
        // shown.
        viewBinding.root.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
        viewBinding.root.text = text
        (drawable as? Animatable)?.start()
    }

    override fun getLayout(): Int = R.layout.item_pumpkin_checkout_status

    override fun initializeViewBinding(view: View) = ItemPumpkinCheckoutStatusBinding.bind(view)
}
