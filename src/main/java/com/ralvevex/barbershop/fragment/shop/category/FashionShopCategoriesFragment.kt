/*
 * Shows a grid of shop categories, giving BaseShopCategoriesFragment its layout, menu and recycler
 * setup while the base class holds menuController, parentCategory and recyclerAdapter. The menu
 * lives in the binding's toolbar, so both menu callbacks work on binding.toolbar.menu, and the
 * search listener filters through the recyclerAdapter that initRecycler assigns.
 */
package com.ralvevex.barbershop.fragment.shop.category

import android.view.Menu
import android.view.MenuInflater
import androidx.appcompat.widget.SearchView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentFashionCategoriesBinding
import com.ralvevex.barbershop.recycler.adapter.shop.ShopCategoryAdapter
import com.ralvevex.barbershop.ui.recycler.decorators.GridLayoutItemDecoration
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.extension.android.viewBinding

class FashionShopCategoriesFragment : BaseShopCategoriesFragment() {

    private val binding: FragmentFashionCategoriesBinding by viewBinding(FragmentFashionCategoriesBinding::bind)

    override fun getLayoutId(): Int
        = R.layout.fragment_fashion_categories

    override fun getMenuLayoutId(): Int
        = R.menu.menu_fashion_home_screen

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The passed menu is left untouched; items go into the toolbar's own menu, which is where
        // onPrepareOptionsMenu later finds the search item.
        inflater.inflate(R.menu.menu_fashion_home_screen, binding.toolbar.menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menuController.productCartManager.updateCounter(binding.toolbar.menu, menuController)
        val searchView = binding.toolbar.menu.findItem(R.id.menu_item_search).actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Keeps categories whose name contains the query, ignoring case; a null name never
                // matches, and a null or empty query keeps every named category.
                recyclerAdapter.filterList { it.name?.contains(query.orEmpty(), ignoreCase = true) == true }
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Filters on every keystroke with the same rule as submit, so clearing the text
                // brings back all named categories.
                recyclerAdapter.filterList { it.name?.contains(newText.orEmpty(), ignoreCase = true) == true }
                return true
            }
        })
    }


    override fun initRecycler() {
        recyclerAdapter = ShopCategoryAdapter(menuController, parentCategory != null)
        with(binding){
            toolbar.setNavigationOnClickListener { menuController.navigationController.goBack() }
            with(recycler) {
                setHasFixedSize(true)
                setEmptyView(placeholder)
                addItemDecoration(GridLayoutItemDecoration(18.getDp(), 18.getDp(), 18.getDp(), 12.getDp(), 18.getDp()))
                adapter = recyclerAdapter
            }
        }
    }

}
