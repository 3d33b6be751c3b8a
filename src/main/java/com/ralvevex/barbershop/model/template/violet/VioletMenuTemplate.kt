/*
 * Menu template whose drawer rows use the blueberry drawer layout and holder, tinted with the menu
 * controller's brand color.
 */
package com.ralvevex.barbershop.model.template.violet

import android.view.ViewGroup
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractMenuTemplate
import com.ralvevex.barbershop.recycler.holder.drawer.BaseDrawerViewHolder
import com.ralvevex.barbershop.recycler.holder.drawer.BlueberryDrawerViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class VioletMenuTemplate : AbstractMenuTemplate() {

    /**
     * Both arguments are forced non-null, so a null parent or controller throws
     * NullPointerException when a drawer row is created.
     */
    override fun drawerViewHolder(menuController: MenuController?, parent: ViewGroup?): BaseDrawerViewHolder =
        BlueberryDrawerViewHolder(parent!!.inflate(R.layout.item_blueberry_drawer), menuController!!.brandColor)
}
