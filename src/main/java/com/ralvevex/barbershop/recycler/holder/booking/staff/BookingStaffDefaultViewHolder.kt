/*
 * Binds a real staff member row: it sets the base selection marker, then fills the avatar and the
 * name from the Staff item.
 */
package com.ralvevex.barbershop.recycler.holder.booking.staff

import android.view.View
import android.widget.TextView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.Staff
import com.ralvevex.barbershop.util.extension.android.view

import de.hdodenhof.circleimageview.CircleImageView

class BookingStaffDefaultViewHolder(root: View, private val menuController: MenuController) :
        BaseBookingStaffViewHolder(root) {

    private val imageView: CircleImageView by view(R.id.image)
    private val nameView: TextView by view(R.id.name)

    /**
     * Overloads rather than overrides the base bind, and calls it first so the marker stays in
     * step with the row being shown.
     */
    fun bind(staff: Staff, isSelected: Boolean) {
        super.bind(isSelected)
        val image = staff.image
        // A null or empty image falls back to the local user placeholder; otherwise the image
        // value and image_placeholder are handed to the downloader.
        if (!image.isNullOrEmpty()) {
            menuController.imageDownloader.downloadArtyGeekImage(imageView, image!!, R.drawable.image_placeholder)
        } else {
            imageView.setImageResource(R.drawable.placeholder_user_image)
        }
        nameView.text = staff.name
    }
}
