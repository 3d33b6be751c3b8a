/*
 * Base class for list screens that load more items on scroll and show a shared progress bar while
 * loading. Subclasses supply a layout that must contain a view with id pb_loading, and say through
 * isNeedToLoadMore whether another page is wanted. onScrolled then shows the spinner and calls
 * loadMoreItems. hideLoading hides the spinner only after a delay, and a later showLoading cancels
 * that pending hide, so the spinner does not blink off between pages.
 */
package com.ralvevex.barbershop.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.recycler.RecyclerBottomScrolledListener
import com.ralvevex.barbershop.recycler.RecyclerTopScrolledListener
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.isVisible
import com.ralvevex.barbershop.util.extension.android.visible

abstract class BasePaginationListFragment : BaseFragment(), BasePaginationListView,
    RecyclerBottomScrolledListener.BottomScrolledListener, RecyclerTopScrolledListener.TopScrolledListener {

    /**
     * Assigned in onViewCreated, so calling showLoading or hideLoading before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pbLoading: ProgressBar

    private val loadingHandler = Handler()

    /**
     * A single instance is kept so that removeCallbacks in showLoading can find and cancel the
     * same runnable that hideLoading posted.
     */
    private val hideLoadingRunnable = Runnable { pbLoading.gone() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pbLoading = view.findViewById(R.id.pb_loading)
    }

    protected fun getRecyclerListener(
        layoutManager: LinearLayoutManager,
        listener: RecyclerBottomScrolledListener.BottomScrolledListener
    ): RecyclerBottomScrolledListener {
        return RecyclerBottomScrolledListener(layoutManager, listener)
    }

    override fun onScrolled() {
        if (isNeedToLoadMore()) {
            showLoading()
            loadMoreItems()
        }
    }

    protected fun showLoading() {
        loadingHandler.removeCallbacks(hideLoadingRunnable)
        pbLoading.visible()
    }

    override fun hideLoading() {
        // Nothing is posted when the spinner is already gone. Each call made while it is visible
        // posts another delayed hide.
        if (pbLoading.isVisible) {
            loadingHandler.postDelayed(hideLoadingRunnable, PROGRESS_LOADING_DISMISS_DELAY)
        }
    }

    @LayoutRes
    protected abstract fun getLayoutResId(): Int

    protected abstract fun isNeedToLoadMore(): Boolean

    protected abstract fun loadMoreItems()

    companion object {
        // Delay in milliseconds. For example, hideLoading at t=0 followed by showLoading at t=500
        // cancels the hide, so the spinner stays visible.
        const val PROGRESS_LOADING_DISMISS_DELAY = 1000L
    }
}
