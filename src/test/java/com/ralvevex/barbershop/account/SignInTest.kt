package com.ralvevex.barbershop.account

import android.view.View
import android.widget.EditText
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.account.login.BaseSignInFragment
import com.ralvevex.barbershop.fragment.account.signup.BaseSignUpFragment
import com.ralvevex.barbershop.fragment.feedV2.feedsList.SubstanceFeedListFragment
import com.ralvevex.barbershop.support.AppTest
import com.ralvevex.barbershop.support.currentFragment
import com.ralvevex.barbershop.support.loginPage
import com.ralvevex.barbershop.support.startApp
import com.ralvevex.barbershop.support.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SignInTest : AppTest() {

    @Test
    fun guestSignsInFromTheDrawerHeader() {
        val menu = startApp(5418)
        menu.onProfileClick()
        menu.loginPage(BaseSignUpFragment.TAG).findViewById<View>(R.id.goToSignInBtn).performClick()
        val page = menu.loginPage(BaseSignInFragment.TAG)
        page.findViewById<EditText>(R.id.sign_in_email_edit).setText("anna@example.com")
        page.findViewById<EditText>(R.id.sign_in_password_edit).setText("secret1")
        page.findViewById<View>(R.id.sign_up_btn).performClick()
        waitUntil(what = "the feed again") { menu.currentFragment() is SubstanceFeedListFragment }
        assertEquals("Anna", menu.accountManager.restoreAccount()?.firstName)
    }
}
