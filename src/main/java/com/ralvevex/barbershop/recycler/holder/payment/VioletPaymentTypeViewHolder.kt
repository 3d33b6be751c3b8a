/*
 * Violet payment row: selection changes only the button's left compound drawable between the
 * selected and unselected icons, leaving background and text colour untouched.
 */
package com.ralvevex.barbershop.recycler.holder.payment

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController

class VioletPaymentTypeViewHolder(itemView: View, menuController: MenuController)
        : BasePaymentTypeViewHolder(itemView, menuController) {

    override fun selectItem() {
        // The first argument is the left slot; the other three stay empty.
        paymentTypeBtn.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_payment_method_selected_violet,
                0,
                0,
                0)
    }

    override fun unSelectItem() {
        paymentTypeBtn.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_payment_method_unselected_violet,
                0,
                0,
                0)
    }
}
