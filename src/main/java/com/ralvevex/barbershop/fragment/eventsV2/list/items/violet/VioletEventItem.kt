/*
 * Shows one event as a Groupie list row through view binding. A full bind loads the preview image,
 * fills the texts, paints a brand-colored gradient and styles the attend/buy and share buttons
 * with the brand color. Diffing uses eventId for identity and the displayed fields for content. A
 * partial bind with the "EVENT_ATTENDED" payload only switches the attend button to its attending
 * label and icon.
 */
package com.ralvevex.barbershop.fragment.eventsV2.list.items.violet

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spanned
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletEventBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class VioletEventItem(
    val eventId: Int,
    private val imageUrl: String?,
    private val titleText: String,
    private val descriptionText: String,
    private val dateLocationText: Spanned,
    private val priceText: Spanned,
    private val onShareClick: () -> Unit,
    private val onAttendBuyClick: () -> Unit,
    private val buyAttendIcon: Int?,
    private val buyAttendText: String,
    private val buyAttendEnabled: Boolean,
    private val brandColor: Int
) : BindableItem<ItemVioletEventBinding>() {

    override fun getLayout(): Int = R.layout.item_violet_event

    override fun initializeViewBinding(view: View): ItemVioletEventBinding =
        ItemVioletEventBinding.bind(view)

    override fun bind(viewBinding: ItemVioletEventBinding, position: Int) {
        with(viewBinding) {
            // Shows the placeholder while the image loads and img_error if loading fails.
            Picasso.get().load(imageUrl)
                .error(R.drawable.img_error)
                .placeholder(R.drawable.ic_violet_event_placeholder)
                .into(ivPreview)
            tvEventTitle.text = titleText
            tvShortDescription.text = descriptionText
            tvPrice.text = priceText
            tvDateLocation.text = dateLocationText
            gradientView.background = provideGradient()

            btnAttendBuy.apply {
                // Clears the icon when there is none, so a recycled view keeps no icon from an
                // earlier item.
                if (buyAttendIcon != null) setIconResource(buyAttendIcon) else icon = null
                iconTint = ColorStateList.valueOf(brandColor)
                isEnabled = buyAttendEnabled
                setTextColor(brandColor)
                rippleColor = ColorStateList.valueOf(brandColor)
                text = buyAttendText
                // Listeners are set again on every bind, so a recycled view calls this item's
                // callbacks.
                setOnClickListener { onAttendBuyClick.invoke() }
            }

            btnShare.apply {
                setBackgroundColor(brandColor)
                setOnClickListener { onShareClick.invoke() }
            }
        }
    }

    override fun bind(viewBinding: ItemVioletEventBinding, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // With no payload, super runs the full two-argument bind.
            super.bind(viewBinding, position, payloads)
        } else {
            // Only the first payload is read, and any other value leaves the row as it is.
            if (payloads[0] as String == "EVENT_ATTENDED") {
                viewBinding.btnAttendBuy.apply {
                    setText(R.string.attending)
                    setIconResource(R.drawable.ic_violet_events_attending)
                }
            }
        }
    }

    override fun isSameAs(other: Item<*>): Boolean =
        other is VioletEventItem && other.eventId == eventId

    /**
     * Bottom to top, the four colors sit at 0, 1/3, 2/3 and 1 of the height. The bottom two thirds
     * are therefore solid brand color, fading to transparent over the top third.
     */
    private fun provideGradient() = GradientDrawable(
        GradientDrawable.Orientation.BOTTOM_TOP,
        intArrayOf(brandColor, brandColor, brandColor, Color.TRANSPARENT)
    )

    /**
     * When this returns true for an item with the same id, Groupie skips rebinding the row.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = other is VioletEventItem &&
            eventId == other.eventId &&
            imageUrl == other.imageUrl &&
            titleText == other.titleText &&
            dateLocationText == other.dateLocationText &&
            priceText == other.priceText &&
            buyAttendEnabled == other.buyAttendEnabled &&
            buyAttendText == other.buyAttendText &&
            buyAttendIcon == other.buyAttendIcon &&
            descriptionText == other.descriptionText

}
