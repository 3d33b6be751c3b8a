/*
 * Shows a delayed login dialog to users who have no account. showLoginDialogIfNecessary checks
 * isShowPopup against the current activity and, only if it passes, posts a task that runs after
 * DELAY_MILLIS. That task re-reads the current activity from MainApplication, checks again, shows
 * the popup built by the menu template and then sets isDialogShown on the config.
 */
package com.ralvevex.barbershop.activity.menu

import android.content.Context
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.ralvevex.barbershop.MainApplication
import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.component.stat.LoginPopupConfig
import com.ralvevex.barbershop.fragment.account.MyAccountFragment
import com.ralvevex.barbershop.fragment.account.logindialog.BaseLoginDialogFragment
import com.ralvevex.barbershop.fragment.chat.history.BaseChatHistoryFragment

object LoginPopupHelper {

    /**
     * Wait before the dialog, in milliseconds (20 s). It is converted to Long for postDelayed.
     */
    private const val DELAY_MILLIS = 20_000

    fun showLoginDialogIfNecessary(
        accountManager: AccountManager,
        loginPopupConfig: LoginPopupConfig,
        context: Context,
        menuController: MenuController
    ) {
        val mainApplication = context.applicationContext as MainApplication
        if (isShowPopup(accountManager, loginPopupConfig, mainApplication.currentActivity, menuController)) {
            // Conditions are checked again after the delay, since the visible screen may have changed
            Handler().postDelayed({
                val delayedMainApplication = context.applicationContext as MainApplication
                val currentActivity = delayedMainApplication.currentActivity
                // Nothing is shown if no current activity is recorded once the delay ends.
                if (currentActivity != null && isShowPopup(accountManager, loginPopupConfig, currentActivity, menuController)) {
                    menuController.mainTemplate
                        .createLoginPopupFragment()
                        .show(currentActivity.supportFragmentManager, BaseLoginDialogFragment.TAG)
                    loginPopupConfig.isDialogShown = true
                }
            }, DELAY_MILLIS.toLong())
        }
    }

    private fun isMenuActivity(currentActivity: AppCompatActivity?) = currentActivity is MenuActivity

    private fun isForbiddenFragment(activity: AppCompatActivity): Boolean {
        val fragment = activity.supportFragmentManager.findFragmentByTag(MyAccountFragment.TAG)
        // The lookup uses only MyAccountFragment.TAG. The found fragment counts as forbidden when
        // it is either a MyAccountFragment or a BaseChatHistoryFragment.
        return fragment != null && (fragment is MyAccountFragment || fragment is BaseChatHistoryFragment)
    }

    /**
     * All five conditions must hold: no stored account, popup not already shown, a MenuActivity in
     * front, no forbidden fragment, and the auth popup enabled in app config. The `!!` is reached
     * only after isMenuActivity passed, and `is` is false for null, so the activity is non-null
     * there.
     */
    private fun isShowPopup(
        accountManager: AccountManager,
        loginPopupConfig: LoginPopupConfig,
        currentActivity: AppCompatActivity?,
        menuController: MenuController
    ) = !accountManager.accountExists && !loginPopupConfig.isPopupAlreadyShown
        && isMenuActivity(currentActivity)
        && !isForbiddenFragment(currentActivity!!)
        && menuController.appConfigStorage.isAuthPopupEnable
}
