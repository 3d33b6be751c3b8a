/*
 * Application entry point. It sets up Firebase, Realm, StrictMode, app folders and locale handling
 * on start. It opens the chat connection only when the app is in the foreground. It also acts as
 * Coil's image loader factory, so every image request shares one placeholder drawable.
 */
package com.ralvevex.barbershop

import android.os.Build
import android.os.StrictMode
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ralvevex.barbershop.service.ChatService
import com.ralvevex.barbershop.util.extension.android.inForeground
import com.ralvevex.barbershop.util.language.changing.LocaleChanger
import dagger.hilt.android.HiltAndroidApp
import io.realm.Realm
import io.realm.RealmConfiguration
import java.io.File

/**
 * Hilt generates Hilt_MainApplication from this annotation, and the class must extend it for
 * injection to work.
 */
@HiltAndroidApp
class MainApplication : Hilt_MainApplication(), ImageLoaderFactory {

    /**
     * Nullable and publicly writable; the class itself never assigns it.
     */
    var currentActivity: AppCompatActivity? = null

    override fun onCreate() {
        super.onCreate()
        initTimber()
        initFirebase()
        initRealm()
        initStrictMode()
        createAppDirs()
        LocaleChanger.init(this)

        // Chat connects only when the process starts in the foreground, not when it is started in
        // the background.
        if (inForeground()) {
            ChatService.tryConnect(this)
        }
        // On API 24 and above, a WebView is built and destroyed at once during startup; below
        // that, this step is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            WebView(baseContext).destroy()
        }
    }

    private fun initTimber() {
    }

    /**
     * Firebase is set up by hand from manifest meta-data. getInstance must run before the getters,
     * which throw IllegalStateException while no ApplicationInfo is loaded.
     */
    private fun initFirebase() {
        val metaData = MetaDataHelper.getInstance(this)
        FirebaseApp.initializeApp(this, FirebaseOptions.Builder()
            .setApplicationId(metaData.getFirebaseAppId())
            .setApiKey(metaData.getWebApiKey())
            .build())
    }

    private fun initRealm() {
        Realm.init(this)
        val realmConfig = RealmConfiguration.Builder()
            .deleteRealmIfMigrationNeeded()
            .build()
        Realm.setDefaultConfiguration(realmConfig)
    }

    private fun initStrictMode() {
        val policy = StrictMode.VmPolicy.Builder()
                .build()
        StrictMode.setVmPolicy(policy)
    }

    /**
     * mkdir creates only the last folder of a path and returns false when the parent is missing,
     * so PROJECT_DIR must be made before any path nested inside it.
     */
    private fun createAppDirs() {
        File(Configuration.PROJECT_DIR).mkdir()
        File(Configuration.PROJECT_VIDEO_DIR).mkdir()
        File(Configuration.PROJECT_CAMERA_DIR).mkdir()
        File(Configuration.PROJECT_VOICE_DIR).mkdir()
    }

    /**
     * Coil calls this to build the app-wide loader; the same drawable shows while loading, on
     * error and for null data.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .placeholder(R.drawable.img_geekapps_placeholder)
            .error(R.drawable.img_geekapps_placeholder)
            .fallback(R.drawable.img_geekapps_placeholder)
            .build()
    }

}
