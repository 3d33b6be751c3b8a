package com.ralvevex.barbershop.fragment.shopV2.products

/**
 * Action that does nothing.
 */
object NoOpAction : () -> Unit {
    /**
     * As an object, one shared instance serves every caller that needs an empty action.
     */
    override fun invoke() {
    }
}
