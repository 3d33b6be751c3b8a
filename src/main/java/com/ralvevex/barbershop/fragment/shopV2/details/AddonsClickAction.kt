/*
 * Wraps a callback so each invocation passes the add-on list current at click time, read from
 * State.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.runtime.State

import com.ralvevex.barbershop.fragment.shopV2.addons.AddonWrapper

internal class AddonsClickAction(
    private val onAddonsClick: (List<AddonWrapper>) -> Unit,
    private val addons: State<List<AddonWrapper>>,
) : () -> Unit {
    override fun invoke() = onAddonsClick(addons.value)
}
