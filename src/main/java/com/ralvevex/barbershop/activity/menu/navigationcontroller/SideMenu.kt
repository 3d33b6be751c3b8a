/*
 * Reports and sets whether a side menu is open.
 */
package com.ralvevex.barbershop.activity.menu.navigationcontroller

interface SideMenu {

    fun isMenuOpen(): Boolean

    fun setMenuOpen(open: Boolean)
}
