/*
 * Blueberry-styled cart screen. It gives the base its layout, then uses the bound toolbar for
 * styling and the title. For an empty cart it hides checkout and shows the empty container.
 */
package com.ralvevex.barbershop.fragment.shop.mycart

import android.os.Bundle
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentCartBlueberryBinding
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar

class BlueberryCartFragment : BaseCartFragment() {

    private val binding by viewBinding(FragmentCartBlueberryBinding::bind)

    override fun getLayoutId(): Int
        = R.layout.fragment_cart_blueberry

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        // Calls super first so the base setup is done before the toolbar is styled.
        super.onViewCreated(root, savedInstanceState)
        val essentialToolbarLayout = binding.toolbarLayout
        initEssentialStyleToolbarAndStatusBar(menuController, essentialToolbarLayout.toolbar)
    }

    override fun setTitle(title: String) {
        binding.toolbarLayout.toolbar.title = title
    }

    override fun showEmptyView() {
        checkout.gone()
        binding.emptyView.emptyContainer.visible()
    }
}
