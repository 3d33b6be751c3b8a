/*
 * Callback signalled once a login has finished.
 */
package com.ralvevex.barbershop.fragment.account

interface OnLoginCompletedListener {
    fun onLoginCompleted()
}
