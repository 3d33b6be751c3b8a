/*
 * Hosts the collections screen in a Hilt-injected fragment, themes it from the view model's brand
 * colors and turns each screen callback into a fragment navigation or a back-stack pop.
 */
package com.ralvevex.barbershop.fragment.shopV2.collections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.viewModels
import com.ralvevex.barbershop.fragment.shopV2.cart.MetroCartFragment
import com.ralvevex.barbershop.fragment.shopV2.details.MetroProductDetailsFragment
import com.ralvevex.barbershop.fragment.shopV2.subcollections.MetroSubCollectionsFragment
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroTheme
import com.ralvevex.barbershop.util.extension.android.composeContent
import com.ralvevex.barbershop.util.extension.android.navigate
import com.ralvevex.barbershop.util.extension.android.popBackStack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
public class MetroCollectionsFragment : Hilt_MetroCollectionsFragment() {
  /**
   * Scoped to this fragment and created on first access, which happens inside the composed
   * content.
   */
  val vm: CollectionsViewModel by viewModels()

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return composeContent {
      // last() throws if brandGradient is empty, so the gradient must hold at least one color
      // here.
      MetroTheme(Color(vm.brandColor), Color(vm.brandGradient.last())) {
        // collections.value is read when the tap happens, so the subcollections screen gets the
        // list as it stands at that moment together with the tapped index.
        MetroCollectionsScreen(vm, { index ->
            navigate(MetroSubCollectionsFragment.newInstance(vm.collectionsPage, vm.collections.value, index)) },
            this::popBackStack, { productId ->
            navigate(MetroProductDetailsFragment.newInstance(productId)) }, {
            navigate(MetroCartFragment.newInstance()) })
      }
    }
  }

  public companion object {
    public fun newInstance(): MetroCollectionsFragment {
      return MetroCollectionsFragment()
    }
  }
}
