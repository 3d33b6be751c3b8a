/*
 * Snaps a RecyclerView so the chosen item lines up with the start edge, shifted by a fixed
 * padding, instead of centering it. findSnapView picks the target view for a LinearLayoutManager,
 * and calculateDistanceToFinalSnap turns that view's decorated start into a scroll distance on
 * whichever axis the layout manager scrolls. Orientation helpers are created lazily and cached per
 * axis, so they stay bound to the first layout manager passed in.
 */
package com.ralvevex.barbershop.util

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class GravityStartSnapHelper : LinearSnapHelper() {

    companion object {
        /**
         * Subtracted from every snap distance, so a snapped item rests this many pixels past the
         * start padding rather than flush with it.
         */
        private const val LEFT_PADDING = 52
    }

    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null


    /**
     * Returns [dx, dy]; the axis the layout manager cannot scroll gets 0.
     */
    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray = intArrayOf(
        if (layoutManager.canScrollHorizontally()) distanceToStart(targetView, getHorizontalHelper(layoutManager)) else 0,
        if (layoutManager.canScrollVertically()) distanceToStart(targetView, getVerticalHelper(layoutManager)) else 0)


    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? =
        if (layoutManager is LinearLayoutManager) {
            if (layoutManager.canScrollHorizontally())
                getStartView(layoutManager, getHorizontalHelper(layoutManager))
            else getStartView(layoutManager, getVerticalHelper(layoutManager))
        } else super.findSnapView(layoutManager)


    // Snaps to the first visible item, or to the next one when less than half of the first is visible
    private fun getStartView(layoutManager: RecyclerView.LayoutManager, helper: OrientationHelper): View? {
        if (layoutManager is LinearLayoutManager) {
            val firstChild = layoutManager.findFirstVisibleItemPosition()
            // When the last item is already fully visible no snap view is returned, so the end of
            // the list is left where it is.
            val isLastItem = layoutManager.findLastCompletelyVisibleItemPosition() ==
                    layoutManager.itemCount - 1

            if (firstChild != RecyclerView.NO_POSITION && !isLastItem) {
                val child = layoutManager.findViewByPosition(firstChild)
                // Keeps the first visible child if at least half of it is still on screen; for
                // example a 200px item whose end is at 80 falls below 100, so the next position is
                // chosen instead.
                val finalStartView =
                    if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2 && helper.getDecoratedEnd(child) > 0) child else {
                        if (layoutManager
                                .findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1
                        ) null else layoutManager.findViewByPosition(firstChild + 1)
                    }
                return finalStartView
            }
        } else return super.findSnapView(layoutManager)
        return null
    }


    private fun distanceToStart(targetView: View, helper: OrientationHelper): Int {
        // Example: decorated start 120 and start padding 16 give 120 - 16 - 52 = 52 pixels to
        // scroll forward, leaving the item 52 pixels in from the padding.
        return helper.getDecoratedStart(targetView) - helper.startAfterPadding - LEFT_PADDING
    }


    /**
     * Created once on first use and reused for later calls.
     */
    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }
        return verticalHelper!!
    }


    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return horizontalHelper!!
    }
}
