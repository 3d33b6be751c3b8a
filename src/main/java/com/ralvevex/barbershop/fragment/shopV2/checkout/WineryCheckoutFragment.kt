/*
 * Shows the winery checkout screen as Compose content, themed with vm's primary and secondary
 * colors, and pops the back stack when the screen asks to go back.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import com.ralvevex.barbershop.fragment.shopV2.ui.WineryTheme
import com.ralvevex.barbershop.util.extension.android.composeContent
import com.ralvevex.barbershop.util.extension.android.popBackStack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WineryCheckoutFragment : Hilt_WineryCheckoutFragment() {

    companion object {
        /**
         * Takes no arguments, so the fragment is created without an arguments bundle.
         */
        fun newInstance() = WineryCheckoutFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeContent {
            WineryTheme(vm.primary, vm.secondary) {
                // Keyed on the fragment, remember hands WineryCheckoutScreen the same onBack
                // lambda on every recomposition instead of a new one each time.
                val onBack: () -> Unit = remember(this@WineryCheckoutFragment) { { popBackStack() } }
                WineryCheckoutScreen(vm, onBack)
            }
        }
    }
}
