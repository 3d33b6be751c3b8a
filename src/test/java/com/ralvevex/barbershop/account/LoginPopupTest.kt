/*
 * Two Robolectric tests of the guest login popup, both built on guestsPopup(), which starts the
 * app, lets the main looper run past the popup's delay and opens the popup's sign-in page. One
 * test logs in with email and password inside the dialog. The other picks a web provider and
 * accepts the terms, then uses loadAndFollowRedirect() to finish the provider's round trip that
 * Robolectric's WebView skips. Both end by reading the account that the app stored.
 */
package com.ralvevex.barbershop.account

import android.app.Dialog
import android.content.DialogInterface
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.fragment.account.logindialog.BaseLoginDialogFragment
import com.ralvevex.barbershop.fragment.account.websociallogin.WebSocialLoginFragment
import com.ralvevex.barbershop.support.AppTest
import com.ralvevex.barbershop.support.composeNodes
import com.ralvevex.barbershop.support.currentFragment
import com.ralvevex.barbershop.support.startApp
import com.ralvevex.barbershop.support.tap
import com.ralvevex.barbershop.support.text
import com.ralvevex.barbershop.support.waitUntil
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class LoginPopupTest : AppTest() {

    /**
     * The login popup that a guest of app 5421, which enables it, is shown after twenty seconds, turned
     * to its sign-in page.
     */
    private fun guestsPopup(): Pair<MenuActivity, Dialog> {
        val menu = startApp(5421)
        // The main looper is paused, so the delayed popup only appears when the clock is advanced.
        // 21 seconds passes the twenty-second delay with one second to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        // The cast fails the test if no fragment carries that tag, that is, if the popup was never
        // shown.
        val popup = menu.supportFragmentManager.findFragmentByTag(BaseLoginDialogFragment.TAG) as DialogFragment
        // The popup opens on another page, so this tap must come before any sign-in field is read.
        popup.dialog!!.findViewById<View>(R.id.go_to_sign_in_btn).tap()
        return menu to popup.dialog!!
    }

    /**
     * Does the WebView's part, which Robolectric's WebView leaves out: loads the page the screen asks
     * for, follows its redirect and hands the redirect to the screen's WebViewClient.
     */
    private fun WebView.loadAndFollowRedirect() {
        var url: String? = null
        // The URL is polled from the shadow because the screen sets it asynchronously after it
        // opens.
        waitUntil(what = "the provider's page") { url = shadowOf(this).lastLoadedUrl; url != null }
        // Redirects are not followed, so the provider's redirect response itself comes back and
        // its Location header can be read.
        val page = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(url!!).build()).execute()
        // The page must answer with a Location header. That URL is what the screen's WebViewClient
        // gets to intercept.
        val redirect = Uri.parse(page.header("Location"))
        // The request imitates a main-frame GET redirect without a user gesture. The return value
        // is ignored, since only the client's own reaction matters.
        webViewClient.shouldOverrideUrlLoading(this, object : WebResourceRequest {
            override fun getUrl() = redirect
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
    }

    @Test
    fun guestIsAskedToLogInAfterTwentySecondsAndLogsInInsideTheDialog() {
        val (menu, dialog) = guestsPopup()
        // The hint is trimmed before comparing, and the check confirms that the email field is
        // marked as required.
        assertEquals("Email *", dialog.findViewById<TextInputLayout>(R.id.sign_in_email_layout).hint.toString().trim())
        dialog.findViewById<EditText>(R.id.sign_in_email_edit).setText("owner@foodcorner.example")
        dialog.findViewById<EditText>(R.id.sign_in_password_edit).setText("admin123")
        dialog.findViewById<View>(R.id.login_button).tap()
        // Login runs asynchronously, so the stored account is read only after the dialog has
        // dismissed itself.
        waitUntil(what = "the dialog to close") { !dialog.isShowing }
        assertEquals("Omar", menu.accountManager.restoreAccount()?.firstName)
    }

    @Test
    fun guestSignsInWithAWebProviderFromTheDialogAndIsBroughtBack() {
        val (menu, dialog) = guestsPopup()
        // Kept so that the test can check later, by identity, that this same section instance
        // comes back.
        val section = menu.currentFragment()
        val providers = dialog.findViewById<RecyclerView>(R.id.rv_login_types)
        // Both counts must reach two, because the adapter can hold the items before the
        // RecyclerView has laid out the child views that getChildAt needs.
        waitUntil(what = "the providers") { providers.adapter!!.itemCount == 2 && providers.childCount == 2 }
        providers.getChildAt(1).findViewById<View>(R.id.socialLoginIv).tap()
        // Tapping a provider opens a terms dialog, which must be the latest dialog. The box is
        // ticked before the positive button is pressed.
        val terms = ShadowDialog.getLatestDialog() as AlertDialog
        terms.findViewById<CheckBox>(R.id.termsAndConditionsCheckBox)!!.isChecked = true
        terms.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        waitUntil(what = "the provider's sign-in") { menu.currentFragment() is WebSocialLoginFragment }
        menu.currentFragment()!!.requireView().findViewById<WebView>(R.id.webView).loadAndFollowRedirect()

        // === compares instances, so the screen under the dialog must be restored rather than
        // recreated.
        waitUntil(what = "the screen under the dialog") { menu.currentFragment() === section }
        assertEquals("Facebook", menu.accountManager.restoreAccount()?.firstName)
        waitUntil(what = "the user in the drawer's header") {
            // The drawer header is drawn with Compose, so its text is searched among semantics
            // nodes rather than views.
            menu.findViewById<View>(R.id.drawerContainer).composeNodes().any { it.text == "Facebook User" }
        }
    }
}
