/*
 * Shows a product's ingredient list in the beverage style, with an add-to-cart button that writes
 * the product into the cart and then navigates back. After the base has set up the view, the
 * button gets a brand-colour tint and its click handler. The base supplies the toolbar title
 * through setToolbarTitle, and the menu is an empty one.
 */
package com.ralvevex.barbershop.fragment.shop.subproduct

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentIngredientsListBeverageBinding
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.shop.productdetails.product.fillPickedSubProducts
import com.ralvevex.barbershop.util.extension.android.viewBinding

class FoodBeverageIngredientsListFragment : BaseIngredientsListFragment() {

    private val binding by viewBinding(FragmentIngredientsListBeverageBinding::bind)

    override fun setToolbarTitle(title: String) {
        binding.toolbar.title = title
    }

    private fun initClickListener() {
        binding.addToCartBtn.setOnClickListener {
            val controller = menuController
            val productManager = controller.productCartManager
            // This runs before the cart lookup, so whichever branch follows gets the product after
            // its picked sub-products are filled in.
            product.fillPickedSubProducts()
            // If the cart already holds an equal product, that entry is synchronized instead of
            // the product being added again. Otherwise the product is added as a new entry.
            if (productManager.cart().contains(product)) {
                productManager.synchronizeProductWithCart(product)
            } else {
                productManager.addProduct(product)
            }
            // Navigation back happens after either branch, so each tap both updates the cart and
            // leaves this screen.
            controller.navigationController.goBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBrandColor()
        initClickListener()
    }

    private fun initBrandColor() {
        // SRC_ATOP paints the brand colour only over pixels the background already has, so its
        // shape and transparency stay as they are.
        binding.addToCartBtn.background.colorFilter = PorterDuffColorFilter(menuController.brandColor, PorterDuff.Mode.SRC_ATOP)
    }

    override val layoutId: Int get() = R.layout.fragment_ingredients_list_beverage

    override val menuLayoutId: Int get() = R.menu.empty_menu

    companion object {

        @JvmStatic
        fun newInstance(model: ProductModel) = FoodBeverageIngredientsListFragment().apply {
                arguments = getArgumentsBundle(model)
            }

        val TAG: String = "FoodBeverageIngredientsListFragment"
    }
}
