/*
 * A Substance-styled version of the shop categories screen. It adds its own toolbar and a cart
 * menu on top of the shared base fragment. newInstance stores an optional parent category in the
 * arguments. When the view is created, the base setup runs first, then the title is set, then the
 * toolbar is configured.
 */
package com.ralvevex.barbershop.fragment.shop.category

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentShopCategoriesSubstanceBinding
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.util.extension.android.viewBinding

class SubstanceShopCategoriesFragment : BaseShopCategoriesFragment() {

    private val binding: FragmentShopCategoriesSubstanceBinding by viewBinding {
        FragmentShopCategoriesSubstanceBinding.bind(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets this fragment add items to the options menu. getMenuLayoutId names the cart menu
        // resource.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Calling super first lets the base fragment set up the view before the toolbar is
        // changed.
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(toolbarTitle())
        initSubstanceToolbar(
            menuController,
            binding.substanceToolbar,
            binding.substanceToolbar.findViewById<Toolbar>(R.id.toolbar)
        )
    }

    /**
     * Internal, so other code in the module can change the title after the view exists.
     */
    internal fun setToolbarTitle(title: String) {
        binding.substanceToolbar.setTitle(title)
    }

    override fun getLayoutId() = R.layout.fragment_shop_categories_substance

    override fun getMenuLayoutId() = R.menu.menu_substance_cart

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(parentCategory: ShopCategoryModel? = null): SubstanceShopCategoriesFragment {
            return SubstanceShopCategoriesFragment().apply {
                arguments = getArgumentsBundle(parentCategory)
            }
        }
    }
}
