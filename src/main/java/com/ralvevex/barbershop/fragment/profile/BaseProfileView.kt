/*
 * Callback for a failed profile request, given as an optional numeric id or message text.
 */
package com.ralvevex.barbershop.fragment.profile

interface BaseProfileView {
    fun onProfileRequestError(errorId: Int?, errorMsg: String?)
}
