/*
 * Shows shop categories in a horizontal carousel, with up to three featured products for the
 * selected category listed below it. The category list arrives through
 * onShopCategoriesRequestSuccess, which fills the carousel and loads featured products for the
 * first category. After that, each page change either shows cached products or asks the presenter
 * for them. Each response is cached per category in featured, and the search view filters the
 * carousel by category name without changing the stored list.
 */
package com.ralvevex.barbershop.fragment.shop.category

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.databinding.FragmentWineryShopHomeBinding
import com.ralvevex.barbershop.fragment.shop.productlist.BeverageSearchView
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.recycler.adapter.shop.ShopCategoryAdapter
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.util.extension.android.isVisible
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.rd.utils.DensityUtils
import kotlin.math.abs

class FoodBeverageCategoriesFragment : BaseShopCategoriesFragment() {

    private val binding: FragmentWineryShopHomeBinding by viewBinding(FragmentWineryShopHomeBinding::bind)

    private val viewPagedAdapter: ShopCategoryAdapter by lazy {
        ShopCategoryAdapter(lifecycleActivity as MenuController, false)
    }
    /**
     * Full category list as last received; search filters read from this copy, so clearing the
     * search text brings every category back.
     */
    private val categories = mutableListOf<ShopCategoryModel>()
    /**
     * Cache of featured products per category, filled only from responses. The key is nullable
     * because a response whose categoryId matches no stored category is stored under null.
     */
    private val featured = mutableMapOf<ShopCategoryModel?, List<ProductModel>>()

    private fun toggleWish(product: ProductModel, isWished: Boolean) {
        // isWished is the new state, so a product marked wished gets wished.
        when (isWished) {
            true -> categoriesPresenter.wishProduct(product.id)
            false -> categoriesPresenter.unwishProduct(product.id)
        }
    }

    private val recyclerViewAdapter: FoodBeverageFeaturedProductAdapter
            by lazy {
        // Product taps open product details, and wish toggles go to the presenter through
        // toggleWish.
        FoodBeverageFeaturedProductAdapter(
            menuController,
            { menuController.navigationController.goProductDetails(it) },
            ::toggleWish
        )
    }

    override fun getLayoutId(): Int = R.layout.fragment_winery_shop_home

    override fun getMenuLayoutId(): Int = R.menu.menu_beverage_search

    override fun onResume() {
        super.onResume()
        // Recomputed on every resume, so the padding follows the cart button's visibility at that
        // moment.
        applyPaddingToRecyclerView()
    }

    private fun applyPaddingToRecyclerView() {
        with(binding) {
            if (goToCartButton.isVisible()) {
                // Adds 88dp of bottom space while the cart button is visible; otherwise the
                // padding is removed.
                featuredProductsRecyclerView.setPadding(0, 0, 0, DensityUtils.dpToPx(88))
            } else {
                featuredProductsRecyclerView.setPadding(0, 0, 0, 0)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()
        initRecyclerView()
        initToolbar()
        initSearchView()
        binding.goToCartButton.setMenuController(menuController)
    }

    private fun initToolbar() {
        with(binding) {
            menuController.run {
                initActionBar(toolbar)
                activity.setSupportActionBar(toolbar)
                toolbar.setNavigationOnClickListener {
                    menuController.navigationController.showNavigationDrawer(true)
                }
            }
        }
    }

    private fun initSearchView(): BeverageSearchView =
        binding.categoriesSearchView.apply {
            // The options menu is hidden while search is open, and the keyboard is dismissed when
            // search closes.
            onOpenStateChanged = {
                setMenuVisibility(!it)
                if (!it) {
                    lifecycleActivity?.hideKeyboard()
                }
            }
            // Matching is a case-insensitive substring test, for example "win" matches "Wine".
            onTextChange = { text ->
                viewPagedAdapter.submitList(
                    categories
                        .filter {
                            it.name.contains(text, true)
                        }
                )
            }
        }

    private fun initRecyclerView() {
        binding.featuredProductsRecyclerView.adapter = recyclerViewAdapter
    }

    private fun initFeaturedProducts(category: ShopCategoryModel?) {
        // A cached category is shown right away with no request. A null category, as with an empty
        // list, does nothing and leaves the current list in place.
        if (featured.contains(category)) {
            recyclerViewAdapter.submitList(
                featured[category] ?: listOf()
            )
        } else {
            category?.let {
                categoriesPresenter.requestFeaturedProducts(it.id, null)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // Opens the search view and returns true to mark the item as handled.
        R.id.menu_item_search -> {
            binding.categoriesSearchView.open()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun initViewPager(): Unit = with(binding) {

        categoriesViewPager.apply {
            clipChildren = false
            clipToPadding = false
            // Together with the disabled clipping, this keeps the neighbouring pages laid out so
            // they can be drawn beside the current one.
            offscreenPageLimit = 1
            CompositePageTransformer().apply {
                addTransformer(MarginPageTransformer(40))
                // Pages away from the center are scaled down vertically
                addTransformer { page, position ->
                    page.scaleY = 0.75f + (1 - abs(position)) * (1 - 0.75f)
                }
            }.also { (setPageTransformer(it)) }
            adapter = viewPagedAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(selectedPosition: Int) {
                    super.onPageSelected(selectedPosition)
                    // Every page selection goes through the cache check, so returning to a page
                    // does not request its products again.
                    initFeaturedProducts(viewPagedAdapter.getCurrentCategory(selectedPosition))
                }
            })
        }
    }

    /**
     * No toast is shown when the fragment has no context.
     */
    override fun onFeaturedProductsRequestError(errorId: Int?, errorMsg: String?) {
        context?.showErrorToast(errorId, errorMsg)
    }

    override fun onFeaturedProductsRequestSuccess(
        categoryId: Int,
        featuredProducts: PaginationResponse<out ProductModel>
    ) {
        // The response is stored under the category it was asked for; the current page's list is shown.
        val currentCategory =
            viewPagedAdapter.getCurrentCategory(binding.categoriesViewPager.currentItem)
        val requestedCategory = categories.find { it.id == categoryId }
        // Only the first response for a category is kept, and later responses for the same
        // category are ignored. For example, ten returned products are cut down to the first
        // three.
        if (featured.containsKey(requestedCategory).not()) {
            // Only the first three products are shown as featured
            featured[requestedCategory] =
                featuredProducts.data.filterIndexed { index, _ ->
                    index < 3
                }
        }

        // If the user paged away while the request was pending and the new page is not cached yet,
        // an empty list is shown until that page's own response arrives.
        recyclerViewAdapter.submitList(
            featured[currentCategory] ?: listOf()
        )
    }

    override fun onShopCategoriesRequestSuccess(shopCategories: List<ShopCategoryModel>) {
        // The category list is replaced, but featured is not cleared, so cached products from
        // earlier loads are still reused.
        categories.clear()
        categories.addAll(shopCategories)
        viewPagedAdapter.submitList(categories)
        // The first category is handled explicitly here; later categories are loaded through page
        // selection.
        initFeaturedProducts(shopCategories.firstOrNull())
    }

    companion object {

        @JvmStatic
        fun newInstance(category: ShopCategoryModel? = null) =
            FoodBeverageCategoriesFragment().apply {
                arguments = getArgumentsBundle(category)
            }
    }
}
