/*
 * Substance-styled user info card: BaseFeedUserInfoView does all the work, and this class only
 * picks the layout resource it inflates.
 */
package com.ralvevex.barbershop.view.feed.substance

import android.content.Context
import android.util.AttributeSet

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.view.feed.BaseFeedUserInfoView

class SubstanceFeedUserInfoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : BaseFeedUserInfoView(context, attrs, defStyleAttr) {

    override fun getLayoutId(): Int = R.layout.feed_user_info_substance_layout

}
