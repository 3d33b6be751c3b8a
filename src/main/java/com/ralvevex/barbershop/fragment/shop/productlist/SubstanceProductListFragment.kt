/*
 * A product list that lays its items out in a single vertical LinearLayoutManager and shows its
 * title on a SubstanceToolbarLayout instead of the base toolbar. childLayoutManager and
 * findLastCompletelyVisibleItemPosition both resolve to the same lazily created manager instance.
 * Category and subcategory callbacks are empty, so data passed to them is dropped here.
 */
package com.ralvevex.barbershop.fragment.shop.productlist

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout

class SubstanceProductListFragment : BaseProductListFragment() {

    /**
     * The getter returns the lazy field, so every read yields one instance, created on first
     * access with the context available at that moment.
     */
    override val childLayoutManager: RecyclerView.LayoutManager
        get() = layoutManager
    override fun getLayoutResId() = R.layout.fragment_product_list_substance
    override val menuLayoutId = R.menu.menu_substance_product_list

    private val substanceToolbar by view<SubstanceToolbarLayout>(R.id.substance_toolbar)
    private val layoutManager by lazy { LinearLayoutManager(context) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so this fragment takes part in options menu callbacks for menuLayoutId.
        setHasOptionsMenu(true)
    }

    override fun initToolbar() {
        // The title goes through the setTitle override below, so it lands on substanceToolbar.
        setTitle(shopCategory.name)
        initSubstanceToolbar(menuController, substanceToolbar, toolbar)
    }

    override fun setTitle(title: String) {
        substanceToolbar.setTitle(title)
    }

    override fun onProductCategoriesReceived(categories: List<ShopCategoryModel>) { }

    override fun onSubcategoriesReceived(subcategories: List<ShopCategoryModel>) { }

    override fun findLastCompletelyVisibleItemPosition() =
            layoutManager.findLastCompletelyVisibleItemPosition()

    companion object {

        @JvmStatic
        fun newInstance(category: ShopCategoryModel): SubstanceProductListFragment {
            val fragment = SubstanceProductListFragment()
            // The category travels in the arguments bundle built by the base helper, and Android
            // restores fragment arguments when the fragment is recreated.
            fragment.arguments = fragment.getCategoryArgumentsBundle(category)
            return fragment
        }
    }
}
