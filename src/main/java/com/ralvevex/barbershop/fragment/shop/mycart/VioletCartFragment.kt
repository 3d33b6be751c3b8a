/*
 * Shows the cart in the violet style. It gives the base cart fragment the violet layout and the
 * violet bottom-spacing dimension for its list. After the base view setup runs, it styles the
 * toolbar. The empty state hides the checkout and total-price controls and shows the empty
 * container.
 */
package com.ralvevex.barbershop.fragment.shop.mycart

import android.os.Bundle
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentCartVioletBinding
import com.ralvevex.barbershop.util.initVioletToolbarAndStatusBar
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.visible

class VioletCartFragment : BaseCartFragment() {
    private val binding by viewBinding(FragmentCartVioletBinding::bind)

    override fun getLayoutId() = R.layout.fragment_cart_violet

    override fun getBottomPaddingRes() = R.dimen.cart_recycler_item_bottom_space_violet

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        // The base setup runs first, so the toolbar styling comes after whatever the base class
        // prepares on the view.
        super.onViewCreated(root, savedInstanceState)
        val toolbar= binding.toolbarLayout.toolbar
        initVioletToolbarAndStatusBar(menuController,toolbar)
    }

    override fun setTitle(title: String) {
        binding.toolbarLayout.toolbar.setTitle(title)
    }

    /**
     * This only hides and shows views; nothing here makes checkout or the total-price button
     * visible again.
     */
    override fun showEmptyView() {
        with(binding) {
            checkout.gone()
            emptyView.emptyContainer.visible()
            btnTotalPrice.gone()
        }
    }
}
