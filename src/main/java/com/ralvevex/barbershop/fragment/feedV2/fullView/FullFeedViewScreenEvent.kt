/*
 * Sealed base whose subclasses, all declared in this package, form a closed set.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView

sealed class FullFeedViewScreenEvent
