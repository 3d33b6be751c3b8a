/*
 * Drives two-way pagination for a RecyclerView with a LinearLayoutManager. On each scroll it
 * shifts optional top and bottom loader views by translationY so they follow the content edges,
 * and invokes the top or bottom action when the first or last adapter item is visible. Instances
 * come only from Builder, which requires at least one loader. The checkers gate both loader
 * movement and actions, and the layout manager is captured on the first onScrolled call and reused
 * afterwards.
 */
package com.ralvevex.barbershop.util.listener

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginationScrollListener private constructor(private val topLoader: View?,
                                                   private val bottomLoader: View?,
                                                   topChecker: (() -> Boolean)?,
                                                   bottomChecker: (() -> Boolean)?,
                                                   topAction: (() -> Unit)?,
                                                   bottomAction: (() -> Unit)?) : RecyclerView.OnScrollListener() {

    /**
     * Null checkers become always-true and null actions become no-ops, so onScrolled can invoke
     * them without null checks.
     */
    private val topChecker: () -> Boolean = topChecker ?: ALWAYS_ALLOW_CHECKER
    private val bottomChecker: () -> Boolean = bottomChecker ?: ALWAYS_ALLOW_CHECKER
    private val topAction: () -> Unit = topAction ?: EMPTY_ACTION
    private val bottomAction: () -> Unit = bottomAction ?: EMPTY_ACTION
    private var layoutManager: LinearLayoutManager? = null

    companion object {
        private val ALWAYS_ALLOW_CHECKER: () -> Boolean = { true }
        private val EMPTY_ACTION = { }
    }

    class Builder {
        private var topLoaderBuilder: View? = null
        private var bottomLoaderBuilder: View? = null
        private var topCheckerBuilder: (() -> Boolean)? = null
        private var bottomCheckerBuilder: (() -> Boolean)? = null
        private var topActionBuilder: (() -> Unit)? = null
        private var bottomActionBuilder: (() -> Unit)? = null

        fun setTopLoader(topLoader: View?): Builder {
            topLoaderBuilder = topLoader
            return this
        }

        fun setBottomLoader(bottomLoader: View?): Builder {
            bottomLoaderBuilder = bottomLoader
            return this
        }

        fun setTopChecker(topChecker: (() -> Boolean)?): Builder {
            topCheckerBuilder = topChecker
            return this
        }

        fun setBottomChecker(bottomChecker: (() -> Boolean)?): Builder {
            bottomCheckerBuilder = bottomChecker
            return this
        }

        fun setBottomAction(bottomAction: (() -> Unit)?): Builder {
            bottomActionBuilder = bottomAction
            return this
        }

        fun setTopAction(topAction: (() -> Unit)?): Builder {
            topActionBuilder = topAction
            return this
        }

        fun build(): PaginationScrollListener {
            // A listener with neither loader is rejected, since both scroll branches would then do
            // nothing.
            if (topLoaderBuilder == null && bottomLoaderBuilder == null) {
                throw IllegalStateException("At least one loader must be set")
            }

            return PaginationScrollListener(topLoaderBuilder, bottomLoaderBuilder,
                    topCheckerBuilder, bottomCheckerBuilder, topActionBuilder, bottomActionBuilder)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // An adapter must be attached before scrolling; otherwise the !! throws
        // NullPointerException.
        val itemCount = recyclerView.adapter?.itemCount!!
        // Cached once; a layout manager swapped in later is not picked up, and a non-linear one
        // fails on the first scroll.
        if (layoutManager == null) {
            if (recyclerView.layoutManager is LinearLayoutManager) {
                layoutManager = recyclerView.layoutManager as LinearLayoutManager
            } else {
                throw IllegalStateException("Only LinearLayoutManager is supported")
            }
        }

        // Scroll up from top to last visible item(top):
        val scrollOffset = recyclerView.computeVerticalScrollOffset()

        topLoader?.let { loader ->
            val firstVisibleItemPosition = layoutManager!!.findFirstVisibleItemPosition();
            // While the loader is still partly in view and loading is allowed, it follows the
            // content; otherwise it is only pushed further up. For example, with height 100 and
            // offset 40 the translation becomes -40; at offset 150 the check -40 > -150 holds, so
            // it becomes -150.
            if (loader.height > scrollOffset && topChecker.invoke() || loader.translationY > -scrollOffset) {
                loader.translationY = -scrollOffset.toFloat()
            }
            // Runs on every scroll event while item 0 is visible, so topChecker is the only thing
            // stopping repeated loads.
            if (itemCount > 0 && firstVisibleItemPosition == 0 && topChecker.invoke()) {
                topAction.invoke()
            }
        }

        // Scroll down from first visible item to last item(bottom):
        bottomLoader?.let { loader ->
            val lastVisibleItemPosition = layoutManager!!.findLastVisibleItemPosition();
            // The distance left below the viewport. For example, range 2000, offset 1500 and
            // extent 400 give 100, and at the very bottom it is 0.
            val translation = (recyclerView.computeVerticalScrollRange() - scrollOffset - recyclerView.computeVerticalScrollExtent())
            // Mirrors the top rule: the loader follows while within its height and allowed, else
            // it is only pushed further down.
            if (loader.height > translation && bottomChecker.invoke() || loader.translationY < translation) {
                loader.translationY = translation.toFloat()
            }
            // Like the top action, this fires on each scroll while the last item is visible and
            // bottomChecker returns true.
            if (itemCount > 0 && lastVisibleItemPosition == itemCount - 1 && bottomChecker.invoke()) {
                bottomAction.invoke()
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // empty by default
    }
}
