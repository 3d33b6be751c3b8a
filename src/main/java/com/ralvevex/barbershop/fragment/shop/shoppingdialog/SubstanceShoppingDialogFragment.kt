/*
 * A shopping dialog variant that styles its buttons from the brand gradient. Continue-shopping
 * gets a filled background, and go-to-cart gets a stroked one with the primary text color from
 * resources.
 */
package com.ralvevex.barbershop.fragment.shop.shoppingdialog

import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.ralvevex.barbershop.util.stylefactory.substanceButtonStrokeBg

class SubstanceShoppingDialogFragment : BaseShoppingDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): SubstanceShoppingDialogFragment = SubstanceShoppingDialogFragment()
    }

    override val layoutId: Int = R.layout.content_substance_shopping_dialog_fragment

    override fun initButton() {
        continueShoppingBtn.background = substanceButtonBg(continueShoppingBtn.resources, menuController.brandGradient)

        with (goToCartBtn) {
            background = substanceButtonStrokeBg(resources, menuController.brandGradient)
            // The text color comes from a fixed resource rather than the brand gradient that both
            // backgrounds use.
            setTextColor(ContextCompat.getColor(goToCartBtn.context, R.color.text_color_primary_substance))
        }
    }
}
