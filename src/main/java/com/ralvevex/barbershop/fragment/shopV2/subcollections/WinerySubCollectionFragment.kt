/*
 * Shows the sub-collection browser as Compose content and turns its callbacks into fragment
 * navigation. The view model supplies both theme colors and is handed to the screen itself. The
 * back action pops the stack. Taps on a sub-collection, a product or the cart push the products
 * list, product details or cart fragment. The companion factory packs the inputs into the
 * fragment's arguments.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.ralvevex.barbershop.fragment.shopV2.cart.WineryCartFragment
import com.ralvevex.barbershop.fragment.shopV2.details.WineryProductDetailsFragment
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.products.WineryProductsFragment
import com.ralvevex.barbershop.fragment.shopV2.subcollections.ui.WinerySubCollectionsScreen
import com.ralvevex.barbershop.fragment.shopV2.ui.WineryTheme
import com.ralvevex.barbershop.util.extension.android.composeContent
import com.ralvevex.barbershop.util.extension.android.navigate
import com.ralvevex.barbershop.util.extension.android.popBackStack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WinerySubCollectionFragment : Hilt_WinerySubCollectionFragment() {
    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes. The same
     * instance feeds the theme, the screen and the click handlers.
     */
    private val vm: SubCollectionsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The returned view is built from the composable block below.
        return composeContent {
            // Both colors are read from the view model whenever this block composes, and the
            // screen inside inherits them.
            WineryTheme(
                primary = vm.brandColor,
                secondary = vm.secondColor
            ) {
                // onSubCollectionClick takes the sub-collections from the collection whose id
                // matches the selected one, as loaded at tap time; if none matches, it passes an
                // empty list.
                WinerySubCollectionsScreen(
                    vm = vm,
                    onNavClick = { popBackStack() },
                    onSubCollectionClick = { subCollectionId, selected ->
                        val collections = vm.collections.value
                            .firstOrNull { it.id == selected.id }
                            .let { it?.subCollections }.orEmpty()

                        navigate(
                            WineryProductsFragment.newInstance(
                                collections = collections,
                                parentCollection = selected,
                                initialCollectionId = subCollectionId
                            )
                        )
                    },
                    onProductClick = {
                        navigate(WineryProductDetailsFragment.newInstance(it))
                    },
                    onCartClick = {
                        navigate(WineryCartFragment.newInstance())
                    }
                )
            }
        }
    }

    companion object {
        private const val ARG_COLLECTIONS = "collections"
        private const val ARG_SELECTED = "collectionId"
        private const val ARG_AFTER = "page"

        /**
         * Stores the three inputs under the keys above. For example, collectionId 5 and page 2 are
         * saved as "collectionId" = 5 and "page" = 2 next to the list.
         */
        fun newInstance(
            collections: List<ShortCollectionResponse>,
            collectionId: Int,
            page: Int
        ): WinerySubCollectionFragment {
            return WinerySubCollectionFragment().apply {
                // Values set as arguments, unlike constructor parameters, are restored by the
                // framework when the fragment is recreated.
                this.arguments = bundleOf(
                    ARG_COLLECTIONS to collections,
                    ARG_SELECTED to collectionId,
                    ARG_AFTER to page
                )
            }
        }
    }
}
