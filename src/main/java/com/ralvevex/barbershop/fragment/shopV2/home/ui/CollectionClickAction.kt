/*
 * Click callback for one pager page that forwards the whole collections list and the id of the
 * collection at its index.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import androidx.compose.runtime.State
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse

internal class CollectionClickAction(
    private val onCollectionClick: (List<ShortCollectionResponse>, Int) -> Unit,
    private val collections: State<List<ShortCollectionResponse>>,
    private val index: Int
) : () -> Unit {

    /**
     * The list is read when the click happens, not when the action is built, so the index must
     * still be in range for the list at that moment.
     */
    override fun invoke() = onCollectionClick(collections.value, collections.value[index].id)
}
