/*
 * Declares a module-internal shorter name for the event check-out view model.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut

internal typealias EventCheckOutModel = EventCheckOutViewModel
