/*
 * Base for comment screens: Hilt injection, a fragment-scoped FeedCommentsViewModel shared with
 * subclasses, and the argument key for the feed id.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments

import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseFeedCommentsFragment(
	@LayoutRes contentLayoutId: Int
) : Hilt_BaseFeedCommentsFragment(contentLayoutId) {

	protected val vm: FeedCommentsViewModel by viewModels()

	companion object {
		const val FEED_ID = "feedId"
	}
}
