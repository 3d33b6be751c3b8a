/*
 * A shopping dialog variant that tints its two buttons with the brand color from the menu
 * controller and, once started, stretches its window to full width with height sized to its
 * content.
 */
package com.ralvevex.barbershop.fragment.shop.shoppingdialog

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.ViewGroup
import android.view.WindowManager
import com.ralvevex.barbershop.R

class FoodBeverageShoppingDialogFragment : BaseShoppingDialogFragment() {
    
    companion object {

        @JvmStatic
        fun newInstance(): FoodBeverageShoppingDialogFragment = FoodBeverageShoppingDialogFragment()
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart so the dialog window exists by now; a missing dialog or window
        // is skipped through the safe calls.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun initButton() {
        // SRC_ATOP keeps the background's shape and alpha but paints its visible pixels with the
        // brand color.
        goToCartBtn.background.colorFilter = PorterDuffColorFilter(menuController.brandColor, PorterDuff.Mode.SRC_ATOP)
        continueShoppingBtn.setTextColor(menuController.brandColor)
    }

    override val layoutId: Int
        get() = R.layout.dialog_shopping_beverage
}
