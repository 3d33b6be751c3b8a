/*
 * Shows the fashion-shop version of the cart and gives BaseCartFragment its layout, its total
 * price text and its empty state. onViewCreated makes the toolbar's back button go back and tints
 * checkout with the brand color. After the first layout pass it also sets the scroll container's
 * minimum height. When the cart is empty, the list, the total and the continue-shopping button are
 * hidden, and checkout becomes a go-to-shop button.
 */
package com.ralvevex.barbershop.fragment.shop.mycart

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentFashionShopCartBinding
import com.ralvevex.barbershop.util.formatPrice
import com.ralvevex.barbershop.util.extension.android.viewBinding

class FashionShopCartFragment : BaseCartFragment() {

    private val binding by viewBinding(FragmentFashionShopCartBinding::bind)

    override fun getLayoutId(): Int {
        return R.layout.fragment_fashion_shop_cart
    }

    /**
     * Left empty, so the passed title never reaches this layout.
     */
    override fun setTitle(title: String) {
    }

    override fun showEmptyView() {
        setEmptyState()
    }

    private fun setEmptyState() = with(binding) {
        tvCartEmpty.visibility = View.VISIBLE

        continueShoppingBtn.visibility = View.GONE
        containerTotalPrice.visibility = View.GONE
        myCartRecycler.visibility = View.GONE

        // Checkout stays visible instead of being hidden. Its icon, text and click listener are
        // replaced so that tapping it returns to the previous screen.
        checkout.apply {
            icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_cart_shop_template)
            setText(R.string.go_to_shop)
            setOnClickListener { menuController.navigationController.goBack() }
        }
    }

    override fun setTotalPrice() {
        // The total comes from the base class's calcTotalPrice and is formatted with the menu
        // controller's currency.
        binding.tvTotalPrice.text = formatPrice(menuController.currency, calcTotalPrice())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener {
                menuController.navigationController.goBack()
            }
            checkout.backgroundTintList = ColorStateList.valueOf(menuController.brandColor)

            // Once laid out, let the scroll content fill the space below the toolbar
            view.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Global layout fires again and again, so the listener removes itself first
                    // and the height is set only once.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // For example, a 1000 px root with a 150 px toolbar gives a minimum height of
                    // 850 px.
                    scrollContainer.minHeight = view.height - toolbar.height
                }
            })
        }
    }
}
