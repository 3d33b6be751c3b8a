package com.ralvevex.barbershop.shop

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.fragment.shopV2.addons.MetroAddonsFragment
import com.ralvevex.barbershop.fragment.shopV2.cart.MetroCartFragment
import com.ralvevex.barbershop.fragment.shopV2.collections.MetroCollectionsFragment
import com.ralvevex.barbershop.fragment.shopV2.filter.FilterViewModel
import com.ralvevex.barbershop.fragment.shopV2.filter.MetroFilterFragment
import com.ralvevex.barbershop.fragment.shopV2.filter.model.SortingType
import androidx.compose.ui.semantics.SemanticsNode
import com.ralvevex.barbershop.fragment.shopV2.products.MetroProductsFragment
import com.ralvevex.barbershop.fragment.shopV2.subcollections.MetroSubCollectionsFragment
import com.ralvevex.barbershop.fragment.shopV2.checkout.MetroCheckoutFragment
import com.ralvevex.barbershop.fragment.shopV2.checkout.CheckOutViewModel
import com.ralvevex.barbershop.fragment.shopV2.details.MetroProductDetailsFragment
import com.ralvevex.barbershop.fragment.shopV2.featured.MetroFeaturedProductsFragment
import com.ralvevex.barbershop.fragment.shopV2.home.CappuccinoHomeFragment
import com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel
import com.ralvevex.barbershop.fragment.shopV2.home.MetroHomeFragment
import com.ralvevex.barbershop.fragment.shopV2.home.WineryHomeFragment
import com.ralvevex.barbershop.feed.nextStartedActivity
import com.ralvevex.barbershop.feed.waitForScreen
import com.ralvevex.barbershop.support.AppTest
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.feed.click
import com.ralvevex.barbershop.feed.viewWithId
import com.ralvevex.barbershop.feed.waitForToast
import com.ralvevex.barbershop.fragment.shop.WebPaymentApprovedFragment
import com.ralvevex.barbershop.fragment.shop.WebPaymentFragment
import android.webkit.WebView
import com.stripe.android.view.CardInputWidget
import org.robolectric.Robolectric
import java.net.URL
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn
import com.ralvevex.barbershop.support.currentFragment
import com.ralvevex.barbershop.support.startApp
import com.ralvevex.barbershop.support.click
import com.ralvevex.barbershop.support.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config

/** Shop V2 as app 5418 draws it (Metro), reached from the drawer's SHOP item. */
@Config(qualifiers = "h1600dp")
class ShopV2Test : AppTest() {

    @Before
    fun dispatcher() = prepareComposeHost()

    @After
    fun dispose() = disposeCompositions()

    private fun metroShop(): MenuActivity = startApp(5418).apply {
        openSection("Shop")
        waitForScreen<MetroHomeFragment>()
    }

    /**
     * Ends scrolled to Add to cart, so addToCart and later steps can click it without scrolling
     * again.
     */
    private fun MenuActivity.openProduct(name: String) {
        scrollTo(name)
        click(name)
        waitForScreen<MetroProductDetailsFragment>()
        scrollTo("Add to cart")
    }

    /**
     * Adds the product with whatever variant and add-ons the page preselects; the cart screen
     * opening is the sign of success.
     */
    private fun MenuActivity.addToCart(name: String) {
        openProduct(name)
        click("Add to cart")
        waitForScreen<MetroCartFragment>()
    }

    @Test
    fun shopHomeShowsCollectionsAndProductsAndSearches() { // job 56
        val menu = metroShop()
        menu.waitForText("Hair care")
        menu.scrollTo("Classic Shampoo")
        // The search opens through the home view model rather than a toolbar tap; the provider
        // returns the view model the shown fragment already holds, so the call reaches the screen
        // on display.
        ViewModelProvider(menu.currentFragment()!!)[HomeViewModel::class.java].openSearch()
        menu.type("", "clay")
        menu.waitForText("Matte Clay")
        // The shampoo disappearing proves the list holds only the results for clay, not the home
        // list plus the results.
        waitUntil(what = "the search's results alone") { !menu.hasText("Classic Shampoo") }

        // A second startApp in the same test restarts the app in the same process; app 5419 draws
        // the shop's home in another layout.
        assertTrue(startApp(5419).currentFragment() is CappuccinoHomeFragment)
        // Runs the runnable that the navigation controller builds for the SHOP item directly,
        // instead of tapping a drawer row.
        startApp(5420).apply { navigationController.getDrawerRunnables(NavigationItem.MenuType.SHOP, 0, true).run() }
            .waitForScreen<WineryHomeFragment>()
    }

