/*
 * Previews an app by fetching its config by secret or by id, then fetching the menu config,
 * storing both along with the app id and the last-previewed id, and starting SplashActivity. A
 * secret arrives through the intent or a QR code read from a picked image; an id arrives through
 * the intent or the last-app button. Every fetch runs on the lifecycle scope's context with
 * success and failure callbacks, and every path that ends a fetch hides the progress bar.
 */
package com.ralvevex.barbershop.activity.demo

import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.zxing.BinaryBitmap
import com.google.zxing.ReaderException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.ralvevex.barbershop.AppIdStorage
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.splash.SplashActivity
import com.ralvevex.barbershop.component.AppConfigStorage
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.repository.AppPreviewRepository
import com.ralvevex.barbershop.databinding.ActivityDemoLaunchBinding
import com.ralvevex.barbershop.model.settings.appconfig.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Previews any configured app: by the secret key a QR code carries, or by app id, then hands the
 * app over to the splash screen.
 */
@AndroidEntryPoint
class DemoLaunchActivity : Hilt_DemoLaunchActivity() {

    @Inject lateinit var appPreviewRepository: AppPreviewRepository
    @Inject lateinit var appConfigStorage: AppConfigStorage
    @Inject lateinit var appIdStorage: AppIdStorage
    @Inject lateinit var menuConfigStorage: MenuConfigStorage
    @Inject lateinit var sharedPrefs: SharedPreferences

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityDemoLaunchBinding.inflate(layoutInflater) }

    /**
     * A cancelled pick gives a null uri, which is ignored.
     */
    private val pickQrImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let(::readQrCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // With no saved id, getInt returns NO_APP_ID and the button is hidden; the listener
        // captures the value read here, so an id saved later shows up only when onCreate runs
        // again.
        val lastAppId = sharedPrefs.getInt(LAST_APP_ID_KEY, NO_APP_ID)
        binding.lastAppButton.visibility = if (lastAppId != NO_APP_ID) View.VISIBLE else View.GONE
        binding.lastAppButton.setOnClickListener { previewById(lastAppId) }
        binding.scanFromGalleryButton.setOnClickListener { pickQrImage.launch("image/*") }

        // Extras are acted on only on first creation, so a recreated activity does not fetch
        // again.
        if (savedInstanceState == null) {
            val secret = intent.getStringExtra(SECRET_EXTRA)
            val appId = intent.getIntExtra(APP_ID_EXTRA, NO_APP_ID)
            // A non-empty secret wins: with a secret and app id 7 both set, only previewBySecret
            // runs; an empty secret falls through to the id check.
            when {
                !secret.isNullOrEmpty() -> previewBySecret(secret)
                appId != NO_APP_ID -> previewById(appId)
            }
        }
    }

    private fun previewBySecret(secret: String) {
        showLoading(true)
        appPreviewRepository.getPreviewAppConfigBySecret(secret, lifecycleScope.coroutineContext,
            ::onPreviewConfigReceived, ::onPreviewError)
    }

    private fun previewById(appId: Int) {
        showLoading(true)
        appPreviewRepository.getPreviewAppConfigById(appId, lifecycleScope.coroutineContext,
            ::onPreviewConfigReceived, ::onPreviewError)
    }

    private fun onPreviewConfigReceived(appConfig: AppConfig) {
        // Nothing is stored unless both fetches succeed, so a failed menu fetch leaves the stores
        // and the last-app id as they were.
        appPreviewRepository.getPreviewMenuConfig(lifecycleScope.coroutineContext, { menuConfig ->
            appIdStorage.store(appConfig.appId)
            appConfigStorage.store(appConfig)
            menuConfigStorage.store(menuConfig)
            sharedPrefs.edit().putInt(LAST_APP_ID_KEY, appConfig.appId).apply()
            showLoading(false)
            // A config without a brand passes empty strings for the watermark and image name.
            SplashActivity.start(this, appConfig.appId, appConfig.brand?.watermark.orEmpty(),
                appConfig.brand?.imageName.orEmpty())
        }, ::onPreviewError)
    }

    private fun onPreviewError(code: Int, errorMessage: String?) {
        showLoading(false)
        // The error code is not used; a null message falls back to the generic string.
        Toast.makeText(this, errorMessage ?: getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
    }

    /**
     * The QR code in the picked image carries the app's secret key.
     */
    private fun readQrCode(uri: Uri) {
        // A missing stream or undecodable image leaves the bitmap null, which ends in the error
        // toast.
        val bitmap = contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream)
        val secret = bitmap?.let {
            // One Int per pixel: a 1080 by 1920 image needs 2,073,600 entries.
            val pixels = IntArray(it.width * it.height)
            it.getPixels(pixels, 0, it.width, 0, 0, it.width, it.height)
            val source = RGBLuminanceSource(it.width, it.height, pixels)
            try {
                // A ReaderException, thrown when no QR code is found or one fails its checks,
                // yields null instead of a crash.
                QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
            } catch (e: ReaderException) {
                null
            }
        }
        if (secret.isNullOrEmpty()) {
            // Code 0 has no effect, since onPreviewError ignores codes; the null message brings up
            // the generic toast.
            onPreviewError(0, null)
        } else {
            previewBySecret(secret)
        }
    }

    private fun showLoading(show: Boolean) {
        binding.loadingProgressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    companion object {
        private const val APP_ID_EXTRA = "APP_ID_EXTRA"
        private const val SECRET_EXTRA = "SECRET_EXTRA"
        private const val LAST_APP_ID_KEY = "demo_last_app_id"
        /**
         * Sentinel for no app id, shared by the intent extra and the stored preference.
         */
        private const val NO_APP_ID = -1
    }
}
