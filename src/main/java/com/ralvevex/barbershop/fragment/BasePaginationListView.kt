package com.ralvevex.barbershop.fragment

/**
 * A list screen that loads its items page by page.
 */
interface BasePaginationListView {
    /**
     * The request for a page has ended, with or without items.
     */
    fun hideLoading()
}
