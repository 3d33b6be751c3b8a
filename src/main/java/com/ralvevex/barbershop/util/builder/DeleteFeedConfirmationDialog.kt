/*
 * Shows a confirmation dialog asking to delete a feed, with Cancel and Delete buttons that both
 * close the dialog.
 */
package com.ralvevex.barbershop.util.builder

import android.content.Context
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController

fun showDeleteFeedConfirmationDialog(context: Context, menuController: MenuController, onDeleteClicked: () -> Unit) {
    ConfirmationDialogBuilder(context, menuController)
        .setTitle(R.string.CONFIRMATION)
        .setDescription(R.string.WOULD_LIKE_TO_DELETE_FEED)
        .setNegativeButton(R.string.CANCEL) { dialog -> dialog.dismiss() }
        .setPositiveButton(R.string.DELETE) { dialog ->
            dialog.dismiss()
            // Delete closes the dialog first, then runs the caller's callback.
            onDeleteClicked.invoke()
        }
        .show()
}
