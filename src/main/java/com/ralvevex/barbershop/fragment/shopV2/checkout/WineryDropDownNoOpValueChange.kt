/*
 * A string value-change callback that accepts the new text and ignores it.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

internal object WineryDropDownNoOpValueChange : Function1<String, Unit> {
  override fun invoke(it: String) {
  }
}
