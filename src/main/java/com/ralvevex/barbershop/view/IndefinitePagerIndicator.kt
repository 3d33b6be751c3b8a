/*
 * Draws a row of filled circles, one per item of an attached RecyclerView or ViewPager. The circle
 * at previousSelectedPosition uses the selected color and every other circle uses the unselected
 * one. Only one source is kept at a time: attachToViewPager clears the RecyclerView and registers
 * this view as a page-change listener, while attachToRecyclerView unregisters and drops any
 * ViewPager. ViewPager updates arrive through the page-change callbacks, but RecyclerView
 * positions must be pushed in by calling onScrolledRecyclerStateChanged. Every position update
 * ends in invalidate, and onMeasure sizes the view from dotCount, the item count, and the radius
 * and separation read in init.
 */
package com.ralvevex.barbershop.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.dp2px

class IndefinitePagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle), ViewPager.OnPageChangeListener {

    /**
     * Minimum number of dot slots the measured width reserves, even when the source has fewer
     * items.
     */
    private var dotCount: Int = 0
    private var fadingDotCount: Int = 0
    private val selectedPaint: Paint
    private val unselectedPaint: Paint

    /**
     * Defaults are 3 dp and 7 dp converted through dp2px; XML attributes override them with pixel
     * sizes.
     */
    private var dotRadiusPx: Int = 0
    private var dotSeparationDistancePx: Int = 0
    /**
     * Starts true, but when attributes are present it is read with a default of false, so an
     * inflated view mirrors positions only if support_rtl is set.
     */
    private var supportRtl: Boolean = true
    private var dotColor: Int = 0
    private var selectedDotColor: Int = 0
    private var recyclerView: RecyclerView? = null
    private var viewPager: ViewPager? = null

    /**
     * Page index, mirrored through getRTLPosition when supportRtl is on and the layout is RTL.
     */
    private var selectedItemPosition: Int = 0
    private var intermediateSelectedItemPosition: Int = 0

    /**
     * Signed copy of the ViewPager positionOffset: 0.25 is stored as -0.25 in LTR and as 0.25 in
     * RTL.
     */
    private var offsetPercent: Float = 0.toFloat()

    private var previousSelectedPosition = 0


    /**
     * Defaults are set first so that attributes only replace what they specify, and the paints are
     * built last so they pick up the final colors.
     */
    init {
        dotRadiusPx = dp2px(resources, DEFAULT_DOT_RADIUS_DP.toFloat())
        dotSeparationDistancePx = dp2px(resources, DEFAULT_DOT_SEPARATION_DISTANCE_DP.toFloat())
        dotCount = DEFAULT_DOT_COUNT
        fadingDotCount = DEFAULT_FADING_DOT_COUNT

        dotColor = ContextCompat.getColor(context, R.color.text_feed_blue_grey)
        selectedDotColor = ContextCompat.getColor(context, R.color.pager_selected_indicator_default)


        // Without attrs (created in code) all defaults stay, including supportRtl = true.
        if (attrs != null) {
            val attrsArray = context.theme.
                obtainStyledAttributes(attrs, R.styleable.IndefinitePagerIndicator, 0, 0)
            dotCount = attrsArray.getInteger(R.styleable.IndefinitePagerIndicator_dotCount, DEFAULT_DOT_COUNT)

            fadingDotCount = attrsArray.getInt(R.styleable.IndefinitePagerIndicator_fadingDotCount, DEFAULT_FADING_DOT_COUNT)
            dotRadiusPx = attrsArray.getDimensionPixelSize(R.styleable.IndefinitePagerIndicator_dotRadius, dotRadiusPx)
            dotColor = attrsArray.getColor(R.styleable.IndefinitePagerIndicator_dotColor, dotColor)
            selectedDotColor = attrsArray.getColor(R.styleable.IndefinitePagerIndicator_selectedDotColor, selectedDotColor)
            dotSeparationDistancePx = attrsArray.getDimensionPixelSize(R.styleable.IndefinitePagerIndicator_dotSeparation, dotSeparationDistancePx)

            supportRtl = attrsArray.getBoolean(R.styleable.IndefinitePagerIndicator_support_rtl, false)
            attrsArray.recycle()
        }
        selectedPaint = Paint()
        selectedPaint.style = Paint.Style.FILL
        selectedPaint.color = selectedDotColor
        unselectedPaint = Paint()
        unselectedPaint.style = Paint.Style.FILL
        unselectedPaint.color = dotColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val pagerItemCount = getPagerItemCount()
        // With no attached source, or an empty adapter, nothing is drawn.
        if (pagerItemCount <= 0) return

        // set dot selected
        var dotCx = dotRadiusPx.toFloat()
        for (counter in 0..pagerItemCount - 1) {
            // The highlighted dot is previousSelectedPosition, which only
            // onScrolledRecyclerStateChanged, onPageSelected and resetState assign.
            if (counter == previousSelectedPosition) {
                canvas.drawCircle(dotCx, getDotYCoordinate().toFloat(), dotRadiusPx.toFloat(), selectedPaint)
            } else {
                canvas.drawCircle(dotCx, getDotYCoordinate().toFloat(), dotRadiusPx.toFloat(), unselectedPaint)
            }
            // Each center moves one diameter plus the separation; with radius 3 and separation 7
            // the centers are 3, 16, 29.
            dotCx += (dotSeparationDistancePx + dotRadiusPx * 2).toFloat()
        }
    }

