/*
 * Shows the shop home screen as Compose content inside a fragment, themed with the view model's
 * brand colours. The screen's click callbacks are routed to private helpers. Product, cart and
 * sub-collection clicks each push a new fragment through navigate, and the nav icon opens the host
 * activity's drawer. The same view model feeds the screen and supplies the collection page passed
 * to sub-collections.
 */
package com.ralvevex.barbershop.fragment.shopV2.home

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.viewModels
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.fragment.shopV2.cart.CappuccinoCartFragment
import com.ralvevex.barbershop.fragment.shopV2.details.CappuccinoProductDetailsFragment
import com.ralvevex.barbershop.fragment.shopV2.home.ui.CappuccinoHomeScreen
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.subcollections.CappuccinoSubCollectionsFragment
import com.ralvevex.barbershop.fragment.shopV2.ui.CappuccinoTheme
import com.ralvevex.barbershop.util.extension.android.composeContent
import com.ralvevex.barbershop.util.extension.android.navigate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CappuccinoHomeFragment : Hilt_CappuccinoHomeFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the instance outlives configuration changes.
     */
    private val vm: HomeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = composeContent {
        CappuccinoTheme(
            primary = Color(vm.brandColor),
            secondary = Color(vm.brandGradient.last()),
        ) {
            CappuccinoHomeScreen(
                vm = vm,
                onCollectionClick = { list, position -> openSubCollections(list, position) },
                onNavIconClick = { openNavMenu() },
                onProductClick = { openProductDetails(id = it) },
                onCartClick = { openCart() },
            )
        }
    }

    private fun openSubCollections(list: List<ShortCollectionResponse>, position: Int) {
        // Forwards the clicked list and index together with the view model's current collection
        // page.
        navigate(CappuccinoSubCollectionsFragment.newInstance(list, position, vm.collectionPage))
    }

    private fun openNavMenu() {
        (lifecycleActivity as MenuActivity).navigationController
            .showNavigationDrawer(true)
    }

    private fun openProductDetails(id: Int) {
        navigate(CappuccinoProductDetailsFragment.newInstance(id))
    }

    private fun openCart() {
        navigate(CappuccinoCartFragment.newInstance())
    }

    companion object {
        fun newInstance(): CappuccinoHomeFragment = CappuccinoHomeFragment()
    }
}
