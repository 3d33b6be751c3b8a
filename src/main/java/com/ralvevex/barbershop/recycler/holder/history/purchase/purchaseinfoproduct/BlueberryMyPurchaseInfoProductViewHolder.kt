/*
 * Product row variant that adds nothing to the base holder's binding.
 */
package com.ralvevex.barbershop.recycler.holder.history.purchase.purchaseinfoproduct

import android.view.View

import com.ralvevex.barbershop.activity.menu.MenuController

class BlueberryMyPurchaseInfoProductViewHolder(root: View, menuController: MenuController) : BaseMyPurchaseInfoProductViewHolder(root, menuController)