    /**
     * This also resets previousSelectedPosition, so the first dot of this indicator is
     * highlighted again.
     */
    fun resetState() {
        selectedItemPosition = 0
        intermediateSelectedItemPosition = 0
        previousSelectedPosition = 0
        // The item count may change next, so the width is measured again.
        requestLayout()
        invalidate()
    }

    /**
     * The measure specs are ignored, and the height is one dot diameter (radius 3 gives 6 px).
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val calculatedWidth = getCalculatedWidth()
        val measuredHeight = dotRadiusPx * 2
        setMeasuredDimension(calculatedWidth, measuredHeight)
    }

    private fun getDotYCoordinate(): Int {
        return dotRadiusPx
    }

    private fun getCalculatedWidth(): Int {
        //first full visible dot
        var scrollOffsetWidth = dotRadiusPx * 2
        // remaining dots, each with its separation
        scrollOffsetWidth += (maxOf(dotCount, getPagerItemCount()) - 1) * (dotSeparationDistancePx + dotRadiusPx * 2)
        // The width fits dotCount dots, or one per item when there are more. For example, 4 dots
        // of radius 3 with separation 7 give 6 + 3 × 13 = 45.
        return scrollOffsetWidth
    }

    fun attachToRecyclerView(recyclerView: RecyclerView?) {
        // Unregistering first stops the old pager's callbacks from moving this indicator.
        if (viewPager != null) {
            viewPager!!.removeOnPageChangeListener(this)
            viewPager = null
        }
        this.recyclerView = recyclerView
    }

    fun attachToViewPager(viewPager: ViewPager?) {
        this.recyclerView = null
        if (this.viewPager != null) this.viewPager!!.removeOnPageChangeListener(this)
        this.viewPager = viewPager
        if (this.viewPager != null) this.viewPager!!.addOnPageChangeListener(this)
        // Takes the pager's current item, or keeps the old value when null is passed.
        selectedItemPosition = viewPager?.currentItem ?: selectedItemPosition
    }

    private fun getPagerItemCount(): Int {
        // The attached source must already have an adapter; the !! throws otherwise.
        if (recyclerView != null) return recyclerView!!.adapter!!.itemCount
        else if (viewPager != null) return viewPager!!.adapter!!.count
        return 0
    }

    private fun isRtl(): Boolean {
        return ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL
    }

    /**
     * Mirrors an index: with 5 items, position 1 becomes 3.
     */
    private fun getRTLPosition(position: Int): Int {
        return getPagerItemCount() - position - 1
    }

    //ViewPager
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (supportRtl && isRtl()) {
            intermediateSelectedItemPosition = getRTLPosition(position)
            offsetPercent = positionOffset * 1
        } else {
            intermediateSelectedItemPosition = position
            offsetPercent = positionOffset * -1
        }

        invalidate()
    }

    override fun onPageSelected(position: Int) {
        // The old selection is kept as the intermediate position before being replaced.
        intermediateSelectedItemPosition = selectedItemPosition
        selectedItemPosition = if (supportRtl && isRtl()) getRTLPosition(position) else position
        previousSelectedPosition = position
        invalidate()
    }

    /**
     * Required by OnPageChangeListener, and scroll-state changes need no handling.
     */
    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * The cast throws unless a RecyclerView with a LinearLayoutManager is attached.
     */
    fun onScrolledRecyclerStateChanged(position: Int) {
        val lm = recyclerView?.layoutManager as LinearLayoutManager

        setIntermediateSelectedItemPositionForIndex(position)
        // A repeated call with the highlighted position leaves the selection unchanged but still
        // redraws.
        if (previousSelectedPosition != position) {
            selectedItemPosition = intermediateSelectedItemPosition
            previousSelectedPosition = position
        }
        invalidate()
    }

    private fun setIntermediateSelectedItemPositionForIndex(
        position: Int
    ) {
        var position = position
        position = if (supportRtl && isRtl()) getRTLPosition(position) else position
        intermediateSelectedItemPosition = position
    }

    private fun setIntermediateSelectedItemPositionForView(view: View?) {
        val adapterPosition = recyclerView?.findContainingViewHolder(view!!)?.adapterPosition!!
        intermediateSelectedItemPosition = if (isRtl()) getRTLPosition(adapterPosition) else adapterPosition
    }

    /**
     * Sizes are in dp and converted to pixels in init.
     */
    companion object {
        private const val DEFAULT_DOT_COUNT = 4
        private const val DEFAULT_DOT_RADIUS_DP = 3
        private const val DEFAULT_DOT_SEPARATION_DISTANCE_DP = 7
        private const val DEFAULT_FADING_DOT_COUNT = 1
    }
}