    /** True once [first] is shown above [second]. */
    private fun MenuActivity.shownAbove(first: String, second: String): Boolean {
        // Flattens every node's texts in the order nodes() returns them, so a lower index means
        // shown earlier; only the first occurrence of each text counts.
        val texts = nodes().flatMap { it.texts() }
        val a = texts.indexOfFirst { it == first }
        val b = texts.indexOfFirst { it == second }
        // Both texts must be present: indices 3 and 7 give true, while a missing text's -1 gives
        // false instead of counting as above.
        return a >= 0 && b >= 0 && a < b
    }

    /** Opens the products screen's filter, picks [choice] there and, once it shows as [chosen], applies it. */
    private fun MenuActivity.filterBy(choice: String, chosen: (FilterViewModel) -> Boolean) {
        // Takes the last of the icons whose top edge equals the first icon's, which keeps only the
        // icons in that first icon's row.
        icons().let { all -> all.filter { it.boundsInRoot.top == all[0].boundsInRoot.top } }.last().click()
        val filter = waitForScreen<MetroFilterFragment>()
        scrollTo("Apply")
        click(choice)
        // The click reaches the view model asynchronously, so Apply waits until the predicate sees
        // the choice; applying earlier could keep the old setting.
        waitUntil(what = "$choice chosen") { chosen(ViewModelProvider(filter)[FilterViewModel::class.java]) }
        click("Apply")
        waitForScreen<MetroProductsFragment>()
    }

    @Test
    fun collectionsLeadToProductsThatSortAndFilter() { // jobs 57, 59
        val menu = metroShop()
        menu.scrollTo("View all collections")
        menu.click("View all collections")
        menu.waitForScreen<MetroCollectionsFragment>()
        // Gift cards showing proves the whole collection list has loaded before Hair care is
        // clicked.
        menu.waitForText("Gift cards")
        menu.click("Hair care")
        menu.waitForScreen<MetroSubCollectionsFragment>()
        menu.click("Styling")
        menu.waitForScreen<MetroProductsFragment>()
        menu.waitForText("Hair Spray")
        // The Styling subcollection holds the spray and the clay but not the shampoo from the same
        // collection.
        assertTrue(menu.hasText("Matte Clay"))
        assertFalse(menu.hasText("Classic Shampoo"))

        menu.filterBy("Price: low to high") { it.sortingType.value == SortingType.PriceLowestToHigh }
        waitUntil(what = "the cheaper product first") { menu.shownAbove("Hair Spray", "Matte Clay") }
        menu.filterBy("Price: high to low") { it.sortingType.value == SortingType.PriceHighestToLow }
        waitUntil(what = "the dearer product first") { menu.shownAbove("Matte Clay", "Hair Spray") }
        // Only the clay comes in a 50 g weight.
        menu.filterBy("50") { vm -> vm.filterOptions.value.any { it.isSelected } }
        // The predicate above only checks that some option is selected, so the list itself proves
        // the 50 option was the one applied.
        waitUntil(what = "the filtered list") { menu.hasText("Matte Clay") && !menu.hasText("Hair Spray") }
    }

    @Test
    fun chosenAddOnsStayWithinTheirMaximumAndShowOnTheCartLine() { // job 61
        val menu = metroShop()
        menu.openProduct("Classic Shampoo")
        menu.click("Choose")
        menu.waitForScreen<MetroAddonsFragment>()
        menu.waitForText("Travel bottle")
        // The add-on's row: minus at the top, the check box in the middle, plus at the bottom, after
        // the toolbar's back and search.
        fun tap(button: Int) {
            // Waiting for exactly five icons guards takeLast; with fewer icons composed, index 2
            // would name a different button.
            waitUntil(what = "the add-on's buttons") { menu.icons().size == 5 }
            menu.icons().takeLast(3)[button].click()
        }
        tap(2)
        // A node whose only text is 1 is the quantity counter after the first plus.
        waitUntil(what = "one bottle") { menu.nodes().any { it.texts() == listOf("1") } }
        tap(1)
        // After the check box is ticked, the confirm button counts the single bottle.
        menu.waitForText("CHOOSE 1 ITEM")
        tap(2)
        menu.waitForText("CHOOSE 2 ITEMS")
        tap(2)
        menu.waitForText("CHOOSE 3 ITEMS")
        // A fourth is more than the add-on allows: one less than the maximum is left after a minus.
        tap(2)
        tap(0)
        menu.waitForText("CHOOSE 2 ITEMS")
        menu.click("CHOOSE 2 ITEMS")
        menu.waitForScreen<MetroProductDetailsFragment>()
        menu.waitForText("2 selected")
        // The page lists the chosen add-on's row with its price.
        menu.scrollTo("Travel bottle")
        // 2.00 $ is the price of one bottle on the add-on's row.
        menu.waitForText("2.00 $")
        menu.scrollTo("Add to cart")
        menu.click("Add to cart")
        menu.waitForScreen<MetroCartFragment>()
        menu.waitForText("Classic Shampoo")
        menu.waitForText("Travel bottle")
        // The base price of 12.50 $ plus two bottles at 2.00 $ each gives the cart line's 16.50 $.
        menu.waitForText("16.50 $")
    }

