package com.ralvevex.barbershop.support

import androidx.datastore.preferences.core.edit
import com.google.firebase.FirebaseApp
import com.ralvevex.barbershop.component.module.DataStoreModule
import kotlinx.coroutines.runBlocking
import org.junit.After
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
        runBlocking { DataStoreModule.providePreferencesDataStore(RuntimeEnvironment.getApplication()).edit { it.clear() } }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            startBackend()
        }
    }
}
