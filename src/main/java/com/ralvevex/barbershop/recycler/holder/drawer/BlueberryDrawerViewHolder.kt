/*
 * Drawer row colors for one style: the holder's brandColor as background and white as text color.
 */
package com.ralvevex.barbershop.recycler.holder.drawer

import android.graphics.Color
import android.view.View

class BlueberryDrawerViewHolder(itemView: View, brandColor: Int) 
    : BaseDrawerViewHolder(itemView, brandColor) {
    
    override val backgroundColor: Int
        get() = brandColor
    
    override val textColor: Int
        get() = Color.WHITE
}
