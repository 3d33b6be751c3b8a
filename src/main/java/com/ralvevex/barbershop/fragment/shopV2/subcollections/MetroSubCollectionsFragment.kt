/*
 * Shows a Compose screen for browsing the sub-collections of a shop collection, themed with the
 * view model's brand and second colours. The screen reports user actions through callbacks. Each
 * one either pops the back stack or pushes another fragment: product details, the products of a
 * sub-collection, the cart, or the full sub-collection list. newInstance stores the page, the
 * collection list and the parent id in the arguments bundle.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.ralvevex.barbershop.fragment.shopV2.cart.MetroCartFragment
import com.ralvevex.barbershop.fragment.shopV2.collections.MetroSubCollectionsListFragment
import com.ralvevex.barbershop.fragment.shopV2.details.MetroProductDetailsFragment
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.products.MetroProductsFragment
import com.ralvevex.barbershop.fragment.shopV2.subcollections.ui.MetroSubCollectionsScreen
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroTheme
import com.ralvevex.barbershop.util.extension.android.composeContent
import com.ralvevex.barbershop.util.extension.android.navigate
import com.ralvevex.barbershop.util.extension.android.popBackStack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MetroSubCollectionsFragment : Hilt_MetroSubCollectionsFragment() {

    /**
     * The view model is created lazily on first access and is scoped to this fragment, so it
     * outlives view recreation and configuration changes.
     */
    private val vm by viewModels<SubCollectionsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = composeContent {
        MetroTheme(vm.brandColor, vm.secondColor) {
            // Whatever ids and lists the screen passes to these callbacks are forwarded unchanged
            // to the target fragment's factory.
            MetroSubCollectionsScreen(
                vm = vm,
                onNavClick = this::popBackStack,
                onProductClick = {
                    navigate(MetroProductDetailsFragment.newInstance(it))
                },
                onSubCollectionClick = { id, subCollections ->
                    navigate(MetroProductsFragment.newInstance(id, subCollections))
                },
                onCartClick = {
                    navigate(MetroCartFragment.newInstance())
                },
                onSeeAllClick = { subCollections, parent ->
                    navigate(
                        MetroSubCollectionsListFragment.newInstance(
                            subCollections,
                            parent
                        )
                    )
                }
            )
        }
    }

    companion object {

        fun newInstance(
            page: Int,
            collections: List<ShortCollectionResponse>,
            parentCollectionId: Int
        ): MetroSubCollectionsFragment {
            // Arguments are set on the new instance before any transaction, so they are in place
            // when the fragment is attached.
            return MetroSubCollectionsFragment().apply {
                // bundleOf chooses the Bundle setter from each value's runtime type, so the
                // collections list is stored only if its runtime type is one that bundleOf
                // accepts.
                arguments = bundleOf(
                    "page" to page,
                    "collections" to collections,
                    "collectionId" to parentCollectionId
                )
            }
        }
    }
}
