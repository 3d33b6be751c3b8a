package com.ralvevex.barbershop.shop

import android.app.Activity
import android.widget.TextView
import android.widget.EditText
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.fullscreenimagegallery.VioletFullscreenImageGalleryActivity
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.feed.click
import com.ralvevex.barbershop.feed.clickInRow
import com.ralvevex.barbershop.feed.clickText
import com.ralvevex.barbershop.feed.shownViews
import com.ralvevex.barbershop.feed.type
import com.ralvevex.barbershop.feed.viewWithId
import com.ralvevex.barbershop.feed.viewWithText
import com.ralvevex.barbershop.feed.waitForScreen
import com.ralvevex.barbershop.feed.waitForToast
import com.ralvevex.barbershop.fragment.shop.category.BlueberryShopCategoriesFragment
import com.ralvevex.barbershop.fragment.shop.category.FashionShopCategoriesFragment
import com.ralvevex.barbershop.fragment.shop.category.FoodBeverageCategoriesFragment
import com.ralvevex.barbershop.fragment.shop.mycart.BlueberryCartFragment
import com.ralvevex.barbershop.fragment.shop.mycart.SubstanceCartFragment
import com.ralvevex.barbershop.fragment.shop.mycart.FoodBeverageCartFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.BlueberryProductDetailsFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.FashionProductDetailsFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.FoodBeverageProductDetailsFragment
import com.ralvevex.barbershop.fragment.shop.filter.FashionShopFilterFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.aboutproduct.BaseAboutProductFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.base.BaseProductDetailsFragment
import com.ralvevex.barbershop.fragment.shop.productlist.FashionTemplateProductListFragment
import com.ralvevex.barbershop.activity.privateapp.LoginOneActivity
import com.ralvevex.barbershop.activity.privateapp.LoginTwoActivity
import com.ralvevex.barbershop.activity.splash.SplashActivity
import com.ralvevex.barbershop.booking.clickRow
import com.ralvevex.barbershop.feed.nextStartedActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.support.hostStart
import com.ralvevex.barbershop.support.launch
import com.ralvevex.barbershop.support.startBackend
import android.content.Intent
import android.view.View
import com.ralvevex.barbershop.support.reach
import com.ralvevex.barbershop.support.tap
import com.ralvevex.barbershop.support.enter
import com.ralvevex.barbershop.support.tapMenuItem
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import com.ralvevex.barbershop.fragment.shop.category.violetshopcategories.VioletShopCategoriesFragment
import com.ralvevex.barbershop.fragment.shop.finalize.BaseFinalizePurchaseFragment
import com.ralvevex.barbershop.fragment.shop.finalize.FoodBeverageFinalizePurchaseFragment
import com.ralvevex.barbershop.fragment.shop.finalize.VioletFinalizePurchaseFragment
import com.ralvevex.barbershop.fragment.shop.mycart.VioletCartFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.VioletProductDetailsFragment
import com.ralvevex.barbershop.fragment.shop.productlist.VioletProductListFragment
import com.ralvevex.barbershop.fragment.shop.subproduct.VioletIngredientsListFragment
import com.ralvevex.barbershop.fragment.shop.subproduct.FoodBeverageIngredientsListFragment
import com.ralvevex.barbershop.support.AppTest
import com.ralvevex.barbershop.support.backendStore
import androidx.viewpager2.widget.ViewPager2
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.ralvevex.barbershop.view.collage.SubstanceCollageView
import com.ralvevex.barbershop.support.nextStartedActivity
import com.ralvevex.barbershop.support.currentFragment
import com.ralvevex.barbershop.support.signUp
import com.ralvevex.barbershop.support.startApp
import com.ralvevex.barbershop.support.startAppScreen
import standin.backend.BackendStandIn
import com.google.gson.JsonParser
import com.ralvevex.barbershop.fragment.shop.finalize.deliveryprovider.DeliveryProviderDialogFragment
import com.ralvevex.barbershop.fragment.chat.room.BaseChatRoomFragment
import com.ralvevex.barbershop.support.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.annotation.Config

