/*
 * Supplies the drawer row for the Substance menu style by inflating its drawer item layout and
 * handing the controller's brand colour to the row's view holder.
 */
package com.ralvevex.barbershop.model.template.substance

import android.view.ViewGroup
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractMenuTemplate
import com.ralvevex.barbershop.recycler.holder.drawer.BaseDrawerViewHolder
import com.ralvevex.barbershop.recycler.holder.drawer.SubstanceDrawerViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class SubstanceMenuTemplate : AbstractMenuTemplate() {

    /**
     * Callers must pass a non-null parent and controller, because either null throws
     * NullPointerException at the !! operator.
     */
    override fun drawerViewHolder(menuController: MenuController?, parent: ViewGroup?): BaseDrawerViewHolder =
        SubstanceDrawerViewHolder(parent!!.inflate(R.layout.item_substance_drawer), menuController!!.brandColor)
}
