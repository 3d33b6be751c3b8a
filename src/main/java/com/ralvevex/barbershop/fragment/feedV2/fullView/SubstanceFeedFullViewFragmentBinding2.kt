package com.ralvevex.barbershop.fragment.feedV2.fullView

import android.view.View

import com.ralvevex.barbershop.databinding.FragmentSubstanceFeedFullViewBinding

/**
 * Function object around bind, usable wherever a (View) -> binding factory is expected.
 */
private object SubstanceFeedFullViewFragmentBinding2 : (View) -> FragmentSubstanceFeedFullViewBinding {
    override fun invoke(view: View) : FragmentSubstanceFeedFullViewBinding {
        return FragmentSubstanceFeedFullViewBinding.bind(view)
    }
}
