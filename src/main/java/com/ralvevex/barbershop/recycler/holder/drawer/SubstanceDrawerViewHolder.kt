/*
 * Drawer row with a white background and brand-colored text that also puts the item's icon into
 * the icon view after the base binding.
 */
package com.ralvevex.barbershop.recycler.holder.drawer

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.DrawerItem

class SubstanceDrawerViewHolder(itemView: View, brandColor: Int) : BaseDrawerViewHolder(itemView, brandColor) {
    
    private val iconView = itemView.findViewById<ImageView>(R.id.icon)

    override val backgroundColor: Int
        get() = Color.WHITE

    override val textColor: Int
        get() = brandColor

    override fun bind(drawerItem: DrawerItem) {
        super.bind(drawerItem)
        // When iconId is null, the icon view is not changed.
        drawerItem.iconId?.let(iconView::setImageResource)
    }
    
}
