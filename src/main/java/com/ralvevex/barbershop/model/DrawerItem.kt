/*
 * Describes a drawer entry with an optional icon and menu type, a mutable counter and a click
 * callback.
 */
package com.ralvevex.barbershop.model

import com.ralvevex.barbershop.model.settings.NavigationItem

data class DrawerItem(val iconId: Int?, val title: String, val type: NavigationItem.MenuType?,
                      val itemId: Int, var counter: Int, val onClickedListener: Runnable)
