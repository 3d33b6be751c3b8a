/*
 * Shows the winery shop home screen as Compose content inside a fragment, themed from the view
 * model's brand colors. Each screen action becomes a navigation to another shop fragment or opens
 * the menu drawer. The same view model drives the screen and supplies the current collection page
 * when a collection is opened.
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
import com.ralvevex.barbershop.fragment.shopV2.cart.WineryCartFragment
import com.ralvevex.barbershop.fragment.shopV2.details.WineryProductDetailsFragment
import com.ralvevex.barbershop.fragment.shopV2.home.ui.WineryHomeScreen
import com.ralvevex.barbershop.fragment.shopV2.subcollections.WinerySubCollectionFragment
import com.ralvevex.barbershop.fragment.shopV2.ui.WineryTheme
import com.ralvevex.barbershop.util.extension.android.composeContent
import com.ralvevex.barbershop.util.extension.android.navigate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WineryHomeFragment: Hilt_WineryHomeFragment() {
    companion object {
        fun newInstance() = WineryHomeFragment()
    }

    /**
     * Scoped to this fragment, so the screen and the click handlers read the same instance.
     */
    internal val vm: HomeViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeContent {
            // brandGradient must not be empty, since its last entry becomes the secondary color.
            WineryTheme(primary = Color(vm.brandColor), secondary = Color(vm.brandGradient.last())) {
                // The navigation click casts the host activity, so this fragment must run inside
                // MenuActivity.
                WineryHomeScreen(
                    onNavigationClick = { (lifecycleActivity as MenuActivity).navigationController.showNavigationDrawer(true) },
                    vm = vm,
                    onCollectionClick = { c, i -> navigate(WinerySubCollectionFragment.newInstance(c, i, vm.collectionPage)) },
                    onProductClick = { id -> navigate(WineryProductDetailsFragment.newInstance(id)) },
                    onCartClick = { navigate(WineryCartFragment.newInstance()) }
                )
            }
        }
    }
}
