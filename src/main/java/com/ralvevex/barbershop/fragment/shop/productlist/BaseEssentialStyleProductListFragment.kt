/*
 * Gives product-list subclasses a two-column grid, the essential-style toolbar and a menu
 * resource; one grid instance serves as the exposed layout manager and answers the
 * last-visible-position query.
 */
package com.ralvevex.barbershop.fragment.shop.productlist

import androidx.recyclerview.widget.GridLayoutManager
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar

abstract class BaseEssentialStyleProductListFragment : BaseProductListFragment() {

    private val layoutManager by lazy {
        GridLayoutManager(context, 2)
    }

    // Resolved once at construction time
    override val childLayoutManager: GridLayoutManager = layoutManager

    /**
     * Asks the same grid that childLayoutManager exposes, so the position matches what the list
     * shows.
     */
    override fun findLastCompletelyVisibleItemPosition(): Int = layoutManager.findLastCompletelyVisibleItemPosition()

    override fun initToolbar() {
        // Toolbar and status bar setup is handed to a shared helper together with menuController.
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
    }

    override fun setTitle(title: String) {
        toolbar.title = title
    }

    override val menuLayoutId: Int = R.menu.menu_blueberry_product_list

}
