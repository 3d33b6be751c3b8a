package com.ralvevex.barbershop.media

import com.ralvevex.barbershop.model.settings.NavigationItem.MenuType
import com.ralvevex.barbershop.support.AppTest
import com.ralvevex.barbershop.support.clickText
import com.ralvevex.barbershop.support.composeNodes
import com.ralvevex.barbershop.support.text
import com.ralvevex.barbershop.support.startApp
import com.ralvevex.barbershop.support.waitUntil
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PriceTest : AppTest() {

    /** Job 155: the shop's prices show in the app's currency, US dollars for app 5418. */
    @Test
    fun shopPricesShowInTheAppCurrency() {
        val menu = startApp(5418)
        menu.openSection(MenuType.SHOP)
        val texts = { menu.composeNodes().map { it.text } }
        waitUntil(what = "the collections") { "Hair care" in texts() }
        menu.composeNodes().clickText("Hair care")
        // The Metro shop writes the symbol after the amount.
        try {
            waitUntil(what = "prices in dollars") { texts().any { Regex("""^\d+\.\d\d \$$""").matches(it) } }
        } catch (e: AssertionError) {
            throw AssertionError("no price in dollars among ${texts().filter { it.isNotEmpty() }}")
        }
    }
}
