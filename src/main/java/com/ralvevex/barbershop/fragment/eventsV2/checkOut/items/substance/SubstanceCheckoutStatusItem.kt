/*
 * Shows one status row, binding a drawable resource to the image view and a string resource to the
 * text view on every bind. It writes no inset type into its extras, unlike the other checkout
 * items.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut.items.substance

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceCheckoutStatusBinding
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceCheckoutStatusItem(@DrawableRes private val imageId: Int, @StringRes private val textId: Int) : BindableItem<ItemSubstanceCheckoutStatusBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_substance_checkout_status
    }

    override fun bind(viewBinding: ItemSubstanceCheckoutStatusBinding, position: Int) {
        viewBinding.iv.setImageResource(imageId)
        viewBinding.tv.setText(textId)
    }

    override fun initializeViewBinding(view: View): ItemSubstanceCheckoutStatusBinding {
        return ItemSubstanceCheckoutStatusBinding.bind(view)
    }
}
