/*
 * Shows a paged grid of fashion products matching a text query, with a full-width result counter
 * above and a loading row below while more is fetched. The first fetch starts in onCreate, and
 * reaching the bottom of the list requests more; observers on products and on loading state both
 * rebuild the whole list from the latest values of each.
 */
package com.ralvevex.barbershop.fragment.shop.home.search

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentFashionSearchResultBinding
import com.ralvevex.barbershop.fragment.shop.home.FashionSearchLoadingItem
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.ui.recycler.decorators.GridLayoutItemDecoration
import com.ralvevex.barbershop.util.dp
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FashionShopSearchResultFragment : Hilt_FashionShopSearchResultFragment(R.layout.fragment_fashion_search_result) {

    companion object {
        val TAG: String = FashionShopSearchResultFragment::class.java.name
        private const val QUERY_KEY = "PRODUCT_SEARCH_QUERY"

        /**
         * Stores the query in arguments so it survives fragment recreation.
         */
        fun newInstance(query: String) = FashionShopSearchResultFragment().apply {
            arguments = bundleOf(QUERY_KEY to query)
        }
    }

    private val binding by viewBinding(FragmentFashionSearchResultBinding::bind)

    private val productsAdapter = GroupAdapter<GroupieViewHolder>()
    private lateinit var searchQuery: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing query becomes an empty string and is still fetched.
        searchQuery = requireArguments().getString(QUERY_KEY, "")
        // Kept in onCreate so a view rebuilt from the back stack does not repeat the first fetch.
        vm.fetchData(searchQuery)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.title = getString(R.string.fashion_search_title, searchQuery)
            rv.adapter = productsAdapter

            val halfSpacing = 16.dp
            val doubleSpacing = 32.dp
            rv.addItemDecoration(object : GridLayoutItemDecoration(
                doubleSpacing,
                halfSpacing,
                halfSpacing,
                halfSpacing,
                doubleSpacing,
            ) {
                // The first adapter item is the product counter, so grid positions start after it
                override fun getChildPosition(parent: RecyclerView, view: View): Int {
                    return super.getChildPosition(parent, view) - 1
                }
            })
            // Requires the layout to declare a GridLayoutManager; Groupie's span lookup then lets
            // each item pick its own width.
            val layoutManager = rv.layoutManager as GridLayoutManager
            layoutManager.spanSizeLookup = productsAdapter.spanSizeLookup
            productsAdapter.setSpanCount(layoutManager.spanCount)
            rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Fires on every scroll callback at the bottom, so fetchData can be called
                    // several times in a row.
                    if (!recyclerView.canScrollVertically(1)) vm.fetchData(searchQuery)
                }
            })
        }

        // first is the total count and second the loaded list.
        vm.products.observe(viewLifecycleOwner) { products ->
            assembleUI(products!!.second, products.first, vm.isLoading.value == true)
        }
        // Loading changes before the first products arrive are ignored.
        vm.isLoading.observe(viewLifecycleOwner) { isLoading ->
            val products = vm.products.value ?: return@observe
            assembleUI(products.second, products.first, isLoading)
        }
    }

    /**
     * Order is counter, products, then an optional loading row; e.g. 20 products while loading
     * give 22 items.
     */
    private fun assembleUI(products: List<ProductModel>, count: Int, isLoading: Boolean) {
        val adapterData = mutableListOf<Item<*>>()

        adapterData.add(FashionProductCounterItem(count))
        adapterData.addAll(products.map { product ->
            FashionProductItem(
                product,
                menuActivity.currency,
                menuActivity.brandColor,
                menuActivity.appConfigStorage.appSettings.isPricesHidden,
            )
        })
        if (isLoading) adapterData.add(FashionSearchLoadingItem(menuActivity.brandColor))

        // Groupie computes the difference off the main thread before applying it.
        productsAdapter.updateAsync(adapterData)
    }
}
