/*
 * Draws one thumb drawable that slides horizontally as a MagicIndicator pager navigator. The
 * scroll and selection callbacks store the page position and fractional offset, and syncUi turns
 * them into the thumb's start margin. The caller must set itemsCount, because syncUi does nothing
 * while it is zero.
 */
package com.ralvevex.barbershop.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import net.lucode.hackware.magicindicator.abs.IPagerNavigator

class DrawablePagerNavigator(context: Context, thumb: Drawable) : FrameLayout(context), IPagerNavigator {

    var itemsCount = 0
    var position = 0
    private var positionOffset = 0F

    private val imageView = ImageView(context).apply {
        layoutParams = FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START)
        setImageDrawable(thumb)
        addView(this)
    }

    override fun notifyDataSetChanged() {
        syncUi()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.position = position
        this.positionOffset = positionOffset
        syncUi()
    }

    override fun onPageSelected(position: Int) {
        this.position = position
        this.positionOffset = 0F
        syncUi()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onAttachToMagicIndicator() {
    }

    override fun onDetachFromMagicIndicator() {
    }

    private fun tickWidth(): Float {
        // Gives the distance per page as the free track width split into itemsCount - 1 steps; for
        // example, width 300, thumb 60 and 5 items give 60 px.
        return (width - imageView.width) / (itemsCount - 1F)
    }

    fun syncUi() {
        if (itemsCount == 0) return
        // On the last page a positive offset is clamped to zero, so the thumb stops at the end of
        // the track.
        if (position == itemsCount - 1) {
            positionOffset = minOf(positionOffset, 0F)
        }
        // Position 2 with offset 0.5 and 60 px steps gives a margin of 150.
        val marginStart = (position * tickWidth() + tickWidth() * positionOffset).toInt()
        imageView.updateLayoutParams<FrameLayout.LayoutParams> { this.marginStart = marginStart }
    }
}
