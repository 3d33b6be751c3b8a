/*
 * Groupie item for a month heading that paints its label in a brand color and shows the month text
 * unchanged.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar.view.blueberry

import android.view.View

import androidx.annotation.ColorInt

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemBookingMonthBlueberryBinding
import com.xwray.groupie.viewbinding.BindableItem

internal class BlueberryMonthItem(
    @ColorInt private val brandColor: Int,
    private val month: String
) : BindableItem<ItemBookingMonthBlueberryBinding>() {

    override fun getLayout(): Int = R.layout.item_booking_month_blueberry

    override fun initializeViewBinding(view: View): ItemBookingMonthBlueberryBinding =
        ItemBookingMonthBlueberryBinding.bind(view)

    override fun bind(viewBinding: ItemBookingMonthBlueberryBinding, position: Int) {
        viewBinding.apply {
            label.setBackgroundColor(brandColor)
            textViewMonth.text = month
        }
    }

}
