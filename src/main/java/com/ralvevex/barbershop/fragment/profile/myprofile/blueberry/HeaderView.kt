/*
 * A LinearLayout whose only behaviour is setting a pixel text size on tvName. @JvmOverloads
 * generates the constructors used by code and XML inflation.
 */
package com.ralvevex.barbershop.fragment.profile.myprofile.blueberry

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView

class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    private var tvName: TextView? = null

    fun setTextSize(size: Float) {
        // This has no effect while tvName is null.
        tvName?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
}
