/*
 * Shows the violet ticket row with the same flow as the other ticket item. A full bind shows a
 * tinted placeholder and two Spanned texts, and a payload bind replaces only the QR image with a
 * bitmap. Identity matches any item of this type. Content equality compares both texts, so a
 * changed text leads to a full bind, which puts the placeholder back in place of any QR bitmap.
 */
package com.ralvevex.barbershop.fragment.eventsV2.qrCode.items.violet

import android.graphics.Bitmap
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletEventTicketBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class VioletEventTicketItem(
    private val nameDateText: Spanned,
    private val codeLinkLocationText: Spanned,
    @DrawableRes private val placeholderRes: Int,
) : BindableItem<ItemVioletEventTicketBinding>() {
    override fun getLayout() = R.layout.item_violet_event_ticket

    override fun initializeViewBinding(view: View) = ItemVioletEventTicketBinding.bind(view)

    override fun isSameAs(other: Item<*>) = other is VioletEventTicketItem

    override fun hasSameContentAs(other: Item<*>): Boolean = when (other) {
        is VioletEventTicketItem -> other.nameDateText == nameDateText &&
                other.codeLinkLocationText == codeLinkLocationText
        else -> false
    }

    override fun bind(viewBinding: ItemVioletEventTicketBinding, position: Int) {
        viewBinding.run {
            ivQrCode.setImageDrawable(
                ContextCompat.getDrawable(
                    root.context,
                    placeholderRes
                )?.apply {
                    setTint(ContextCompat.getColor(root.context, R.color.colorSubstanceGray))
                }
            )
            tvNameDates.text = nameDateText
            tvCodeLinkLocation.text = codeLinkLocationText
            // Lets ClickableSpans in codeLinkLocationText respond to taps.
            tvCodeLinkLocation.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun bind(viewBinding: ItemVioletEventTicketBinding, position: Int, payloads: MutableList<Any>) {
        // A payload carries the generated QR code bitmap
        if (payloads.isNotEmpty()) {
            // The first payload must be a Bitmap; with no payloads the full bind runs and resets
            // the image to the placeholder.
            viewBinding.ivQrCode.setImageBitmap(payloads[0] as Bitmap)
        } else {
            super.bind(viewBinding, position, payloads)
        }
    }
}
