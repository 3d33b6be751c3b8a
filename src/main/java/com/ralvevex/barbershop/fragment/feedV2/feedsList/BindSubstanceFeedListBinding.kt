/*
 * Wraps the generated binding's bind call as a function object, usable wherever a (View) ->
 * FragmentSubstanceFeedListBinding is expected.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList

import android.view.View
import com.ralvevex.barbershop.databinding.FragmentSubstanceFeedListBinding

internal object BindSubstanceFeedListBinding : (View) -> FragmentSubstanceFeedListBinding {
    override fun invoke(view: View): FragmentSubstanceFeedListBinding {
        return FragmentSubstanceFeedListBinding.bind(view)
    }
}
