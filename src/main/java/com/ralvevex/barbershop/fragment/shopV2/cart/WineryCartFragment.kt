/*
 * Shows the cart as a Compose screen inside a fragment, themed with the view model's brand
 * colours. Both the back button and continue shopping pop this fragment off the stack, while
 * checkout pushes a new checkout fragment.
 */
package com.ralvevex.barbershop.fragment.shopV2.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.viewModels
import com.ralvevex.barbershop.fragment.shopV2.checkout.WineryCheckoutFragment
import com.ralvevex.barbershop.fragment.shopV2.ui.WineryTheme
import com.ralvevex.barbershop.util.extension.android.composeContent
import com.ralvevex.barbershop.util.extension.android.navigate
import com.ralvevex.barbershop.util.extension.android.popBackStack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WineryCartFragment : Hilt_WineryCartFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the same instance lives through recreation of
     * the Compose content and is passed to the screen.
     */
    private val vm: CartViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeContent {
        WineryTheme(
            primary = Color(vm.brandColor),
            secondary = Color(vm.brandGradient.last()),
        ) {
            WineryCartScreen(
                vm = vm,
                onNavClick = ::popBackStack,
                onContinueClick = ::popBackStack,
                onCheckoutClick = {
                    navigate(WineryCheckoutFragment.newInstance())
                },
            )
        }
    }

    companion object {
        /**
         * Takes no arguments because the cart state comes from the view model rather than from
         * fragment arguments.
         */
        fun newInstance() = WineryCartFragment()
    }
}
