/*
 * Shows the splash screen, works out which app id to load, and moves on to the menu or to the
 * private login screen once the presenter has the app config. onCreate draws the splash image from
 * the intent extras, creates the presenter, and then resolves the app id. A Firebase dynamic link
 * is tried first; if it gives no id, the intent extra or a fallback value is used. The presenter
 * then reports back through the SplashContract.View methods. An error broadcasts the block-screen
 * action, which this activity's own receiver turns into finishing and opening BlockScreenActivity.
 */
package com.ralvevex.barbershop.activity.splash

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.BlockScreenActivity
import com.ralvevex.barbershop.activity.base.BaseActivity
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.databinding.ActivitySplashBinding
import com.ralvevex.barbershop.model.settings.menu.MenuConfig
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.util.toast.showToast
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(), SplashContract.View {

    /**
     * Inflated on first access in onCreate and only touched from lifecycle and UI callbacks, so no
     * lazy locking is used.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySplashBinding.inflate(layoutInflater)
    }

    /**
     * Stays 0 until the dynamic link lookup settles; onRefresh resends whatever value is held
     * here.
     */
    private var localAppId = 0
    /**
     * Timestamp of the latest onResume, used by the start methods to keep the splash visible for
     * at least 1000 ms.
     */
    private var viewShownTime = 0L
    private lateinit var presenter: SplashContract.Presenter

    companion object {
        private const val APP_ID_EXTRA = "APP_ID_EXTRA"
        private const val SPLASH_NAME_EXTRA = "SPLASH_NAME_EXTRA"
        private const val LOGO_NAME_EXTRA = "LOGO_NAME_EXTRA"
        private const val APP_DEEP_LINK_PREFIX = "https://www.app-links.example/app_id="
        private const val APP_DEEP_LINK_SITE_URL = "https://www.app-links.example"

        fun start(context: Context) {
            val intent = Intent(context, SplashActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * These extras are read later by initSplash and restoreAppId.
         */
        fun start(context: Context, appId: Int, splashImageName: String, logoImageName: String) {
            val intent = Intent(context, SplashActivity::class.java)
            intent.putExtra(APP_ID_EXTRA, appId)
            intent.putExtra(SPLASH_NAME_EXTRA, splashImageName)
            intent.putExtra(LOGO_NAME_EXTRA, logoImageName)
            context.startActivity(intent)
        }
    }

    /**
     * Event Receiver
     */
    private val filter = IntentFilter().apply {
        // The same action string is matched in the receiver and sent by showErrorMessage.
        addAction("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN")
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                when (it.action) {
                    "com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN" -> {
                        Timber.d("onShowBlockScreenReceived")
                        // Finishes before starting BlockScreenActivity, so the splash is not left
                        // on the back stack behind it.
                        finish()
                        BlockScreenActivity.start(this@SplashActivity)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate")

        setContentView(binding.root)

        // Created before initAppId, because the Firebase callbacks call the presenter.
        presenter = SplashPresenter(this)

        initSplash()
        initAppId()

        binding.swipeRefreshLayout.setOnRefreshListener(this)

        // Registered here and unregistered in onDestroy, so registration lasts exactly as long as
        // the activity instance.
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    private fun initSplash() {
        val logoImageName = intent.getStringExtra(LOGO_NAME_EXTRA)
        val splashImageName = intent.getStringExtra(SPLASH_NAME_EXTRA)
        // Priority order: the remote splash image, else the remote logo (made visible first), else
        // the bundled splash drawable.
        if (!splashImageName.isNullOrEmpty()) {
            imageDownloader.downloadArtyGeekImage(
                    binding.splashImageView,
                    splashImageName,
                    R.drawable.image_placeholder_transparent
            )
        } else if (!logoImageName.isNullOrEmpty()) {
            binding.logoImageView.visible()
            imageDownloader.downloadArtyGeekImage(
                    binding.logoImageView,
                    logoImageName,
                    R.drawable.image_placeholder_transparent
            )
        } else {
            binding.splashImageView.setImageResource(R.drawable.splash)
        }
    }

    private fun initAppId() {
        // Asynchronous; every outcome ends in a single storeAppId plus attemptRequestAppConfig
        // call, either here or in restoreAppId.
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener {
                Timber.d("FirebaseDynamicLinks: onSuccess")
                // When no link exists, it is null and toString yields "null", which fails the site
                // check below and falls back to restoreAppId.
                val deepLinkLogoName = it?.link.toString()
                if (deepLinkLogoName.isNotEmpty() && deepLinkLogoName.contains(APP_DEEP_LINK_SITE_URL) &&
                    deepLinkLogoName.substringAfter(APP_DEEP_LINK_PREFIX, "").toIntOrNull() != null) {
                    Timber.d("deepLink: $deepLinkLogoName")
                    localAppId = deepLinkLogoName.substringAfter(APP_DEEP_LINK_PREFIX).toInt()
                    presenter.storeAppId(localAppId)
                    presenter.attemptRequestAppConfig(this, localAppId)
                } else {
                    restoreAppId()
                }
            }
            .addOnFailureListener(this) { exception ->
                Timber.d("FirebaseDynamicLinks: onFailure")
                restoreAppId()
            }
    }

    // Falls back to the default app id when no id was passed in the intent
    private fun restoreAppId() {
        localAppId = if (intent.hasExtra(APP_ID_EXTRA)) {
            // The default here only matters if the extra has a non-int type, since hasExtra was
            // checked first.
            intent.getIntExtra(APP_ID_EXTRA, 5418)
        } else {
            5418
        }
        presenter.storeAppId(localAppId)
        presenter.attemptRequestAppConfig(this, localAppId)
    }

    override fun onStart() {
        super.onStart()
        Timber.d("onStart")
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        // Reset on every resume, so the minimum splash time counts from the latest return to the
        // foreground.
        viewShownTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        with(binding.swipeRefreshLayout) {
            // Stops the refresh spinner so it is not left running while the activity is paused.
            isRefreshing = false
            destroyDrawingCache()
            clearAnimation()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Timber.d("onRequestPermissionsResult")
        presenter.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy")
        // Lets the presenter release its work before the receiver registered in onCreate is
        // removed.
        presenter.onDestroy()
        unregisterReceiver(receiver)
    }

    // SwipeRefreshLayout.OnRefreshListener listener
    override fun onRefresh() {
        Timber.d("onRefresh")
        // Retries the config request for the already resolved id rather than resolving the dynamic
        // link again.
        presenter.attemptRequestAppConfig(this, localAppId)
    }

    /**
     * SplashContract.View
     */
    override fun showProgress(progressColor: Int) {
        Timber.d("showProgress")
        binding.progressBar.apply {
            visible()
            setColor(progressColor)
        }
    }

    override fun showToastMessage(message: String) {
        Timber.d("showToastMessage, $message")
        showToast(this, message, ToastType.SIMPLE)
    }

    override fun showErrorMessage(serverErrorId: Int?, serverErrorMsg: String?) {
        Timber.d("showErrorMessage")
        showErrorToast(this, serverErrorId, serverErrorMsg)
        // Shows the error and then triggers this activity's own receiver, which finishes the
        // splash and opens BlockScreenActivity.
        sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"))
    }

    override fun cancelRefreshing() {
        Timber.d("cancelRefreshing")
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun closeView() {
        Timber.d("closeView")
        finish()
    }

    override fun updateColors(menuConfig: MenuConfig) {
        // Colours the pull-to-refresh spinner with brandColor.
        binding.swipeRefreshLayout.setColorSchemeColors(brandColor)
    }

    override fun startMenuActivity() {
        Timber.d("startMenuActivity")
        // If the screen was resumed 300 ms ago, the launch is delayed by 700 ms; at 1000 ms or
        // more it happens at once.
        val minSplashTime = 1000
        val viewLoadingTime = System.currentTimeMillis() - viewShownTime
        if (viewLoadingTime < minSplashTime) {
            // Posts to the looper of the calling thread, so the delayed launch and finish run
            // there.
            Handler().postDelayed({
                MenuActivity.start(this)
                finish()
            }, (minSplashTime - viewLoadingTime))
        } else {
            MenuActivity.start(this)
            finish()
        }
    }

    override fun startPrivateLoginActivity() {
        Timber.d("startPrivateLoginActivity")
        // Same minimum-time rule as startMenuActivity, ending in the private login flow instead of
        // the menu.
        val minSplashTime = 1000
        val viewLoadingTime = System.currentTimeMillis() - viewShownTime
        if (viewLoadingTime < minSplashTime) {
            Handler().postDelayed({
                privateLoginTemplate.startPrivateLoginActivity(this)
                finish()
            }, (minSplashTime - viewLoadingTime))
        } else {
            privateLoginTemplate.startPrivateLoginActivity(this)
            finish()
        }
    }

    override fun startUserLocationService() {
    }

}