    @Test
    fun cartQuantitiesChangeTheTotal() { // job 63
        val menu = metroShop()
        menu.addToCart("Beard Comb")
        // The line's minus and plus, on the row of its unit price.
        fun tap(plus: Boolean) {
            fun buttons(): List<SemanticsNode> {
                // The row is located through the node showing the unit price; icons whose vertical
                // centre falls within its top and bottom belong to the line. With no such node
                // yet, the list is empty and the wait goes on.
                val row = menu.nodes().firstOrNull { n -> n.texts().any { it == "7.00 $" } }?.boundsInRoot ?: return emptyList()
                return menu.icons().filter { it.boundsInRoot.center.y in row.top..row.bottom }
            }
            waitUntil(what = "the line's buttons") { buttons().size == 2 }
            // The minus and plus are told apart only by their order in icons(): index 0 is minus,
            // index 1 is plus.
            buttons()[if (plus) 1 else 0].click()
        }
        tap(plus = true)
        // Two combs at 7.00 $ each give 14.00 $.
        menu.waitForText("14.00 $")
        tap(plus = false)
        // With one comb, 7.00 $ is both the unit price and the total, so the check relies on 14.00
        // $ having gone.
        waitUntil(what = "one comb again") { !menu.hasText("14.00 $") && menu.hasText("7.00 $") }
        tap(plus = false)
        // A minus at quantity one removes the line, leaving the cart empty.
        menu.waitForText("Your cart is empty")
    }

    @Test
    fun featuredListsOnlyFeaturedProducts() { // job 58
        val menu = metroShop()
        menu.scrollTo("Featured products")
        menu.click("Featured products")
        menu.waitForScreen<MetroFeaturedProductsFragment>()
        menu.waitForText("Beard Oil")
        // Beard Oil showing first proves the list has loaded; the spray is the product that must
        // be left out.
        assertTrue(menu.hasText("Classic Shampoo") && menu.hasText("Matte Clay"))
        assertFalse(menu.hasText("Hair Spray"))
    }

    @Test
    fun detailsPickAVariantAndShare() { // job 60
        val menu = metroShop()
        menu.openProduct("Classic Shampoo")
        // The second icon is taken as the share action; the chooser intent that it starts confirms
        // this.
        menu.icons()[1].click()
        val chooser = menu.nextStartedActivity()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real share intent in EXTRA_INTENT; its text is what gets shared.
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text doubles as the assertion's message, so a failure prints it.
        assertTrue(shared, shared.startsWith("Classic Shampoo\nGentle daily shampoo."))
        // The page's header shows the name and the price of the size picked.
        menu.waitForText("Classic Shampoo")
        menu.waitForText("12.50 $")
        // Opens the size list through the icon beside the current 250 size; picking 500 closes the
        // list and moves the header price from 12.50 $ to 19.90 $.
        menu.clickIconBy("250")
        menu.click("500")
        waitUntil(what = "the sizes closed") { !menu.hasText("250") }
        menu.waitForText("19.90 $")
        menu.click("Add to cart")
        menu.waitForScreen<MetroCartFragment>()
        // The cart line keeps the chosen size and its price.
        menu.waitForText("500")
        menu.waitForText("19.90 $")
    }

    @Test
    fun addingToCartCountsAndPricesTheCart() { // job 62
        val menu = metroShop()
        menu.addToCart("Argan Conditioner")
        menu.waitForText("Argan Conditioner")
        menu.waitForText("12.60 $")
    }

    /** Fills the checkout's personal details; the store pickup is the default way to get the order. */
    private fun MenuActivity.checkoutAs(email: String) {
        click("Check out")
        waitForScreen<MetroCheckoutFragment>()
        type("First name", "Zoe")
        type("Last name", "Park")
        type("Email", email)
        type("Contact number", "+1 555 0199")
    }

    @Test
    fun checkoutAsksForEveryDetailAndSignInForAKnownEmail() { // job 64: validation, a registered email
        val menu = metroShop()
        menu.addToCart("Beard Comb")
        menu.click("Check out")
        val checkout = menu.waitForScreen<MetroCheckoutFragment>()
        menu.type("First name", "Zoe")
        // Checking out with only the first name filled gives the validation message.
        menu.click("Checkout")
        menu.waitForText("Please fill all fields")

        menu.type("Last name", "Park")
        menu.type("Email", "ben@example.com")
        menu.type("Contact number", "+1 555 0199")
        menu.click("Cash")
        // The fields reach the view model on another thread, and its check of them follows.
        waitUntil(what = "the details taken") { ViewModelProvider(checkout)[CheckOutViewModel::class.java].isInfoValid.value }
        menu.click("Checkout")
        waitUntil(what = "the sign-in popup") { checkout.childFragmentManager.fragments.any { it is androidx.fragment.app.DialogFragment } }
    }

