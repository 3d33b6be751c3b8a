/*
 * Declares storage of the signed-in account, updates to its name, phone number and email, and its
 * access and refresh tokens. It also covers removing the account and a Flow for observing it.
 */
package com.ralvevex.barbershop.component

import android.content.Context
import com.ralvevex.barbershop.model.account.acountmodel.Account
import kotlinx.coroutines.flow.Flow

interface AccountManager {

    val accountExists: Boolean
    fun restoreAccount(): Account?
    fun storeAccount(account: Account)
    fun setAccountUserName(firstName: String, lastName: String)
    fun setAccountPhoneNumber(phoneNumber: String)
    fun setAccountEmail(email: String)

    fun storeToken(accessToken: String, refreshToken: String)

    fun isTokenExist(): Boolean
    fun restoreAccessToken(): String?
    fun restoreRefreshToken(): String?

    fun removeAccount(context: Context?)

    fun observeAccount(): Flow<Account?>
}
