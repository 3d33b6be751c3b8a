/*
 * Staff row for the catch-all choice: it reuses the base selection marker and only tints its image
 * background with the brand color, once, when the holder is created.
 */
package com.ralvevex.barbershop.recycler.holder.booking.staff

import android.view.View
import android.widget.ImageView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundShape
import com.ralvevex.barbershop.util.extension.android.view

class BookingStaffAnyViewHolder(root: View, menuController: MenuController) :
        BaseBookingStaffViewHolder(root) {

    private val imageView: ImageView by view(R.id.image)

    /**
     * Done in init rather than in bind because the tint depends only on the menu controller, not
     * on any row data.
     */
    init {
        imageView.colorizeBackgroundShape(menuController.brandColor)
    }
}
