/*
 * Routes the outcome of a purchase or booking on the menu screen. A success goes to the home page,
 * offers the rate dialog and shows a long success toast. A failed booking shows only a long error
 * toast and leaves navigation where it is.
 */
package com.ralvevex.barbershop.activity.menu

import android.widget.Toast
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.util.toast.showToast

object PaymentCompletionHelper {

    fun onPurchaseCompleted(menuController: MenuController) {
        // Only purchases empty the cart. A completed booking leaves the cart contents untouched.
        menuController.productCartManager.clear()
        goHomeWithMessage(menuController, R.string.PURCHASE_COMPLETED)
    }

    fun onBookingCompleted(menuController: MenuController) {
        goHomeWithMessage(menuController, R.string.BOOKING_CONFIRMED)
    }

    fun onBookingFailed(menuController: MenuController) {
        showToast(menuController.activity, R.string.ERROR, ToastType.ERROR, Toast.LENGTH_LONG)
    }

    private fun goHomeWithMessage(menuController: MenuController, messageRes: Int) {
        menuController.navigationController.goHomePage()
        menuController.navigationController.attemptShowRateDialog()
        showToast(menuController.activity, messageRes, ToastType.SUCCESS, Toast.LENGTH_LONG)
    }
}
