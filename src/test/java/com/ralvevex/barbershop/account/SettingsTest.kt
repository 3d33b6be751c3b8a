/*
 * Checks that turning off the notification checkbox on the settings screen and saving survives a
 * fresh start of the same app. The settings helper polls until the current fragment is the
 * settings fragment with its content container visible, then hands its root view over. The test
 * taps the checkbox and save, waits for the saved toast, starts the app again and reads the
 * checkbox.
 */
package com.ralvevex.barbershop.account

import android.view.View
import android.widget.CheckBox
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.fragment.account.mysettings.MySettingsFragment
import com.ralvevex.barbershop.support.AppTest
import com.ralvevex.barbershop.support.currentFragment
import com.ralvevex.barbershop.support.startApp
import com.ralvevex.barbershop.support.tap
import com.ralvevex.barbershop.support.waitUntil
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** App 5426 opens on its settings, as its user sees them first. */
class SettingsTest : AppTest() {

    /**
     * Returns the settings root only once its content container is visible, so taps never land on
     * a half-loaded page; waitUntil reports the given label if that never happens.
     */
    private fun MenuActivity.settings(): View {
        var page: View? = null
        waitUntil(what = "the settings") {
            page = (currentFragment() as? MySettingsFragment)?.view
                ?.takeIf { it.findViewById<View>(R.id.content_container).visibility == View.VISIBLE }
            page != null
        }
        return page!!
    }

    @Test
    fun guestTurnsOffNotifications() {
        val menu = startApp(5426)
        val page = menu.settings()
        page.findViewById<CheckBox>(R.id.notification_check).tap()
        page.findViewById<View>(R.id.save_account).tap()
        waitUntil(what = "the save") { ShadowToast.getTextOfLatestToast() == menu.getString(R.string.YOUR_SETTINGS_ARE_SAVED) }

        // Opened again, the app shows the setting as saved.
        val again = startApp(5426).settings()
        assertFalse(again.findViewById<CheckBox>(R.id.notification_check).isChecked)
    }
}
