/*
 * Hosts a Compose product screen in a fragment, wrapped in WineryTheme using vm.primary and
 * vm.secondary, and maps its click callbacks to navigation. Back pops the stack, product and cart
 * push details and cart fragments, and filter pushes a filter fragment. Unlike
 * MetroProductsFragment, the filter callback takes its collection id from the screen instead of a
 * fixed starting id, so filtering follows whichever id the screen passes. newInstance packs the
 * sub-collections, their parent collection and the starting id into the arguments bundle.
 */
package com.ralvevex.barbershop.fragment.shopV2.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ralvevex.barbershop.fragment.shopV2.cart.WineryCartFragment
import com.ralvevex.barbershop.fragment.shopV2.details.WineryProductDetailsFragment
import com.ralvevex.barbershop.fragment.shopV2.filter.WineryFilterFragment
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.ui.WineryTheme
import com.ralvevex.barbershop.util.extension.android.composeContent
import com.ralvevex.barbershop.util.extension.android.navigate
import com.ralvevex.barbershop.util.extension.android.popBackStack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WineryProductsFragment: Hilt_WineryProductsFragment() {

	companion object {

		/**
		 * The parameter order differs from MetroProductsFragment.newInstance, with the id last
		 * here, so callers moving between the two must reorder arguments. The keys are plain
		 * strings that readers must match exactly.
		 */
		fun newInstance(collections: List<ShortCollectionResponse.ShortSubCollectionResponse>, parentCollection: ShortCollectionResponse, initialCollectionId: Int): WineryProductsFragment =
			WineryProductsFragment().also {
				it.arguments = bundleOf(
					"collections" to collections,
					"parentCollection" to parentCollection,
					"initialCollectionId" to initialCollectionId,
				)
			}

	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return composeContent(this@WineryProductsFragment) {
			WineryTheme(
				primary = vm.primary,
				secondary = vm.secondary
			) {
				WineryProductsScreen(
					vm = vm,
					onNavClick = {
						popBackStack()
					},
					onProductClick = {
						navigate(WineryProductDetailsFragment.newInstance(it))
					},
					onFilterClick = {
						navigate(
							WineryFilterFragment.newInstance(it, vm.filteringData[it])
						)
					},
					onCartClick = {
						navigate(
							WineryCartFragment.newInstance()
						)
					}
				)
			}
		}
	}
}
