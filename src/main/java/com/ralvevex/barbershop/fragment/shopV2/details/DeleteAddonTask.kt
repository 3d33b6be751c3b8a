/*
 * Unchecks the addon whose id matches by copying the addons list, setting that entry's checked to
 * false and emitting the new list.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

class DeleteAddonTask(private val viewModel: ProductDetailsViewModel, private val id: Int) {

    suspend fun execute() {
        val list = viewModel.addons.value.toMutableList()
        val index = list.indexOfFirst { it.addon.id == id }
        list[index] = list[index].copy(checked = false)
        viewModel.addons.emit(list)
    }
}
