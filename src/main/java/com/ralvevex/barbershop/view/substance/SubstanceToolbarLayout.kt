/*
 * Wraps a collapsing app bar, a gradient toolbar background and a nested scroll area. Children
 * declared in XML go into the main content container. After each child is added it looks up a
 * SubstanceTitleLayout anywhere in its tree. That title layout gets the app bar's expanded or
 * collapsed state through onOffsetChanged, and gets first chance at move events together with the
 * last down Y. The scroll, collapse and title helpers forward to the inflated widgets and do
 * nothing when a widget is missing.
 */
package com.ralvevex.barbershop.view.substance

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.settings.brandgradient.BrandGradient
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlin.math.abs

class SubstanceToolbarLayout @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0,
                                                       defStyleRes: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr, defStyleRes), AppBarLayout.OnOffsetChangedListener {

    private var titleLayout: SubstanceTitleLayout? = null
    private var appBarLayout: AppBarLayout? = null
    private var collapsingToolbar: CollapsingToolbarLayout? = null
    private var mainContentContainer: FrameLayout? = null
    private var toolbarBackground: View? = null
    private var nestedScrollView: NestedScrollView? = null

    /**
     * Y of the latest ACTION_DOWN, kept because the title layout is handed move events but never
     * the down that began them.
     */
    private var actionDownY: Float = 0f

    init {
        inflate(context, R.layout.toolbar_substance, this)
        appBarLayout = findViewById(R.id.app_bar_layout)
        collapsingToolbar = findViewById(R.id.collapse_toolbar)
        mainContentContainer = findViewById(R.id.main_content_container)
        toolbarBackground = findViewById(R.id.toolbar_background)
        nestedScrollView = findViewById(R.id.nested_scroll_view)

        initToolbarTitleFont()
        // Registering here makes onOffsetChanged run every time the app bar's offset changes.
        appBarLayout?.addOnOffsetChangedListener(this)
    }

    private fun initToolbarTitleFont() {
        val tf = ResourcesCompat.getFont(context, R.font.avenir_black)
        collapsingToolbar?.run {
            setCollapsedTitleTypeface(tf)
            setExpandedTitleTypeface(tf)
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // While inflate runs in init, the container is still null, so the inflated toolbar layout
        // is attached to this frame directly.
        if (mainContentContainer == null) {
            super.addView(child, index, params)
        } else {
            mainContentContainer?.addView(child, index, params)
        }
        // Looked up again after every add because the title layout may arrive with any child; it
        // stays null if no such id exists in the tree.
        titleLayout = findViewById<SubstanceTitleLayout>(R.id.substance_title_layout)
    }

    // Moves are handed to the title layout first, unless this layout intercepts them
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Without a title layout, events take the normal dispatch path.
        val titleLayout = titleLayout ?: return super.dispatchTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                actionDownY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                // Only when this layout does not intercept does the title layout get the move
                // along with the stored down Y. If the title layout consumes it, the event stops
                // here and the regular children never see that move.
                if (!onInterceptTouchEvent(ev)) {
                    titleLayout.setActionDownY(actionDownY)
                    if (titleLayout.dispatchTouchEvent(ev)) {
                        return true
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun scrollToPosition(position: Int) {
        nestedScrollView?.run {
            // Posting delays the scroll until after pending layout, when the scroll view's content
            // has its size; position is a Y offset in pixels.
            post { scrollTo(0, position) }
        }
    }

    fun collapseToolbar() {
        appBarLayout?.setExpanded(false)
    }

    fun setTitleDisable() {
        collapsingToolbar?.setTitleEnabled(false)
    }

    fun setTitle(title: String) {
        collapsingToolbar?.title = title
    }

    fun setBackgroundGradient(gradient: BrandGradient) {
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradient.colors())
        toolbarBackground?.background = gradientDrawable
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The bar counts as expanded until it is fully collapsed. For example, with a range of
        // 200, offsets 0 to -199 are expanded and only -200 is collapsed.
        val expanded = abs(verticalOffset) != appBarLayout.totalScrollRange
        titleLayout?.setToolbarExpanded(expanded)
    }
}
