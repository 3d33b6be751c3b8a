/*
 * Shows a category's products in a two-column grid with subcategory chips, a cart button and a
 * toolbar offering filter and search. On view creation it asks the presenter for categories and,
 * when the arguments carry a category, for that category's subcategories. The subcategory callback
 * picks the first subcategory as shopCategory, requests its products and draws up to five chips.
 * Filter options saved through ShopFilterManager decide whether reloading and paging use the
 * filtered or the plain presenter request. The filter screen calls reloadFilteredProducts when
 * applied, so that callback is attached both when the screen opens and again after the fragment is
 * recreated.
 */
package com.ralvevex.barbershop.fragment.shop.productlist

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.component.ShopFilterManager
import com.ralvevex.barbershop.databinding.FragmentShopTemplateProductListBinding
import com.ralvevex.barbershop.fragment.shop.category.FashionSubCategoryFragment
import com.ralvevex.barbershop.fragment.shop.filter.FashionShopFilterFragment
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.ui.recycler.decorators.GridLayoutItemDecoration
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.extension.android.setProgressColor
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.view.ShopTemplateShopButton
import com.google.android.material.chip.Chip
import kotlin.math.min

class FashionTemplateProductListFragment : BaseProductListFragment() {

    /**
     * A null result from getOptions means no filter is saved, which is the test both loadMoreItems
     * and reloadFilteredProducts use to choose a request.
     */
    private val filterManager: ShopFilterManager by lazy {
        ShopFilterManager(menuController.sharedPreferences)
    }

    private val binding by viewBinding(FragmentShopTemplateProductListBinding::bind)

    /**
     * One instance serves the base class through childLayoutManager and answers the paging
     * position query, so it must not be recreated.
     */
    private val layoutManager by lazy {
        GridLayoutManager(requireContext(), 2)
    }

    private val btnGoToCart by view<ShopTemplateShopButton>(R.id.checkout)
    private val progressBar by view<ProgressBar>(R.id.pb_loading)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listPresenter.requestProductCategories()
        // Subcategories are requested only when a category was passed in, and their arrival
        // triggers the first product load.
        arguments?.getParcelable<ShopCategoryModel>("CATEGORY_EXTRA")?.let {
            listPresenter.requestSubcategories(it.id)
        }

        // The host must be a MenuActivity, and the cast throws if it is not, including when no
        // activity is attached.
        val menuActivity = lifecycleActivity as MenuActivity
        progressBar.setProgressColor(menuActivity.brandColor)

        recyclerView.addItemDecoration(GridLayoutItemDecoration(35.getDp(), 18.getDp(),
            14.getDp(), 14.getDp(), 111.getDp()))

