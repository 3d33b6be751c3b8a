/*
 * A click handler that passes the opposite of the stored expanded flag to the callback, so false
 * becomes true.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

internal class WineryDropDownToggle(
  private val onToggleDropDown: (Boolean) -> Unit,
  private val dropDownExpanded: Boolean,
) : Function0<Unit> {
  override fun invoke() {
    onToggleDropDown(!dropDownExpanded)
  }
}
