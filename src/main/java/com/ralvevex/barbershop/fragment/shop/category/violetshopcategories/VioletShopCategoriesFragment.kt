/*
 * Shows a list of shop categories in the violet style. Most behaviour is inherited from the base
 * categories fragment, and this class overrides only the view setup, the resume title and the
 * layout and menu resource ids. After the base view setup, the bound toolbar and status bar are
 * styled.
 */
package com.ralvevex.barbershop.fragment.shop.category.violetshopcategories

import android.os.Bundle
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentShopCategoriesVioletBinding
import com.ralvevex.barbershop.fragment.shop.category.BaseShopCategoriesFragment
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.util.initVioletToolbarAndStatusBar
import com.ralvevex.barbershop.util.extension.android.viewBinding
import timber.log.Timber

class VioletShopCategoriesFragment : BaseShopCategoriesFragment() {

    private val binding: FragmentShopCategoriesVioletBinding by viewBinding(FragmentShopCategoriesVioletBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // menuController is inherited; this class reads it but never assigns it.
        initVioletToolbarAndStatusBar(menuController, binding.toolbarLayout.toolbar)
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        // Setting the title here, rather than once in onViewCreated, reapplies toolbarTitle() each
        // time the fragment resumes.
        binding.toolbarLayout.toolbar.title = toolbarTitle()
    }

    override fun getLayoutId() = R.layout.fragment_shop_categories_violet

    override fun getMenuLayoutId() = R.menu.menu_blueberry_cart

    companion object {
        /**
         * A null parent category is allowed and is the default.
         */
        @JvmStatic @JvmOverloads fun newInstance(parentCategory: ShopCategoryModel? = null): VioletShopCategoriesFragment {
            val fragment = VioletShopCategoriesFragment()
            fragment.arguments = fragment.getArgumentsBundle(parentCategory)
            return fragment
        }
    }
}
