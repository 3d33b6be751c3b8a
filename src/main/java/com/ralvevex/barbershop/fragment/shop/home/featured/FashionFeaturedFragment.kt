/*
 * Shows featured products in a paged grid, with a back-navigating toolbar, and opens a product's
 * details when its item is tapped. The view model's product list is mapped to adapter items by
 * assembleList and diffed into the adapter. When loading starts, a loading item is appended. When
 * loading ends, the list is rebuilt from the current products, which drops that item. Reaching the
 * bottom of the list asks the view model for more data, and like taps go through the view model
 * before the tapped item is redrawn.
 */
package com.ralvevex.barbershop.fragment.shop.home.featured

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.databinding.FragmentFashionSearchResultBinding
import com.ralvevex.barbershop.fragment.shop.home.FashionSearchLoadingItem
import com.ralvevex.barbershop.fragment.shop.home.search.FashionProductItem
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.ui.recycler.decorators.GridLayoutItemDecoration
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FashionFeaturedFragment :
    Hilt_FashionFeaturedFragment(R.layout.fragment_fashion_search_result) {

    companion object {
        val TAG = "FashionFeaturedFragment"

        fun newInstance(): FashionFeaturedFragment {
            return FashionFeaturedFragment()
        }
    }

    /**
     * Scoped to this fragment, so the same instance and its loaded products survive a
     * configuration change.
     */
    internal val vm: FeaturedViewModel by viewModels()

    private val binding by viewBinding(FragmentFashionSearchResultBinding::bind)

    /**
     * The cast throws ClassCastException if the fragment is hosted by any other activity.
     */
    private val menuActivity
        get() = lifecycleActivity as MenuActivity

    /**
     * Created with the fragment rather than its view, so the same adapter is reattached when the
     * view is recreated.
     */
    private val productsAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.apply {
            title = getString(R.string.featured_products)
            setNavigationOnClickListener {
                menuActivity.navigationController.goBack()
            }
        }

        val rv = binding.rv

        val layoutManager = rv.layoutManager
        // Span settings are applied only for a grid layout, so each item's width comes from the
        // adapter, which needs the grid's column count.
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = productsAdapter.spanSizeLookup
            productsAdapter.spanCount = layoutManager.spanCount
        }
        rv.adapter = productsAdapter

        // Request the next page once the list can't scroll further down
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A direction of 1 checks downward scrolling, and onScrolled runs on every scroll
                // step, so this can fire repeatedly while the list stays at the bottom.
                if (!rv.canScrollVertically(1))
                    vm.fetchData()
            }
        })

        rv.addItemDecoration(
            GridLayoutItemDecoration(
                sideSpace = getDp(35),
                middleHorizontalSpace = getDp(18),
                middleVerticalSpace = getDp(14),
                bottomSpace = getDp(14)
            )
        )

        productsAdapter.run {
            setOnItemClickListener { item, _ ->
                if (item is FashionProductItem) {
                    menuActivity.navigationController.goProductDetails(item.product.id)
                }
            }
        }

        // updateAsync diffs the new items against everything shown, including any loading item.
        vm.products.observe(viewLifecycleOwner) { list -> productsAdapter.updateAsync(assembleList(list)) }

        vm.isLoading().observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                // Appended to the end of the list. It stays until loading ends.
                productsAdapter.add(FashionSearchLoadingItem(menuActivity.brandColor))
            } else {
                // The assembled list never contains the loading item, so this update removes it.
                productsAdapter.updateAsync(assembleList(vm.products.value.orEmpty()))
            }
        }
    }

    /**
     * Builds fresh items on every call, reading currency, brand color and the hidden-prices
     * setting from the activity at that moment.
     */
    private fun assembleList(list: List<ProductModel>): List<Group> {
        return list.map { product ->
            FashionProductItem(
                product,
                menuActivity.currency,
                menuActivity.brandColor,
                menuActivity.appConfigStorage.appSettings.isPricesHidden
            ).apply {
                // This lambda's product parameter shadows the outer one. The callback stores the
                // new wish state and redraws only this item.
                likeClickListener = { product ->
                    vm.likeProduct(product) { isFavorite ->
                        product.isWished = isFavorite
                        notifyChanged()
                    }
                }
            }
        }
    }
}
