/*
 * Robolectric test of a private app's login gate. splash() runs SplashActivity for an app id and
 * returns the intent it starts, which shows which login screen that app asks for. The test then
 * drives LoginOneActivity through an empty submit, a wrong password and a right one. It follows
 * the MenuActivity that gets started and checks that logging out starts the login screen again.
 */
package com.ralvevex.barbershop.account

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.privateapp.LoginOneActivity
import com.ralvevex.barbershop.activity.privateapp.LoginTwoActivity
import com.ralvevex.barbershop.activity.splash.SplashActivity
import com.ralvevex.barbershop.support.AppTest
import com.ralvevex.barbershop.support.currentFragment
import com.ralvevex.barbershop.support.enter
import com.ralvevex.barbershop.support.hostStart
import com.ralvevex.barbershop.support.launch
import com.ralvevex.barbershop.support.nextStartedActivity
import com.ralvevex.barbershop.support.tap
import com.ralvevex.barbershop.support.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

class PrivateLoginTest : AppTest() {

    private fun splash(appId: Int): Intent {
        val intent = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java).putExtra("APP_ID_EXTRA", appId)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        // The next intent is read before the splash is paused, stopped and destroyed, so no splash
        // stays alive between calls.
        return nextStartedActivity().also { splash.pause().stop().destroy() }
    }

    @Test
    fun memberLogsInToThePrivateAppAndReturnsThereOnLogOut() {
        hostStart()
        // App 5422 asks for the LOGIN_TWO screen.
        assertEquals(LoginTwoActivity::class.java.name, splash(5422).component!!.className)

        val login = launch(LoginOneActivity::class.java, splash(5423)).get()
        val email = login.findViewById<EditText>(R.id.sign_up_email_edit)
        val password = login.findViewById<EditText>(R.id.sign_up_password_edit)
        val button = login.findViewById<View>(R.id.sign_up_btn)

        button.tap()
        // With the fields empty, the error label is set at once, so this check needs no wait.
        assertEquals(login.getString(R.string.EMPTY_FIELD), login.findViewById<TextView>(R.id.email_error_label).text)

        email.enter("gym@example.com")
        password.enter("wrong1")
        button.tap()
        // The refusal arrives as a toast some time after the tap, so the latest toast is polled.
        waitUntil(what = "the refusal") {
            ShadowToast.getTextOfLatestToast() == login.getString(R.string.ERROR_PASSWORD_IS_INVALID)
        }

        password.enter("gym123")
        button.tap()
        // A right password starts a new activity instead of changing the current screen, so the
        // started intent is checked.
        val next = nextStartedActivity()
        assertEquals(MenuActivity::class.java.name, next.component!!.className)
        val menu = launch(MenuActivity::class.java, next).get()
        // The menu shows no section until the first one is attached, and the account is read only
        // after that.
        waitUntil(what = "the first section") { menu.currentFragment() != null }
        assertEquals("Gail", menu.accountManager.restoreAccount()?.firstName)

        menu.getNavigationController().goLogOut()
        // After log-out the app starts LoginOneActivity again rather than staying in the menu.
        assertEquals(LoginOneActivity::class.java.name, nextStartedActivity().component!!.className)
    }
}
