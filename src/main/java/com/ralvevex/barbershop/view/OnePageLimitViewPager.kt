package com.ralvevex.barbershop.view

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * A pager that keeps only one page on each side of the current one alive, so full-size images of
 * a long gallery aren't all held at once.
 */
class OnePageLimitViewPager @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    init {
        offscreenPageLimit = 1
    }
}
