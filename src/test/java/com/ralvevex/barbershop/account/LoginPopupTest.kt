package com.ralvevex.barbershop.account

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.account.logindialog.BaseLoginDialogFragment
import com.ralvevex.barbershop.support.AppTest
import com.ralvevex.barbershop.support.startApp
import com.ralvevex.barbershop.support.waitUntil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import android.os.Looper

class LoginPopupTest : AppTest() {

    @Test
    fun guestIsAskedToLogInAfterTwentySecondsAndLogsInInsideTheDialog() {
        // App 5421 enables the login popup.
        val menu = startApp(5421)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        val popup = menu.supportFragmentManager.findFragmentByTag(BaseLoginDialogFragment.TAG) as DialogFragment
        val dialog = popup.dialog!!
        dialog.findViewById<View>(R.id.go_to_sign_in_btn).performClick()
        dialog.findViewById<EditText>(R.id.sign_in_email_edit).setText("owner@foodcorner.example")
        dialog.findViewById<EditText>(R.id.sign_in_password_edit).setText("admin123")
        dialog.findViewById<View>(R.id.login_button).performClick()
        waitUntil(what = "the dialog to close") { !dialog.isShowing }
        assertEquals("Omar", menu.accountManager.restoreAccount()?.firstName)
    }
}
