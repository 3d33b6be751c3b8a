/*
 * Shows a product's details as Compose content, themed with the view model's primary and secondary
 * values, and routes the screen's callbacks to going back, the addons picker, the cart or another
 * details page. Once the view exists, it opens the cart when the view model reports an add-to-cart
 * event. It also passes addons returned under "addonsResult" back to the view model.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralvevex.barbershop.fragment.shopV2.addons.WineryAddonsFragment
import com.ralvevex.barbershop.fragment.shopV2.cart.WineryCartFragment
import com.ralvevex.barbershop.fragment.shopV2.ui.WineryTheme
import com.ralvevex.barbershop.util.extension.android.composeContent
import com.ralvevex.barbershop.util.extension.android.navigate
import com.ralvevex.barbershop.util.extension.android.popBackStack
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class WineryProductDetailsFragment : Hilt_WineryProductDetailsFragment() {

    internal val vm: ProductDetailsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeContent {
            WineryTheme(vm.primary, vm.secondary) {
                WineryProductDetailsScreen(
                    vm,
                    onNavClick = { popBackStack() },
                    onAddonsClick = { navigate(WineryAddonsFragment.newInstance(vm.addons.value)) },
                    onCartClick = { navigate(WineryCartFragment.newInstance()) },
                    onRelatedClick = { navigate(newInstance(it)) }
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed; events
        // other than ProductAddedToCart are ignored.
        vm.events.onEach {
            when (it) {
                is ProductDetailsScreenEvents.ProductAddedToCart -> {
                    navigate(WineryCartFragment.newInstance())
                }
                else -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Registered on the activity's fragment manager, so nothing listens if the fragment is
        // detached; a result without "addonsKey" sets an empty list.
        lifecycleActivity?.supportFragmentManager?.setFragmentResultListener(
            "addonsResult",
            viewLifecycleOwner
        ) { _, b ->
            vm.setAddons(b.getParcelableArrayList("addonsKey") ?: emptyList())
        }
    }

    companion object {
        fun newInstance(id: Int) = WineryProductDetailsFragment().apply {
            arguments = bundleOf(
                "productId" to id
            )
        }
    }
}
