/*
 * Shows one product's details as a Compose screen themed with the view model's colors, and turns
 * the screen's clicks into navigation: the addons picker, a related product, back, or the cart.
 * Once the view exists, the fragment listens for view model events and opens the cart after a
 * product is added. It also takes addon selections sent back under "addonsResult" and hands them
 * to the view model.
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
import com.ralvevex.barbershop.fragment.shopV2.addons.AddonWrapper
import com.ralvevex.barbershop.fragment.shopV2.addons.MetroAddonsFragment
import com.ralvevex.barbershop.fragment.shopV2.cart.MetroCartFragment
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroTheme
import com.ralvevex.barbershop.util.extension.android.composeContent
import com.ralvevex.barbershop.util.extension.android.navigate
import com.ralvevex.barbershop.util.extension.android.popBackStack
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class MetroProductDetailsFragment : Hilt_MetroProductDetailsFragment() {

    private val vm: ProductDetailsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeContent {
            MetroTheme(primary = vm.primary, secondary = vm.secondary) {
                MetroProductDetailsScreen(
                    vm = vm,
                    onAddonsClick = { addons -> navigate(MetroAddonsFragment.newInstance(addons)) },
                    onRelatedClick = { productId -> navigate(newInstance(productId)) },
                    onNavClick = { popBackStack() },
                    onCartClick = { navigate(MetroCartFragment.newInstance()) },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed; events
        // other than ProductAddedToCart are ignored.
        vm.events.onEach { event ->
            when (event) {
                is ProductDetailsScreenEvents.ProductAddedToCart -> {
                    navigate(MetroCartFragment.newInstance())
                }
                else -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Registered on the activity's fragment manager, so the result must be set there under the
        // same key; if lifecycleActivity is null, no listener is registered.
        lifecycleActivity?.supportFragmentManager?.setFragmentResultListener(
            "addonsResult",
            viewLifecycleOwner,
        ) { _, result ->
            val addons = result.getParcelableArrayList<AddonWrapper>("addonsKey")
            // A missing list arrives as null and is passed on as empty.
            vm.setAddons(addons.orEmpty())
        }
    }

    companion object {
        fun newInstance(productId: Int): MetroProductDetailsFragment {
            return MetroProductDetailsFragment().apply {
                // The product id travels in the arguments bundle under "productId".
                arguments = bundleOf("productId" to productId)
            }
        }
    }
}
