/*
 * Creates each events-screen slot lambda once, when the object is first used, so composables get
 * the same instances on every recomposition.
 */
package com.ralvevex.barbershop.fragment.homescreen.events

internal object EventsHomeScreenSingletons {
    val pagerItem = EventsPagerItemLambda()
    val menuIcon = EventsMenuIconLambda()
    val profileIcon = EventsProfileIconLambda()
    val emptyContent = EventsEmptyLambda()
    val homeContent = EventsHomeScreenContent()
}
