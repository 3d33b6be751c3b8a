/*
 * Gives menu templates defaults: a zero drawer icon id, twelve null drawer icons and no item
 * decorations. This leaves only drawerViewHolder for subclasses to implement.
 */
package com.ralvevex.barbershop.model.template.abstracttemplate

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.recycler.holder.drawer.BaseDrawerViewHolder

abstract class AbstractMenuTemplate {

    open fun drawerIconId(): Int {
        return 0
    }

    /**
     * Each icon stays null unless a subclass overrides it.
     */
    open val drawerShopIcon: Int? = null

    open val drawerBookingIcon: Int? = null

    open val drawerMySettingsIcon: Int? = null

    open val drawerMyProfileIcon: Int? = null

    open val drawerGalleryIcon: Int? = null

    open val drawerAboutIcon: Int? = null

    open val drawerEventIcon: Int? = null

    open val drawerChatIcon: Int? = null

    open val drawerFeedIcon: Int? = null

    open val drawerAddonIcon: Int? = null

    open val drawerBackToAdminIcon: Int? = null

    open val drawerTourIcon: Int? = null

    /**
     * Not open, so subclasses cannot override it, and it returns an empty list whatever context is
     * passed.
     */
    fun getItemDecorations(context: Context): List<RecyclerView.ItemDecoration> {
        return emptyList()
    }

    abstract fun drawerViewHolder(menuController: MenuController?, parent: ViewGroup?): BaseDrawerViewHolder
}
