/*
 * Shows the ingredient list in the substance style, sending the title to a SubstanceToolbarLayout
 * instead of the plain Toolbar. onCreate switches on options-menu callbacks. Once the base has
 * built the view, initSubstanceToolbar wires both toolbars to the menu controller. The add-to-cart
 * button then gets a background made from the brand gradient.
 */
package com.ralvevex.barbershop.fragment.shop.subproduct

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout

class SubstanceIngredientsListFragment : BaseIngredientsListFragment() {

    private val substanceToolbar: SubstanceToolbarLayout by view(R.id.substance_toolbar)
    private val toolbar: Toolbar by view(R.id.toolbar)

    override fun setToolbarTitle(title: String) {
        substanceToolbar.setTitle(title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment receives no options-menu callbacks from its host, so the
        // cart menu given by menuLayoutId would not reach it that way.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSubstanceToolbar(menuController, substanceToolbar, toolbar)
        // The background is built from resources and the gradient each time the view is created,
        // replacing the button's layout background.
        addToCartBtn.background = substanceButtonBg(resources, menuController.brandGradient)
    }

    override val layoutId: Int get() =
        R.layout.fragment_ingredients_list_fragment_substance

    override val menuLayoutId: Int get() =
        R.menu.menu_substance_cart

    companion object {
        @JvmStatic
        fun newInstance(product: ProductModel): SubstanceIngredientsListFragment =
            SubstanceIngredientsListFragment().apply {
                arguments = getArgumentsBundle(product)
            }
    }
}
