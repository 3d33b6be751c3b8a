/*
 * Drives the About section of two apps through the screen and checks what each tap hands to the
 * system. On app 5418's business page, each contact row starts an intent whose data carries the
 * address, number or map coordinates. The terms link starts the policies activity, which the test
 * then launches itself to see the PDF written to its cache. The share menu ends in a chooser that
 * wraps a text intent. App 5419's page is then checked for its week of hours.
 */
package com.ralvevex.barbershop.media

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.flow.about.policies.PoliciesActivity
import com.ralvevex.barbershop.fragment.about.aboutus.BlueberryAboutUsFragment
import com.ralvevex.barbershop.fragment.about.aboutus.SubstanceAboutUsFragment
import com.ralvevex.barbershop.model.settings.NavigationItem.MenuType
import com.ralvevex.barbershop.support.AppTest
import com.ralvevex.barbershop.support.currentFragment
import com.ralvevex.barbershop.support.launch
import com.ralvevex.barbershop.support.startApp
import com.ralvevex.barbershop.support.tap
import com.ralvevex.barbershop.support.tapMenuItem
import com.ralvevex.barbershop.support.waitUntil
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The h1600dp qualifier makes the window taller than the page, which is the case the Substance
 * check at the end depends on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1600dp")
class AboutTest : AppTest() {

    /** Jobs 124-127: the business page, its contacts, the terms PDF and sharing the app. */
    @Test
    fun aboutUsContactsTermsAndShare() {
        // The about fragment appears after the section opens, so the test waits for it before
        // reading any text.
        val menu = startApp(5418)
        menu.openSection(MenuType.ABOUT)
        waitUntil(what = "about us") { menu.currentFragment() is BlueberryAboutUsFragment }
        viewWithText("Blue Barber - cuts, care and more.")

        row("hello@salon5418.example").tap()
        // Each row is checked only through the intent it starts: the part of its data after the
        // scheme must equal the shown address or number exactly.
        assertEquals("hello@salon5418.example", startedIntent("mail") { it.action == Intent.ACTION_SENDTO }.data!!.schemeSpecificPart)
        row("+1 555 0118").tap()
        assertEquals("+1 555 0118", startedIntent("a call") { it.action == Intent.ACTION_CALL }.data!!.schemeSpecificPart)
        row("12 Main Street, Springfield").tap()
        // The map intent is found by its geo scheme, and its coordinates are matched as text with
        // six decimals, so 40.7128 must come out as 40.712800.
        assertTrue(startedIntent("the map app") { it.data?.scheme == "geo" }.data.toString().contains("40.712800,-74.006000"))

        click(R.id.business_terms_tv)
        // Started activities are only recorded, not run, so the policies screen is launched here
        // from the captured intent.
        val policies = launch(PoliciesActivity::class.java,
            startedIntent("the terms") { it.component?.className == PoliciesActivity::class.java.name }).get()
        val pdf = File(policies.cacheDir, "businessTermsOfUse.pdf")
        // Both conditions must hold, so the content is not read while the screen still shows it
        // loading.
        waitUntil(what = "the terms downloaded") { pdf.isFile && policies.findViewById<View>(R.id.progressBar).visibility == View.GONE }
        // A PDF file begins with %PDF, and that is all this checks of the download.
        assertTrue(pdf.readText().startsWith("%PDF"))

        tapMenuItem(R.id.menu_item_share)
        click(R.id.share_only_text_btn)
        // The chooser carries the real share intent under EXTRA_INTENT, and the text is read from
        // there.
        val share = startedIntent("the share sheet") { it.action == Intent.ACTION_CHOOSER }
        assertEquals("Get our app", share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        // Substance draws the week's seven days of hours under the open or closed status, also on a
        // window taller than the page.
        val substance = startApp(5419)
        substance.openSection(MenuType.ABOUT)
        waitUntil(what = "about us") { substance.currentFragment() is SubstanceAboutUsFragment }
        val week = viewWithId(R.id.time_table_recycler) as RecyclerView
        // childCount counts laid-out rows, so seven rows with a positive height means every day
        // was drawn, not only held by the adapter.
        waitUntil(what = "the week's hours") { week.childCount == 7 && week.height > 0 }
    }
}
