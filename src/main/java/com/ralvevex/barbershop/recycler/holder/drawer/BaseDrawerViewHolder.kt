/*
 * Base holder for one drawer row. bind passes the item, the subclass's two colors and the badge
 * view to showNotificationBadgeIfNeed, then sets the title and makes a click on the whole row run
 * the item's onClickedListener.
 */
package com.ralvevex.barbershop.recycler.holder.drawer

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.DrawerItem
import com.ralvevex.barbershop.view.NotificationBadgeView

abstract class BaseDrawerViewHolder(itemView: View, 
                                    protected val brandColor: Int) : RecyclerView.ViewHolder(itemView) {
    
    private val drawerItemView = itemView.findViewById<TextView>(R.id.item_text)
    private val notificationBadgeView = itemView.findViewById<NotificationBadgeView>(R.id.notification_badge_view)
    
    open fun bind(drawerItem: DrawerItem) {
        showNotificationBadgeIfNeed(drawerItem, backgroundColor, textColor, notificationBadgeView)
        drawerItemView.text = drawerItem.title
        itemView.setOnClickListener {
            drawerItem.onClickedListener.run()
        }
    }
    
    /**
     * Subclasses supply these through getters, which bind reads on every call.
     */
    abstract val backgroundColor: Int
    abstract val textColor: Int
}
