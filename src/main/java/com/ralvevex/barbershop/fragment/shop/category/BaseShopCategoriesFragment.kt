/*
 * Shows a list of shop categories: either the root list or the children of one parent category
 * stored in the fragment arguments. The screen supports pull-to-refresh and shows a branded
 * placeholder when the list is empty. On view creation it reads the parent from the arguments,
 * builds a ShopCategoriesPresenter around this view and the hosting MenuActivity, and sets up the
 * recycler. It then either requests categories or redraws what the adapter already holds.
 * Presenter callbacks fill the adapter or reveal the placeholder, and they stop the refresh
 * spinner. Subclasses supply the layout and menu resources and handle the toolbar.
 */
package com.ralvevex.barbershop.fragment.shop.category

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.recycler.adapter.shop.ShopCategoryAdapter
import com.ralvevex.barbershop.util.initLogo
import com.ralvevex.barbershop.util.extension.takeIfNotNullNorEmpty
import com.ralvevex.barbershop.util.extension.android.optionalView
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.view.BrandPlaceholderView
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder
import timber.log.Timber

abstract class BaseShopCategoriesFragment : BaseFragment(), ShopCategoriesContract.View {

    companion object {

        val TAG: String = "BaseShopCategoriesFragment"

        protected const val PARENT_CATEGORY_EXTRA = "PARENT_CATEGORY_EXTRA"

        protected const val ROOT_CATEGORY_ID = -1
    }

    /**
     * Assigned in onCreate by casting the host activity, so this fragment must be attached to a
     * MenuActivity or onCreate throws ClassCastException. It supplies the brand color, cart
     * manager and menu config, and it is also passed to the presenter.
     */
    protected lateinit var menuController: MenuController

    /**
     * Null means the root level: the toolbar falls back to the shop title, the drawer is enabled
     * and requests pass a null id.
     */
    protected var parentCategory: ShopCategoryModel? = null

    protected lateinit var categoriesPresenter: ShopCategoriesContract.Presenter

    protected lateinit var recyclerAdapter: ShopCategoryAdapter

    private val refreshLayout: SwipeRefreshLayout? by optionalView(R.id.swipe_refresh)
    private val recycler: RecyclerViewWithEmptyPlaceholder? by optionalView(R.id.recycler)
    protected val placeholder: BrandPlaceholderView? by optionalView(R.id.empty_placeholder)

    /**
     * Last-resort toolbar text, filled from a string resource in onViewCreated and empty before
     * that.
     */
    internal var title: String = ""

    abstract fun getLayoutId(): Int
    abstract fun getMenuLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        menuController = (activity as MenuActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")
        return inflater.inflate(getLayoutId(), container, false)
    }

