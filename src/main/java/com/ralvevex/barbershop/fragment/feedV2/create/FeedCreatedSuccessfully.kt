/*
 * Singleton event signalling that post creation finished without error.
 */
package com.ralvevex.barbershop.fragment.feedV2.create

object FeedCreatedSuccessfully : CreateFeedEvent()
