package com.ralvevex.barbershop.support

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.datastore.preferences.core.edit
import com.google.firebase.FirebaseApp
import com.ralvevex.barbershop.component.module.DataStoreModule
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.ContinuationInterceptor
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Base of the app's tests: the backend stand-in runs before the application is created. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * Each test creates the application anew in the same process, as a fresh install: the Firebase
     * app and the process-wide preferences store (tokens, account, cart) are let go.
     */
    @After
    fun freshInstall() {
        FirebaseApp.clearInstancesForTest()
        clearPreferences()
    }

    /** Empties the process-wide preferences store (tokens, account, cart), as on a fresh install. */
    protected fun clearPreferences() {
        runBlocking { DataStoreModule.providePreferencesDataStore(RuntimeEnvironment.getApplication()).edit { it.clear() } }
    }

    /**
     * Compose's main-thread dispatcher is made once per process and outlives the test that made it:
     * each test hands it this test's choreographer and looper, with nothing left scheduled.
     */
    @Before
    fun freshUiDispatcher() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun set(owner: Any, name: String, value: Any) =
            owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        set(main, "choreographer", Choreographer.getInstance())
        set(main.frameClock, "choreographer", Choreographer.getInstance())
        set(main, "handler", Handler(Looper.getMainLooper()))
        set(main, "toRunTrampolined", ArrayDeque<Runnable>())
        set(main, "toRunOnFrame", ArrayList<Choreographer.FrameCallback>())
        set(main, "scheduledTrampolineDispatch", false)
        set(main, "scheduledFrameDispatch", false)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            startBackend()
        }
    }
}
