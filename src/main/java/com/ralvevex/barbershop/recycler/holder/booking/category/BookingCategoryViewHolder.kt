/*
 * Binds one booking category: the title is always set, and either the downloaded category image or
 * a placeholder is shown depending on whether the category has an image path.
 */
package com.ralvevex.barbershop.recycler.holder.booking.category

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.BookingCategory
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf

class BookingCategoryViewHolder(root: View, private val menuController: MenuController) :
        RecyclerView.ViewHolder(root) {

    private val titleView: TextView by view(R.id.booking_category_title)
    private val imageView: ImageView by view(R.id.booking_category_image)
    private val placeholderView: ImageView by view(R.id.placeholder)

    fun bind(bookingCategory: BookingCategory) {
        titleView.text = bookingCategory.title
        // A null or empty image hides the image view, shows the placeholder and skips the
        // download; both visibilities are set on every bind so recycled rows are reset.
        val isImageAvailable = !bookingCategory.image.isNullOrEmpty()
        placeholderView.visibleIf(!isImageAvailable)
        imageView.visibleIf(isImageAvailable)
        if (isImageAvailable) {
            menuController.imageDownloader.downloadArtyGeekImage(imageView, bookingCategory.image)
        }
    }
}
