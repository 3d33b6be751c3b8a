/*
 * Holds mutable paging state: a page counter starting at 1, two availability flags, and a search
 * query.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.models

data class PaginationData(
        var page: Int = 1,
        var isMoreDataAvailable: Boolean = true,
        var isFetchingAvailable: Boolean = true,
        var searchQuery: String = ""
)
