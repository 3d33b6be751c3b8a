/*
 * Runs the splash screen's startup sequence. It asks for storage and location permissions, fetches
 * the menu config and the app config together, and checks and stores both. It then downloads the
 * brand image and the watermark one at a time and opens the login or menu screen. The activity
 * must forward permission results through onRequestPermissionsResult to the helper built in
 * attemptRequestAppConfig. Each network step is held as a Job that onDestroy cancels. Later steps
 * read the storages that earlier steps wrote, so the order of the chain matters.
 */
package com.ralvevex.barbershop.activity.splash

import android.Manifest
import android.app.Activity
import com.ralvevex.barbershop.AppIdStorage
import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.component.AppConfigStorage
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.repository.AppConfigRepository
import com.ralvevex.barbershop.component.network.repository.FileRepository
import com.ralvevex.barbershop.model.settings.appbrand.localImagePath
import com.ralvevex.barbershop.model.settings.appbrand.localWatermark
import com.ralvevex.barbershop.model.settings.appconfig.AppConfig
import com.ralvevex.barbershop.model.settings.appconfig.isBrandValid
import com.ralvevex.barbershop.model.settings.appconfig.isSettingsValid
import com.ralvevex.barbershop.model.settings.menu.MenuConfig
import com.ralvevex.barbershop.util.writeResponseBodyToDisk
import com.ralvevex.barbershop.util.extension.zip
import com.ralvevex.barbershop.util.permission.PermissionHelper
import java.io.File
import kotlinx.coroutines.Job
import timber.log.Timber

class SplashPresenter(val activity: SplashActivity) : SplashContract.Presenter() {

    companion object {
        /**
         * Write storage is checked again in downloadImage, and without it every image download is
         * skipped and the next screen opens directly.
         */
        private val REQUIRED_PERMISSIONS = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    /**
     * The activity passed in is the same object as the view, seen here through the contract
     * interface.
     */
    private val view = activity as SplashContract.View

    /**
     * The repositories and storages are shared with the activity, so whatever is stored here is
     * visible to it and it sees the same state.
     */
    private val fileRepository = activity.fileRepository
    private val appConfigRepository = activity.appConfigRepository

    private val appConfigStorage = activity.appConfigStorage
    private val menuConfigStorage = activity.menuConfigStorage
    private val appIdStorage = activity.appIdStorage

    private val accountManager = activity.accountManager

    /**
     * Stays null until attemptRequestAppConfig, so a permission result that arrives earlier is
     * ignored by the safe call.
     */
    private var permissionHelper: PermissionHelper? = null

    private var imageDownloaderJob: Job? = null

    private var appConfigJob: Job? = null

    override fun storeAppId(appId: Int) = appIdStorage.store(appId)

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy")

        // A null job gives null == false, which is false, so only jobs that were started and are
        // still not cancelled get cancelled.
        if (imageDownloaderJob?.isCancelled == false) {
            imageDownloaderJob?.cancel()
        }
        if (appConfigJob?.isCancelled == false) {
            appConfigJob?.cancel()
        }
    }

    override fun attemptRequestAppConfig(activity: Activity, appId: Int) {
        Timber.d("attemptRequestAppConfig")

        // Both callbacks end in requestAppConfig, so the config is always requested; only the
        // first one also starts the location service.
        permissionHelper = PermissionHelper(
            REQUIRED_PERMISSIONS,
            {
                view.startUserLocationService()
                requestAppConfig(appId)
            },
            { requestAppConfig(appId) }
        )

        permissionHelper?.attemptRequestPermissions(activity)
    }

    override fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        Timber.d("onRequestPermissionsResult")
        permissionHelper?.onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun requestAppConfig(appId: Int) {
        Timber.d("requestAppConfig")
        // The result handler receives both responses as a Pair of menu config and nullable app
        // config. On failure, refreshing stops and an error is shown, and the chain ends there
        // without opening another screen.
        appConfigJob = coroutineContext.zip(
            appConfigRepository.menuConfig,
            appConfigRepository.getAppConfig(appId),
            { handleAppConfigResponse(it) },
            { code: Int?, message: String? ->
                view.cancelRefreshing()
                view.showErrorMessage(code, message)
            }
        )
    }

