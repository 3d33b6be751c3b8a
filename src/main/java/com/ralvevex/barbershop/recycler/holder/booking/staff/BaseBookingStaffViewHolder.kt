/*
 * Base list-row holder for booking staff choices that shows a selection marker image only when the
 * row is selected.
 */
package com.ralvevex.barbershop.recycler.holder.booking.staff

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf

abstract class BaseBookingStaffViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val selectedView: ImageView by view(R.id.selected_view)

    /**
     * Sets the marker from the flag on every bind, so a recycled row does not keep the previous
     * row's selection.
     */
    fun bind(isSelected: Boolean) {
        selectedView.visibleIf(isSelected)
    }
}
