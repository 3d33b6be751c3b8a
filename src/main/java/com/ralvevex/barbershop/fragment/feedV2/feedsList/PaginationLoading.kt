/*
 * Stateless screen event whose one shared instance serves every emission.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList

object PaginationLoading : FeedListScreenEvent()
