/*
 * Switches the toolbar between drawer-indicator mode and up-arrow mode for a menu template. turnOn
 * and turnOff mirror each other on the shared drawerToggle. When no toggle has been set, turnOff
 * does nothing and turnOn only applies the template's icon.
 */
package com.ralvevex.barbershop.activity.menu.actionbarcontroller

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractMenuTemplate
import com.ralvevex.barbershop.view.navigationdrawer.ActionBarDrawerToggle

open class BaseActionBarController (protected val activity: AppCompatActivity,
                                    protected val toolbar: Toolbar,
                                    protected val template: AbstractMenuTemplate) {

    protected var drawerToggle : ActionBarDrawerToggle? = null

    interface OnMenuClosedListener {
        fun onMenuClosed()
    }

    open fun turnOn() {
        drawerToggle?.let {
            it.isDrawerIndicatorEnabled = true
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
            it.syncState()
        }
        // The icon is applied last, after the toggle step. A resource id of 0 means the template
        // has no icon, so the toolbar is left unchanged.
        val drawerIconId : Int = template.drawerIconId()
        if (drawerIconId != 0) {
            toolbar.setNavigationIcon(drawerIconId)
        }
    }

    open fun turnOff() {
        drawerToggle?.let {
            it.isDrawerIndicatorEnabled = false
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            it.syncState()
        }
    }
}
