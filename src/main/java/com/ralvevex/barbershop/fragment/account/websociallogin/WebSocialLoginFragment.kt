/*
 * Signs a user in through a third-party provider, stores the resulting access and refresh tokens,
 * then loads the account and reports the outcome. The Google provider goes through a sign-in
 * delegate: its result arrives in onActivityResult, and the id token is exchanged by the
 * presenter's externalLogin. Every other provider loads a server login page in the WebView, and
 * the WebView client pulls the tokens out of the redirect URL. Both paths meet in
 * onTokensReceived, which stores the tokens and asks the presenter for the account, ending in
 * onLoginSuccess or onLoginError. The required order is onAttach (sets baseContract), then
 * onViewCreated (creates the presenter), and only then loadSocialLogin.
 */
package com.ralvevex.barbershop.fragment.account.websociallogin

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.activity.menu.LoggedUserSessionHelper
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.databinding.FragmentWebSocialLoginBinding
import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.model.account.acountmodel.Account
import com.ralvevex.barbershop.util.findParameterByKey
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.util.extension.android.inflate
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.util.toast.showToast
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import timber.log.Timber

class WebSocialLoginFragment : BaseFragment(), WebSocialLoginContract.View {

    companion object {
        val TAG = "WebSocialLoginFragment"

        /**
         * The server is given this URL as redirectUrl, and REDIRECTED_HOST must be its host, or
         * shouldOverrideUrlLoading will never detect the end of the login.
         */
        private const val REDIRECTED_URL = "http://login-redirect.example/"
        private const val REDIRECTED_HOST = "login-redirect.example"
        /**
         * The match is exact and case-sensitive, so any other spelling loads the web page flow
         * instead of the Google delegate.
         */
        private const val GOOGLE_PROVIDER = "Google"
        /**
         * Shared by all instances and bound to the main looper, so loadSocialLogin can be called
         * from any thread and still touch views safely on the UI thread.
         */
        private val UI_HANDLER = Handler(Looper.getMainLooper())

        /**
         * The listener is assigned only here, so an instance must come from this factory before
         * onLoginSuccess runs; otherwise reading the lateinit property throws.
         */
        fun newInstance(onLoginCompletedListener: OnLoginCompletedListener) : WebSocialLoginFragment {
            val fragment = WebSocialLoginFragment()
            fragment.onLoginCompletedListener = onLoginCompletedListener

            return fragment
        }
    }

    private val binding by viewBinding(FragmentWebSocialLoginBinding::bind)

    /**
     * Created lazily, so the delegate exists only once a Google login starts or an activity result
     * arrives.
     */
    private val googlePlusSignInDelegate: GooglePlusSignInDelegate by lazy { GooglePlusSignInDelegate() }

    private lateinit var baseContract: BaseContract
    private lateinit var presenter: WebSocialLoginPresenter
    private lateinit var onLoginCompletedListener: OnLoginCompletedListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")
        // The host activity must implement BaseContract, or this cast throws; the presenter, the
        // brand colour, the account manager and the login URL all depend on it.
        baseContract = context as BaseContract
    }

    /**
     * When container is null, no view is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        container?.inflate(R.layout.fragment_web_social_login)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)
            Timber.d("onViewCreated")
            // Created here rather than in onAttach, so getPresenter, the Google callbacks and
            // onTokensReceived fail if they run before the view exists.
            presenter = WebSocialLoginPresenter(this@WebSocialLoginFragment, baseContract)
            progressBar.setColor(baseContract.brandColor)

            webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // A null request gives a null uri, so the host check below fails and nothing
                    // is intercepted.
                    val uri = request?.url

                    Timber.d("shouldOverrideUrlLoading, host <${uri?.host}>")

                    // The login service redirects here with the tokens in the URL fragment
                    if (!uri?.host.isNullOrEmpty() && uri?.host == REDIRECTED_HOST) {
                        Timber.d("shouldOverrideUrlLoading, on login completed")
                        // Both values are read from the part after '#', not from the query; if
                        // either is null or empty, nothing is stored and the login silently stays
                        // unfinished.
                        val accessToken = (uri?.fragment ?: "").findParameterByKey("access_token")
                        val refreshToken = (uri?.fragment ?: "").findParameterByKey("refresh_token")
                        if (!accessToken.isNullOrEmpty() && !refreshToken.isNullOrEmpty())
                            onTokensReceived(accessToken, refreshToken)
                    }
                    // The base result is returned even after the tokens are handled, so the
                    // WebView goes on to load the redirect URL itself.
                    return super.shouldOverrideUrlLoading(view, request)
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    Timber.d("onPageFinished")
                    // Runs on every finished page, including the redirect, so the spinner stays
                    // hidden after the first load.
                    progressBar?.gone()
                }
            }

            webView.settings.javaScriptEnabled = true
        }
    }

    fun loadSocialLogin(loginProvider: String) {
        Timber.v("LoginProvider $loginProvider")
        UI_HANDLER.post {
            if (loginProvider == GOOGLE_PROVIDER) {
                // No page loads on this path, so the progress bar is hidden straight away instead
                // of in onPageFinished.
                googlePlusSignInDelegate.startSignInActivityForResult(this,
                        { onGooglePlusSignInSuccess(it) },
                        { onGooglePlusSignInFailed(it) })
                binding.progressBar.gone()
            } else {
                binding.webView.loadUrl(socialLoginUrl(loginProvider))
            }
        }
    }

    private fun onGooglePlusSignInSuccess(account: GoogleSignInAccount) {
        Timber.v("onGooglePlusSignInSuccess")
        // If the account has no id token, no login call is made and no error is shown.
        account.idToken?.let { presenter.externalLogin(it, GOOGLE_PROVIDER) }
    }

    private fun onGooglePlusSignInFailed(exception: ApiException) {
        Timber.v("onGooglePlusSignInFailed $exception")
        showToast(requireContext(), "Error: $exception", ToastType.ERROR)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded; the delegate uses requestCode to pick out its own.
        googlePlusSignInDelegate.onActivityResult(requestCode, data)
    }

    /**
     * For example, provider "Facebook" gives SERVER_API_URL +
     * "account/externalLogin?provider=Facebook&redirectUrl=" + REDIRECTED_URL + "&appId=" + the
     * host's appId.
     */
    private fun socialLoginUrl(provider: String) =
            "${com.ralvevex.barbershop.Configuration.SERVER_API_URL}account/externalLogin?provider=$provider&" +
            "redirectUrl=$REDIRECTED_URL&appId=${baseContract.appId}"

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        lifecycleActivity?.hideKeyboard()
    }

    override fun onTokensReceived(accessToken: String, refreshToken: String) {
        // The tokens are stored before the account is requested; both login paths arrive here, the
        // web path from shouldOverrideUrlLoading and the Google path from the presenter's
        // externalLogin.
        baseContract.accountManager.storeToken(accessToken, refreshToken)
        presenter.getAccount()
    }

    override fun getPresenter() : BasePresenter {
        return presenter
    }

    override fun onLoginSuccess(account: Account) {
        Timber.d("createGetAccountSubscriber, onSuccess")
        LoggedUserSessionHelper.logInUser(context, baseContract.accountManager, account)
        // The listener is notified only after the session has been recorded.
        onLoginCompletedListener.onLoginCompleted()
    }

    override fun onLoginError(errorId: Int?, errorMsg: String?) {
        showErrorToast(requireContext(), errorId, errorMsg)
        // A failure both shows a toast and broadcasts this action to any receiver registered for
        // it.
        context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"))
    }
}
