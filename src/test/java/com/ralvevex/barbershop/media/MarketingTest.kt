package com.ralvevex.barbershop.media

import android.content.Context
import android.content.Intent
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.settings.NavigationItem.MenuType
import com.ralvevex.barbershop.support.AppTest
import com.ralvevex.barbershop.support.startApp
import com.ralvevex.barbershop.support.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MarketingTest : AppTest() {

    /** Job 133: the fifth prompting event asks for a rating; accepting opens the store page. */
    @Test
    fun ratePromptOpensTheStorePage() {
        val menu = startApp(5418)
        repeat(4) { menu.navigationController.attemptShowRateDialog() }
        assertFalse(hasText(menu.getString(R.string.RATE_DIALOG_MESSAGE)))
        menu.navigationController.attemptShowRateDialog()
        clickText(menu.getString(R.string.RATE_DIALOG_OK))
        assertEquals("market://details?id=com.ralvevex.qrpreview",
            startedIntent("the store") { it.action == Intent.ACTION_VIEW }.data.toString())
        // Rated: never asked again.
        repeat(5) { menu.navigationController.attemptShowRateDialog() }
        assertFalse(hasText(menu.getString(R.string.RATE_DIALOG_MESSAGE)))
    }

    /** Job 134: after an hour in the app the share prompt shows; declining it waits twice as long. */
    @Test
    fun sharePromptAfterAnHourInTheApp() {
        // A returning user who has spent an hour in the app.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.ralvevex.qrpreview", Context.MODE_PRIVATE).edit()
            .putLong("MARKETING_TILL_SHARE_DURATION_PREF", 60 * 60 * 1000L).commit()
        val menu = startApp(5418)
        clickText(menu.getString(R.string.SHARE_DIALOG_CANCEL))
        assertFalse(hasText(menu.getString(R.string.SHARE_DIALOG_MESSAGE)))
        // The next visit is still within the doubled threshold.
        val again = startApp(5418)
        assertFalse(hasText(again.getString(R.string.SHARE_DIALOG_MESSAGE)))
    }

    /** Job 135: a popup the config ties to the profile section shows there, and its button opens the link. */
    @Test
    fun configPopupOnTheProfileSection() {
        val menu = startApp(5418)
        menu.openSection(MenuType.MY_ACCOUNT)
        viewWithText("Members get 10% off this week.")
        clickText("See offers")
        assertEquals("https://salon5418.example/offers",
            startedIntent("the offers page") { it.action == Intent.ACTION_VIEW }.data.toString())
        waitUntil(what = "the popup closed") { !hasText("Members get 10% off this week.") }
    }
}
