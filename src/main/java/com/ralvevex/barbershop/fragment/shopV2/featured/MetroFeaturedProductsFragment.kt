/*
 * Shows the featured-products Compose screen inside a fragment, themed with the view model's
 * colours. Back navigation pops this fragment, and a product tap opens its details fragment.
 */
package com.ralvevex.barbershop.fragment.shopV2.featured

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ralvevex.barbershop.fragment.shopV2.details.MetroProductDetailsFragment
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroTheme
import com.ralvevex.barbershop.util.extension.android.composeContent
import com.ralvevex.barbershop.util.extension.android.navigate
import com.ralvevex.barbershop.util.extension.android.popBackStack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MetroFeaturedProductsFragment : Hilt_MetroFeaturedProductsFragment() {

    /**
     * Scoped to this fragment, so loaded pages and the paging state outlive configuration changes.
     */
    private val viewModel by viewModels<FeaturedProductsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeContent {
        MetroTheme(viewModel.primary, viewModel.secondary) {
            MetroFeaturedProductsScreen(
                viewModel = viewModel,
                onNavClick = ::popBackStack,
                onProductClick = { id -> navigate(MetroProductDetailsFragment.newInstance(id)) }
            )
        }
    }

    companion object {
        fun newInstance() = MetroFeaturedProductsFragment()
    }
}
