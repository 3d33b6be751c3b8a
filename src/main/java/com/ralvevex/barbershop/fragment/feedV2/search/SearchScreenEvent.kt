/*
 * Base type for events the search screen answers with loader items.
 */
package com.ralvevex.barbershop.fragment.feedV2.search

sealed class SearchScreenEvent
