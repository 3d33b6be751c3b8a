/*
 * Wraps Google Sign-In for a fragment. If a signed-in account is already cached it is handed over
 * at once. Otherwise the sign-in activity is launched. Its result is used only when the caller
 * passes it to onActivityResult. The listeners and context saved by startSignInActivityForResult
 * are read later by handleSignInResult, so that call must come first on the same instance.
 */
package com.ralvevex.barbershop.fragment.account.websociallogin

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.ralvevex.barbershop.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

class GooglePlusSignInDelegate {

    companion object {
        /**
         * onActivityResult reacts only to this request code; other codes are ignored.
         */
        private const val SIGN_IN_REQUEST_CODE = 1000
    }

    private var client: GoogleSignInClient? = null
    private var options: GoogleSignInOptions? = null
    private lateinit var onSignInSuccessListener: (GoogleSignInAccount) -> Unit
    private lateinit var onSignInFailedListener: (ApiException) -> Unit
    private lateinit var context: Context

    fun startSignInActivityForResult(
            fragment: Fragment,
            onSuccess: (GoogleSignInAccount) -> Unit,
            onFailed: (ApiException) -> Unit) {
        this.context = fragment.context!!

        val lastAccount = GoogleSignIn.getLastSignedInAccount(context)
        // Listeners are stored only on this branch; with a cached account onSuccess runs directly
        // and onFailed is never used.
        if (lastAccount == null) {
            onSignInSuccessListener = onSuccess
            onSignInFailedListener = onFailed
            // Asks for an ID token for the default_web_client_id resource and for the email
            // address.
            options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
            client = options?.let { GoogleSignIn.getClient(context, it) }
            fragment.startActivityForResult(client?.signInIntent, SIGN_IN_REQUEST_CODE)
        } else {
            onSuccess(lastAccount)
        }
    }

    fun onActivityResult(requestCode: Int, data: Intent?) {
        when (requestCode) {
            SIGN_IN_REQUEST_CODE -> {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                handleSignInResult(task)
            }
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            completedTask.getResult(ApiException::class.java)
                ?.also { account -> onSignInSuccessListener(account) }
                ?: run {
                    GoogleSignIn.getLastSignedInAccount(context)
                        ?.also { account -> onSignInSuccessListener(account) }
                }
        } catch (e: ApiException) {
            onSignInFailedListener(e)
        }
    }

}
