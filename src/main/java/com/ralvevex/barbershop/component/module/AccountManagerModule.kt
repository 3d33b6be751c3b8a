/*
 * Supplies one shared AccountManager that keeps the signed-in account and its two tokens in a
 * Preferences DataStore. The account is stored as one Gson JSON string under its own key, and the
 * tokens are stored as plain strings under two other keys. Every method except observeAccount
 * wraps its DataStore read or edit in runBlocking, so callers get results synchronously while the
 * calling thread waits. The field setters read the whole account, change one field and write the
 * whole JSON back.
 */
package com.ralvevex.barbershop.component.module

import android.content.Context
import android.content.Intent

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.component.stat.UnreadMessagesConfig
import com.ralvevex.barbershop.model.account.acountmodel.Account
import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

@Module
object AccountManagerModule {

    private val ACCOUNT_PREF = stringPreferencesKey("com.ralvevex.qrpreview::ACCOUNT_PREF")

    private val ACCESS_TOKEN_PREF = stringPreferencesKey("com.ralvevex.qrpreview::ACCESS_TOKEN_PREF")

    private val REFRESH_TOKEN_PREF = stringPreferencesKey("com.ralvevex.qrpreview::REFRESH_TOKEN_PREF")

    @Provides
    @Singleton
    internal fun provideAccountManager(
        unreadMessagesConfig: UnreadMessagesConfig,
        gson: Gson,
        dataStore: DataStore<Preferences>
    ): AccountManager {
        return object : AccountManager {

            override fun storeToken(accessToken: String, refreshToken: String) {
                runBlocking {
                    // Both tokens are written inside one DataStore edit, so they are saved
                    // together.
                    dataStore.edit { settings ->
                        settings[ACCESS_TOKEN_PREF] = accessToken
                        settings[REFRESH_TOKEN_PREF] = refreshToken
                    }
                }
            }

            /**
             * Only the access token is checked, so a stored refresh token on its own still gives
             * false.
             */
            override fun isTokenExist(): Boolean {
                return runBlocking {
                    val preferences = dataStore.data.first()
                    preferences[ACCESS_TOKEN_PREF] != null
                }
            }

            override fun restoreAccessToken(): String? {
                return runBlocking {
                    val preferences = dataStore.data.first()
                    preferences[ACCESS_TOKEN_PREF]
                }
            }

            override fun restoreRefreshToken(): String? {
                return runBlocking {
                    val preferences = dataStore.data.first()
                    // A missing refresh token comes back as an empty string, while a missing
                    // access token comes back as null.
                    preferences[REFRESH_TOKEN_PREF] ?: ""
                }
            }

            override fun setAccountUserName(firstName: String, lastName: String) {
                // Does nothing when no account is stored. Otherwise it writes the whole account
                // back, so changing the name keeps the stored email and phone number.
                val account = restoreAccount() ?: return

                account.firstName = firstName
                account.lastName = lastName

                storeAccount(account)
            }

            override fun setAccountEmail(email: String) {
                val account = restoreAccount() ?: return

                account.email = email

                storeAccount(account)
            }

            override fun setAccountPhoneNumber(phoneNumber: String) {
                val account = restoreAccount() ?: return

                account.phoneNumber = phoneNumber

                storeAccount(account)
            }

            override fun storeAccount(account: Account) {
                val accountJson = gson.toJson(account)
                runBlocking {
                    dataStore.edit { settings ->
                        settings[ACCOUNT_PREF] = accountJson
                    }
                }
            }

            override val accountExists: Boolean
                get() = runBlocking {
                    val preferences = dataStore.data.first()
                    preferences[ACCOUNT_PREF] != null
                }

            override fun restoreAccount(): Account? {
                return runBlocking {
                    val preferences = dataStore.data.first()
                    val string = preferences[ACCOUNT_PREF]
                    // When no account is stored, string is null and Gson returns null for a null
                    // input, so the method yields null instead of throwing.
                    gson.fromJson(string, Account::class.java)
                }
            }

            override fun observeAccount(): Flow<Account?> {
                // Emits again on every DataStore change, including edits that touch only the
                // tokens, so collectors can receive the same account twice. It emits null while no
                // account is stored.
                return dataStore.data.map { preferences ->
                    preferences[ACCOUNT_PREF]?.let { gson.fromJson(it, Account::class.java) }
                }
            }

            override fun removeAccount(context: Context?) {
                runBlocking {
                    dataStore.edit { preferences ->
                        preferences.remove(ACCOUNT_PREF)
                        preferences.remove(ACCESS_TOKEN_PREF)
                        preferences.remove(REFRESH_TOKEN_PREF)
                    }
                }
                // This runs only after all three keys are removed, because runBlocking returns
                // once the edit completes. The broadcast is skipped when context is null.
                unreadMessagesConfig.clearUnreadCounter()
                context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_UPDATE_MENU_ADAPTER"))
            }
        }
    }
}
