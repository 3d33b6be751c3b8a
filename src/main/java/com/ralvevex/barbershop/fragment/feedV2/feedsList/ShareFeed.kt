/*
 * Screen event that pairs one post with its share info; both values are required and non-null.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList

import com.ralvevex.barbershop.fragment.feedV2.model.FeedShareInfoResponse
import com.ralvevex.barbershop.fragment.feedV2.model.PostShortResponse

class ShareFeed(
    val feed: PostShortResponse,
    val shareInfo: FeedShareInfoResponse
) : FeedListScreenEvent()
