/*
 * Renders an event row with image, description, combined date and name, price, an online marker, a
 * share button and an attend/buy button. The caller supplies the button's background, text,
 * colours, icon and enabled state. Rows are matched by eventId. A payload of "EVENT_ATTENDED"
 * restyles only the button into its attended look, while an empty payload list runs the full bind.
 */
package com.ralvevex.barbershop.fragment.eventsV2.list.items.substance

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceEventBinding
import com.ralvevex.barbershop.util.extension.android.provideGradientStrokeBackground
import com.ralvevex.barbershop.util.getDp
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceEventItem(
    val eventId: Int,
    private val imageUrl: String?,
    private val brandColor: Int,
    private val onShareClick: () -> Unit,
    private val onBuyAttendClick: () -> Unit,
    private val description: String,
    private val showOnline: Boolean,
    private val dateNameText: Spanned,
    private val priceText: Spanned,
    private val buttonBackground: Drawable,
    private val buttonEnabled: Boolean,
    private val buttonText: String,
    @ColorInt private val buttonTextColor: Int,
    @DrawableRes private val buttonIcon: Int?,
    private val brandGradient: IntArray
) : BindableItem<ItemSubstanceEventBinding>() {

    override fun initializeViewBinding(view: View): ItemSubstanceEventBinding = ItemSubstanceEventBinding.bind(view)

    override fun isSameAs(other: Item<*>): Boolean = other is SubstanceEventItem && other.eventId == eventId

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Spanned values are compared as plain text. showOnline, the colours and all button fields
        // are left out, so a change to only the button state does not rebind the row.
        return other is SubstanceEventItem
                && other.eventId == eventId
                && other.imageUrl == imageUrl
                && other.dateNameText.toString() == dateNameText.toString()
                && other.description == description
                && other.priceText.toString() == priceText.toString()
    }

    override fun getLayout(): Int = R.layout.item_substance_event

    override fun bind(viewBinding: ItemSubstanceEventBinding, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // Only the first payload is read, and it must be a String. Other strings leave the
            // button untouched.
            if (payloads[0] as String == "EVENT_ATTENDED") {
                val btnAttendBuy = viewBinding.btnAttendBuy
                // Replaces the caller's buttonBackground with a stroke background built from
                // brandGradient. A later full bind restores buttonBackground.
                btnAttendBuy.background = provideGradientStrokeBackground(
                    brandGradient,
                    getDp(4),
                    getDp(2)
                )
                // The text colour and the icon tint both come from R.color.text_dark_variant_1, so
                // the label and the icon match.
                btnAttendBuy.setTextColor(ContextCompat.getColor(btnAttendBuy.context, R.color.text_dark_variant_1))
                btnAttendBuy.setText(R.string.attending)
                btnAttendBuy.setIconTintResource(R.color.text_dark_variant_1)
                btnAttendBuy.setIconResource(R.drawable.ic_substance_events_attended)
            }
        } else {
            super.bind(viewBinding, position, payloads)
        }
    }

    override fun bind(viewBinding: ItemSubstanceEventBinding, position: Int) {
        Picasso.get()
            .load(imageUrl)
            .placeholder(R.drawable.ic_violet_event_placeholder)
            .into(viewBinding.iv)
        // Picasso shows the placeholder until the image at imageUrl arrives.
        viewBinding.tvDescription.text = description
        viewBinding.tvDateName.text = dateNameText
        viewBinding.tvPrice.text = priceText
        // tvOnline is shown only when showOnline is true and is hidden otherwise.
        viewBinding.tvOnline.isVisible = showOnline
        viewBinding.btnAttendBuy.apply {
            background = buttonBackground
            text = buttonText
            // When buttonEnabled is false the listener below is still attached, but the disabled
            // button does not deliver clicks.
            isEnabled = buttonEnabled
            setTextColor(buttonTextColor)
            // The icon is tinted with buttonTextColor to match the text. When buttonIcon is null
            // the icon is cleared, so a recycled view does not keep an icon from an earlier
            // binding, such as the attended icon set by the payload path.
            if (buttonIcon != null) {
                setIconResource(buttonIcon)
                iconTint = ColorStateList.valueOf(buttonTextColor)
            } else {
                icon = null
            }
            setOnClickListener { onBuyAttendClick() }
        }
        viewBinding.btnShare.apply {
            rippleColor = ColorStateList.valueOf(brandColor)
            setOnClickListener { onShareClick() }
        }
    }
}
