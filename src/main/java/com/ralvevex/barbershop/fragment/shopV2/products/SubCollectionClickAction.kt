/*
 * Returns a click handler that, only when invoked, passes the subcollection's id to onFilterClick.
 */
package com.ralvevex.barbershop.fragment.shopV2.products

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse.ShortSubCollectionResponse

private fun subCollectionClickAction(
    onFilterClick: (Int) -> Unit,
    subCollection: ShortSubCollectionResponse
) = { onFilterClick(subCollection.id) }
