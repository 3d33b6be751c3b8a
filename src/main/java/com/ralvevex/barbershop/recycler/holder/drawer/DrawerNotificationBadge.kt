package com.ralvevex.barbershop.recycler.holder.drawer

import com.ralvevex.barbershop.model.DrawerItem
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.view.NotificationBadgeView

/**
 * Shows the item's counter in the badge, in the given colors, only while the counter is above zero.
 */
internal fun showNotificationBadgeIfNeed(
    drawerItem: DrawerItem,
    backgroundColor: Int,
    textColor: Int,
    badgeView: NotificationBadgeView?
) {
    badgeView ?: return
    badgeView.visibleIf(drawerItem.counter > 0)
    if (drawerItem.counter > 0) {
        badgeView.setNotificationCount(drawerItem.counter)
        badgeView.setBadgeColor(backgroundColor)
        badgeView.setTextColor(textColor)
    }
}
