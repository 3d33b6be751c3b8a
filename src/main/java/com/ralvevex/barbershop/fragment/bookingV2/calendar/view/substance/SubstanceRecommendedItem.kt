/*
 * A static list cell whose layout holds all its content, so every instance renders the same view.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar.view.substance

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemBookingRecomendedDateSubstanceBinding
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceRecommendedItem : BindableItem<ItemBookingRecomendedDateSubstanceBinding>() {

    override fun initializeViewBinding(view: View): ItemBookingRecomendedDateSubstanceBinding {
        return ItemBookingRecomendedDateSubstanceBinding.bind(view)
    }

    /**
     * There are no fields to write, so a rebind leaves the inflated layout as it is.
     */
    override fun bind(viewBinding: ItemBookingRecomendedDateSubstanceBinding, position: Int) {
        // nothing
    }

    override fun getLayout(): Int = R.layout.item_booking_recomended_date_substance

}
