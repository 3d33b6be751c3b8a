/*
 * Payload-free singleton event, so every use shares the same instance.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView

object InitialLoading : FullFeedViewScreenEvent()
