/*
 * Violet variant of BaseNewPostOgView whose only change is getLayoutId returning
 * og_tag_new_post_violet_layout; all other behaviour is inherited.
 */
package com.ralvevex.barbershop.view.feed.violet

import android.content.Context
import android.util.AttributeSet
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.view.feed.BaseNewPostOgView

class VioletNewPostOgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0)
    : BaseNewPostOgView(context, attrs, defStyleAttr) {

    override fun getLayoutId() = R.layout.og_tag_new_post_violet_layout
}
