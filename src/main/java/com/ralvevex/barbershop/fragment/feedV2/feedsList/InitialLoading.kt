/*
 * Singleton event sent when loading starts while the feed list is empty.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList

object InitialLoading : FeedListScreenEvent()
