/*
 * Shows the food and beverage version of the cart on top of BaseCartFragment, adding its own
 * layout, toolbar, dividers and brand coloring. After the base setup, onViewCreated applies the
 * brand color to checkout, continue shopping and the total price. It then registers the toolbar as
 * the action bar through the menu controller and adds vertical dividers to the inherited recycler.
 * When the cart is empty, the checkout group is hidden, a placeholder is shown, and a brand-tinted
 * button leads to the shop categories.
 */
package com.ralvevex.barbershop.fragment.shop.mycart

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentCartFoodNBeverageBinding
import com.ralvevex.barbershop.util.formatPrice
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.visible

class FoodBeverageCartFragment : BaseCartFragment() {

    private val layoutId = R.layout.fragment_cart_food_n_beverage
    private val binding by viewBinding(FragmentCartFoodNBeverageBinding::bind)

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun setTitle(title: String) {
        // The passed title is ignored, so the toolbar always shows the cart label.
        binding.beverageToolbar.setTitle(R.string.label_cart)
    }

    override fun showEmptyView() {
        with(binding) {
            checkoutGroup.gone()

            // SRC_ATOP keeps the drawable's shape and alpha and replaces only its color with the
            // brand color.
            returnToShopButton.background.setColorFilter(
                    PorterDuffColorFilter(menuController.brandColor,
                            PorterDuff.Mode.SRC_ATOP))
            returnToShopButton.setOnClickListener { menuController.navigationController.goShopCategory() }

            placeholder.visible()
        }
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)

        initBrandColor()
        initToolbar()
        initRecyclerDecorator()
    }

    private fun initRecyclerDecorator() {
        // recycler comes from the base class, and VERTICAL draws a divider between each pair of
        // stacked rows.
        recycler.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    }

    private fun initToolbar() {
        menuController.initActionBar(binding.beverageToolbar)
    }

    private fun initBrandColor() = with(binding) {
        checkout.background.setColorFilter(
                PorterDuffColorFilter(menuController.brandColor, PorterDuff.Mode.SRC_ATOP))
        continueShoppingBtn.setTextColor(menuController.brandColor)
        btnTotalPrice.setTextColor(menuController.brandColor)
    }

    override fun setTotalPrice() {
        // The result is written into the total view that initBrandColor already colored.
        binding.btnTotalPrice.text = formatPrice(menuController.currency, calcTotalPrice())
    }
}
