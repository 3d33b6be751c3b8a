/*
 * Sealed root for events reported while a feed post is created.
 */
package com.ralvevex.barbershop.fragment.feedV2.create

sealed class CreateFeedEvent
