/*
 * Loads a payment page, or raw HTML markup, in a WebView and watches the URLs it navigates to for
 * a success marker. When a URL contains that marker, the fragment pops the back stack and asks the
 * navigation controller to show the approved screen, passing on whether the payment came from the
 * shop. The arguments from newInstance choose the content and how it is loaded. The bindings exist
 * only while the view does, and the menu controller is taken from the host activity in onCreate.
 */
package com.ralvevex.barbershop.fragment.shop

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.databinding.FragmentWebPaymentBinding
import com.ralvevex.barbershop.databinding.ToolbarEssentialStyleBinding
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.hideKeyboard

import timber.log.Timber

class WebPaymentFragment : Fragment(), OnDrawerOptionEnabled {

    companion object {

        val TAG = WebPaymentFragment::class.java.simpleName

        private const val URL_EXTRA = "URL_EXTRA"
        private const val EXTRA_FROM_SHOP = "EXTRA_FROM_SHOP"
        private const val EXTRA_HTML_CONTENT = "EXTRA_HTML_CONTENT"

        private const val SUCCESS = "b61ed4f9-e4aa-4350-9c69-68316e4cc2b9/success"
        private const val CANCEL = "b61ed4f9-e4aa-4350-9c69-68316e4cc2b9/cancel"
        private const val FAIL = "b61ed4f9-e4aa-4350-9c69-68316e4cc2b9/fail"

        /**
         * fromShop defaults to true here; isHtmlContent makes the url argument be read as HTML
         * markup instead of an address.
         */
        fun newInstance(url: String, fromShop: Boolean = true, isHtmlContent: Boolean = false): WebPaymentFragment {
            return WebPaymentFragment().apply {
                arguments = Bundle().apply {
                    putString(URL_EXTRA, url)
                    putBoolean(EXTRA_FROM_SHOP, fromShop)
                    putBoolean(EXTRA_HTML_CONTENT, isHtmlContent)
                }
            }
        }
    }

    lateinit private var menuController: MenuController

    private var _binding: FragmentWebPaymentBinding? = null
    private val binding: FragmentWebPaymentBinding
        get() = _binding!!

    private var _toolbarBinding: ToolbarEssentialStyleBinding? = null
    private val toolbarBinding: ToolbarEssentialStyleBinding
        get() = _toolbarBinding!!

    /**
     * Casts the host activity on every read, so the host must be a MenuActivity.
     */
    private val menuActivity: MenuActivity
        get() = (lifecycleActivity as MenuActivity)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        menuController = lifecycleActivity as MenuActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentWebPaymentBinding.inflate(inflater)
        _toolbarBinding = ToolbarEssentialStyleBinding.bind(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")

        initEssentialStyleToolbarAndStatusBar(menuController, toolbarBinding.toolbar)
        progressBar.setColor(menuController.brandColor)

        webView.webViewClient = object : WebViewClient() {

            // The success marker is matched case-insensitively anywhere in the URL, while the fail
            // and cancel markers are matched case-sensitively. In every case the superclass result
            // is returned, so whether the URL loads is left to WebViewClient's default.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Timber.d("shouldOverrideUrlLoading, url <$url>")
                with(url) {
                    when {
                        contains(SUCCESS, ignoreCase = true) -> {
                            Timber.d("shouldOverrideUrlLoading, success")
                            onPaymentSuccess()
                        }
                        // A fail or cancel URL is logged and no navigation happens here; leaving
                        // the page goes through the toolbar's navigation button.
                        contains(FAIL) || contains(CANCEL) -> {
                            Timber.d("shouldOverrideUrlLoading, fail or cancel")
                        }
                    }
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Hides the progress bar once a page finishes loading; nothing in this fragment
                // shows it again.
                progressBar.gone()
            }
        }

        // JavaScript is enabled before any content is loaded, so scripts on the first page already
        // run.
        webView.settings.javaScriptEnabled = true
        val content = requireArguments().getString(URL_EXTRA) ?: ""
        // With the HTML flag set, the string is loaded as markup with no base URL and UTF-8
        // encoding; otherwise it is opened as an address.
        if (requireArguments().getBoolean(EXTRA_HTML_CONTENT)) webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
        else webView.loadUrl(content)

        toolbarBinding.toolbar.setNavigationOnClickListener {
            menuActivity.getNavigationController().goBack()
        }
    }

    private fun onPaymentSuccess() {
        Timber.d("onPaymentSuccess")
        // The back stack is popped before navigating to the approved screen. A missing arguments
        // bundle passes false, even though newInstance defaults fromShop to true.
        lifecycleActivity?.supportFragmentManager?.popBackStack()
        menuController.getNavigationController().goWebPaymentApproved(arguments?.getBoolean(EXTRA_FROM_SHOP) ?: false)
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        toolbarBinding.toolbar.title = getString(R.string.PAYMENT)
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        // Hides any keyboard opened by a form on the page when the fragment leaves the foreground.
        lifecycleActivity?.hideKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _toolbarBinding = null
        _binding = null
    }

    override fun isDrawerEnabled() = false
}
