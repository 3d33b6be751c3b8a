/*
 * Sealed root for editor modes, including text, image and video states.
 */
package com.ralvevex.barbershop.fragment.feedV2.create

sealed class CreateFeedState
