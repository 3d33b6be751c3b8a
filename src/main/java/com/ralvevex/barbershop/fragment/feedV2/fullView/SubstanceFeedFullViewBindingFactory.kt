/*
 * A function object that maps the root view of the full-view fragment to its generated view
 * binding by calling the binding's bind.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView

import android.view.View

import com.ralvevex.barbershop.databinding.FragmentSubstanceFeedFullViewBinding

private object SubstanceFeedFullViewBindingFactory : (View) -> FragmentSubstanceFeedFullViewBinding {
    override fun invoke(view: View) : FragmentSubstanceFeedFullViewBinding {
        return FragmentSubstanceFeedFullViewBinding.bind(view)
    }
}
