/*
 * Singleton state for the editor's image mode.
 */
package com.ralvevex.barbershop.fragment.feedV2.create

object ImageState : CreateFeedState()
