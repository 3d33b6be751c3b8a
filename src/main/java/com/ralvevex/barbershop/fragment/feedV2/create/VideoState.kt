/*
 * Singleton state for the editor's video mode.
 */
package com.ralvevex.barbershop.fragment.feedV2.create

object VideoState : CreateFeedState()
