package com.ralvevex.barbershop.activity

import androidx.fragment.app.FragmentActivity
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.splash.SplashActivity
import com.ralvevex.barbershop.support.hostStart
import com.ralvevex.barbershop.support.launch
import com.ralvevex.barbershop.support.nextStartedActivity
import com.ralvevex.barbershop.support.startBackend
import com.ralvevex.barbershop.support.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            startBackend()
        }
    }

    @Test
    fun splashLoadsTheConfigAndTheMenuShowsTheFirstSection() {
        hostStart()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val menuIntent = nextStartedActivity()
        assertEquals(MenuActivity::class.java.name, menuIntent.component?.className)

        val menu = launch(MenuActivity::class.java, menuIntent).get()
        waitUntil(what = "the first section") {
            (menu as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragmentContainer) != null
        }
        assertNotNull(menu.supportFragmentManager.findFragmentById(R.id.fragmentContainer))
    }
}
