/*
 * A zero-argument click handler that passes its stored item to the selection callback.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

internal class WineryDropDownItemClick(
  private val onItemSelected: (Any) -> Unit,
  private val item: Any,
) : Function0<Unit> {
  override fun invoke() {
    onItemSelected(item)
  }
}
