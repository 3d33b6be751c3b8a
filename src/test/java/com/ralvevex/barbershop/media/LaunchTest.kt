/*
 * Drives app start-up without startApp: the backend and host are started directly, and the splash
 * or demo launch activity is built from an intent carrying an app id or a key. The screens are
 * followed through their intents. Each activity under test starts the next one, the test finds
 * that intent among the started ones and launches the matching activity itself, walking the chain
 * from splash to block screen or from splash to menu. The third test signs in with tokens that
 * live two seconds, lets the access token expire, and checks that the chat still loads through a
 * renewed token and that a message can still be sent. The token lifetime is a system property,
 * cleared in a finally block so that later tests get normal tokens.
 */
package com.ralvevex.barbershop.media

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.BlockScreenActivity
import com.ralvevex.barbershop.activity.demo.DemoLaunchActivity
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.splash.SplashActivity
import com.ralvevex.barbershop.fragment.feedV2.feedsList.SubstanceFeedListFragment
import com.ralvevex.barbershop.model.settings.NavigationItem.MenuType
import com.ralvevex.barbershop.fragment.chat.history.BlueberryChatHistoryFragment
import com.ralvevex.barbershop.fragment.chat.room.BlueberryChatRoomFragment
import com.ralvevex.barbershop.support.AppTest
import com.ralvevex.barbershop.support.currentFragment
import com.ralvevex.barbershop.support.hostStart
import com.ralvevex.barbershop.support.launch
import com.ralvevex.barbershop.support.signIn
import com.ralvevex.barbershop.support.startApp
import com.ralvevex.barbershop.support.startBackend
import com.ralvevex.barbershop.support.waitUntil
import com.ralvevex.barbershop.support.viewWithWord
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.GraphicsMode
import standin.backend.BackendStandIn

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchTest : AppTest() {

    /**
     * A fresh intent is built on each call so that extras put for one app id do not carry over to
     * the next.
     */
    private fun splashIntent() = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)

    /** Job 137: an app id the backend doesn't know, and an app it holds as stopped (5427), end on the block screen. */
    @Test
    fun unknownOrStoppedAppShowsTheBlockScreen() {
        startBackend()
        // Only the backend and host are started here, so the splash is the first screen built.
        hostStart()
        // Both ids run through the same steps, so each must start the block screen and also finish
        // the splash.
        for (appId in listOf(9999, 5427)) {
            // setup() takes the splash through creation to resumed, which is where it asks about
            // the app and starts the next screen.
            val splash = Robolectric.buildActivity(SplashActivity::class.java, splashIntent().putExtra("APP_ID_EXTRA", appId)).setup().get()
            val block = launch(BlockScreenActivity::class.java,
                startedIntent("the block screen") { it.component?.className == BlockScreenActivity::class.java.name }).get()
            // The word is searched across the whole decor view, so the message may sit anywhere in
            // the window.
            block.window.decorView.viewWithWord("This app is not available")
            // The splash must finish itself rather than stay under the block screen.
            assertTrue(splash.isFinishing)
        }
    }

    /** Job 138: a preview opened by its secret key starts that app through the splash; an unknown key is refused. */
    @Test
    fun previewBySecretKey() {
        startBackend()
        hostStart()
        launch(DemoLaunchActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DemoLaunchActivity::class.java)
            .putExtra("SECRET_EXTRA", "no-such-key"))
        // Any toast counts as the refusal; its text is not checked.
        waitUntil(what = "the refusal") { ShadowToast.getLatestToast() != null }
        // No started activity means the unknown key led to no screen at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        launch(DemoLaunchActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DemoLaunchActivity::class.java)
            .putExtra("SECRET_EXTRA", "preview-5418"))
        val start = startedIntent("the splash") { it.component?.className == SplashActivity::class.java.name }
        // The default of 0 makes a missing app id fail the check.
        assertEquals(5418, start.getIntExtra("APP_ID_EXTRA", 0))
        // The splash is built from the captured intent, and the menu it starts is then found in
        // turn.
        Robolectric.buildActivity(SplashActivity::class.java, start).setup()
        val menu = launch(MenuActivity::class.java,
            startedIntent("the menu") { it.component?.className == MenuActivity::class.java.name }).get()
        // For app 5418 the first section shown is the Substance feed list.
        waitUntil(what = "the first section") { menu.currentFragment() is SubstanceFeedListFragment }
    }

    /** Job 153: an expired access token is renewed with the refresh token, and the request goes through. */
    @Test
    fun expiredSessionIsRenewed() {
        // Tokens issued from now on live two seconds.
        System.setProperty("backend.tokenTtlSeconds", "2")
        try {
            val menu = startApp(5418)
            menu.signIn("anna@example.com", "secret1")
            // The token from sign-in is kept so that it can be compared with the renewed one
            // below.
            val expired = menu.accountManager.restoreAccessToken()
            // Calls that get a 401 together each refresh with the stored refresh token; another call's refresh goes first.
            val body = """{"refresh_token":"${menu.accountManager.restoreRefreshToken()}"}"""
            // This direct call to Account/refreshToken, with the refresh token the app has stored,
            // is the other call's refresh that goes first. startBackend returns the base URL the
            // path is appended to, and the response is only closed.
            OkHttpClient().newCall(Request.Builder().url(startBackend() + "Account/refreshToken")
                .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
            // Waiting 2.5 seconds against a two-second lifetime makes sure the access token has
            // expired.
            Thread.sleep(2_500)
            menu.openSection(MenuType.CHAT)
            waitUntil(what = "the history") { menu.currentFragment() is BlueberryChatHistoryFragment }
            // The conversations came, with a renewed token.
            waitUntil(what = "the conversations") { ((viewWithId(R.id.recycler) as RecyclerView).adapter?.itemCount ?: 0) > 0 }
            assertTrue(menu.accountManager.accountExists)
            // The account must still exist and its access token must differ from the expired one.
            assertNotEquals(expired, menu.accountManager.restoreAccessToken())
            // The support room opens, and a message sent there is stored.
            click(R.id.start_chat)
            waitUntil(what = "the support room") { menu.currentFragment() is BlueberryChatRoomFragment }
            type(R.id.message_et, "Still signed in?")
            click(R.id.send_button)
            // The stored text is compared with its quotes, because toString on a JSON string
            // element gives it in JSON form.
            waitUntil(what = "the message stored") { BackendStandIn.records("messages").any { it["text"]?.toString() == "\"Still signed in?\"" } }
        } finally {
            // Cleared even when a step fails, so the short lifetime never reaches another test.
            System.clearProperty("backend.tokenTtlSeconds")
        }
    }
}
