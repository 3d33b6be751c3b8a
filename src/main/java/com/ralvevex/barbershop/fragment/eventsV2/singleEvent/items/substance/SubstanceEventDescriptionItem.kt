/*
 * Shows an event's formatted description as a single list row. It tags itself with an inset type
 * in Groupie's extras, and each bind puts the spanned text straight onto the binding's root view.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent.items.substance

import android.text.Spanned
import android.view.View
import com.ralvevex.barbershop.INSET_SUBSTANCE_SINGLE_DESCRIPTION
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceEventDescriptionBinding
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceEventDescriptionItem(
    private val descriptionText: Spanned
) : BindableItem<ItemSubstanceEventDescriptionBinding>() {

    init {
        extras[INSET_TYPE_KEY] =
            INSET_SUBSTANCE_SINGLE_DESCRIPTION
    }

    override fun getLayout() = R.layout.item_substance_event_description

    override fun bind(viewBinding: ItemSubstanceEventDescriptionBinding, position: Int) {
        // The root view takes the text itself, so any spans in the description show as given.
        viewBinding.root.setText(descriptionText)
    }

    override fun initializeViewBinding(view: View): ItemSubstanceEventDescriptionBinding =
        ItemSubstanceEventDescriptionBinding.bind(view)
}
