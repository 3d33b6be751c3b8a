/*
 * Holds the menu config and its navigation items; DemoLaunchActivity stores a fetched config here.
 * findNavigationItemId returns Int?, so a type may map to no item, while both title lookups return
 * a non-null String.
 */
package com.ralvevex.barbershop.component

import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.model.settings.menu.MenuConfig

/**
 * The menu config received at start, kept in preferences until cleared.
 */
interface MenuConfigStorage {
    val menuConfig: MenuConfig
    val navigationItems: List<NavigationItem>

    fun isValid(): Boolean
    fun store(menuConfig: MenuConfig)
    fun disposeCache()
    fun clear()
    fun findNavigationItemTitleByType(type: NavigationItem.MenuType): String
    fun findNavigationItemTitleById(itemId: Int): String
    fun findNavigationItemId(type: NavigationItem.MenuType): Int?
}
