/*
 * Outcome of a password change: success, or an error carrying an Int message.
 */
package com.ralvevex.barbershop.fragment.profile.repository

sealed class ChangePasswordResult {
    object Success : ChangePasswordResult()
    class Error(val message: Int) : ChangePasswordResult()
}
