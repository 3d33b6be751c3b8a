/*
 * Hosts a Compose product screen inside a fragment, wrapped in MetroTheme using vm.primary and
 * vm.secondary, and turns the screen's four click callbacks into fragment navigation. Back pops
 * the stack, while filter, product and cart each push a new fragment. newInstance puts the
 * starting collection id and the sub-collection list into the arguments bundle. The filter
 * callback needs vm.initialCollectionId to be non-null when it is clicked.
 */
package com.ralvevex.barbershop.fragment.shopV2.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ralvevex.barbershop.fragment.shopV2.cart.MetroCartFragment
import com.ralvevex.barbershop.fragment.shopV2.details.MetroProductDetailsFragment
import com.ralvevex.barbershop.fragment.shopV2.filter.MetroFilterFragment
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroTheme
import com.ralvevex.barbershop.util.extension.android.composeContent
import com.ralvevex.barbershop.util.extension.android.navigate
import com.ralvevex.barbershop.util.extension.android.popBackStack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MetroProductsFragment: Hilt_MetroProductsFragment() {

	companion object {

		/**
		 * Stores both values under plain string keys in the arguments bundle, so code that reads
		 * them must use the same keys. bundleOf throws IllegalArgumentException if a value's
		 * runtime type is one it cannot store.
		 */
		fun newInstance(initialCollectionId: Int, collections: List<ShortCollectionResponse.ShortSubCollectionResponse>): MetroProductsFragment =
			MetroProductsFragment().also {
				it.arguments = bundleOf(
					"initialCollectionId" to initialCollectionId,
					"collections" to collections,
				)
			}

	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return composeContent(this@MetroProductsFragment) {
			MetroTheme(
				primary = vm.primary,
				secondary = vm.secondary
			) {
				MetroProductsScreen(
					vm = vm,
					onNavClick = {
						popBackStack()
					},
					onFilterClick = {
						val initialCollectionId = vm.initialCollectionId!!
						navigate(
							MetroFilterFragment.newInstance(
								initialCollectionId,
								vm.filteringData[initialCollectionId]
							)
						)
					},
					onProductClick = {
						navigate(
							MetroProductDetailsFragment.newInstance(it)
						)
					},
					onCartClick = {
						navigate(
							MetroCartFragment.newInstance()
						)
					}
				)
			}
		}
	}
}
