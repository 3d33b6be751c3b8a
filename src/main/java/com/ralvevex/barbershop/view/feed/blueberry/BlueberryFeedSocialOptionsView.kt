/*
 * Blueberry variant of the social options bar. It supplies the layout and the drawables for the
 * unliked and liked states, and the base class decides when each is shown.
 */
package com.ralvevex.barbershop.view.feed.blueberry

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.view.feed.BaseFeedSocialOptionsView

class BlueberryFeedSocialOptionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : BaseFeedSocialOptionsView(context, attrs, defStyle) {

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.feed_social_options_blueberry_layout

    @DrawableRes
    override fun getUnlikedDrawable(): Int = R.drawable.ic_feed_unliked

    @DrawableRes
    override fun getLikedDrawable(): Int = R.drawable.ic_feed_liked
}
