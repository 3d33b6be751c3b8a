/*
 * Builds the event header row: Picasso loads imageUrl into the image view, showing a placeholder
 * while loading and an error drawable on failure. A brand-coloured gradient is laid over the image
 * container, and the date, price and type texts are set on top.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent.items.violet

import android.graphics.drawable.GradientDrawable
import android.text.Spanned
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletEventImageBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class VioletEventImageItem(
    private val dateText: Spanned,
    private val priceText: Spanned,
    private val typeText: Spanned,
    private val imageUrl: String?,
    @ColorInt private val brandColor: Int
) : BindableItem<ItemVioletEventImageBinding>() {

    override fun bind(viewBinding: ItemVioletEventImageBinding, position: Int) {
        Picasso.get()
            .load(imageUrl)
            .error(R.drawable.img_error)
            .placeholder(R.drawable.ic_violet_event_placeholder)
            .into(viewBinding.iv)

        // A new gradient drawable is built from brandColor on every bind.
        viewBinding.imageContainer.foreground = provideForegroundGradient()
        viewBinding.tvDate.text = dateText
        viewBinding.tvPrice.text = priceText
        viewBinding.tvType.text = typeText
    }

    // Brand colour at the bottom fading to a translucent brand tint at the top
    private fun provideForegroundGradient(): GradientDrawable {
        // Alpha 38 of 255 is roughly 15% opacity: brandColor 0xFF6A1B9A becomes 0x266A1B9A,
        // keeping the RGB and replacing only the alpha byte.
        val endColor = ColorUtils.setAlphaComponent(brandColor, 38)
        return GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(brandColor, endColor))
    }

    override fun initializeViewBinding(view: View): ItemVioletEventImageBinding {
        return ItemVioletEventImageBinding.bind(view)
    }

    /**
     * Any two image items count as the same row, so a new one updates the old in place.
     */
    override fun isSameAs(other: Item<*>) = other is VioletEventImageItem

    /**
     * brandColor is not compared, so a change to only the colour keeps the existing gradient.
     */
    override fun hasSameContentAs(other: Item<*>) = when (other) {
        is VioletEventImageItem -> {
            other.dateText == dateText &&
            other.priceText == priceText &&
            other.typeText == typeText &&
            other.imageUrl == imageUrl
        }
        else -> false
    }

    override fun getLayout() = R.layout.item_violet_event_image
}
