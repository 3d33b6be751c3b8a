/*
 * Base for a card-style profile tab with a title and a counter, leaving layout, icon, background
 * and selected/default styling to subclasses. Construction inflates the subclass layout into this
 * FrameLayout and looks up the tab, title and count views, so each subclass layout must contain
 * those ids. Touches are timed, and performClick runs only when the press is released within the
 * limit.
 */
package com.ralvevex.barbershop.view.profiletab

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.settings.brandgradient.BrandGradient

abstract class BaseProfileTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                            defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    protected var counterView: TextView
    protected var titleView: TextView
    protected var root: CardView
    private var startClickTime: Long = 0
    var brandColor: Int = 0

    init {
        // This runs in the superclass init, before subclass property initializers, so getLayoutId
        // overrides must return a constant and must not read subclass fields.
        inflate(context, getLayoutId(), this)
        root = findViewById(R.id.tab)
        titleView = findViewById(R.id.title)
        counterView = findViewById(R.id.count)
    }

    fun getCounter(): Int {
        // toInt throws NumberFormatException if the counter text is empty or not a plain integer.
        return counterView.text.toString().toInt()
    }

    fun setTitle(title: String) {
        this.titleView.text = title
    }

    fun setCounter(count: String) {
        this.counterView.text = count
    }

    abstract fun setDefault()

    abstract fun setSelected()

    abstract fun setIcon(@DrawableRes iconId: Int)

    abstract fun setCardGradientBackground(brandGradient: BrandGradient)

    abstract fun getLayoutId(): Int

    // A press released within MAX_CLICK_DURATION counts as a click
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> startClickTime = event.eventTime
            MotionEvent.ACTION_UP -> event?.apply { handleClickEvent(eventTime) }
        }
        return super.onTouchEvent(event)
    }

    private fun handleClickEvent(endClickTime: Long) {
        // eventTime is in milliseconds, so with a press at 1000, a release at 5999 gives 4999 and
        // clicks, while a release at 6000 does not.
        if (endClickTime - startClickTime < MAX_CLICK_DURATION) {
            performClick()
        }
    }

    companion object {

        private const val MAX_CLICK_DURATION = 5000
    }
}
