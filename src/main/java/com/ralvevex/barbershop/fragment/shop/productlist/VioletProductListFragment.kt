/*
 * A product list on the essential-style base that adds item spacing, a no-results message naming
 * the category, and a count label tied to the filtered state. onViewCreated runs the base setup
 * first and then adds this screen's parts. It ends with showLoading. Each state change goes
 * through syncUiWithCurrentState, where the base applies the state before the label is updated.
 * The category callbacks are empty.
 */
package com.ralvevex.barbershop.fragment.shop.productlist

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentProductListVioletBinding
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.recycler.decoration.VioletProductListSpacesItemDecoration
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.visibleIf

class VioletProductListFragment : BaseEssentialStyleProductListFragment() {

    override fun getLayoutResId() = R.layout.fragment_product_list_violet

    private val noResultsMessageView by view<TextView>(R.id.no_results_found_message_view)
    private val binding by viewBinding(FragmentProductListVioletBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each dimension is truncated by toInt, so a 12.75px value becomes 12.
        recyclerView.addItemDecoration(VioletProductListSpacesItemDecoration(
                resources.getDimension(R.dimen.violet_product_padding).toInt(),
                resources.getDimension(R.dimen.violet_product_padding_top_bottom).toInt(),
                resources.getDimension(R.dimen.violet_product_padding_rigth_left).toInt(),
                2
        ))
        // The category name is filled into the string resource pattern.
        noResultsMessageView.text = getString(R.string.SHOP_SEARCH_FAILED_PATTERN, shopCategory.name)

        // Called only after the decoration and the message are set.
        showLoading()
    }

    override fun syncUiWithCurrentState(uiState: UiState) {
        super.syncUiWithCurrentState(uiState)
        binding.itemsFoundLabel.run {
            // The label is visible only when uiState equals SHOW_FILTERED_LIST.
            visibleIf(uiState == UiState.SHOW_FILTERED_LIST)
            // The text is refreshed even while the label is hidden, so it is current when the
            // label appears. itemCount both selects the plural form and fills the format, so 1
            // gives the singular form with "1".
            text = resources.getQuantityString(R.plurals.ITEM_FOUND, itemCount, itemCount)
        }
    }

    override fun onProductCategoriesReceived(categories: List<ShopCategoryModel>) { }

    override fun onSubcategoriesReceived(subcategories: List<ShopCategoryModel>) { }

    companion object {

        @JvmStatic
        fun newInstance(category: ShopCategoryModel): VioletProductListFragment {
            val fragment = VioletProductListFragment()
            fragment.arguments = fragment.getCategoryArgumentsBundle(category)
            return fragment
        }
    }
}
