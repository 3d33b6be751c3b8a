/*
 * Shows attachments in a horizontal, snapping strip with a pager indicator, for the collage
 * contract shared with the other collage views. Construction inflates the layout and wires the
 * list, adapter, snap helper, scroll listener and indicator. When scrolling stops, the first fully
 * visible position goes to both the adapter and the indicator. The menu controller and attachment
 * list are forwarded to the adapter.
 */
package com.ralvevex.barbershop.view.collage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.ralvevex.barbershop.recycler.adapter.shop.GalleryScrollAdapter
import com.ralvevex.barbershop.util.GravityStartSnapHelper
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.view.IndefinitePagerIndicator

class SubstanceCollageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), BaseCollageView {

    private val recyclerView by view<RecyclerView>(R.id.files_recycler)
    private val pagerIndicator by view<IndefinitePagerIndicator>(R.id.pager_indicator)

    /**
     * Assigned in setupRecyclerView during init, so it is set before either override can run.
     */
    private lateinit var recyclerAdapter: GalleryScrollAdapter

    init {
        // Inflation comes first because setupRecyclerView reads recyclerView and pagerIndicator,
        // which are looked up by id in this layout.
        View.inflate(context, R.layout.substance_collage_layout, this)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // Each gallery item takes 65% of the screen width
        recyclerAdapter = GalleryScrollAdapter(screenWidth * 65 / 100)
        with(recyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = recyclerAdapter
            GravityStartSnapHelper().attachToRecyclerView(this)
            // The cast holds because the layout manager was set to a LinearLayoutManager just
            // above.
            addOnScrollListener(onScrollListener(layoutManager as LinearLayoutManager))
            pagerIndicator.attachToRecyclerView(this)
        }
    }

    private val screenWidth: Int
        get() = context.resources.displayMetrics.widthPixels

    private fun onScrollListener(layoutManager: LinearLayoutManager) = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Updates happen only once scrolling is idle, not on every scroll frame. The position
            // is RecyclerView.NO_POSITION (-1) when no item is fully in view, and that value is
            // passed on unchanged.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                updateSelectedApp(layoutManager.findFirstCompletelyVisibleItemPosition())
                pagerIndicator.onScrolledRecyclerStateChanged(layoutManager.findFirstCompletelyVisibleItemPosition())
            }
        }
    }

    private fun updateSelectedApp(firstPosition: Int) {
        recyclerAdapter.updateItemByPosition(firstPosition)
    }

    override fun setMenuController(menuController: MenuController) {
        recyclerAdapter.setMenuController(menuController)
    }

    override fun setAttachments(attachments: List<ServerAttachment>) {
        // Both the indicator and the adapter are reset before the new list arrives, so no position
        // from the previous list carries over.
        pagerIndicator.resetState()
        recyclerAdapter.apply {
            resetState()
            setAttachments(attachments.toMutableList())
        }
    }
}
