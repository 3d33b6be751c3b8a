package com.ralvevex.barbershop.feed

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.feedV2.comments.NewFeedCommentsFragment
import com.ralvevex.barbershop.fragment.feedV2.comments.VioletFeedCommentsFragment
import com.ralvevex.barbershop.fragment.feedV2.create.VioletCreateFeedFragment
import com.ralvevex.barbershop.fragment.feedV2.feedsList.NewFeedListFragment
import com.ralvevex.barbershop.fragment.feedV2.feedsList.VioletFeedListFragment
import com.ralvevex.barbershop.fragment.feedV2.filters.NewFeedFilterTypeFragment
import com.ralvevex.barbershop.fragment.feedV2.filters.NewFeedFiltersFragment
import com.ralvevex.barbershop.fragment.feedV2.filters.VioletFiltersFragment
import com.ralvevex.barbershop.fragment.feedV2.fullView.NewFeedFullViewFragment
import com.ralvevex.barbershop.fragment.feedV2.fullView.VioletFeedFullViewFragment
import com.ralvevex.barbershop.fragment.feedV2.saved.SubstanceSavedFeedsFragment
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.support.AppTest
import com.ralvevex.barbershop.support.signIn
import com.ralvevex.barbershop.support.startApp
import org.junit.Test
import org.robolectric.annotation.Config

/** The other V2 feed templates' screens, opened the way their apps reach them: VioletDreams (5419) and Pinky (5420). */
@Config(qualifiers = "h1600dp")
class FeedVariantsTest : AppTest() {

    @Test
    fun violetFeedScreens() {
        val menu = startApp(5419)
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.FEED, 0, true).run()
        menu.waitForScreen<VioletFeedListFragment>()
        waitForRows(R.id.rv) // the first page, before a search starts another load
        search(R.id.etSearch, "Meet the team")
        clickRow("Meet the team")
        menu.waitForScreen<VioletFeedFullViewFragment>()
        viewWithText("Luca, Sara and Tom are here for you.")
        click(R.id.btnComment)
        menu.waitForScreen<VioletFeedCommentsFragment>()
        viewWithText("Sara is the best.")
        menu.onBackPressed()
        menu.onBackPressed()
        menu.waitForScreen<VioletFeedListFragment>()

        pickMenuItem(R.id.toolbar, R.id.menu_item_filter)
        click(R.id.tvTags)
        menu.waitForScreen<VioletFiltersFragment>()
        viewWithText("Offers")
        menu.onBackPressed()
        menu.waitForScreen<VioletFeedListFragment>()

        menu.signIn("anna@example.com", "secret1")
        pickMenuItem(R.id.toolbar, R.id.menu_item_saved)
        menu.waitForScreen<SubstanceSavedFeedsFragment>()
        menu.onBackPressed()
        menu.waitForScreen<VioletFeedListFragment>()
        pickMenuItem(R.id.toolbar, R.id.menu_item_create)
        menu.waitForScreen<VioletCreateFeedFragment>()
    }

    @Test
    fun pinkyFeedScreens() {
        val menu = startApp(5420)
        menu.waitForScreen<NewFeedListFragment>()
        waitForRows(R.id.rvFeeds)
        search(R.id.etSearch, "Meet the team")
        clickRow("Meet the team")
        menu.waitForScreen<NewFeedFullViewFragment>()
        viewWithText("Luca, Sara and Tom are here for you.")
        click(R.id.btnComment)
        menu.waitForScreen<NewFeedCommentsFragment>()
        viewWithText("Sara is the best.")
        menu.onBackPressed()
        menu.onBackPressed()
        menu.waitForScreen<NewFeedListFragment>()

        click(R.id.btnFilter)
        menu.waitForScreen<NewFeedFilterTypeFragment>()
        clickRow("All tags")
        menu.waitForScreen<NewFeedFiltersFragment>()
        viewWithText("Offers")
    }
}
