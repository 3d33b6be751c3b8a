/*
 * Base fragment for showing one shop category's products as a paged list, with search filtering,
 * wish-list toggling and brand or empty placeholders. Subclasses supply the layout manager, the
 * last-visible lookup, the menu layout, the toolbar and the title. onAttach gets the
 * MenuController from the activity, and onCreate builds the adapter from its shop template.
 * onViewCreated reads the category argument, creates the presenter, wires the views, requests
 * products and registers the broadcast receiver. Presenter callbacks update isLoading and
 * isMoreDataAvailable, then syncUiState chooses which of the list, brand placeholder or empty
 * placeholder is visible.
 */
package com.ralvevex.barbershop.fragment.shop.productlist

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.BasePaginationListFragment
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.template.food_n_beverage.FoodBeverageShopTemplate
import com.ralvevex.barbershop.recycler.adapter.shop.FilterableProductsListAdapter
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.util.extension.android.optionalView
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.initLogo
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.view.AnimatedSearchView
import com.ralvevex.barbershop.view.BrandPlaceholderView
import timber.log.Timber

abstract class BaseProductListFragment : BasePaginationListFragment(), ProductListContract.View {

    /**
     * Chosen by calculateUiState from whether the adapter is empty and whether filterQueue is
     * empty; each value maps to a set of visibilities in syncUiWithCurrentState.
     */
    enum class UiState {
        SHOW_LIST,
        SHOW_FILTERED_LIST,
        SHOW_BRAND,
        SHOW_EMPTY
    }

    companion object {
        /**
         * Key that getCategoryArgumentsBundle writes and onViewCreated reads; the fragment's
         * arguments must carry a category under it, or the non-null cast in onViewCreated throws.
         */
        const val CATEGORY_EXTRA = "CATEGORY_EXTRA"

        const val SPAN_COUNT = 2

        val TAG = BaseProductListFragment::class.java.simpleName

        /**
         * When this action arrives, the receiver clears the adapter filter and resyncs the UI.
         */
        private const val EVENT_SHOW_MENU =
            "com.ralvevex.qrpreview.EVENT_SHOW_MENU"
    }

    override fun isDrawerEnabled(): Boolean = false

    protected val toolbar by view<Toolbar>(R.id.toolbar)

    protected val recyclerView by view<RecyclerView>(R.id.recycler)
    /**
     * The optional views may be absent from a subclass layout, which is why every use of them goes
     * through a safe call.
     */
    private val swipeRefreshView by optionalView<SwipeRefreshLayout>(R.id.swipe_refresh)
    private val brandPlaceholderView by optionalView<BrandPlaceholderView>(R.id.empty_placeholder)
    private val emptyListPlaceholder by view<View>(R.id.no_results_found_stub)
    private val animatedSearchView by optionalView<AnimatedSearchView>(R.id.animated_search_view)

    /**
     * Created in onCreate, not with the view, so loaded items survive view recreation;
     * getCategoryProducts relies on that.
     */
    protected lateinit var adapter: FilterableProductsListAdapter<*>

    private val filter = IntentFilter().apply {
        addAction(EVENT_SHOW_MENU)
        addAction("com.ralvevex.qrpreview.EVENTS_WISH_BUTTON_CLICKED")
    }

    /**
     * Handles the two actions in filter. It is registered in onViewCreated and unregistered in
     * onDestroyView, so it only acts while the view exists.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                when (it.action) {
                    EVENT_SHOW_MENU -> {
                        this@BaseProductListFragment.adapter.filterList("")
                        syncUiState()
                    }
                    "com.ralvevex.qrpreview.EVENTS_WISH_BUTTON_CLICKED" -> {
                        // The received product has isWished flipped and its row refreshed, then
                        // the presenter is told based on the new state: a product arriving with
                        // isWished false becomes true and triggers requestAddToWishList.
                        val product =  it.getParcelableExtra<ProductModel?>(IntentExtraKey.PRODUCT_KEY.name)
                        product?.let {
                            it.isWished = !it.isWished
                            this@BaseProductListFragment.adapter.updateProduct(it)
                            if (it.isWished) {
                                this@BaseProductListFragment.listPresenter.requestAddToWishList(it)
                            } else {
                                this@BaseProductListFragment.listPresenter.requestRemoveFromWishList(it)
                            }
                        }
                    }
                }
            }
        }
    }

    protected lateinit var menuController: MenuController
    protected lateinit var listPresenter: ProductListContract.Presenter
    protected lateinit var shopCategory: ShopCategoryModel

    /**
     * Becomes false once a response reports isLast, after which isNeedToLoadMore never asks for
     * another page.
     */
    private var isMoreDataAvailable = true
    /**
     * Set only by loadMoreItems and cleared by every presenter callback, including errors;
     * requestProducts leaves it untouched.
     */
    private var isLoading = false

