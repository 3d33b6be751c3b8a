/*
 * Singleton text-mode state; back presses in other states return here.
 */
package com.ralvevex.barbershop.fragment.feedV2.create

object TextState : CreateFeedState()
