/*
 * Uses the shared propose row unchanged: the base bind sets the image, the name and the prices.
 */
package com.ralvevex.barbershop.recycler.holder.shop.productpropose

import android.view.View

import com.ralvevex.barbershop.activity.menu.MenuController

class SubstanceProposeProductViewHolder(itemView: View, menuController: MenuController): BaseProposeProductViewHolder(itemView, menuController)
