/*
 * Changes the stored login state and then announces the change. Each call first updates the
 * AccountManager, then sends an implicit broadcast that registered receivers can react to. With a
 * null context the broadcast is skipped.
 */
package com.ralvevex.barbershop.activity.menu

import android.content.Context
import android.content.Intent
import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.model.account.acountmodel.Account

object LoggedUserSessionHelper {

    fun logInUser(context: Context?, accountManager: AccountManager, account: Account) {
        accountManager.storeAccount(account)
        context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_USER_LOGGED_IN"))
    }

    fun logOutUser(context: Context?, accountManager: AccountManager) {
        accountManager.removeAccount(context)
        context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_USER_LOGGED_OUT"))
    }
}