        btnGoToCart.apply {
            setColor(menuActivity.brandColor)
            setOnClickListener { menuController.navigationController.goMyCart() }

            // The button reflects the cart only as it was when the view was created. An empty cart
            // hides it, and otherwise quantities are summed, so lines with quantities 1 and 3 show
            // 4 items.
            val cart = menuActivity.productCartManager.cart()
            visibility = if (cart.isEmpty()) View.GONE else View.VISIBLE
            setItemsInCart(cart.sumBy { it.quantityInCart })
            setTotalPrice(cart.sumOf { it.totalPrice(menuActivity.currency.id) },
                menuActivity.currency)
        }
        // A filter screen that the system restored over this list reports to this new instance.
        menuActivity.supportFragmentManager.fragments.filterIsInstance<FashionShopFilterFragment>()
            .forEach { it.setOnFilterApplied(::reloadFilteredProducts) }
    }

    override fun getLayoutResId() = R.layout.fragment_shop_template_product_list

    override val menuLayoutId = R.menu.menu_shop_template_product_list

    /**
     * Category results are ignored here, because the chips are built from subcategories instead.
     */
    override fun onProductCategoriesReceived(categories: List<ShopCategoryModel>) = Unit

    override val childLayoutManager get() = layoutManager

    override fun findLastCompletelyVisibleItemPosition() = layoutManager.findLastCompletelyVisibleItemPosition()

    /**
     * Paging keeps the active filter by requesting after the adapter's last item id with saved
     * options. Without options it falls back to the base class's unfiltered paging.
     */
    override fun loadMoreItems() {
        val newOptions = filterManager.getOptions()
        if (newOptions != null)
            listPresenter.requestProductsListByCategoryFiltered(shopCategory.id,
                adapter.getLastItemId(), true, newOptions)
        else
            super.loadMoreItems()
    }

    private fun navigateFilters() {
        // The filter screen is added above this list rather than replacing it, so this fragment
        // stays alive to receive reloadFilteredProducts.
        lifecycleActivity?.supportFragmentManager?.beginTransaction()
            ?.addToBackStack(FashionShopFilterFragment.TAG)
            ?.add(R.id.fragmentContainer, FashionShopFilterFragment.newInstance(shopCategory.id).apply {
                setOnFilterApplied(::reloadFilteredProducts)
            })
            ?.commit()
    }

    /**
     * Reloads the current shopCategory with no last item id, using the filtered request if options
     * are saved and the plain request otherwise.
     */
    private fun reloadFilteredProducts() {
        val newOptions = filterManager.getOptions()
        if (newOptions != null)
            listPresenter.requestProductsListByCategoryFiltered(shopCategory.id,
                null, false, newOptions)
        else
            listPresenter.requestProductsListByCategory(shopCategory.id,
                null, false)
    }

    override fun initToolbar() {
        toolbar.apply {
            setNavigationOnClickListener { menuController.navigationController.goBack() }
            // Only the filter item is handled here, and returning false leaves every other item to
            // default handling.
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.menu_item_filter -> {
                        navigateFilters()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    override fun setTitle(title: String) {
        toolbar.title = title
    }

    override fun initSearchView() {
        val searchView = toolbar.menu.findItem(R.id.menu_item_search).actionView as SearchView
        // Search narrows only items already in the adapter on every keystroke and on submit, and a
        // null query becomes an empty string.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                adapter.filterList(query ?: "")
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                adapter.filterList(newText ?: "")
                return true
            }
        })
    }

    /**
     * Replaces this list with the full subcategory screen, titled with the argument category's
     * name or an empty string when there is none.
     */
    private fun navigateSubcategories(categories: List<ShopCategoryModel>) =
        lifecycleActivity?.supportFragmentManager?.beginTransaction()
            ?.addToBackStack(FashionSubCategoryFragment.TAG)
            ?.replace(R.id.fragmentContainer, FashionSubCategoryFragment.newInstance(categories,
                arguments?.getParcelable<ShopCategoryModel>("CATEGORY_EXTRA")?.name.orEmpty()))
            ?.commit()

    override fun onSubcategoriesReceived(subcategories: List<ShopCategoryModel>) {
        binding.btnSubcategories.apply {
            setOnClickListener {
                navigateSubcategories(subcategories)
            }

            // The button appears only when there are more subcategories than the five chips can
            // show.
            visibility = if (subcategories.size <= 5)
                View.GONE
            else View.VISIBLE
        }

        // With an empty list the button is hidden, shopCategory stays unchanged and no products
        // are requested.
        if (!subcategories.indices.contains(0))
            return

        // For eight subcategories the first one is selected, chips are drawn for indices 0 to 4,
        // and the button is visible.
        shopCategory = subcategories.first()
        requestProducts()
        // At most five subcategories are shown as chips, the full list opens from the button
        updateSubcategories(subcategories.subList(0, min(subcategories.size, 5)))
    }

    private fun updateSubcategories(subcategories: List<ShopCategoryModel>) {
        // All chips are rebuilt on each call. Tapping a chip selects it and redraws, so only the
        // selected chip is black and the rest are gray, then loads its products.
        binding.cgCategories.apply {
            removeAllViews()
            subcategories.forEach { subcategory ->
                this@FashionTemplateProductListFragment.context
                    ?.setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
                Chip(requireContext()).run {
                    text = subcategory.name
                    setChipBackgroundColorResource(R.color.color_background_fashion_shop)
                    setTextAppearanceResource(R.style.TextAppearance_ShopTemplate_CategoryChip)
                    setTextColor(ContextCompat.getColor(
                        context,
                        if (shopCategory == subcategory) android.R.color.black else R.color.color_gray_fashion_shop
                    ))
                    setOnClickListener {
                        shopCategory = subcategory
                        updateSubcategories(subcategories)
                        requestProducts()
                    }
                    addView(this)
                }
            }
        }
    }

    override fun getCategoryProducts() {
        // When shopCategory has isAnySubCategory set, loading is left to onSubcategoriesReceived
        // and the chip taps.
        if (shopCategory.isAnySubCategory)
            return
        requestProducts()
    }

    companion object {
        /**
         * onViewCreated and navigateSubcategories read this category back from the arguments under
         * CATEGORY_EXTRA.
         */
        fun newInstance(category: ShopCategoryModel) = FashionTemplateProductListFragment().apply {
            arguments = getCategoryArgumentsBundle(category)
        }
    }
}
