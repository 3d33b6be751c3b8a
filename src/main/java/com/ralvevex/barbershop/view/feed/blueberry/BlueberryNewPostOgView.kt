/*
 * Blueberry-styled variant of the base new-post OG view. It overrides only getLayoutId, pointing
 * it at the blueberry new-post OG tag layout.
 */
package com.ralvevex.barbershop.view.feed.blueberry

import android.content.Context
import android.util.AttributeSet

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.view.feed.BaseNewPostOgView

class BlueberryNewPostOgView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : BaseNewPostOgView(context, attrs, defStyleAttr) {

    override fun getLayoutId(): Int = R.layout.og_tag_new_post_blueberry_layout

}