/** The V1 shop as app 5421 draws it (Violet, prices in euros), opened as a shop notification opens it. */
@Config(qualifiers = "h1600dp")
class ShopV1Test : AppTest() {

    private fun violetShop(): MenuActivity = startApp(5421).apply {
        navigationController.goShopCategory()
        waitForScreen<VioletShopCategoriesFragment>()
    }

    /** Drills down from the root categories to the product [name] and opens it. */
    private fun MenuActivity.openProduct(category: String, subCategory: String, name: String) {
        clickText(category)
        clickText(subCategory)
        waitForScreen<VioletProductListFragment>()
        clickText(name)
        waitForScreen<VioletProductDetailsFragment>()
    }

    @After
    fun dispose() = disposeCompositions()

    private fun shows(text: String) = shownViews().any { it is TextView && it.text.contains(text) }

    @Test
    fun categoriesLeadToTheProductsOfASubCategory() { // jobs 41, 42
        val menu = violetShop()
        clickText("Hair care")
        clickText("Styling")
        menu.waitForScreen<VioletProductListFragment>()
        viewWithText("Matte Clay")
        viewWithText("Hair Spray")
        assertTrue(!shows("Classic Shampoo"))
        // A search typed with a capital finds the product by its name alone.
        tapMenuItem(R.id.menu_item_search)
        (viewWithId(R.id.search_edit_text) as EditText).enter("Matte")
        waitUntil(what = "the search's match alone") { !shows("Hair Spray") }
        viewWithText("Matte Clay")

        // The fashion shop (5419) lists the same categories.
        startApp(5419).apply { navigationController.goShopCategory() }.waitForScreen<FashionShopCategoriesFragment>()
        viewWithText("Gift cards")

        // The food and beverage shop (5420) pages through them, over the first one's featured products.
        val beverages = startApp(5420).apply { navigationController.goShopCategory() }
        waitUntil(what = "the first category's page") { beverages.findViewById<TextView>(R.id.category_title_tv)?.text == "Hair care" }
        beverages.waitForScreen<FoodBeverageCategoriesFragment>()
        viewWithText("Classic Shampoo").reach()
        // Of the category's products, only the featured ones: the shampoo and the clay.
        assertEquals(2, (viewWithId(R.id.featuredProductsRecyclerView) as RecyclerView).adapter!!.itemCount)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone
    fun foodBeverageOrderKeepsTheIngredientsPicked() { // jobs 46, 47, 53 in the food and beverage shop of app 5420
        val menu = startApp(5420).apply { navigationController.goShopCategory() }
        clickText("Hair care")
        clickText("Shampoo")
        clickText("Argan Conditioner")
        menu.waitForScreen<FoodBeverageProductDetailsFragment>()
        click(R.id.chooseIngredientsTextView)
        menu.waitForScreen<FoodBeverageIngredientsListFragment>()
        viewWithText("Travel bottle")
        click(R.id.increase_button)
        click(R.id.add_to_cart_btn)
        menu.waitForScreen<FoodBeverageProductDetailsFragment>()
        tapMenuItem(R.id.menu_item_cart)
        menu.waitForScreen<FoodBeverageCartFragment>()
        viewWithText("Travel bottle")
        click(R.id.checkout)
        menu.waitForScreen<FoodBeverageFinalizePurchaseFragment>()
        for ((id, text) in listOf(R.id.first_name_et to "Ida", R.id.last_name_et to "Moss", R.id.email_et to "ida.fb@example.com", R.id.phone_et to "+15550144"))
            (viewWithId(id) as EditText).enter(text)
        click(R.id.pick_from_store_btn)
        click(R.id.pay_cash_btn)
        // A coupon applied and then cleared leaves neither its discount on the total nor its code on the order.
        val total = (viewWithId(R.id.total_price_tv) as TextView).text.toString()
        click(R.id.couponButton)
        (viewWithId(R.id.couponEditText) as EditText).enter("SAVE10")
        click(R.id.applyCouponButton)
        waitUntil(what = "the coupon's discount") { (viewWithId(R.id.total_price_tv) as TextView).text.toString() != total }
        click(R.id.clearCouponButton)
        assertEquals(total, (viewWithId(R.id.total_price_tv) as TextView).text.toString())
        click(R.id.confirmPurchaseButton)
        viewWithText("Return to store")
        assertTrue(BackendStandIn.records("orders").last()["coupon"].isJsonNull)
        val item = BackendStandIn.records("orders").last()["items"].asJsonArray.single().asJsonObject
        assertEquals(102, item["product"].asInt)
        assertEquals(1, item["addons"].asJsonArray.single().asJsonObject["id"].asInt)
    }

    /** App 5419's Fashion shop: Hair care, then its [subcategory]'s product list. */
    private fun fashionList(subcategory: String, screen: ActivityController<MenuActivity> = startAppScreen(5419)): MenuActivity {
        val menu = screen.get().apply { navigationController.goShopCategory() }
        menu.waitForScreen<FashionShopCategoriesFragment>()
        clickText("Hair care")
        clickText(subcategory)
        menu.waitForScreen<FashionTemplateProductListFragment>()
        return menu
    }

    @Test
    fun fashionFilterKeepsTheProductsWithTheChosenOption() { // job 43
        val menu = fashionList("Styling")
        viewWithText("Hair Spray")
        viewWithText("Matte Clay")
        click(R.id.menu_item_filter)
        menu.waitForScreen<FashionShopFilterFragment>()
        // Only the clay comes in a 50 g weight.
        clickRow("50", exact = true)
        click(R.id.btnApply)
        menu.waitForScreen<FashionTemplateProductListFragment>()
        waitUntil(what = "the filtered list") { shows("Matte Clay") && !shows("Hair Spray") }
        clickText("Matte Clay")
        menu.waitForScreen<FashionProductDetailsFragment>()
        viewWithText("Strong hold, no shine.")
    }

    @Test
    fun aFilterAppliedAfterTheScreenTurnsReloadsTheList() { // job 43: the system recreates the menu over the open filter
        val screen = startAppScreen(5419)
        fashionList("Styling", screen)
        viewWithText("Hair Spray")
        click(R.id.menu_item_filter)
        screen.get().waitForScreen<FashionShopFilterFragment>()
        screen.recreate()
        screen.get().waitForScreen<FashionShopFilterFragment>()
        clickRow("50", exact = true)
        click(R.id.btnApply)
        screen.get().waitForScreen<FashionTemplateProductListFragment>()
        waitUntil(what = "the filtered list") { shows("Matte Clay") && !shows("Hair Spray") }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone, shorter than the page
    fun fashionDetailsShareThePriceWithAndWithoutASize() { // jobs 45, 50 on the Fashion details of app 5419
        val menu = fashionList("Shampoo")
        // The stand-in answers inside its store's monitor: held, the product can't come while the page is first shown.
        val store = backendStore()
        synchronized(store) {
            clickText("Classic Shampoo")
            val share = menu.waitForScreen<FashionProductDetailsFragment>().requireView().findViewById<View>(R.id.product_details_share_btn)
            assertEquals("product_details_share_btn is not shown", runCatching { share.reach() }.exceptionOrNull()?.message)
        }
        fun shared(): String {
            click(R.id.product_details_share_btn)
            val chooser = menu.nextStartedActivity()
            return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        }
        shared().let { assertTrue(it, it.contains("Classic Shampoo $12.50\n")) }
        clickRow("500", exact = true)
        shared().let { assertTrue(it, it.contains("Classic Shampoo $19.90\n")) }
        viewWithId(R.id.chat_btn).reach()
    }

    /** Starts member app [app] from its splash and signs [member] (email to password) in through its [login] screen. */
    private fun signInMember(app: Int, login: Class<out Activity>, member: Pair<String, String>): ActivityController<MenuActivity> {
        val splash = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java).putExtra("APP_ID_EXTRA", app)
        Robolectric.buildActivity(SplashActivity::class.java, splash).setup()
        launch(login, nextStartedActivity())
        type(R.id.sign_up_email_edit, member.first)
        type(R.id.sign_up_password_edit, member.second)
        click(R.id.sign_up_btn)
        return launch(MenuActivity::class.java, nextStartedActivity()).also { screen ->
            waitUntil(what = "the first section") { screen.get().currentFragment() != null }
        }
    }

    @Test
    fun detailsOpenTheProductDescription() { // job 48: the member shops of apps 5422 (Blueberry) and 5423 (Substance)
        startBackend()
        hostStart()
        for ((app, login, member) in listOf(Triple(5422, LoginTwoActivity::class.java, "member@club.example" to "club123"),
            Triple(5423, LoginOneActivity::class.java, "gym@example.com" to "gym123"))) {
            val screen = signInMember(app, login, member)
            val menu = screen.get()
            menu.navigationController.goShopCategory()
            clickText("Hair care")
            clickText("Shampoo")
            clickText("Classic Shampoo")
            menu.waitForScreen<BaseProductDetailsFragment>()
            viewWithText("Gentle daily shampoo.") // the product has loaded
            if (app == 5423) { // Substance draws the product's two photos in its collage, then its price
                waitUntil(what = "the two photos") { (viewWithId(R.id.files_recycler) as RecyclerView).childCount == 2 }
                waitUntil(what = "the price") { (viewWithId(R.id.product_price) as TextView).text.contains("12.50") }
            }
            click(R.id.productDetailsContainer)
            menu.waitForScreen<BaseAboutProductFragment>()
            viewWithText("Gentle daily shampoo.")
            // Logged out, the next app asks for its own sign-in; the closed menu's screens go with it.
            menu.navigationController.goLogOut()
            nextStartedActivity()
            screen.pause().stop().destroy()
        }
    }

    @Test
    fun detailsShowTheDescriptionAndThePhotos() { // jobs 45, 49
        val menu = violetShop()
        menu.openProduct("Hair care", "Shampoo", "Classic Shampoo")
        viewWithText("Gentle daily shampoo.")

        val details = menu.waitForScreen<VioletProductDetailsFragment>()
        menu.navigationController.goFullScreenGallery(null, details.productModel.files, 1)
        assertEquals(VioletFullscreenImageGalleryActivity::class.java.name, nextStartedActivity().component!!.className)
    }

    @Test
    fun aSignedInUserWishesAProductAndAsksAboutIt() { // jobs 51, 50
        val menu = startApp(5421)
        menu.signUp("ida.wish@example.com", "secret1")
        menu.navigationController.goShopCategory()
        menu.waitForScreen<VioletShopCategoriesFragment>()
        menu.openProduct("Beard", "Oils and combs", "Beard Comb")
        viewWithText("Wooden comb.")
        fun wishes() = BackendStandIn.records("wishes").count { it.get("product").asInt == 106 }
        val before = wishes()
        click(R.id.product_details_wish_btn)
        waitUntil(what = "the wish") { wishes() == before + 1 }
        click(R.id.chat_btn)
        waitUntil(what = "the chat room") { menu.currentFragment() is BaseChatRoomFragment }
        // The new user's conversation with the salon is empty: the question about the comb is sent into it.
        waitUntil(what = "the question sent") {
            BackendStandIn.records("messages").any { it.get("text")?.takeUnless { t -> t.isJsonNull }?.asString?.startsWith("Beard Comb") == true }
        }

        // The food and beverage shop (5420) wishes a featured product from its heart too.
        val beverages = startApp(5420)
        beverages.signUp("ida.wish.fb@example.com", "secret1")
        beverages.navigationController.goShopCategory()
        beverages.waitForScreen<FoodBeverageCategoriesFragment>()
        fun shampooWishes() = BackendStandIn.records("wishes").count { it.get("product").asInt == 101 }
        val shampooBefore = shampooWishes()
        val card = generateSequence(viewWithText("Classic Shampoo")) { it.parent as? View }.first { it.findViewById<View>(R.id.wishButton) != null }
        card.findViewById<View>(R.id.wishButton).tap()
        waitUntil(what = "the featured wish") { shampooWishes() == shampooBefore + 1 }
    }

    @Test
    fun ingredientsAndDiscountPriceTheCartLine() { // jobs 46, 47, 52: 14.00 less 10%, plus one bottle at 2.00
        val menu = violetShop()
        menu.openProduct("Hair care", "Shampoo", "Argan Conditioner")
        viewWithText("Softens and protects.")
        click(R.id.add_to_car_button)
        menu.waitForScreen<VioletIngredientsListFragment>()
        viewWithText("Travel bottle")
        click(R.id.increase_button)
        click(R.id.add_to_cart_btn)
        click(R.id.go_to_cart_btn)
        menu.waitForScreen<VioletCartFragment>()
        viewWithText("Argan Conditioner")
        viewWithText("1 item, total €14.60")

        // A line with an option shows the one picked, and the total counts it: the citrus oil at 22.00.
        menu.navigationController.goShopCategory()
        menu.waitForScreen<VioletShopCategoriesFragment>()
        menu.openProduct("Beard", "Oils and combs", "Beard Oil")
        viewWithText("Nourishing oil.")
        val oil = menu.waitForScreen<VioletProductDetailsFragment>()
        waitUntil(what = "the first scent picked") { oil.productModel.pickedDimension != null }
        click(R.id.chooseOptionsCardView)
        clickText("Citrus")
        click(R.id.confirmPickBtn)
        click(R.id.add_to_car_button)
        menu.waitForScreen<VioletIngredientsListFragment>()
        click(R.id.add_to_cart_btn)
        click(R.id.go_to_cart_btn)
        menu.waitForScreen<VioletCartFragment>()
        viewWithText("Citrus")
        viewWithText("2 items, total €36.60")
    }

    @Test
    fun blueberryCartDrawsEachLine() { // job 52 in the Blueberry shop of app 5418: the spray at 9.50 less 20%, the comb at 7.00
        val menu = startApp(5418).apply { navigationController.goShopCategory() }
        for ((path, price) in listOf(listOf("Hair care", "Styling", "Hair Spray") to "7.60", listOf("Beard", "Oils and combs", "Beard Comb") to "7.00")) {
            menu.waitForScreen<BlueberryShopCategoriesFragment>()
            path.forEach(::clickText)
            menu.waitForScreen<BlueberryProductDetailsFragment>()
            waitUntil(what = "the price") { (viewWithId(R.id.product_price) as TextView).text.contains(price) }
            click(R.id.add_to_car_button)
            click(R.id.continue_shopping_btn)
        }
        menu.waitForScreen<BlueberryShopCategoriesFragment>()
        click(R.id.menu_item_cart)
        menu.waitForScreen<BlueberryCartFragment>()
        val lines = viewWithId(R.id.my_cart_recycler) as RecyclerView
        waitUntil(what = "two lines drawn") { lines.childCount == 2 && (0 until 2).all { lines.getChildAt(it).height > 0 } }
        viewWithText("Hair Spray")
        viewWithText("7.60")
        viewWithText("Beard Comb")
        viewWithText("7.00")
        viewWithText("2 items, total $14.60")
        clickInRow("Beard Comb", R.id.increase_button)
        viewWithText("2 items, total $21.60")
    }

    @Test
    fun cartBadgeLeadsToCheckoutWithCouponAndCash() { // jobs 55, 53, 54, 132
        val menu = violetShop()
        menu.openProduct("Beard", "Oils and combs", "Beard Comb")
        viewWithText("Wooden comb.")
        click(R.id.add_to_car_button)
        click(R.id.continue_shopping_btn)
        menu.waitForScreen<VioletShopCategoriesFragment>()
        menu.openProduct("Hair care", "Styling", "Hair Spray")
        viewWithText("Light hold spray.")
        click(R.id.add_to_car_button)
        click(R.id.continue_shopping_btn)
        menu.waitForScreen<VioletShopCategoriesFragment>()
        waitUntil(what = "the cart badge") { (viewWithId(R.id.view_alert_count_textview) as TextView).text == "2" }
        // A product list's badge counts them too and leads to the cart.
        clickText("Hair care")
        clickText("Styling")
        menu.waitForScreen<VioletProductListFragment>()
        waitUntil(what = "the list's cart badge") { (viewWithId(R.id.view_alert_count_textview) as TextView).text == "2" }
        click(R.id.menu_item_cart)
        menu.waitForScreen<VioletCartFragment>()
        click(R.id.checkout)
        menu.waitForScreen<VioletFinalizePurchaseFragment>()

        click(R.id.enter_coupon)
        type(R.id.promocode, "SAVE10")
        click(R.id.confirm_button)
        waitUntil(what = "the discounted total") { (viewWithId(R.id.total_price_tv) as TextView).text.contains("13.14") }
        // A fixed coupon comes in the app's currency (euros) too: 5 off each line, the comb's 7.00 and the spray's 7.60,
        // and the order is charged the same.
        type(R.id.promocode, "MINUS5")
        click(R.id.confirm_button)
        waitUntil(what = "the fixed discount") { (viewWithId(R.id.total_price_tv) as TextView).text.contains("4.60") }

        type(R.id.first_name_et, "Ida")
        type(R.id.last_name_et, "Moss")
        type(R.id.email_et, "ida.v1@example.com")
        type(R.id.phone_et, "+15550142")
        click(R.id.agree_with_terms_cb)
        click(R.id.pick_from_store_btn)
        click(R.id.pay_cash_btn)
        click(R.id.confirmPurchaseButton)
        waitForToast("Purchase completed")
        assertEquals(4.6, BackendStandIn.records("orders").last()["total"].asDouble, 0.001)

        // A member answers the questions asked after the order; then it completes and the cart empties.
        menu.signUp("ida.member@example.com", "secret1")
        val finalize = menu.checkOutBeardComb()
        // The questions are asked for when the screen opens; a user reads the form before they arrive.
        val questions = BaseFinalizePurchaseFragment::class.java.getDeclaredField("afterFeedbackQuestions").apply { isAccessible = true }
        waitUntil(what = "the questions after the order") { questions.get(finalize) != null }
        type(R.id.phone_et, "+15550143")
        click(R.id.agree_with_terms_cb)
        click(R.id.pick_from_store_btn)
        click(R.id.pay_cash_btn)
        click(R.id.confirmPurchaseButton)
        viewWithText("What could we do better?")
        type(R.id.simple_answer_et, "Nothing")
        click(R.id.next_question_btn)
        click(R.id.next_question_btn)
        click(R.id.done_btn)
        waitUntil(what = "the cart emptied") { menu.productCartManager.cart().isEmpty() }
        waitForToast("Purchase completed")
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone
    fun fashionAndSubstanceCartsAndCheckoutOnAPhone() { // jobs 52, 53 in the Fashion shop of 5419 and the member's Substance shop of 5423
        // The Fashion cart draws the spray's line, its controls and its total below its toolbar, with Checkout in reach.
        fashionList("Styling")
        clickText("Hair Spray")
        click(R.id.add_to_car_button)
        click(R.id.go_to_cart_btn)
        assertEquals("$7.60", (viewWithId(R.id.tvTotalPrice).reach() as TextView).text.toString())
        viewWithId(R.id.checkout).reach()
        assertTrue("the empty text shows beside the line", !shows("Your cart is empty"))
        clickInRow("Hair Spray", R.id.btn_delete)
        // Emptied, it says so and offers "Go to shop" in place of Checkout.
        viewWithText("Your cart is empty").reach()
        viewWithText("Go to shop").reach()
        assertTrue("Checkout shows in the empty cart", !shows("Checkout"))

        // The Substance cart opened empty offers the way back to the shop; the spray's checkout places the order.
        val menu = signInMember(5423, LoginOneActivity::class.java, "gym@example.com" to "gym123").get()
        menu.navigationController.goMyCart()
        menu.waitForScreen<SubstanceCartFragment>()
        click(R.id.continue_shopping_btn)
        listOf("Hair care", "Styling", "Hair Spray").forEach(::clickText)
        click(R.id.add_to_car_button)
        click(R.id.go_to_cart_btn)
        menu.waitForScreen<SubstanceCartFragment>()
        click(R.id.checkout)
        type(R.id.phone_et, "+15550199")
        click(R.id.agree_with_terms_cb)
        click(R.id.pick_from_store_btn)
        click(R.id.pay_cash_btn)
        click(R.id.confirmPurchaseButton)
        waitUntil(what = "the order") { BackendStandIn.records("orders").last()["app"].asInt == 5423 }
    }

    /** Puts the Beard Comb in the Violet shop's cart and checks out, up to the finalize screen. */
    private fun MenuActivity.checkOutBeardComb(): VioletFinalizePurchaseFragment {
        navigationController.goShopCategory()
        waitForScreen<VioletShopCategoriesFragment>()
        openProduct("Beard", "Oils and combs", "Beard Comb")
        viewWithText("Wooden comb.")
        click(R.id.add_to_car_button)
        click(R.id.go_to_cart_btn)
        waitForScreen<VioletCartFragment>()
        click(R.id.checkout)
        return waitForScreen<VioletFinalizePurchaseFragment>()
    }

    @Test
    fun theDeliverySheetOutlivesTheMenuBeingRecreated() { // job 53: the providers' sheet is open when the system recreates the menu
        val screen = startAppScreen(5421)
        val finalize = screen.get().checkOutBeardComb()
        click(R.id.deliver_to_home_btn)
        waitUntil(what = "the providers' sheet") { finalize.childFragmentManager.findFragmentByTag(DeliveryProviderDialogFragment.TAG) != null }
        screen.recreate()
        screen.get().waitForScreen<VioletFinalizePurchaseFragment>()
    }

    @Test
    fun aLongCategoryLoadsItsSecondPageOnce() { // job 42: eleven products, ten to a page
        startBackend()
        val store = backendStore()
        val added = synchronized(store) {
            (1..9).map { store.insert("products", JsonParser.parseString("""{"name": "Gel $it", "collection": 12, "variants": [{"id": ${2000 + it}, "price": 5, "qty": 5}]}""").asJsonObject) }
        }
        try {
            val menu = violetShop()
            clickText("Hair care")
            clickText("Styling")
            val list = menu.waitForScreen<VioletProductListFragment>().requireView().findViewById<RecyclerView>(R.id.recycler)
            waitUntil(what = "the second page") { list.scrollBy(0, list.height / 2); shows("Gel 9") }
            assertEquals(11, list.adapter!!.itemCount)
        } finally {
            synchronized(store) { store.table("products").removeAll(added) }
        }
    }

    @Test
    fun aQuickSwipeKeepsEachCategorysOwnFeaturedProducts() { // job 41: the gift cards' answer comes in once the beard's page is shown
        val menu = startApp(5420).apply { navigationController.goShopCategory() }
        menu.waitForScreen<FoodBeverageCategoriesFragment>()
        viewWithText("Classic Shampoo")
        val pager = viewWithId(R.id.categoriesViewPager) as ViewPager2
        pager.setCurrentItem(2, false) // the gift cards, none of them featured
        Thread.sleep(1000) // their answer is in, waiting for the main thread
        pager.setCurrentItem(1, false)
        viewWithText("Beard Oil")
    }

    @Test
    fun theCollageIndicatorHasRoomForADotPerPhoto() { // job 48: six 6dp dots with 7dp between them take 71dp
        val collage = SubstanceCollageView(RuntimeEnvironment.getApplication())
        collage.setAttachments(List(6) { ServerAttachment(fileName = "s$it.png") })
        val indicator = collage.findViewById<View>(R.id.pager_indicator).apply { measure(0, 0) }
        assertEquals(71 * indicator.resources.displayMetrics.density, indicator.measuredWidth.toFloat(), 1f)
    }
}
