/*
 * Drives the sign-up, sign-in, forgot-password and social-login screens through typed text and
 * taps, checking local validation, the backend's refusals shown as toasts and the account left in
 * storage. signInPage opens the login flow, which starts on sign-up, and switches it to sign-in.
 * waitForToast polls the latest toast text until the answer to a submitted form arrives. Each test
 * starts its own app, and the tests that expect a refusal end by checking that no account was
 * stored.
 */
package com.ralvevex.barbershop.account

import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.fragment.account.forgotpassword.BaseForgotPasswordFragment
import com.ralvevex.barbershop.fragment.account.login.BaseSignInFragment
import com.ralvevex.barbershop.fragment.account.signup.BaseSignUpFragment
import com.ralvevex.barbershop.fragment.account.signup.SubstanceSignUpFragment
import com.ralvevex.barbershop.fragment.feedV2.feedsList.SubstanceFeedListFragment
import com.ralvevex.barbershop.support.AppTest
import com.ralvevex.barbershop.support.currentFragment
import com.ralvevex.barbershop.support.loginPage
import com.ralvevex.barbershop.support.signUp
import com.ralvevex.barbershop.support.startApp
import com.ralvevex.barbershop.support.tap
import com.ralvevex.barbershop.support.waitUntil
import com.ralvevex.barbershop.support.viewWithWord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class SignInTest : AppTest() {

    /**
     * The login flow opens on the sign-up page, so sign-in is reached through that page's switch
     * button; loginPage waits, by fragment tag, for each page before it is used.
     */
    private fun MenuActivity.signInPage(): View {
        getNavigationController().goLoginSignIn()
        loginPage(BaseSignUpFragment.TAG).findViewById<View>(R.id.goToSignInBtn).tap()
        return loginPage(BaseSignInFragment.TAG)
    }

    /**
     * Polls because a refusal arrives only after the backend call returns; it compares against the
     * latest toast text alone.
     */
    private fun waitForToast(text: String) =
        waitUntil(what = "toast '$text'") { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun guestSignsInFromTheDrawerHeader() {
        // App 5421 draws the account screens with the Substance login template.
        val substance = startApp(5421)
        // As a guest, the profile entry leads to the login flow; the assertion goes down two
        // nested child fragment managers to find the sign-up fragment by tag and check its
        // template class.
        substance.onProfileClick()
        substance.loginPage(BaseSignUpFragment.TAG)
        assertTrue(substance.currentFragment()!!.childFragmentManager.fragments.single()
            .childFragmentManager.findFragmentByTag(BaseSignUpFragment.TAG) is SubstanceSignUpFragment)

        // A second app is started for the actual sign-in, which ends back on the feed with an
        // account restored from storage.
        val menu = startApp(5418)
        menu.onProfileClick()
        menu.loginPage(BaseSignUpFragment.TAG).findViewById<View>(R.id.goToSignInBtn).tap()
        val page = menu.loginPage(BaseSignInFragment.TAG)
        page.findViewById<EditText>(R.id.sign_in_email_edit).setText("anna@example.com")
        page.findViewById<EditText>(R.id.sign_in_password_edit).setText("secret1")
        page.findViewById<View>(R.id.sign_up_btn).tap()
        waitUntil(what = "the feed again") { menu.currentFragment() is SubstanceFeedListFragment }
        assertEquals("Anna", menu.accountManager.restoreAccount()?.firstName)
    }

    @Test
    fun signInChecksItsInputAndShowsTheServersRefusal() {
        val menu = startApp(5418)
        val page = menu.signInPage()
        val email = page.findViewById<EditText>(R.id.sign_in_email_edit)
        val password = page.findViewById<EditText>(R.id.sign_in_password_edit)
        val emailLayout = page.findViewById<TextInputLayout>(R.id.sign_in_email_layout)
        val passwordLayout = page.findViewById<TextInputLayout>(R.id.sign_in_password_layout)
        val login = page.findViewById<View>(R.id.sign_up_btn)

        // Each case fixes one field and breaks another, so each assertion sees one error: an
        // address without a domain ending is refused under the empty-field message, then a
        // four-character password fails the password rule once the address passes.
        email.setText("anna@example")
        password.setText("secret1")
        login.tap()
        assertEquals(menu.getString(R.string.EMPTY_FIELD), emailLayout.error)

        email.setText("anna@example.com")
        password.setText("secr")
        login.tap()
        assertNull(emailLayout.error)
        assertEquals(menu.getString(R.string.WRONG_PASSWORD_VALIDATION), passwordLayout.error)

        // With input that passes local checks the call reaches the backend, which refuses this
        // password and then the blocked address, and nothing is stored.
        password.setText("secret9")
        login.tap()
        waitForToast(menu.getString(R.string.ERROR_PASSWORD_IS_INVALID))

        email.setText("blocked@example.com")
        password.setText("secret3")
        login.tap()
        waitForToast(menu.getString(R.string.ERROR_USER_IS_BLOCKED))
        assertFalse(menu.accountManager.accountExists)
    }

    @Test
    fun guestSignsUpAndIsLoggedIn() {
        val menu = startApp(5418)
        // The feed is asserted without waiting, so signUp has to return only after sign-up has
        // finished.
        menu.signUp("nora.signup@example.com", "nora123", "Nora", "Vance")
        assertTrue(menu.currentFragment() is SubstanceFeedListFragment)
        val account = menu.accountManager.restoreAccount()!!
        assertEquals("nora.signup@example.com" to "Nora", account.email to account.firstName)
    }

    @Test
    fun signUpChecksTermsAndConfirmationBeforeAnyCall() {
        val menu = startApp(5418)
        menu.getNavigationController().goLoginSignIn()
        val page = menu.loginPage(BaseSignUpFragment.TAG)
        page.findViewById<EditText>(R.id.sign_up_email_edit).setText("unsent@example.com")
        page.findViewById<EditText>(R.id.sign_up_password_edit).setText("unsent1")
        page.findViewById<EditText>(R.id.confirm_password_edit).setText("unsent1")
        val signUp = page.findViewById<View>(R.id.sign_up_btn)

        // The terms box starts unchecked, so the first tap is stopped by a toast; the second tap
        // is stopped by the mismatched confirmation shown on the password layout, and neither tap
        // stores an account.
        signUp.tap()
        assertEquals(menu.getString(R.string.YOU_HAVENT_AGREED_TERMS_AND_CONDITIONS), ShadowToast.getTextOfLatestToast())

        page.findViewById<CheckBox>(R.id.termsCheckBox).isChecked = true
        page.findViewById<EditText>(R.id.confirm_password_edit).setText("unsent2")
        signUp.tap()
        assertEquals(menu.getString(R.string.WRONG_PASSWORD_CONFIRM_VALIDATION),
            page.findViewById<TextInputLayout>(R.id.sign_up_password_layout).error)
        assertFalse(menu.accountManager.accountExists)
    }

    @Test
    fun signUpWithATakenEmailShowsTheServersRefusal() {
        val menu = startApp(5418)
        menu.getNavigationController().goLoginSignIn()
        val page = menu.loginPage(BaseSignUpFragment.TAG)
        // Every field passes local checks and terms are accepted, so only the server can refuse
        // this address already in use; it answers with the internal-server-error toast.
        page.findViewById<EditText>(R.id.first_name_edit).setText("Anna")
        page.findViewById<EditText>(R.id.last_name_edit).setText("Again")
        page.findViewById<EditText>(R.id.sign_up_email_edit).setText("anna@example.com")
        page.findViewById<EditText>(R.id.sign_up_password_edit).setText("other12")
        page.findViewById<EditText>(R.id.confirm_password_edit).setText("other12")
        page.findViewById<CheckBox>(R.id.termsCheckBox).isChecked = true
        page.findViewById<View>(R.id.sign_up_btn).tap()
        waitForToast(menu.getString(R.string.ERROR_AN_INTERNAL_SERVER_ERROR))
        assertFalse(menu.accountManager.accountExists)
    }

    @Test
    fun forgotPasswordSendsTheResetMailAndReturnsToSignIn() {
        val menu = startApp(5418)
        // The forgot-password link is found by its visible text; after the reset-mail toast,
        // waiting for the sign-in tag proves the flow went back to sign-in.
        menu.signInPage().viewWithWord("Forgot password").tap()
        val page = menu.loginPage(BaseForgotPasswordFragment.TAG)
        page.findViewById<EditText>(R.id.emailEdit).setText("ben@example.com")
        page.findViewById<View>(R.id.forgotPasswordButton).tap()
        waitForToast(menu.getString(R.string.WE_SEND_YOU_NEW_PASSWORD))
        menu.loginPage(BaseSignInFragment.TAG)
    }

    @Test
    fun socialLoginListsProvidersAndHandsGoogleToItsSignInService() {
        val menu = startApp(5418)
        val list = menu.signInPage().findViewById<RecyclerView>(R.id.rv_login_types)
        // Providers load asynchronously, so both the adapter count and the laid-out children must
        // reach two before getChildAt can be used.
        waitUntil(what = "the providers") { list.adapter!!.itemCount == 2 && list.childCount == 2 }

        // Facebook is listed but not active.
        list.getChildAt(1).findViewById<View>(R.id.socialLoginIv).tap()
        assertEquals(menu.getString(R.string.COMING_SOON), ShadowToast.getTextOfLatestToast())

        // The first provider opens a terms dialog, and only after its checkbox is ticked and
        // confirmed is Google sign-in started for result, recognised here by the started
        // activity's class name.
        list.getChildAt(0).findViewById<View>(R.id.socialLoginIv).tap()
        val terms = ShadowDialog.getLatestDialog() as AlertDialog
        terms.findViewById<CheckBox>(R.id.termsAndConditionsCheckBox)!!.isChecked = true
        terms.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        var started: android.content.Intent? = null
        waitUntil(what = "Google sign-in") {
            started = shadowOf(menu).nextStartedActivityForResult?.intent
            started != null
        }
        assertTrue(started!!.component!!.className.contains("SignInHubActivity"))
    }
}
