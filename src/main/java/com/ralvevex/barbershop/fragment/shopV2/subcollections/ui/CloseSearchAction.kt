/*
 * Wraps the view model's close-search handler as a stateless () -> Unit click callback.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel

class CloseSearchAction(
    private val model: SubCollectionsViewModel
) : () -> Unit {

    override fun invoke() {
        model.onCloseSearchClicked()
    }
}