    @Test
    fun cardPaymentFailsInStripeAndTheOrderStaysUnpaid() { // job 65
        val menu = metroShop()
        menu.addToCart("Beard Comb")
        menu.checkoutAs("zoe.stripe@example.com")
        menu.click("Credit card")
        menu.click("Stripe")
        menu.click("Checkout")
        // The card form is a classic view found by id, outside Compose.
        val card = viewWithId(R.id.cardInputWidget) as CardInputWidget
        card.setCardNumber("4242424242424242")
        card.setExpiryDate(12, 34)
        card.setCvcCode("123")
        click(R.id.confirmButton)
        // Stripe cannot reach its servers here and reports that through its relay screen, whose
        // result the system hands back to the app.
        val relay = menu.nextStartedActivity()
        // Robolectric starts no activity by itself, so the relay activity named by the intent is
        // built and set up here; its result is then read and handed to the menu as the system
        // would.
        val relayed = shadowOf(Robolectric.buildActivity(Class.forName(relay.component!!.className) as Class<Activity>, relay).setup().get())
        shadowOf(menu).receiveResult(relay, relayed.resultCode, relayed.resultIntent)
        menu.waitForText("Something went wrong")
        // After the failure, Checkout leads back to the cart.
        menu.click("Checkout")
        menu.waitForScreen<MetroCartFragment>()
    }

    @Test
    fun webPaymentCompletesOnceThePaymentIsPaid() { // job 66
        val menu = metroShop()
        menu.addToCart("Beard Comb")
        menu.checkoutAs("zoe.paypal@example.com")
        menu.click("Credit card")
        menu.click("PayPal")
        menu.click("Checkout")
        val payment = menu.waitForScreen<WebPaymentFragment>()
        val web = payment.requireView().findViewById<WebView>(R.id.webView)
        // The web view was loaded with HTML carrying a url= redirect; the regex takes the text
        // after url= up to the next double quote as the payment page's address.
        val paymentPage = Regex("url=([^\"]+)").find(shadowOf(web).lastLoadDataWithBaseURL.data)!!.groupValues[1]
        assertFalse(openWebPage(web, paymentPage))
        assertTrue(BackendStandIn.markPaid(paymentPage))
        // Once paid, the page redirects and the app's web client is told, which moves the app to
        // the approved screen.
        assertTrue(openWebPage(web, paymentPage))
        menu.waitForScreen<WebPaymentApprovedFragment>()
        click(R.id.thanksBtn)
        waitForToast("Purchase completed")
    }

    @Test
    fun couponsDiscountTheOrder() { // job 64 rules: coupon discount, cancel, an expired coupon
        val menu = metroShop()
        menu.addToCart("Beard Oil")
        menu.checkoutAs("zoe.rules@example.com")
        // 22.00 $ before the coupon; with SAVE10 the total becomes 19.80 $, which is 22.00 × 0.9.
        menu.waitForText("22.00 $")
        menu.typeUnlabelled("SAVE10")
        menu.clickIconBy("SAVE10")
        menu.waitForText("19.80 $")
        // The same icon beside the applied coupon now cancels it, so the total goes back up.
        menu.clickIconBy("SAVE10")
        waitUntil(what = "the total without the coupon") { !menu.hasText("19.80 $") }
        menu.typeUnlabelled("OLD20")
        menu.clickIconBy("OLD20")
        // The expired coupon is refused with a message instead of changing the total.
        menu.waitForText("The coupon has expired")
    }

    @Test
    fun aCourierDeliveryIsPricedIntoTheTotal() { // job 64 rule: the chosen delivery provider is priced
        val menu = metroShop()
        menu.addToCart("Beard Comb")
        menu.checkoutAs("zoe.courier@example.com")
        // 7.00 $ with store pickup; choosing Courier raises the total to 12.00 $, that is 5.00 $
        // more.
        menu.waitForText("7.00 $")
        menu.click("Delivery")
        menu.clickIconBy("Delivery method")
        menu.click("Courier")
        menu.waitForText("12.00 $")
    }

    /**
     * Does the web view's part: loads [url] and follows the page's redirect, which the app's web
     * client is told of; true when the page redirected.
     */
    private fun openWebPage(web: WebView, url: String): Boolean {
        val page = URL(url).readText()
        // A page without url= returns false before the client is told anything.
        val next = Regex("url=([^\"]+)").find(page)?.groupValues?.get(1) ?: return false
        // Calls the app's own client as the web view would on navigation; its return value is
        // ignored.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, next)
        return true
    }
}
