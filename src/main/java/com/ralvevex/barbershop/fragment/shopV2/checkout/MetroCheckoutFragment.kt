package com.ralvevex.barbershop.fragment.shopV2.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroTheme
import com.ralvevex.barbershop.util.extension.android.composeContent
import com.ralvevex.barbershop.util.extension.android.popBackStack
import dagger.hilt.android.AndroidEntryPoint

/**
 * Metro — Checkout. Soportado por [CheckOutViewModel].
 */
@AndroidEntryPoint
class MetroCheckoutFragment : Hilt_MetroCheckoutFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeContent {
        // Theme colours come from vm, inherited from BaseCheckoutFragment, so the screen
        // follows whatever primary and secondary it holds.
        MetroTheme(primary = vm.primary, secondary = vm.secondary) {
            MetroCheckoutScreen(vm = vm, onNavClick = { popBackStack() })
        }
    }

    companion object {
        /**
         * No arguments Bundle is set; the screen gets its state only through vm.
         */
        fun newInstance(): MetroCheckoutFragment = MetroCheckoutFragment()
    }
}
