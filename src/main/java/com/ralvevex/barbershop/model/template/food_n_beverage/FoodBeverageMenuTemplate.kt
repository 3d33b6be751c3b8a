/*
 * Builds the drawer row holder for the food-and-beverage menu from item_beverage_drawer.
 */
package com.ralvevex.barbershop.model.template.food_n_beverage

import android.view.ViewGroup
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractMenuTemplate
import com.ralvevex.barbershop.recycler.holder.drawer.BaseDrawerViewHolder
import com.ralvevex.barbershop.recycler.holder.drawer.FoodBeverageDrawerViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class FoodBeverageMenuTemplate : AbstractMenuTemplate() {

    /**
     * Both arguments are nullable in the signature but are forced with !!. A null parent throws
     * before anything is inflated, and a null controller throws after the row is inflated.
     */
    override fun drawerViewHolder(menuController: MenuController?, parent: ViewGroup?): BaseDrawerViewHolder =
        FoodBeverageDrawerViewHolder(parent!!.inflate(R.layout.item_beverage_drawer), menuController!!)
}
