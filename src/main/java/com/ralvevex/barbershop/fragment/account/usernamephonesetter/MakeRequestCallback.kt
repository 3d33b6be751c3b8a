/*
 * Callback that receives a feed message string through its one method, makeRequest.
 */
package com.ralvevex.barbershop.fragment.account.usernamephonesetter

interface MakeRequestCallback {
    fun makeRequest(feedMessage: String)
}
