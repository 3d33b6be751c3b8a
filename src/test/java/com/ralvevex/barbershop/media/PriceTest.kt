package com.ralvevex.barbershop.media

import com.ralvevex.barbershop.model.settings.NavigationItem.MenuType
import com.ralvevex.barbershop.support.AppTest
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
        waitUntil(what = "prices in dollars (shows ${composeTexts()})") { composeTexts().any { Regex("""^\$\d+\.\d\d$""").matches(it) } }
    }
}
