/*
 * Shows a product's details in Compose, themed with the view model's primary and secondary colors,
 * and turns the screen's click callbacks into fragment navigation: back, addons, image preview,
 * related product and cart. Instances come from newInstance, which stores the product id in the
 * arguments under "productId". Once the view exists, the fragment reacts to view model events by
 * opening the cart after a product is added. It also passes addons returned through the activity's
 * "addonsResult" fragment result to the view model.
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
import com.ralvevex.barbershop.fragment.shopV2.addons.CappuccinoAddonsFragment
import com.ralvevex.barbershop.fragment.shopV2.cart.CappuccinoCartFragment
import com.ralvevex.barbershop.fragment.shopV2.ui.CappuccinoTheme
import com.ralvevex.barbershop.util.extension.android.composeContent
import com.ralvevex.barbershop.util.extension.android.navigate
import com.ralvevex.barbershop.util.extension.android.popBackStack
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class CappuccinoProductDetailsFragment : Hilt_CappuccinoProductDetailsFragment() {

    companion object {
        /**
         * A related product opens through this same factory, so each pushed copy of this screen
         * carries its own id.
         */
        fun newInstance(productId: Int): CappuccinoProductDetailsFragment {
            return CappuccinoProductDetailsFragment().apply {
                arguments = bundleOf("productId" to productId)
            }
        }
    }

    /**
     * viewModels() scopes the view model to this fragment instance, so stacked detail screens for
     * related products don't share state.
     */
    private val vm: ProductDetailsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = composeContent {
        CappuccinoTheme(primary = vm.primary, secondary = vm.secondary) {
            CappuccinoProductDetailsScreen(
                vm = vm,
                onAddonsClick = {
                    navigate(CappuccinoAddonsFragment.newInstance(vm.addons.value))
                },
                onNavIconClick = {
                    popBackStack()
                },
                onPreviewClick = { images: List<String>, startIndex: Int ->
                    navigate(
                        CappuccinoImagePreviewFragment.newInstance(
                            images = images,
                            initialIndex = startIndex,
                        ),
                    )
                },
                onRelatedClick = { productId: Int ->
                    navigate(CappuccinoProductDetailsFragment.newInstance(productId = productId))
                },
                onCartClick = { navigate(CappuccinoCartFragment.newInstance()) }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collecting in the view lifecycle scope stops on view destruction, so a recreated view
        // doesn't leave a second collector running.
        vm.events
            .onEach {
                when (it) {
                    is ProductDetailsScreenEvents.ProductAddedToCart -> {
                        // Only this event is handled here; every other event type is ignored.
                        navigate(CappuccinoCartFragment.newInstance())
                    }
                    else -> Unit
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Addons picked on the addons screen come back as a fragment result
        lifecycleActivity?.supportFragmentManager?.setFragmentResultListener(
            "addonsResult",
            viewLifecycleOwner
        ) { _, bundle ->
            val addons = bundle.getParcelableArrayList<AddonWrapper>(
                "addonsKey",
            )
            // A missing "addonsKey" list yields null and is passed on as an empty list. The
            // listener is tied to viewLifecycleOwner, and none is set when lifecycleActivity is
            // null.
            vm.setAddons(addons ?: emptyList())
        }
    }
}
