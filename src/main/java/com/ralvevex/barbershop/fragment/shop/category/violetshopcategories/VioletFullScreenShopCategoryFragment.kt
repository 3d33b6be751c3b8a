/*
 * Shows a single shop category full screen in the violet style. onCreate takes the host activity
 * as menuController; onViewCreated then sets up the action bar on the bound toolbar and fills the
 * header's title and image from the parent category. The toolbar title is blanked on every resume,
 * so the category name appears only in the header. newInstance packs the category into the
 * fragment's arguments through the inherited bundle helper.
 */
package com.ralvevex.barbershop.fragment.shop.category.violetshopcategories

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.os.Bundle
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.databinding.FragmentVioletFullScreenShopCategoryBinding
import com.ralvevex.barbershop.fragment.shop.category.BaseShopCategoriesFragment
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.util.initActionBar
import com.ralvevex.barbershop.util.extension.android.viewBinding
import timber.log.Timber

class VioletFullScreenShopCategoryFragment : BaseShopCategoriesFragment() {

    private val binding: FragmentVioletFullScreenShopCategoryBinding by viewBinding(FragmentVioletFullScreenShopCategoryBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onViewCreated, which passes menuController to initActionBar and
        // uses its image downloader. The cast throws if the host is not a MenuActivity.
        menuController = lifecycleActivity as MenuActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        initActionBar(menuController, binding.toolbarLayout.toolbar)
        initCategories()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        binding.toolbarLayout.toolbar.title = ""
    }

    private fun initCategories() {
        // With no parent category, the header title and image keep their layout defaults.
        parentCategory?.let {
            binding.videoLayout.categoryTitle.text = it.name
            // The big violet placeholder drawable is passed along with the category's image name.
            menuController.imageDownloader.downloadArtyGeekCenterCropImageWithCenterInsidePlaceholder(it.imageName, R.drawable.ic_violet_big_placeholder, binding.videoLayout.categoryImage)
        }
    }

    override fun getLayoutId() = R.layout.fragment_violet_full_screen_shop_category

    override fun getMenuLayoutId() = R.menu.menu_blueberry_cart

    companion object {
        @JvmStatic @JvmOverloads fun newInstance(shopCategoryModel: ShopCategoryModel? = null): VioletFullScreenShopCategoryFragment {
            val fragment = VioletFullScreenShopCategoryFragment()
            fragment.arguments = fragment.getArgumentsBundle(shopCategoryModel)
            return fragment
        }
    }
}
