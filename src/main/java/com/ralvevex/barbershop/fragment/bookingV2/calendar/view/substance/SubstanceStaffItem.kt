/*
 * Shows a staff member's photo and name as a selectable Groupie cell. The isSelected flag drives
 * the selection marker, and setting it stores the flag and then asks the adapter to rebind.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar.view.substance

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemBookingStaffSubstanceBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewStaffMember
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceStaffItem(val staff: NewStaffMember) : BindableItem<ItemBookingStaffSubstanceBinding>() {

    var isSelected = false
        set(value) {
            field = value
            notifyChanged()
        }

    override fun initializeViewBinding(view: View): ItemBookingStaffSubstanceBinding {
        return ItemBookingStaffSubstanceBinding.bind(view)
    }

    override fun bind(viewBinding: ItemBookingStaffSubstanceBinding, position: Int) {
        viewBinding.selectedView.visibleIf(isSelected)
        // Picasso cancels any earlier request aimed at the same ImageView, so a recycled cell does
        // not end up with the previous staff member's photo.
        Picasso.get().load(staff.imageUrl).into(viewBinding.image)
        viewBinding.name.text = staff.name
    }

    override fun getLayout(): Int = R.layout.item_booking_staff_substance

}
