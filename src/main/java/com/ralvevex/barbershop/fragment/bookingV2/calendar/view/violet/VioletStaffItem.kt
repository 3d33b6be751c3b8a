/*
 * Shows a staff member as a tab with photo and name, and marks the selected tab with a decorator
 * view. The second constructor creates an item that is already selected.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar.view.violet

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletStaffTabBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewStaffMember
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Equality comes from staff alone, since isSelected sits outside the primary constructor.
 */
data class VioletStaffItem(val staff: NewStaffMember) : BindableItem<ItemVioletStaffTabBinding>() {

    constructor(staff: NewStaffMember, selected: Boolean) : this(staff) {
        isSelected = selected
    }

    var isSelected = false
        set(value) {
            notifyChanged()
            field = value
        }

    override fun initializeViewBinding(view: View) = ItemVioletStaffTabBinding.bind(view)

    override fun bind(viewBinding: ItemVioletStaffTabBinding, position: Int) {
        Picasso.get()
            .load(staff.imageUrl)
            .placeholder(R.drawable.img_placeholder)
            .into(viewBinding.imageViewStaff)
        viewBinding.textViewStaff.text = staff.name
        viewBinding.decorator.visibleIf(isSelected)
    }

    override fun getLayout() = R.layout.item_violet_staff_tab

}
