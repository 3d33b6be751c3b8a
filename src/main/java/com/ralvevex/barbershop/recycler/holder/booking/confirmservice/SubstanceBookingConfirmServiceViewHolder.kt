/*
 * Adds nothing of its own and binds exactly as MainStylesBookingConfirmServiceViewHolder does.
 */
package com.ralvevex.barbershop.recycler.holder.booking.confirmservice

import android.view.View

import com.ralvevex.barbershop.activity.menu.MenuController

class SubstanceBookingConfirmServiceViewHolder(
        root: View,
        menuController: MenuController
) : MainStylesBookingConfirmServiceViewHolder(root, menuController)
