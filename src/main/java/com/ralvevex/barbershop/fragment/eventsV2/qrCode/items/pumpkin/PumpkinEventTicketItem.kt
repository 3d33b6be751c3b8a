/*
 * A ticket row built from ready spanned texts, a brand colour and a drawable id. A full bind sets
 * both texts, a brand-tinted placeholder image and link tapping; a partial bind whose first
 * payload is a Bitmap swaps in just that image. Any two such rows count as the same row, and their
 * content is compared by plain text and drawable.
 */
package com.ralvevex.barbershop.fragment.eventsV2.qrCode.items.pumpkin

import android.graphics.Bitmap
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemPumpkinEventTicketBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The ticket: name and dates, the code or link, and an image that shows the brand-tinted
 * placeholder until the QR code bitmap arrives as a payload.
 */
class PumpkinEventTicketItem(
    private val nameDateText: Spanned,
    private val linkLocationText: Spanned,
    @ColorInt private val brandColor: Int,
    @DrawableRes private val drawableRes: Int
) : BindableItem<ItemPumpkinEventTicketBinding>() {

    override fun bind(viewBinding: ItemPumpkinEventTicketBinding, position: Int) = with(viewBinding) {
        // mutate() gives this view its own drawable state, so the tint does not reach other users
        // of that resource; a missing drawable clears the image.
        ivQrCode.setImageDrawable(
            ContextCompat.getDrawable(root.context, drawableRes)?.mutate()?.apply { setTint(brandColor) }
        )
        tvNameDate.text = nameDateText
        tvLinkLocation.text = linkLocationText
        // Without a movement method the link's clickable span gets no taps.
        tvLinkLocation.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun bind(viewBinding: ItemPumpkinEventTicketBinding, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is checked; in every other case super runs, which in Groupie's
        // BindableItem falls back to the full bind.
        val bitmap = payloads.firstOrNull() as? Bitmap
        if (bitmap != null) {
            viewBinding.ivQrCode.setImageBitmap(bitmap)
        } else {
            super.bind(viewBinding, position, payloads)
        }
    }

    override fun getLayout(): Int = R.layout.item_pumpkin_event_ticket

    override fun initializeViewBinding(view: View) = ItemPumpkinEventTicketBinding.bind(view)

    override fun isSameAs(other: Item<*>): Boolean = other is PumpkinEventTicketItem

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Styles and brandColor are not compared: the same text and drawable in another colour
        // counts as unchanged.
        return other is PumpkinEventTicketItem &&
                other.nameDateText.toString() == nameDateText.toString() &&
                other.linkLocationText.toString() == linkLocationText.toString() &&
                other.drawableRes == drawableRes
    }
}
