/*
 * Shows a product list in the blueberry style, with its own layout, and ignores any categories and
 * subcategories it receives. Create instances through newInstance, which stores the given category
 * in the fragment's arguments bundle.
 */
package com.ralvevex.barbershop.fragment.shop.productlist

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.ShopCategoryModel

class BlueberryProductListFragment : BaseEssentialStyleProductListFragment() {

    override fun getLayoutResId() = R.layout.fragment_product_list_blueberry

    override fun onProductCategoriesReceived(categories: List<ShopCategoryModel>) = Unit

    override fun onSubcategoriesReceived(subcategories: List<ShopCategoryModel>) = Unit

    companion object {
        @JvmStatic
        fun newInstance(category: ShopCategoryModel): BlueberryProductListFragment {
            return BlueberryProductListFragment().apply {
                // The arguments are set on the fresh instance before anyone can add it, since
                // Android rejects setting arguments once a fragment's state is saved.
                arguments = getCategoryArgumentsBundle(category)
            }
        }
    }

}