    /**
     * Assigned in onPrepareOptionsMenu; the search view's open-state callback reads it, so the
     * menu must be prepared before the search view opens.
     */
    private lateinit var menu: Menu

    private fun isNotFoodBeverageTemplate(): Boolean =
        menuController.shopTemplate !is FoodBeverageShopTemplate

    /**
     * Flips the flag on the given object and redraws the whole list rather than a single row.
     */
    override fun toggleWishListButton(product: ProductModel) {
        Timber.d("toggleWishListButton")
        product.isWished = !product.isWished
        adapter.notifyDataSetChanged()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")
        // The hosting activity must implement MenuController; later steps such as onCreate use it.
        menuController = context.castActivity(MenuController::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The adapter type depends on the shop template, so different templates can render the
        // same products differently.
        adapter = menuController.shopTemplate.createProductListAdapter(menuController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        shopCategory = arguments?.getParcelable<ShopCategoryModel>(CATEGORY_EXTRA) as ShopCategoryModel
        listPresenter = ProductListPresenter(this, menuController)
        // The placeholder is prepared once with text and logo, then hidden until calculateUiState
        // returns SHOW_BRAND.
        brandPlaceholderView?.apply {
            setText(R.string.SHOP_COMING_SOON)
            initLogo(this, menuController)
            showBrand()
            gone()
        }
        swipeRefreshView?.apply {
            setColorSchemeColors(menuController.brandColor)
            setOnRefreshListener(this@BaseProductListFragment)
        }
        initRecycler()
        // Runs after initRecycler so results land in an adapter already attached to the list.
        getCategoryProducts()
        initToolbar()
        initSearchView()
        // Registered on the activity, so the same context unregisters it in onDestroyView.
        // NOT_EXPORTED limits delivery to broadcasts from this app.
        ContextCompat.registerReceiver(
            menuController.activity,
            receiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    protected open fun initSearchView() {
        animatedSearchView?.apply {
            // Each query change refilters and resyncs; a query that matches nothing gives
            // SHOW_EMPTY.
            onTextChange = {
                this@BaseProductListFragment.adapter.filterList(it)
                syncUiState()
            }
            // Hides the product-list menu group while search is open and restores it on close.
            onOpenStateChanged = { isOpen ->
                this@BaseProductListFragment.menu.setGroupVisible(R.id.group_menu_product_list, !isOpen)
            }
        }
    }

    protected fun initRecycler() {
        recyclerView.apply {
            adapter = this@BaseProductListFragment.adapter
            layoutManager = childLayoutManager
            // The cast requires the subclass layout manager to be a LinearLayoutManager or a
            // subclass of it, such as GridLayoutManager.
            addOnScrollListener(getRecyclerListener(childLayoutManager as LinearLayoutManager, this@BaseProductListFragment))
        }
    }

    protected abstract val childLayoutManager: RecyclerView.LayoutManager

    override fun isNeedToLoadMore(): Boolean {
        // Example: with 20 items and position 19 fully visible, 19 + 1 == 20, so a page loads if
        // none is in flight and more data exists.
        val lastVisibleItem: Int = findLastCompletelyVisibleItemPosition()
        val itemCount: Int = this.adapter.itemCount

        // load the next page only once the last item is fully visible
        return !this.isLoading
                && this.isMoreDataAvailable
                && lastVisibleItem + 1 == itemCount
    }

    protected abstract fun findLastCompletelyVisibleItemPosition(): Int

    override fun loadMoreItems() {
        this.isLoading = true
        // The last item's id is the cursor for the next page; true marks this as a paging request,
        // unlike requestProducts.
        this.listPresenter.requestProductsListByCategory(shopCategory.id, this.adapter.getLastItemId(), true)
    }

    protected open fun getCategoryProducts() {
        // The adapter is empty, so load products from the beginning.
        if (this.adapter.isEmpty()) {
            requestProducts()
        } else {
            // The adapter still has some data, so load the next page.
            loadMoreItems()
        }
    }

    protected fun requestProducts() {
        // A null cursor and false request the first page of the category.
        this.listPresenter.requestProductsListByCategory(shopCategory.id, null, false)
    }

    override fun onResume() {
        super.onResume()
        // The title is set on each resume, so it is restored after returning from another screen.
        setTitle(shopCategory.name)
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        swipeRefreshView?.apply {
            // Stops any refresh or loading indicator so it does not stay visible when the fragment
            // returns.
            isRefreshing = false
            destroyDrawingCache()
            clearAnimation()
        }
        hideLoading()
        lifecycleActivity?.hideKeyboard()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        this.menu = menu
        if (isNotFoodBeverageTemplate()) {
            // The cart counter is updated only for templates that are not
            // FoodBeverageShopTemplate.
            menuController.productCartManager.updateCounter(menu, menuController)
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        Timber.d("onCreateOptionsMenu")
        inflater.inflate(menuLayoutId, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    protected abstract val menuLayoutId: Int

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The search item opens the animated search view; other items go to the superclass.
        if (item.itemId == R.id.menu_item_search) {
            animatedSearchView?.open()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    override fun getPresenter(): BasePresenter {
        return this.listPresenter
    }

    override fun onDestroyView() {
        Timber.d("onDestroyView")
        // Teardown mirrors onViewCreated: the list drops its layout manager and the receiver is
        // unregistered from the same activity it was registered on.
        recyclerView.layoutManager = null
        menuController.activity.unregisterReceiver(receiver)
        super.onDestroyView()
    }

    override fun onRefresh() {
        Timber.d("onRefresh")
        // A pull to refresh requests the first page again.
        requestProducts()
    }

    override fun onProductsReceived(products: PaginationResponse<out ProductModel>) {
        this.isLoading = false
        // isLast true stops further paging; false keeps scrolling able to load more.
        this.isMoreDataAvailable = !products.isLast
        // get products for the first page
        this.adapter.setData(products.data)
        syncUiState()
    }

    override fun onGetPaginationProducts(products: PaginationResponse<out ProductModel>) {
        this.isLoading = false
        this.isMoreDataAvailable = !products.isLast
        // we don't care what page it's. Just append data.
        this.adapter.appendData(products.data)
        syncUiState()
    }

    override fun onErrorReceived(serverErrorId: Int?, serverErrorMsg: String?) {
        // isLoading is cleared first, so the following syncUiState is not skipped and paging can
        // be retried.
        isLoading = false
        requireContext().showErrorToast(serverErrorId, serverErrorMsg)
        syncUiState()
        context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"))
    }

    protected abstract fun initToolbar()

    protected abstract fun setTitle(title: String)

    /**
     * Reads the adapter's count, so it is only valid after onCreate.
     */
    val itemCount: Int
        get() = this.adapter.itemCount

    /**
     * Builds arguments in the form onViewCreated expects.
     */
    protected fun getCategoryArgumentsBundle(category: ShopCategoryModel) = bundleOf(
        CATEGORY_EXTRA to category
    )

    private fun syncUiState() {
        // Returns early while a page load is in flight, leaving the indicators as they are until a
        // callback arrives.
        if (isLoading) return

        swipeRefreshView?.isRefreshing = false
        hideLoading()
        syncVisibilitiesByState()
    }

    private fun syncVisibilitiesByState() {
        syncUiWithCurrentState(calculateUiState())
    }

    protected open fun syncUiWithCurrentState(uiState: UiState) {
        // Both list states show the recycler; the refresh layout is shown in every state but
        // SHOW_EMPTY; the brand placeholder appears only for SHOW_BRAND. Subclasses may override
        // this mapping.
        recyclerView.visibleIf(uiState == UiState.SHOW_LIST || uiState == UiState.SHOW_FILTERED_LIST)
        swipeRefreshView?.visibleIf(uiState != UiState.SHOW_EMPTY)
        emptyListPlaceholder.visibleIf(uiState == UiState.SHOW_EMPTY)
        brandPlaceholderView?.visibleIf(uiState == UiState.SHOW_BRAND)
    }

    /**
     * Items with a non-empty filterQueue give SHOW_FILTERED_LIST and items without one give
     * SHOW_LIST. No items and an empty filterQueue give SHOW_BRAND. No items with a query, such as
     * one matching nothing, give SHOW_EMPTY.
     */
    private fun calculateUiState(): UiState {
        return when {
            !adapter.isEmpty() && adapter.filterQueue.isNotEmpty() -> UiState.SHOW_FILTERED_LIST
            !adapter.isEmpty() -> UiState.SHOW_LIST
            adapter.filterQueue.isEmpty() -> UiState.SHOW_BRAND
            else -> UiState.SHOW_EMPTY
        }
    }
}
