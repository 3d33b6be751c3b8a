/*
 * Screen event for a network failure, holding an optional msgId that defaults to null.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList

class NetworkError(
    val msgId: Int? = null
) : FeedListScreenEvent()
