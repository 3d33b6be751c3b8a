/*
 * Blueberry-styled shop categories screen built on the base fragment: it supplies its own layout
 * and cart menu. It styles the toolbar through initEssentialStyleToolbarAndStatusBar after the
 * base view setup has run. It also recomputes the toolbar title on every resume. Instances are
 * built through newInstance, which stores the optional parent category in the arguments.
 */
package com.ralvevex.barbershop.fragment.shop.category

import android.os.Bundle
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentShopCategoriesBlueberryBinding
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar
import com.ralvevex.barbershop.util.extension.android.viewBinding
import timber.log.Timber

class BlueberryShopCategoriesFragment : BaseShopCategoriesFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): BlueberryShopCategoriesFragment {
            return newInstance(null)
        }

        @JvmStatic
        fun newInstance(parentCategory: ShopCategoryModel?): BlueberryShopCategoriesFragment {
            val fragment = BlueberryShopCategoriesFragment()
            // getArgumentsBundle is an instance member of the base class, so the bundle is built
            // on the new fragment itself. A null parent yields the root category list.
            fragment.arguments = fragment.getArgumentsBundle(parentCategory)
            return fragment
        }
    }

    private val binding by viewBinding(FragmentShopCategoriesBlueberryBinding::bind)

    override fun getLayoutId() = R.layout.fragment_shop_categories_blueberry

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.toolbarLayout.toolbar) {
            initEssentialStyleToolbarAndStatusBar(menuController, this)
        }
    }

    override fun getMenuLayoutId() = R.menu.menu_blueberry_cart

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        // Recomputed on each resume because toolbarTitle reads the menu config through
        // menuController, which may have changed while the screen was paused.
        binding.toolbarLayout.toolbar.title = toolbarTitle()
    }
}
