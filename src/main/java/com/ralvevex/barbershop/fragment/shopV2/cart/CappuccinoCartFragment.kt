/*
 * Shows the cart screen in a Compose theme built from the view model's brand colours. The back
 * action leaves the screen, and checkout opens a fresh CappuccinoCheckoutFragment.
 */
package com.ralvevex.barbershop.fragment.shopV2.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.viewModels
import com.ralvevex.barbershop.fragment.shopV2.checkout.CappuccinoCheckoutFragment
import com.ralvevex.barbershop.fragment.shopV2.ui.CappuccinoTheme
import com.ralvevex.barbershop.util.extension.android.composeContent
import com.ralvevex.barbershop.util.extension.android.navigate
import com.ralvevex.barbershop.util.extension.android.popBackStack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CappuccinoCartFragment : Hilt_CappuccinoCartFragment() {
    
    private val vm by viewModels<CartViewModel>()
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = composeContent {
        // The secondary colour is the last entry of brandGradient, so an empty gradient list
        // throws NoSuchElementException here.
        CappuccinoTheme(Color(vm.brandColor), Color(vm.brandGradient.last())) {
            CappuccinoCartScreen(
                vm = vm,
                onNavClick = { popBackStack() },
                onCheckOutClick = { navigate(CappuccinoCheckoutFragment.newInstance()) }
            )
        }
    }
    
    companion object {
        fun newInstance() = CappuccinoCartFragment()
    }
}
