/*
 * Pairs an icon with a text label, both inflated from the view's own layout. Callers set the text
 * from a string or a string resource, and the icon from a drawable resource.
 */
package com.ralvevex.barbershop.view.substance

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ralvevex.barbershop.R

class SubstanceMenuView @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private val iconView: ImageView
    private val textView: TextView

    init {
        inflate(context, R.layout.substance_menu_view, this)

        iconView = findViewById(R.id.icon)
        textView = findViewById(R.id.text_view)
    }

    fun setText(text: String?) {
        // A null text leaves the current label as it is instead of clearing it.
        if (text != null) {
            textView.text = text
        }
    }

    fun setText(@StringRes text: Int) {
        // An id that is not a string resource makes the resource lookup throw.
        textView.setText(text)
    }

    fun setIcon(@DrawableRes drawableRes: Int) {
        iconView.setImageResource(drawableRes)
    }
}
