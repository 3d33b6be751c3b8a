/*
 * Hosts the Compose sub-collections screen inside a fragment, themed with the view model's brand
 * and second colours. The screen reports four user actions through callbacks, and the fragment
 * turns each one into navigation: the products list, product details, going back, and the cart.
 * newInstance stores its arguments in the fragment's bundle under fixed keys.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.ralvevex.barbershop.fragment.shopV2.cart.CappuccinoCartFragment
import com.ralvevex.barbershop.fragment.shopV2.details.CappuccinoProductDetailsFragment
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.products.CappuccinoProductsFragment
import com.ralvevex.barbershop.fragment.shopV2.subcollections.ui.CappuccinoSubCollectionsScreen
import com.ralvevex.barbershop.fragment.shopV2.ui.CappuccinoTheme
import com.ralvevex.barbershop.util.extension.android.composeContent
import com.ralvevex.barbershop.util.extension.android.navigate
import com.ralvevex.barbershop.util.extension.android.popBackStack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CappuccinoSubCollectionsFragment : Hilt_CappuccinoSubCollectionsFragment() {

    /**
     * viewModels() scopes the model to this fragment and creates it lazily on first access. It
     * survives configuration changes, so the screen keeps its state across recreation.
     */
    val vm: SubCollectionsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeContent {
            CappuccinoTheme(vm.brandColor, vm.secondColor) {
                // The callbacks are passed by position, so their order decides which action goes
                // where. The first one opens the products list for the chosen sub-collections,
                // their parent collection and a page index.
                CappuccinoSubCollectionsScreen(vm, { subCollections: List<ShortCollectionResponse.ShortSubCollectionResponse>, collection: ShortCollectionResponse, page: Int ->
                    navigate(CappuccinoProductsFragment.newInstance(subCollections, collection, page))
                }, { productId: Int ->
                    navigate(CappuccinoProductDetailsFragment.newInstance(productId))
                }, {
                    popBackStack()
                }, {
                    navigate(CappuccinoCartFragment.newInstance())
                })
            }
        }
    }

    companion object {

        fun newInstance(collections: List<ShortCollectionResponse>, collectionId: Int, page: Int): CappuccinoSubCollectionsFragment =
            CappuccinoSubCollectionsFragment().apply {
                // Whatever reads these values must use the same key strings: "collections",
                // "collectionId" and "page".
                arguments = bundleOf(
                    "collections" to collections,
                    "collectionId" to collectionId,
                    "page" to page
                )
            }
    }
}
