/*
 * A shopping dialog with the blueberry layout whose initButton tints both buttons with the host's
 * brand color.
 */
package com.ralvevex.barbershop.fragment.shop.shoppingdialog

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.colorizeButtons

class BlueberryShoppingDialogFragment : BaseShoppingDialogFragment() {

    override val layoutId = R.layout.content_blueberry_shopping_dialog_fragment

    override fun initButton() {
        // menuController was set in the base onCreate, which runs before this.
        colorizeButtons(menuController.brandColor, continueShoppingBtn, goToCartBtn)
    }

    companion object {

        @JvmStatic
        fun newInstance(): BlueberryShoppingDialogFragment = BlueberryShoppingDialogFragment()
    }
}
