/*
 * Shows one event ticket row in a Groupie list. A full bind shows a gray-tinted placeholder image,
 * the name/date text and a tappable link/location text. A payload bind later swaps in the QR
 * bitmap without redrawing the texts. Any two items of this type count as the same item with the
 * same content, so replacing the item never triggers a full rebind.
 */
package com.ralvevex.barbershop.fragment.eventsV2.qrCode.items.substance

import android.graphics.Bitmap
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceEventTicketBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceEventTicketItem(
    private val nameDateText: Spanned,
    private val linkLocationText: Spanned,
    @DrawableRes private val placeholderRes: Int,
) : BindableItem<ItemSubstanceEventTicketBinding>() {
    override fun getLayout() = R.layout.item_substance_event_ticket

    override fun initializeViewBinding(view: View) = ItemSubstanceEventTicketBinding.bind(view)

    override fun isSameAs(other: Item<*>) = other is SubstanceEventTicketItem

    override fun hasSameContentAs(other: Item<*>): Boolean = isSameAs(other)

    override fun bind(viewBinding: ItemSubstanceEventTicketBinding, position: Int) {
        viewBinding.run {
            ivQrCode.setImageDrawable(
                ContextCompat.getDrawable(
                    root.context,
                    placeholderRes
                )?.apply {
                    // The placeholder is tinted before it is shown; if getDrawable returns null,
                    // the image view is cleared instead.
                    setTint(ContextCompat.getColor(root.context, R.color.colorSubstanceGray))
                }
            )
            tvNameDates.text = nameDateText
            tvCodeLinkLocation.text = linkLocationText
            // Without this, ClickableSpans inside the Spanned text would not react to taps.
            tvCodeLinkLocation.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun bind(viewBinding: ItemSubstanceEventTicketBinding, position: Int, payloads: MutableList<Any>) {
        // A payload carries the generated QR code bitmap
        if (payloads.isNotEmpty()) {
            // Only the first payload is read, and it must be a Bitmap or the cast throws; an empty
            // payload list falls back to the full bind.
            viewBinding.ivQrCode.setImageBitmap(payloads[0] as Bitmap)
        } else {
            super.bind(viewBinding, position, payloads)
        }
    }
}
