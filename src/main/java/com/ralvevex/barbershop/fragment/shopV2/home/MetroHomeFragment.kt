/*
 * Shows the shop home screen as Compose UI inside a Hilt fragment. The theme takes its primary
 * color from the view model's brand color and its secondary color from the last brand gradient
 * color. Each user action either navigates to another shop fragment or opens the navigation
 * drawer. The fragment-scoped view model is handed to the screen, so screen and click handlers
 * share one state.
 */
package com.ralvevex.barbershop.fragment.shopV2.home

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.fragment.shopV2.collections.MetroCollectionsFragment
import com.ralvevex.barbershop.fragment.shopV2.details.MetroProductDetailsFragment
import com.ralvevex.barbershop.fragment.shopV2.cart.MetroCartFragment
import com.ralvevex.barbershop.fragment.shopV2.featured.MetroFeaturedProductsFragment
import com.ralvevex.barbershop.fragment.shopV2.home.ui.MetroHomeScreen
import com.ralvevex.barbershop.fragment.shopV2.subcollections.MetroSubCollectionsFragment
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroTheme
import com.ralvevex.barbershop.util.extension.android.composeContent
import com.ralvevex.barbershop.util.extension.android.navigate
import dagger.hilt.android.AndroidEntryPoint

/**
 * As a Hilt entry point fragment, its host activity must also be annotated for Hilt injection.
 */
@AndroidEntryPoint
class MetroHomeFragment : Hilt_MetroHomeFragment() {
	companion object {
		/**
		 * No arguments bundle is set, so the fragment needs no input to be recreated.
		 */
		fun newInstance(): MetroHomeFragment = MetroHomeFragment()
	}
	/**
	 * Created lazily on first access and kept across configuration changes for this fragment's
	 * lifetime.
	 */
	private val vm by viewModels<HomeViewModel>()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return composeContent {
			// The brand gradient must be non-empty, because last() throws on an empty list.
			MetroTheme(
				primary = Color(vm.brandColor),
				secondary = Color(vm.brandGradient.last()),
			) {
				// The menu callback casts the host to MenuActivity, so this fragment must only be
				// shown inside MenuActivity. Item clicks pass the current collections value and
				// the tapped collection id, a snapshot taken at click time.
				MetroHomeScreen(
					vm = vm,
					onCollectionClick = { id ->
						navigate(MetroSubCollectionsFragment.newInstance(
							vm.collectionPage,
							vm.collections.value,
							id)
						)
					},
					onProductClick = {
						navigate(MetroProductDetailsFragment.newInstance(it))
					},
					onAllCollectionsClick = {
						navigate(MetroCollectionsFragment.newInstance())
					},
					onNavClick = {
						(lifecycleActivity as MenuActivity).navigationController.showNavigationDrawer(true)
					},
					onCartClick = {
						navigate(MetroCartFragment.newInstance())
					},
					onFeaturedClick = {
						navigate(MetroFeaturedProductsFragment.newInstance())
					}
				)
			}
		}
	}
}
