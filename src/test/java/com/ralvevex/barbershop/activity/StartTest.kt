package com.ralvevex.barbershop.activity

import com.ralvevex.barbershop.fragment.feedV2.feedsList.SubstanceFeedListFragment
import com.ralvevex.barbershop.support.AppTest
import com.ralvevex.barbershop.support.currentFragment
import com.ralvevex.barbershop.support.startApp
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun splashLoadsTheConfigAndTheMenuShowsTheFirstSection() {
        val menu = startApp()
        // App 5418 lists the feed first, drawn by the Substance feed template.
        assertTrue(menu.currentFragment() is SubstanceFeedListFragment)
    }
}
