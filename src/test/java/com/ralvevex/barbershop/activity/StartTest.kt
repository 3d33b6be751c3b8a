package com.ralvevex.barbershop.activity

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.ralvevex.barbershop.Configuration
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.demo.DemoLaunchActivity
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.splash.SplashActivity
import com.ralvevex.barbershop.fragment.feedV2.feedsList.SubstanceFeedListFragment
import com.ralvevex.barbershop.fragment.shopV2.home.CappuccinoHomeFragment
import com.ralvevex.barbershop.fragment.shopV2.home.MetroHomeFragment
import com.ralvevex.barbershop.support.AppTest
import com.ralvevex.barbershop.support.currentFragment
import com.ralvevex.barbershop.support.hostStart
import com.ralvevex.barbershop.support.launch
import com.ralvevex.barbershop.support.nextStartedActivity
import com.ralvevex.barbershop.support.startApp
import com.ralvevex.barbershop.support.startBackend
import com.ralvevex.barbershop.support.waitUntil
import com.ralvevex.barbershop.util.language.changing.LocaleChanger
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class StartTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Launches the splash with [intent] and returns the intent of the screen it opens. */
    private fun splash(intent: Intent): Intent {
        startBackend()
        hostStart()
        launch(SplashActivity::class.java, intent.setClass(app, SplashActivity::class.java))
        return nextStartedActivity()
    }

    private fun menuOf(next: Intent): MenuActivity {
        val menu = launch(MenuActivity::class.java, next).get()
        waitUntil(what = "the first section") { menu.currentFragment() != null }
        return menu
    }

    @Test
    fun splashLoadsTheConfigAndTheMenuShowsTheFirstSection() {
        val menu = startApp()
        // App 5418 lists the feed first, drawn by the Substance feed template.
        assertTrue(menu.currentFragment() is SubstanceFeedListFragment)
        // The process start made the app's folders and set up the locale changer.
        assertTrue(File(Configuration.PROJECT_DIR).isDirectory)
        LocaleChanger.getInstance()
        // The other apps open on their own first section, each in its template.
        assertTrue(startApp(5419).currentFragment() is CappuccinoHomeFragment)
        assertTrue(startApp(5421).currentFragment() is MetroHomeFragment)
    }

    @Test
    fun aDeepLinkOpensItsAppAndALinkTheServiceCannotReadFallsBackToTheDefault() {
        val link = "https://www.app-links.example/app_id=5419"
        // Without the Dynamic Links service the link is not resolved: the failure listener
        // opens the default app.
        val unresolved = splash(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        assertTrue(menuOf(unresolved).currentFragment() is SubstanceFeedListFragment)
        // A link the service has resolved arrives in the intent, as the service hands it on.
        val resolved = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        SafeParcelableSerializer.serializeToIntentExtra(DynamicLinkData(link, link, 0, 0L, null, null),
            resolved, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
        assertTrue(menuOf(splash(resolved)).currentFragment() is CappuccinoHomeFragment)
    }

    @Test
    fun thePreviewHandsTheAppToTheSplashWithItsRemoteImage() {
        startBackend()
        hostStart()
        launch(DemoLaunchActivity::class.java,
            Intent(app, DemoLaunchActivity::class.java).putExtra("APP_ID_EXTRA", 5419))
        val splashIntent = nextStartedActivity()
        assertEquals(SplashActivity::class.java.name, splashIntent.component!!.className)
        val splash = launch(SplashActivity::class.java, splashIntent).get()
        val image = splash.findViewById<ImageView>(R.id.splashImageView)
        // Picasso puts its own drawable in the view once the image has arrived from the backend.
        waitUntil(what = "the remote splash image") { image.drawable?.javaClass?.simpleName == "PicassoDrawable" }
    }

    @Test
    fun pullingTheSplashDownLoadsTheConfigAgain() {
        startBackend()
        hostStart()
        val splash = launch(SplashActivity::class.java, Intent(app, SplashActivity::class.java)).get()
        assertEquals(MenuActivity::class.java.name, nextStartedActivity().component!!.className)
        val pull = splash.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        swipeDown(pull)
        assertTrue(pull.isRefreshing)
        // The spinner's animation ends by calling the layout's listener; the host here draws no
        // frames to run it, so the call is made as the layout makes it.
        (splash as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertEquals(MenuActivity::class.java.name, nextStartedActivity().component!!.className)
    }

    private fun swipeDown(view: View) {
        val x = view.width / 2f
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float) =
            view.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, x, y, 0))
        send(MotionEvent.ACTION_DOWN, 10f)
        for (y in 40..1000 step 40) send(MotionEvent.ACTION_MOVE, y.toFloat())
        send(MotionEvent.ACTION_UP, 1000f)
    }
}
