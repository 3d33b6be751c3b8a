package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel

internal class ToggleSearchLambdaRef(
    private val model: SubCollectionsViewModel,
) : Function0<Unit> {
    /**
     * Same shape as ToggleSearchRef, but calls invokeLambda1ToggleSearch.
     */
    override fun invoke() {
        invokeLambda1ToggleSearch(model)
    }
}
