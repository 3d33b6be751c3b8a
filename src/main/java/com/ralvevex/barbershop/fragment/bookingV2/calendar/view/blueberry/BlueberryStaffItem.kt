/*
 * Groupie item for one staff member in the calendar's staff list, showing a photo, a name and a
 * selection marker. Setting isSelected notifies the adapter so the marker is rebound.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar.view.blueberry

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemBookingStaffBlueberryBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewStaffMember
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.imageUrl
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class BlueberryStaffItem(val staff: NewStaffMember) : BindableItem<ItemBookingStaffBlueberryBinding>() {

    override fun getLayout(): Int = R.layout.item_booking_staff_blueberry

    override fun initializeViewBinding(view: View): ItemBookingStaffBlueberryBinding =
        ItemBookingStaffBlueberryBinding.bind(view)

    /**
     * Kept in the item rather than the view, so the marker survives view recycling; each change
     * triggers a rebind.
     */
    var isSelected = false
        set(value) {
            notifyChanged()
            field = value
        }

    override fun bind(viewBinding: ItemBookingStaffBlueberryBinding, position: Int) {
        viewBinding.apply {
            selectedView.visibleIf(isSelected)
            // Picasso shows the placeholder while the photo loads into the image view.
            Picasso.get().load(staff.imageUrl.imageUrl())
                .placeholder(R.drawable.img_placeholder).into(image)
            name.text = staff.name
        }
    }

}
