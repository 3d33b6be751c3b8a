/*
 * Blueberry variant that reuses the base photo-page behaviour unchanged, adding no members.
 */
package com.ralvevex.barbershop.recycler.holder.page.itemsingle

import android.view.View
import com.ralvevex.barbershop.activity.menu.MenuController

class BlueberryItemSinglePageViewHolder(itemView: View, menuController: MenuController) : BaseItemSinglePageViewHolder(itemView, menuController)
