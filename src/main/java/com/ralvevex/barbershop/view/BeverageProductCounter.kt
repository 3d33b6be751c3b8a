/*
 * A PositiveNumberPicker whose only change is the layout it inflates into itself.
 */
package com.ralvevex.barbershop.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import com.ralvevex.barbershop.R

class BeverageProductCounter @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet? = null,
                                                       def: Int = 0) : PositiveNumberPicker(context, attrs, def) {

    /**
     * Ignores the passed attributes and inflates component_beverage_product_counter into this
     * view.
     */
    override fun initView(attributes: TypedArray, context: Context) {
        View.inflate(context, R.layout.component_beverage_product_counter, this)
    }
}
