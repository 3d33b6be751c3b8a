/*
 * Shows the shopping cart as a Compose screen inside a Hilt-injected fragment, themed with brand
 * colors from the cart view model. The screen's back and continue actions pop the back stack, and
 * checkout navigates to a new checkout fragment.
 */
package com.ralvevex.barbershop.fragment.shopV2.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.viewModels
import com.ralvevex.barbershop.fragment.shopV2.checkout.MetroCheckoutFragment
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroTheme
import com.ralvevex.barbershop.util.extension.android.composeContent
import com.ralvevex.barbershop.util.extension.android.navigate
import com.ralvevex.barbershop.util.extension.android.popBackStack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MetroCartFragment : Hilt_MetroCartFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = composeContent {
        // The gradient's last entry sets the secondary theme color, so brandGradient must be
        // non-empty or last() throws.
        MetroTheme(Color(vm.brandColor), Color(vm.brandGradient.last())) {
            MetroCartScreen(
                vm = vm,
                onNavIconClick = { this.popBackStack() },
                onCheckOutClick = { navigate(MetroCheckoutFragment.newInstance()) },
                onContinueClick = this::popBackStack
            )
        }
    }

    /**
     * The lazy viewModels delegate scopes the cart view model to this fragment, so it outlives
     * view recreation and exists by the time onCreateView reads it.
     */
    val vm by viewModels<CartViewModel>()

    companion object {

        fun newInstance(): MetroCartFragment {
            return MetroCartFragment()
        }
    }

}