    private fun handleAppConfigResponse(response: Pair<MenuConfig, AppConfig?>) {
        val menuConfig = response.first
        Timber.d("handleAppConfigResponse $menuConfig!!")
        // A menu with no navigation items is rejected with a toast only: nothing is stored,
        // refreshing is not cancelled here, and the splash screen stays.
        if (menuConfig.navigationItems.isEmpty()) {
            view.showToastMessage("Menu config is wrong")
        } else {
            // Must be stored before the app config is handled, because requestImageDownloading
            // later reads menuConfigStorage for the progress colour.
            menuConfigStorage.store(menuConfig)
            view.updateColors(menuConfig)
            onAppConfigReceived(response.second)
        }
    }

    private fun onAppConfigReceived(appConfig: AppConfig?) {
        // A null app config means no application was returned for this id, so the screen closes
        // after the toast.
        if (appConfig == null) {
            with(view) {
                showToastMessage("This application doesn't exist")
                closeView()
            }
        } else {
            view.cancelRefreshing()
            // The brand is checked before the settings, so only the first failing check is
            // reported, and in either case the flow stops on the splash screen.
            when {
                !appConfig.isBrandValid() -> view.showToastMessage("The application brand wasn't set up")
                !appConfig.isSettingsValid() -> view.showToastMessage("The application settings is invalid")
                else -> {
                    // Must come before attemptImageDownloading, which reads appBrand back from
                    // this storage with !!.
                    appConfigStorage.store(appConfig)
                    attemptImageDownloading()
                }
            }
        }
    }

    /**
     * Re-entered after each successful download and re-checks the disk each time. If neither file
     * exists, it downloads the image, re-enters, downloads the watermark, re-enters, and then
     * opens the next screen.
     */
    private fun attemptImageDownloading() {
        Timber.d("attemptImageDownloading")

        val appBrand = appConfigStorage.appBrand!!

        val imageRemotePath = appBrand.imageName
        // An empty or null remote name means no image is configured, so that step is skipped.
        if (!imageRemotePath.isNullOrEmpty() && !isLocalImageExist(appBrand.localImagePath(activity))) {
            downloadImage(imageRemotePath)

        } else {
            val watermarkRemotePath = appBrand.watermark
            if (!watermarkRemotePath.isNullOrEmpty() && !isLocalImageExist(appBrand.localWatermark(activity))) {
                downloadImage(watermarkRemotePath)

            } else {
                startNextActivity()
            }
        }
    }

    private fun startNextActivity() {
        // A private app with no stored account goes to login; every other case goes to the menu.
        if (appConfigStorage.isPrivateApp && !accountManager.accountExists) {
            view.startPrivateLoginActivity()
        } else {
            view.startMenuActivity()
        }
    }

    /**
     * A null or empty local path counts as a missing file.
     */
    private fun isLocalImageExist(localPath: String?): Boolean =
            !localPath.isNullOrEmpty() && File(localPath).exists()

    private fun downloadImage(imageName: String) {
        Timber.d("downloadImage <$imageName>")
        // Without write permission both the image and the watermark are skipped, not just this one
        // file.
        if (PermissionHelper.isPermissionGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE))   {
            requestImageDownloading(imageName)
        } else {
            startNextActivity()
        }
    }

    private fun requestImageDownloading(imageName: String) {
        Timber.d("requestImageDownloading")
        view.showProgress(menuConfigStorage.menuConfig.parsedColor())

        imageDownloaderJob = fileRepository.downloadImage(
                imageName,
                coroutineContext,
                { responseBody ->
                    view.cancelRefreshing()
                    // The file is written under imageName before re-entering, so the next
                    // existence check can find it and move on to the watermark or the next screen.
                    writeResponseBodyToDisk(activity, imageName, responseBody)
                    attemptImageDownloading()
                },
                { code: Int?, message: String? ->
                    view.cancelRefreshing()
                    // A failed download also ends the chain at the next screen, so the watermark
                    // is not tried after an image failure.
                    view.showErrorMessage(code, message)
                    startNextActivity()
                }
        )
    }
}
