/*
 * Shows food and beverage products in a two-column grid under a horizontal carousel of categories,
 * with a subcategory suggestion field and a go-to-cart button. On view creation it attaches the
 * adapters, asks the presenter for categories, and shows the cart button only when the cart is not
 * empty. Picking a carousel category stores it as the current category, shows the loader and asks
 * the presenter for that category's products from the start and for its subcategories. The
 * presenter answers through the overridden View callbacks: the product callbacks refresh the
 * counter text and the categories callback fills the carousel.
 */
package com.ralvevex.barbershop.fragment.shop.productlist

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentProductListBeverageBinding
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.recycler.adapter.shop.FoodBeverageCategoriesCarouselAdapter
import com.ralvevex.barbershop.recycler.adapter.shop.FoodBeverageProductListAdapter
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.isVisible
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.rd.utils.DensityUtils
import kotlin.jvm.JvmStatic

class FoodBeverageProductListFragment : BaseProductListFragment() {

    private val binding by viewBinding(FragmentProductListBeverageBinding::bind)

    /**
     * Two columns with vertical scrolling; the base class reaches it through childLayoutManager.
     */
    private val layoutManager = GridLayoutManager(context, PRODUCTS_COLUMNS_COUNT, RecyclerView.VERTICAL, false)

    private val categoriesCarouselAdapter by lazy {
        FoodBeverageCategoriesCarouselAdapter {
            shopCategory = it
            binding.pbLoading.visible()
            setTitle(it.name)
            // A null lastItemId with isPagination false asks for the list from its start rather
            // than for the next page.
            listPresenter.requestProductsListByCategory(it.id, null, false)
            listPresenter.requestSubcategories(it.id)
        }
    }

    /**
     * This is null if there is no context at first access, and the lazy value keeps that null;
     * callers use ?. so they then do nothing.
     */
    private val subcategoriesAdapter: ArrayAdapter<String>? by lazy {
        context?.let {
            ArrayAdapter<String>(it, android.R.layout.select_dialog_item)
        }
    }

    override fun onResume() {
        super.onResume()
        applyPaddingToRecyclerView()
        val itemCount = recyclerView.adapter?.itemCount ?: 0
        // itemCount is passed twice, once to pick the plural form and once as the number shown;
        // with no adapter attached it is 0.
        binding.productsCounterTextView.text = context?.resources
                ?.getQuantityString(R.plurals.products_counter, itemCount, itemCount)
    }

    // Leaves room below the list so the cart button doesn't cover the last items
    private fun applyPaddingToRecyclerView() {
        // This is rechecked on each resume, so the bottom padding follows the button's current
        // visibility.
        if (binding.goToCartButton.isVisible) {
            recyclerView.setPadding(0, 0, 0, DensityUtils.dpToPx(88))
        } else {
            recyclerView.setPadding(0, 0, 0, 0)
        }
    }

    override fun setTitle(title: String) {
        // The passed name is not used; the toolbar always shows the generic product list title.
        toolbar.setTitle(R.string.product_list)
    }

    override val childLayoutManager get() = layoutManager

    /**
     * This returns RecyclerView.NO_POSITION (-1) when no item is fully visible.
     */
    override fun findLastCompletelyVisibleItemPosition() = layoutManager.findLastCompletelyVisibleItemPosition()

    override fun onProductCategoriesReceived(categories: List<ShopCategoryModel>) {
        binding.pbLoading.gone()
        // The container is shown only when at least one category has subcategories; otherwise it
        // is set to INVISIBLE, which keeps its space in the layout.
        binding.subcategoriesContainer.visibleIf(categories.any { it.isAnySubCategory }, View.INVISIBLE)
        categoriesCarouselAdapter.run {
            submitList(categories)
            // This highlights the current category again after the carousel list is replaced.
            selectCategoryById(shopCategory.id)
        }
    }

    override fun onSubcategoriesReceived(subcategories: List<ShopCategoryModel>) {
        subcategoriesAdapter?.run {
            // Clearing first replaces the old names instead of appending to them.
            clear()
            addAll(subcategories.map { it.name })
        }
    }

    override fun initToolbar() {
        (lifecycleActivity as? AppCompatActivity)?.apply {
            setSupportActionBar(toolbar)
        }
        menuController.initActionBar(toolbar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapters are attached before the categories are requested, so the response has a
        // carousel to fill.
        initRecyclers()
        initCategories()
        binding.goToCartButton.apply {
            visibleIf(!this@FoodBeverageProductListFragment.menuController.productCartManager.cart().isEmpty())
            menuController = this@FoodBeverageProductListFragment.menuController
        }
    }

    private fun initCategories() {
        listPresenter.requestProductCategories()
    }

    private fun initRecyclers() {
        binding.categoriesCarousel.apply {
            setAdapter(categoriesCarouselAdapter)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
        recyclerView.layoutManager = layoutManager
        (adapter as FoodBeverageProductListAdapter).apply {
            setItemClickListener { menuController.navigationController.goProductDetails(it) }
            setWishedClickListener { product, isAdded ->
                if (isAdded) {
                    listPresenter.requestAddToWishList(product)
                } else {
                    listPresenter.requestRemoveFromWishList(product)
                }
            }
        }
        binding.subcategoriesSpinner.apply {
            setAdapter(subcategoriesAdapter)
            // Suggestions start appearing after a single typed character.
            threshold = 1
        }
    }

    override fun onGetPaginationProducts(products: PaginationResponse<out ProductModel>) {
        super.onGetPaginationProducts(products)
        // The count is read after super runs, so it includes any items super added.
        binding.productsCounterTextView.text = context?.resources
                ?.getQuantityString(R.plurals.products_counter, adapter.itemCount, adapter.itemCount)
    }

    override fun onProductsReceived(products: PaginationResponse<out ProductModel>) {
        super.onProductsReceived(products)
        binding.productsCounterTextView.text = context?.resources
                ?.getQuantityString(R.plurals.products_counter, adapter.itemCount, adapter.itemCount)
    }

    override fun getLayoutResId() = R.layout.fragment_product_list_beverage

    override val menuLayoutId = R.menu.menu_beverage_products

    companion object {
        private const val PRODUCTS_COLUMNS_COUNT = 2

        @JvmStatic
        fun newInstance(category: ShopCategoryModel): FoodBeverageProductListFragment {
            val fragment = FoodBeverageProductListFragment()
            // The category travels in the arguments bundle built by the base class helper.
            fragment.arguments = fragment.getCategoryArgumentsBundle(category)
            return fragment
        }
    }
}
