/*
 * Image category row that passes the blueberry placeholder drawable to the base class's image
 * loading.
 */
package com.ralvevex.barbershop.recycler.holder.shop.category

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController

class BlueberryShopImageCategoryViewHolder(itemView: View, menuController: MenuController) : BaseShopImageCategoryViewHolder(itemView, menuController) {

    override val placeholderDrawable = R.drawable.ic_blueberry_placeholder

}
