/*
 * A filter grid cell holding one option and a checked state that clicks toggle.
 */
package com.ralvevex.barbershop.fragment.shop.filter

import android.widget.Checkable
import com.ralvevex.barbershop.model.shop.productdetails.option.Option

interface OptionItem : Checkable {
    val option: Option
}
