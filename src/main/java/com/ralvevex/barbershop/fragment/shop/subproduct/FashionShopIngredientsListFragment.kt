/*
 * Shows a product's ingredient list in the fashion-shop style by answering the hooks of its base
 * list fragment: the layout, the menu, no item decoration and the toolbar title. When the base
 * hands over the title, the add-to-cart button is also tinted with the brand colour and labelled
 * with a plural built from the number of the product's components. The toolbar's navigation icon
 * pops the host activity's back stack.
 */
package com.ralvevex.barbershop.fragment.shop.subproduct

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentFashionIngredientsListBinding
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.util.extension.android.viewBinding

class FashionShopIngredientsListFragment : BaseIngredientsListFragment() {

    private val binding by viewBinding(FragmentFashionIngredientsListBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            // lifecycleActivity can be null when no activity is attached; the safe calls then make
            // the click do nothing.
            lifecycleActivity?.supportFragmentManager?.popBackStack()
        }
    }

    override fun setToolbarTitle(title: String) {
        with(binding) {
            toolbar.title = title
            addToCartBtn.backgroundTintList = ColorStateList.valueOf(menuController.brandColor)

            val product = arguments?.getParcelable<ProductModel>("PRODUCT_EXTRA")
            // A missing argument or a null component list counts as 0, so the plural still
            // resolves.
            val ingredientsCount = product?.components?.size ?: 0
            // The count both picks the plural form and fills the placeholder, so 3 components give
            // the form for 3 with 3 written in.
            addToCartBtn.text = addToCartBtn.context.resources.getQuantityString(
                R.plurals.choose_items,
                ingredientsCount,
                ingredientsCount
            )
        }
    }

    override fun createIngredientItemDecoration(): RecyclerView.ItemDecoration? = null

    override val layoutId: Int get() = R.layout.fragment_fashion_ingredients_list

    override val menuLayoutId: Int get() = R.menu.menu_fashion_ingredients

    companion object {
        fun newInstance(product: ProductModel): FashionShopIngredientsListFragment =
            FashionShopIngredientsListFragment().apply {
                arguments = getArgumentsBundle(product)
            }
    }
}
