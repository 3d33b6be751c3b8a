/*
 * Failure event holding an optional integer message, null when none is given.
 */
package com.ralvevex.barbershop.fragment.feedV2.create

class FeedCreationError(val message: Int? = null) : CreateFeedEvent()
