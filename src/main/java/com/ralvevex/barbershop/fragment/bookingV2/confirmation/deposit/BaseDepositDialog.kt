/*
 * Shared base for the bottom-sheet deposit dialogs. It holds the deposit-or-total choice, the
 * confirm callback that receives that choice, access to the host's brand gradient, and the
 * argument keys the subclasses read.
 */
package com.ralvevex.barbershop.fragment.bookingV2.confirmation.deposit

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseDepositDialog : BottomSheetDialogFragment() {

    protected var onConfirmListener: ((isDeposit: Boolean) -> Unit)? = null
    protected var isDeposit = true

    fun setConfirmListener(listener: (isDeposit: Boolean) -> Unit) = apply {
        onConfirmListener = listener
    }

    /**
     * Requires the host activity to be a MenuActivity; with any other host the cast throws
     * ClassCastException.
     */
    protected fun getGradient() = (lifecycleActivity as MenuActivity).brandGradient.colors()

    companion object {
        const val DEPOSIT_KEY = "DEPOSIT_KEY"
        const val TOTAL_KEY = "TOTAL_KEY"
        const val TYPE_KEY = "TYPE_KEY"
        const val CLIENTS_KEY = "CLIENTS_KEY"
    }

}
