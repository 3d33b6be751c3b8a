/*
 * Lists the subcategories of one shop category in a vertical Groupie list under a header with the
 * parent's name. newInstance packs the list and name into the arguments, and onViewCreated reads
 * them back and builds one FashionSubcategoryItem per model. It also wires back navigation and the
 * cart counter through the hosting MenuActivity, and tapping a row opens that subcategory.
 */
package com.ralvevex.barbershop.fragment.shop.category

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.databinding.FragmentFashionSubcategoriesBinding
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.recycler.holder.shop.category.FashionSubcategoryItem
import com.ralvevex.barbershop.ui.recycler.decorators.VerticalDecorator
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class FashionSubCategoryFragment : Fragment(R.layout.fragment_fashion_subcategories) {

    private val binding: FragmentFashionSubcategoriesBinding by viewBinding(FragmentFashionSubcategoriesBinding::bind)

    private val menuActivity: MenuActivity
        get() = lifecycleActivity as MenuActivity

    private val adapter = GroupAdapter<GroupieViewHolder>()

    companion object {
        fun newInstance(list: List<ShopCategoryModel>, parentName: String) =
            FashionSubCategoryFragment().apply {
                // The list is read back with getSerializable, so the list passed in must be
                // Serializable at runtime.
                arguments = bundleOf(SUBCATEGORIES_LIST_KEY to list,
                    PARENT_CATEGORY_NAME to parentName)
            }

        private const val SUBCATEGORIES_LIST_KEY = "SUBCATEGORIES_LIST_KEY"
        private const val PARENT_CATEGORY_NAME = "PARENT_CATEGORY_NAME"

        val TAG = "FashionSubCategoryFragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding){
            // Missing arguments or a missing name leave the header text empty.
            tvParentCategory.text = arguments?.getString(PARENT_CATEGORY_NAME)
            toolbar.setNavigationOnClickListener { menuActivity.navigationController.goBack() }
            menuActivity.productCartManager.updateCounter(binding.toolbar.menu, menuActivity)
            rvSubcategories.adapter = adapter
            rvSubcategories.addItemDecoration(VerticalDecorator(
                leftSpacing = 30.getDp(),
                rightSpacing = 30.getDp(),
                startSpacing = 30.getDp(),
                bottomSpacing = 40.getDp()))
        }
        // requireArguments throws if the fragment was built without newInstance; the cast is
        // unchecked, so element types are not verified here.
        val subcategories =
            requireArguments().getSerializable(SUBCATEGORIES_LIST_KEY) as
                    List<ShopCategoryModel>
        // updateAsync diffs the new items off the main thread before applying them.
        adapter.updateAsync(subcategories.map { FashionSubcategoryItem(it) })
        adapter.setOnItemClickListener { item, _ ->
            val subcategory = (item as FashionSubcategoryItem).subcategory
            menuActivity.navigationController.goShopCategory(subcategory)
        }
    }
}
