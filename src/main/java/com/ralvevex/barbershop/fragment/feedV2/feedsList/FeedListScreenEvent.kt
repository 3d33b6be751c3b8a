/*
 * Base type for the one-shot events sent to the feed list screen.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList

sealed class FeedListScreenEvent
