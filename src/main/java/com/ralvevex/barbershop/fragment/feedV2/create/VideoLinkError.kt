/*
 * Singleton event reporting that a video link was rejected.
 */
package com.ralvevex.barbershop.fragment.feedV2.create

object VideoLinkError : CreateFeedEvent()
