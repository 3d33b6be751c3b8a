/*
 * Events the addons screen emits; one carries the chosen addon list.
 */
package com.ralvevex.barbershop.fragment.shopV2.addons

sealed class AddonsScreenEvents {
    data class AddonsSelected(val addons: List<AddonWrapper>) : AddonsScreenEvents()
}