    /**
     * Uses the first non-null, non-empty value among the parent category name, the SHOP navigation
     * item title from the menu config, and title. For example, at the root with an empty config
     * title, this returns the SHOP_CATEGORIES string.
     */
    protected fun toolbarTitle(): String {
        val parentCategoryName: String? = parentCategory?.name.takeIfNotNullNorEmpty()
        if (parentCategoryName == null) {
            val navigationItemName =
                menuController.menuConfigStorage.findNavigationItemTitleByType(NavigationItem.MenuType.SHOP)
            return navigationItemName.takeIfNotNullNorEmpty() ?: title
        }

        return parentCategoryName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Timber.d("onViewCreated")
        title = getString(R.string.SHOP_CATEGORIES)

        // A bundle made by getArgumentsBundle(null) holds a null parcelable, so the fragment stays
        // at the root level.
        parentCategory =
            arguments?.getParcelable(PARENT_CATEGORY_EXTRA) as ShopCategoryModel?

        categoriesPresenter = ShopCategoriesPresenter(this, menuController)

        refreshLayout?.run {
            setColorSchemeColors(menuController.brandColor)
            setOnRefreshListener(this@BaseShopCategoriesFragment)
        }

        placeholder?.run {
            setText(R.string.SHOP_COMING_SOON)
            initLogo(this, menuController)
        }

        // Must run before the isEmpty check, because it assigns recyclerAdapter.
        initRecycler()
        // Only an empty adapter triggers a network request; an adapter that already has items is
        // just redrawn.
        if (recyclerAdapter.isEmpty()) {
            categoriesPresenter.requestShopCategories(parentCategory?.id)
        } else {
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Updates the cart counter every time the menu is prepared, so the badge follows cart changes.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menuController.productCartManager.updateCounter(menu, menuController)
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        Timber.d("onCreateOptionsMenu")
        inflater.inflate(getMenuLayoutId(), menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onWishProductSuccess() {
    }

    /**
     * Open so subclasses can change setup. The adapter is told whether a parent category exists.
     * Registering the placeholder as the empty view lets it appear whenever the adapter has no
     * items.
     */
    protected open fun initRecycler() {
        Timber.d("initRecycler")
        placeholder?.setColor(menuController.brandColor)

        recyclerAdapter = ShopCategoryAdapter(menuController, parentCategory != null)
        recycler?.apply {
            this.setHasFixedSize(true)
            this.setEmptyView(placeholder)
            this.layoutManager = LinearLayoutManager(context)
            this.adapter = recyclerAdapter
        }
    }

    override fun onPause() {
        super.onPause()

        Timber.d("onPause")
        // Clears the spinner on pause so a request still pending does not leave it spinning when
        // the screen returns.
        refreshLayout?.run {
            isRefreshing = false
            destroyDrawingCache()
            clearAnimation()
        }
    }

    override fun getPresenter(): BasePresenter = categoriesPresenter

    /**
     * The drawer is offered only at the root level; any screen opened with a parent category that
     * has an id returns false.
     */
    override fun isDrawerEnabled(): Boolean = (parentCategory?.id == null)

    override fun onRefresh() {
        Timber.d("onRefresh")
        categoriesPresenter.requestShopCategories(parentCategory?.id)
    }

    override fun onShopCategoriesRequestSuccess(shopCategories: List<ShopCategoryModel>) {
        refreshLayout?.isRefreshing = false

        // An empty result keeps the list empty and shows the brand on the placeholder. Otherwise
        // the categories are passed to addAll on the existing adapter.
        if (shopCategories.isNotEmpty()) {
            recyclerAdapter.addAll(shopCategories)
        } else {
            placeholder?.showBrand()
        }
    }

    override fun onShopCategoriesRequestError(errorId: Int?, errorMsg: String?) {
        refreshLayout?.isRefreshing = false
        // The placeholder is shown only when nothing is listed, so an error during a refresh keeps
        // categories loaded earlier visible.
        if (recyclerAdapter.isEmpty()) {
            placeholder?.showBrand()
        }

        // context!! throws if the fragment is detached when the error arrives.
        showErrorToast(context!!, errorId, errorMsg)
        recyclerAdapter.notifyDataSetChanged()

        // Asks the preview shell to show its block screen
        context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"))
    }

    /**
     * Featured-product failures are only logged; nothing on this screen reacts to them.
     */
    override fun onFeaturedProductsRequestError(errorId: Int?, errorMsg: String?) {
        Timber.e(errorMsg)
    }

    override fun onWishProductError(errorId: Int?, errorMsg: String?) {
        context?.run {
            showErrorToast(this, errorId, errorMsg)
        }
    }

    override fun onFeaturedProductsRequestSuccess(categoryId: Int, featuredProducts: PaginationResponse<out ProductModel>) {
        Timber.d("onFeaturedProductsRequestSuccess")
    }

    /**
     * Member function, so a factory must create the instance first and then call it. A null parent
     * is stored as null, which makes the new fragment a root-level list.
     */
    fun getArgumentsBundle(parentCategory: ShopCategoryModel? = null): Bundle {
        return Bundle().apply {
            putParcelable(PARENT_CATEGORY_EXTRA, parentCategory)
        }
    }
}
