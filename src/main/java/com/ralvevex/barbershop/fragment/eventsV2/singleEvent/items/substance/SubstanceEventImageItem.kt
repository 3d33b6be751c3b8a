/*
 * Shows the event's image in a list row, with an optional online label. Picasso loads the picture
 * on each bind and shows a placeholder until it arrives. Unlike the other items, it stores no
 * inset type.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent.items.substance

import android.view.View
import androidx.core.view.isVisible
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceEventImageBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceEventImageItem(
    private val imageUrl: String?,
    private val showLabel: Boolean
) : BindableItem<ItemSubstanceEventImageBinding>() {

    override fun getLayout() = R.layout.item_substance_event_image

    override fun bind(viewBinding: ItemSubstanceEventImageBinding, position: Int) {
        viewBinding.tvOnline.isVisible = showLabel
        // A null URL starts no request and leaves the placeholder in place.
        Picasso.get()
            .load(imageUrl)
            .placeholder(R.drawable.ic_violet_event_placeholder)
            .into(viewBinding.iv)
    }

    override fun initializeViewBinding(view: View): ItemSubstanceEventImageBinding =
        ItemSubstanceEventImageBinding.bind(view)
}
