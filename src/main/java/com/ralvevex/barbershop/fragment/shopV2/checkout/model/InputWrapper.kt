/*
 * A Parcelable text field value paired with an optional error id.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InputWrapper(
  val value: String = "",
  val errorId: Int? = null,
) : Parcelable {
  /**
   * Needs both no error and non-blank text, so a value of "  " with no error is still invalid.
   */
  val isValid: Boolean
    get() =
      errorId == null && value.isNotBlank()
}
