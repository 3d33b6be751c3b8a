/*
 * Event meaning another page is loading, shown as an appended loader.
 */
package com.ralvevex.barbershop.fragment.feedV2.search

object PaginationLoading : SearchScreenEvent()
