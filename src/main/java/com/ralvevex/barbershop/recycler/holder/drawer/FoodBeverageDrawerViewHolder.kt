/*
 * Drawer row that reads both colors from the menu controller on every bind: the brand color as
 * background and a color resource, resolved against the controller's activity, as text. After the
 * base binding it shows the item's icon or hides the icon view.
 */
package com.ralvevex.barbershop.recycler.holder.drawer

import android.view.View
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.databinding.ItemBeverageDrawerBinding
import com.ralvevex.barbershop.model.DrawerItem
import com.ralvevex.barbershop.util.extension.android.gone

class FoodBeverageDrawerViewHolder(itemView: View, private val menuController: MenuController) 
    : BaseDrawerViewHolder(itemView, menuController.brandColor) {
    
    private val binding by lazy { ItemBeverageDrawerBinding.bind(itemView) }

    override val backgroundColor: Int
        get() = menuController.brandColor

    override val textColor: Int
        get() = ContextCompat.getColor(menuController.activity, R.color.color_secondary_variant)

    override fun bind(drawerItem: DrawerItem) {
        super.bind(drawerItem)
        with(binding) { 
            with(navigationIconImageView) {
                // Visibility is set in both branches because a recycled holder may still carry the
                // previous item's state.
                drawerItem.iconId?.let { iconId ->
                    visibility = View.VISIBLE
                    setImageResource(iconId)
                } ?: gone()
            }
        }
    }
}
