/*
 * Binds a Violet additional-service tile with the same image, title, price and duration handling
 * as the Substance tile, but marks selection by painting the whole row: a violet selection colour
 * when selected and white otherwise.
 */
package com.ralvevex.barbershop.recycler.holder.booking.service.additionalservice

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.AdditionalService
import com.ralvevex.barbershop.util.extension.android.isVisible
import com.ralvevex.barbershop.util.extension.android.visibleIf

class VioletAdditionalServiceViewHolder(
        root: View,
        menuController: MenuController
) : BaseAdditionalServiceViewHolder(root, menuController) {

    private val imageView: ImageView
    private val placeholderView: ImageView
    private val titleView: TextView
    private val priceView: TextView
    private val durationView: TextView


    init {
        imageView = root.findViewById(R.id.additional_service_image)
        placeholderView = root.findViewById(R.id.placeholder)
        titleView = root.findViewById(R.id.additional_service_title)
        priceView = root.findViewById(R.id.additional_service_price)
        durationView = root.findViewById(R.id.additional_service_duration)
    }

    override fun bind(additionalService: AdditionalService, isSelected: Boolean) {
        // A null or empty image shows the placeholder and skips the download; otherwise the image
        // view is shown and loaded from the image value.
        val hasImage = !additionalService.image.isNullOrEmpty()
        placeholderView.visibleIf(!hasImage)
        imageView.visibleIf(hasImage)
        if (hasImage) {
            menuController.imageDownloader.downloadArtyGeekImage(imageView, additionalService.image)
        }
        titleView.text = additionalService.name
        priceView.visibleIf(additionalService.prices.isNotEmpty())
        // Formatting happens only when there is at least one price; a hidden price view keeps its
        // earlier text, which stays unseen.
        if (priceView.isVisible())
            priceView.text = getFormattedPrice(additionalService.prices)
        durationView.text = getFormattedDuration(additionalService.duration)
        // The background is set on every bind in both branches, so a recycled row never keeps the
        // selected colour.
        val backgroundColor = if (isSelected) ContextCompat.getColor(root.context, R.color.violet_additional_service_selected)
                                                    else Color.WHITE
        root.setBackgroundColor(backgroundColor)
    }
}
