/*
 * Runs a shop home screen with three lists: featured products, categories and live search results.
 * Each list is filled from ShopHomeFragmentViewModel LiveData, and taps are routed through
 * MenuActivity's navigationController. Data loading starts in onCreate, and onViewCreated binds
 * adapters, decorations, observers and click handlers to the view. onPrepareOptionsMenu restyles
 * the toolbar SearchView and sends each query change to the view model, which answers through a
 * Searching/Error event flow and the searchResult LiveData. Non-blank query text shows a darkening
 * overlay and the search list, and submitting a query opens a separate result screen.
 */
package com.ralvevex.barbershop.fragment.shop.home

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.databinding.FragmentFashionShopHomeBinding
import com.ralvevex.barbershop.fragment.shop.home.featured.FashionFeaturedFragment
import com.ralvevex.barbershop.fragment.shop.home.search.FashionShopSearchResultFragment
import com.ralvevex.barbershop.recycler.holder.shop.FashionFeaturedItem
import com.ralvevex.barbershop.recycler.holder.shop.category.FashionShopCategoryHomeItem
import com.ralvevex.barbershop.ui.recycler.decorators.HorizontalDecorator
import com.ralvevex.barbershop.ui.recycler.decorators.VerticalDecorator
import com.ralvevex.barbershop.util.GravityStartSnapHelper
import com.ralvevex.barbershop.util.dp
import com.ralvevex.barbershop.util.extension.android.errorSnackBar
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.hideKeyboard
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class FashionShopHomeFragment : Hilt_FashionShopHomeFragment(R.layout.fragment_fashion_shop_home) {

    private val binding by viewBinding(FragmentFashionShopHomeBinding::bind)

    private val viewModel by viewModels<ShopHomeFragmentViewModel>()

    /**
     * The three adapters are created with the fragment, not its view, and are attached to their
     * RecyclerViews again on every onViewCreated.
     */
    private val featuredAdapter = GroupAdapter<GroupieViewHolder>()

    private val categoriesAdapter = GroupAdapter<GroupieViewHolder>()

    private val searchAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * The hard cast throws if the host activity is not a MenuActivity.
     */
    private val menuActivity: MenuActivity
        get() = lifecycleActivity as MenuActivity

    /**
     * Null until onPrepareOptionsMenu finds a SearchView, so the darkener click handler uses a
     * safe call.
     */
    private var searchView: SearchView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, so data loads once per fragment instance rather than again each time
        // the view is recreated.
        viewModel.loadData()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Refreshes the cart counter every time the menu is prepared.
        menuActivity.productCartManager.updateCounter(
            menu,
            menuActivity
        )
        // If the search item has no SearchView action view, this returns early and no styling or
        // listeners are installed.
        val searchView = menu.findItem(R.id.menu_item_search).actionView as? SearchView ?: return
        this.searchView = searchView
        searchView.run {
            // Removes the default backgrounds of the SearchView's internal plate and frame so only
            // the custom background on the text field shows.
            findViewById<View>(R.id.search_plate).background = null
            findViewById<View>(R.id.search_edit_frame).background = null
            findViewById<EditText>(R.id.search_src_text)
                .setBackgroundResource(R.drawable.bg_fashion_search)
            setOnSearchClickListener {
                hideKeyboard(lifecycleActivity)
            }
            setOnQueryTextListener(object: SearchView.OnQueryTextListener {

                override fun onQueryTextSubmit(query: String?): Boolean {
                    // A null query navigates nowhere, but the keyboard is still hidden and the
                    // event is reported as handled.
                    query?.let {
                        menuActivity.navigationController.goToFragment(
                            FashionShopSearchResultFragment.newInstance(it),
                            FashionShopSearchResultFragment.TAG
                        )
                    }
                    hideKeyboard(lifecycleActivity)
                    return true
                }

                // Every keystroke goes to searchProducts. Null or blank text, such as "  ", hides
                // both the overlay and the result list.
                override fun onQueryTextChange(newText: String?): Boolean {
                    viewModel.searchProducts(newText)
                    binding.darkener.isVisible = !newText.isNullOrBlank()
                    binding.rvSearch.isVisible = !newText.isNullOrBlank()
                    return true
                }
            })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates into the toolbar's own menu instead of the menu passed in.
        inflater.inflate(R.menu.menu_fashion_home_screen, binding.toolbar.menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the cart item is consumed. Other items return false so other handlers may take
        // them.
        return when (item.itemId) {
            R.id.menu_item_cart -> {
                menuActivity.navigationController.goMyCart()
                true
            }

            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so the menu callbacks above are invoked for this fragment.
        setHasOptionsMenu(true)
        menuActivity.setSupportActionBar(binding.toolbar)

        // Collected in the view lifecycle scope, so collection stops when the view is destroyed.
        // Searching replaces any results with a single loading item in the brand color, and an
        // Error shows its message in a snackbar.
        viewModel.events
            .onEach { event ->
                if (event == Searching) {
                    searchAdapter.clear()
                    searchAdapter.add(FashionSearchLoadingItem(menuActivity.brandColor))
                } else if (event is Error) {
                    errorSnackBar(event.msg)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Every tap hides the keyboard, but only product rows navigate. Header and loading items
        // do nothing.
        searchAdapter.setOnItemClickListener { item, _ ->
            hideKeyboard(lifecycleActivity)
            if (item is FashionSearchProductItem) {
                menuActivity.navigationController.goProductDetails(item.productModel.id)
            }
        }
        binding.btnGoFeatured.setOnClickListener {
            menuActivity.navigationController.goToFragment(
                FashionFeaturedFragment.newInstance(),
                FashionFeaturedFragment.TAG
            )
        }
        binding.rvSearch
            .apply {
                adapter = searchAdapter
                // The spacing between items works out to 26dp (16dp + 10dp).
                addItemDecoration(
                    VerticalDecorator(
                        startSpacing = 16.dp,
                        bottomSpacing = 32.dp,
                        middleSpacing = 16.dp + 10.dp
                    )
                )
                // Draws a divider under the search header item
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    // Draws the divider only while the first adapter item is the search header. It
                    // uses the first laid-out child view and extends 10dp past its left and right
                    // edges.
                    override fun onDrawOver(c: Canvas, parent: RecyclerView) {
                        if (searchAdapter.itemCount > 0 &&
                            searchAdapter.getItem(0) is FashionSearchHeaderItem
                        ) {
                            val childView = parent.getChildAt(0)
                            val bottom = childView.bottom + 1.dp
                            ColorDrawable(
                                ContextCompat.getColor(requireContext(), R.color.color_gray_fashion_shop)
                            ).apply {
                                setBounds(
                                    childView.left - 10.dp,
                                    bottom + 7.dp,
                                    childView.right + 10.dp,
                                    childView.bottom + 7.dp
                                )
                                draw(c)
                            }
                        }
                    }
                })
            }

        // Tapping the overlay only drops focus from the search field and leaves the query text in
        // place.
        binding.darkener.setOnClickListener {
            searchView?.clearFocus()
        }
        binding.toolbar.setNavigationOnClickListener {
            menuActivity.navigationController.showNavigationDrawer(true)
        }
        binding.btnMoreCategories.setOnClickListener {
            menuActivity.navigationController.goShopCategory()
        }
        // Tints the featured button with the activity's brand color.
        binding.btnGoFeatured.backgroundTintList = ColorStateList.valueOf(
            menuActivity.brandColor
        )

        // LinearSnapHelper settles the featured list with the nearest item centered.
        LinearSnapHelper().attachToRecyclerView(binding.rvFeatured)

        binding.rvFeatured
            .apply {
                adapter = featuredAdapter
                addItemDecoration(
                    HorizontalDecorator(
                        leftSpacing = 18.dp,
                        rightSpacing = 10.dp,
                        topSpacing = 16.dp
                    )
                )
            }

        featuredAdapter.setOnItemClickListener { item, _ ->
            val productId = (item as FashionFeaturedItem).product.id
            menuActivity.navigationController.goProductDetails(productId)
        }

        viewModel.products.observe(viewLifecycleOwner) {
            // A null product list becomes empty, which clears the featured row. updateAsync diffs
            // the new list against the current one.
            featuredAdapter.updateAsync(
                it.orEmpty().map { FashionFeaturedItem(it) }
            )
        }

        // Results are shown as a header followed by one row per product, so 3 products give 4
        // groups. An empty result clears the list, so no header appears on its own.
        viewModel.searchResult.observe(viewLifecycleOwner) { data ->
            if (data.isNotEmpty()) {
                val searchList: MutableList<Group> = mutableListOf(
                    FashionSearchHeaderItem()
                )
                searchList.addAll(
                    data.map {
                        FashionSearchProductItem(it)
                    }
                )
                searchAdapter.updateAsync(
                    searchList
                )
            } else {
                searchAdapter.clear()
            }
        }

        GravityStartSnapHelper().attachToRecyclerView(binding.rvCategories)

        binding.rvCategories
            .apply {
                adapter = categoriesAdapter
                addItemDecoration(
                    HorizontalDecorator(
                        leftSpacing = 16.dp,
                        rightSpacing = 10.dp,
                        topSpacing = 16.dp
                    )
                )
            }

        categoriesAdapter.setOnItemClickListener { item, _ ->
            val category = (item as FashionShopCategoryHomeItem).category
            menuActivity.navigationController.goShopCategory(category)
        }

        viewModel.categories.observe(viewLifecycleOwner) {
            categoriesAdapter.updateAsync(
                it.map { FashionShopCategoryHomeItem(it) }
            )
        }
    }

    companion object {

        val TAG = "FashionShopHomeFragment"

        fun newInstance() = FashionShopHomeFragment()
    }
}
