/*
 * Singleton no-argument callback; calling invoke runs no code and returns.
 */
package com.ralvevex.barbershop.fragment.profile

internal object ProfileFooterAction : () -> Unit {
    override fun invoke() {
    }
}
