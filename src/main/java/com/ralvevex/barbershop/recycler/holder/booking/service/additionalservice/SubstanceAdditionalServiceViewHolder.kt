/*
 * Binds a Substance additional-service tile: an image or placeholder, the title, an optional
 * price, the duration, and a check mark that appears only when selected. The check mark's
 * background is tinted with the brand colour once, when the holder is created, rather than on each
 * bind.
 */
package com.ralvevex.barbershop.recycler.holder.booking.service.additionalservice

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.AdditionalService
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.android.isVisible
import com.ralvevex.barbershop.util.extension.android.visibleIf

class SubstanceAdditionalServiceViewHolder(
        root: View,
        menuController: MenuController
) : BaseAdditionalServiceViewHolder(root, menuController) {

    private val imageView: ImageView
    private val placeholderView: ImageView
    private val checkBox: ImageView
    private val titleView: TextView
    private val priceView: TextView
    private val durationView: TextView

    init {
        imageView = root.findViewById(R.id.additional_service_image)
        placeholderView = root.findViewById(R.id.placeholder)
        checkBox = root.findViewById(R.id.checked_img)
        titleView = root.findViewById(R.id.title)
        priceView = root.findViewById(R.id.price)
        durationView = root.findViewById(R.id.duration)

        checkBox.background.colorizeDrawable(menuController.brandColor)
    }

    override fun bind(additionalService: AdditionalService, isSelected: Boolean) {
        // Null and empty image values both count as no image; afterwards exactly one of the image
        // and the placeholder is visible.
        val hasImage = !additionalService.image.isNullOrEmpty()
        placeholderView.visibleIf(!hasImage)
        imageView.visibleIf(hasImage)
        if (hasImage) {
            // Requested only when an image exists, so a tile without one keeps its placeholder.
            menuController.imageDownloader.downloadArtyGeekImage(imageView, additionalService.image)
        }
        titleView.text = additionalService.name
        priceView.visibleIf(additionalService.prices.isNotEmpty())
        // The visibility just set decides whether to format; with no prices the price view is
        // hidden and its text is left as it was from any earlier binding.
        if (priceView.isVisible())
            priceView.text = getFormattedPrice(additionalService.prices)
        durationView.text = getFormattedDuration(additionalService.duration)
        // Selection is shown only by the check mark; the rest of the tile looks the same either
        // way.
        checkBox.visibleIf(isSelected)
    }
}
