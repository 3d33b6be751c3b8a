/*
 * Runs the app's launch path under Robolectric as a single test. It opens the splash, waits for
 * the activity the splash starts and builds that one too. Each screen goes to show(), which waits
 * for layout, copies the window's pixels and writes them as a PNG. The splash is always captured
 * first and the following screen second.
 */
package com.ralvevex.barbershop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.fragment.app.FragmentActivity
import com.ralvevex.barbershop.activity.splash.SplashActivity
import com.ralvevex.barbershop.support.AppTest
import com.ralvevex.barbershop.support.hostStart
import com.ralvevex.barbershop.support.nextStartedActivity
import com.ralvevex.barbershop.support.startBackend
import com.ralvevex.barbershop.support.waitUntil
import java.io.File
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): starts the backend stand-in, launches SplashActivity with the app id
 * given as -DappId (the splash's APP_ID_EXTRA), follows the app to the screen it opens, saves a
 * screenshot of each screen under target/screens and prints what it showed.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        println("backend stand-in at ${startBackend()}")
        hostStart()
        val intent = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        // A missing or non-numeric appId property adds no extra, so the splash starts without an
        // app id. For example, -DappId=12 puts 12 under APP_ID_EXTRA, while -DappId=abc adds
        // nothing.
        System.getProperty("appId")?.toIntOrNull()?.let { intent.putExtra("APP_ID_EXTRA", it) }
        // setup() drives the activity through its start-up lifecycle, so the splash is resumed and
        // visible before it is captured.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        show(splash, "1-splash")

        val next = nextStartedActivity(30_000)
        // The next intent must name its target class explicitly, or component!! throws. The class
        // is loaded by name and built as a plain Activity.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next.component!!.className) as Class<Activity>
        val screen = Robolectric.buildActivity(type, next).setup().get()
        if (screen is FragmentActivity) {
            // The wait ends at once for any activity not named MenuActivity. Only MenuActivity is
            // held until its fragmentContainer holds a fragment.
            waitUntil(30_000, "a screen in ${type.simpleName}") {
                screen.supportFragmentManager.findFragmentById(R.id.fragmentContainer) != null ||
                    type.simpleName != "MenuActivity"
            }
            val section = screen.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
            // Nothing is printed when the container is empty, which can happen for activities
            // other than MenuActivity.
            section?.let { println("section shown: ${it.javaClass.name}") }
        }
        show(screen, "2-" + type.simpleName)
    }

    private fun show(activity: Activity, name: String) {
        // The decor view has zero width until it is laid out, and a bitmap cannot be created with
        // zero size, so the copy waits for layout first.
        waitUntil(2_000, "layout") { activity.window.decorView.width > 0 }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        var done = false
        // PixelCopy answers asynchronously on a main-looper handler. The callback only sets done,
        // and its result code is not checked.
        PixelCopy.request(activity.window, bitmap, { done = true }, Handler(Looper.getMainLooper()))
        waitUntil(10_000, "the screenshot") { done }
        // The path is relative to the working directory. mkdirs creates target/screens on first
        // use and does nothing once it exists.
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen shown: ${activity.javaClass.name} -> ${file.absolutePath}")
    }
}
