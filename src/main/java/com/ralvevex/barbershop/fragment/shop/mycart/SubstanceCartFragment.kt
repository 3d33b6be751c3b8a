/*
 * Shows the substance version of the cart and gives BaseCartFragment its layout. It puts the
 * passed title on its own toolbar. After the base setup, the shared initSubstanceToolbar helper
 * configures that toolbar. For an empty cart, checkout is hidden and the view flipper moves on to
 * its next child.
 */
package com.ralvevex.barbershop.fragment.shop.mycart

import android.os.Bundle
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentCartSubstanceBinding
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.viewBinding

class SubstanceCartFragment : BaseCartFragment() {

    private val layoutId = R.layout.fragment_cart_substance
    private val binding by viewBinding(FragmentCartSubstanceBinding::bind)

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun setTitle(title: String) {
        binding.substanceToolbar.setTitle(title)
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        initSubstanceToolbar(menuController,
                binding.substanceToolbar, binding.substanceToolbar.findViewById(R.id.toolbar))
    }

    override fun showEmptyView() {
        checkout.gone()
        // showNext moves forward one child and wraps around at the end, so calling this twice
        // would bring back the first child.
        binding.cartViewFlipper.showNext()
    }
}
