/*
 * Shows a Compose products screen inside a Hilt-injected fragment and turns its three callbacks
 * into navigation: back pops the stack, while filter and product clicks push new fragments. The
 * theme colors are read from vm.primary and vm.secondary. newInstance is the entry point that
 * packs the collections, the parent collection and the starting id into the fragment arguments.
 */
package com.ralvevex.barbershop.fragment.shopV2.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ralvevex.barbershop.fragment.shopV2.details.CappuccinoProductDetailsFragment
import com.ralvevex.barbershop.fragment.shopV2.filter.CappuccinoFilterFragment
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.ui.CappuccinoTheme
import com.ralvevex.barbershop.util.extension.android.composeContent
import com.ralvevex.barbershop.util.extension.android.navigate
import com.ralvevex.barbershop.util.extension.android.popBackStack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CappuccinoProductsFragment : Hilt_CappuccinoProductsFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeContent {
            CappuccinoTheme(
                primary = vm.primary,
                secondary = vm.secondary
            ) {
                CappuccinoProductsScreen(
                    vm = vm,
                    onNavIconClick = {
                        popBackStack()
                    },
                    onFilterClick = {
                        navigate(CappuccinoFilterFragment.newInstance(it, vm.filteringData[it]))
                    },
                    onProductClick = {
                        navigate(CappuccinoProductDetailsFragment.newInstance(it))
                    }
                )
            }
        }

    companion object {
        fun newInstance(
            collections: List<ShortCollectionResponse.ShortSubCollectionResponse>,
            parentCollection: ShortCollectionResponse,
            initialCollectionId: Int
        ) = CappuccinoProductsFragment().apply {
            // bundleOf accepts only values a Bundle can store, so the list elements and the parent
            // response must be of such a type or this call throws at runtime.
            arguments = bundleOf(
                "collections" to collections,
                "parentCollection" to parentCollection,
                "initialCollectionId" to initialCollectionId
            )
        }
    }
}
