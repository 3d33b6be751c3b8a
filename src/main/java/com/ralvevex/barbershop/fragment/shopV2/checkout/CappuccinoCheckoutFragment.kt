/*
 * Shows the checkout screen in Compose, themed with the view model's primary and secondary
 * colours, and closes it by popping the back stack.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvevex.barbershop.fragment.shopV2.ui.CappuccinoTheme
import com.ralvevex.barbershop.util.extension.android.composeContent
import com.ralvevex.barbershop.util.extension.android.popBackStack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CappuccinoCheckoutFragment : Hilt_CappuccinoCheckoutFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeContent {
            CappuccinoTheme(vm.primary, vm.secondary) {
                // The back callback pops this fragment off the back stack.
                CappuccinoCheckoutScreen(vm, { popBackStack() })
            }
        }
    }

    companion object {
        /**
         * This takes no arguments, so the screen's data comes only from the view model.
         */
        fun newInstance() = CappuccinoCheckoutFragment()
    }
}
