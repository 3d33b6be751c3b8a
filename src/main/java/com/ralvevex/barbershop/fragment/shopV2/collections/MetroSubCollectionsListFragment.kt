/*
 * Shows a searchable list of sub-collections as a Compose screen, themed with the view model's two
 * brand colors. newInstance stores the list and the parent collection name in the fragment
 * arguments, and the view model reads them back from its SavedStateHandle under the same keys.
 * Tapping a row opens the products screen. The navigation icon pops the back stack.
 */
package com.ralvevex.barbershop.fragment.shopV2.collections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.products.MetroProductsFragment
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroTheme
import com.ralvevex.barbershop.util.extension.android.composeContent
import com.ralvevex.barbershop.util.extension.android.navigate
import com.ralvevex.barbershop.util.extension.android.popBackStack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MetroSubCollectionsListFragment : Hilt_MetroSubCollectionsListFragment() {

    /**
     * Scoped to this fragment, so the query and search toggle in its SavedStateHandle last as long
     * as this screen does.
     */
    private val vm by viewModels<MetroSubCollectionsListViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeContent {
            // Primary comes from the menu config color and secondary from the last gradient color,
            // both read once when the view model is built.
            MetroTheme(vm.primary, vm.secondary) {
                MetroSubCollectionsListScreen(
                    vm = vm,
                    onNavClick = this@MetroSubCollectionsListFragment::popBackStack,
                    onSubCollectionClick = {
                            id -> navigate(MetroProductsFragment.newInstance(id, vm.initialList.value))
                    }
                )
            }
        }

    companion object {

        fun newInstance(
            subCollections: List<ShortCollectionResponse.ShortSubCollectionResponse>,
            parentCollection: String,
        ): MetroSubCollectionsListFragment {
            return MetroSubCollectionsListFragment()
                .apply {
                    // These key strings must match the ones MetroSubCollectionsListViewModel reads
                    // from SavedStateHandle, or it falls back to an empty list and an empty name.
                    arguments = bundleOf(
                        "subCollections" to subCollections,
                        "parentCollection" to parentCollection,
                    )
                }
        }
    }
}
