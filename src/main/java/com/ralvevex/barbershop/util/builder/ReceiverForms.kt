/*
 * Only forwards the receiver, menu controller and callback, unchanged, to the plain
 * showDeleteFeedConfirmationDialog.
 */
package com.ralvevex.barbershop.util.builder

import android.content.Context
import com.ralvevex.barbershop.activity.menu.MenuController

fun Context.showDeleteFeedConfirmationDialog(menuController: MenuController, onDeleteClicked: () -> Unit) =
        showDeleteFeedConfirmationDialog(this, menuController, onDeleteClicked)
