/*
 * Handles an HTTP 401 in coroutine calls by refreshing the access token and then going on with the
 * original call. Both functions follow the same path. They check for an account, send the stored
 * refresh token to RefreshTokenApi, and store the returned access and refresh tokens. They then
 * pass the original Deferred and callbacks to runAsync or runWithoutResultAsync. They differ only
 * in whether onSuccess receives a result.
 */
package com.ralvevex.barbershop.component.network

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.component.network.api.RefreshTokenApi
import com.ralvevex.barbershop.util.extension.runAsync
import com.ralvevex.barbershop.util.extension.runWithoutResultAsync
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Deferred

class TokenErrorHandler(
    val api: RefreshTokenApi,
    val accountManager: AccountManager
) {

    fun <T> updateToken(
        coroutineContext: CoroutineContext,
        deferred: Deferred<T?>,
        onSuccess: (T) -> Unit,
        onFailed: (Int, String) -> Unit
    ) {
        // With no account, or once a refused refresh has removed it, the caller is told it is
        // unauthorized.
        if (accountManager.accountExists) {
            // A failed refresh request goes to the caller's onFailed; the same handler instance is
            // passed to both runAsync calls.
            runAsync(
                api.refreshToken(RefreshTokenBody(accountManager.restoreRefreshToken())),
                coroutineContext,
                {
                    // The tokens are stored before the original call is handed on, so anything
                    // that reads the account afterwards sees the new pair.
                    accountManager.storeToken(
                        it.accessToken,
                        it.refreshToken
                    )
                    runAsync(
                        deferred,
                        coroutineContext,
                        onSuccess,
                        onFailed,
                        this
                    )
                },
                onFailed,
                this
            )
        } else onFailed(R.string.ERROR_USER_IS_UNAUTHORIZED, "")
    }

    fun <T> updateTokenWithouResult(
        coroutineContext: CoroutineContext,
        deferred: Deferred<T?>,
        onSuccess: () -> Unit,
        onFailed: (Int, String) -> Unit
    ) {
        // Same flow as updateToken, except the retry goes through runWithoutResultAsync and
        // onSuccess takes no argument. With no account, the caller gets ERROR_USER_IS_UNAUTHORIZED
        // and an empty message.
        if (accountManager.accountExists) {
            runAsync(
                api.refreshToken(RefreshTokenBody(accountManager.restoreRefreshToken())),
                coroutineContext,
                {
                    accountManager.storeToken(
                        it.accessToken,
                        it.refreshToken
                    )
                    runWithoutResultAsync(
                        deferred,
                        coroutineContext,
                        onSuccess,
                        onFailed,
                        this
                    )
                },
                onFailed,
                this
            )
        } else onFailed(R.string.ERROR_USER_IS_UNAUTHORIZED, "")
    }
}
