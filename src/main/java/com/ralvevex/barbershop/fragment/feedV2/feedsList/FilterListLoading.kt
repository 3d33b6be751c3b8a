/*
 * Singleton screen event with no data, a subtype of FeedListScreenEvent.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList

object FilterListLoading : FeedListScreenEvent()
