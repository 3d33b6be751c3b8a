/*
 * Publishes a given addon list through the view model's addons emitter, suspending until emit
 * returns.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import com.ralvevex.barbershop.fragment.shopV2.addons.AddonWrapper

class SetAddonsJob(
    private val model: ProductDetailsViewModel,
    private val addonsList: List<AddonWrapper>
) {

    suspend fun run() {
        model.addons.emit(addonsList)
    }
}
