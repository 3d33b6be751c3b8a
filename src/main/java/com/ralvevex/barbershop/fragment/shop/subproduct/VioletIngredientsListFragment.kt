/*
 * Shows the ingredient list in the violet style. The base's hooks are answered with a plain
 * Toolbar for the title, an HTML-formatted free-counter string and no item decoration. Once the
 * base has set up the view, the toolbar and status bar are styled through the menu controller, and
 * the add-to-cart button takes the brand colour.
 */
package com.ralvevex.barbershop.fragment.shop.subproduct

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.util.colorizeButtons
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.initVioletToolbarAndStatusBar

class VioletIngredientsListFragment : BaseIngredientsListFragment() {

    private val toolbar: Toolbar by view(R.id.toolbar)

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initVioletToolbarAndStatusBar(menuController, toolbar)
        colorizeButtons(menuController.brandColor, addToCartBtn)
    }

    override fun getFreeCounterText(count: Int): CharSequence {
        // The count is formatted into the string resource first.
        val text = getString(R.string.SUB_PRODUCT_FREE_COUNTER_VIOLET, count)
        // The resulting markup is then parsed, so the returned text carries styling spans rather
        // than raw tags.
        return Html.fromHtml(text)
    }

    override fun createIngredientItemDecoration(): RecyclerView.ItemDecoration? =
        null

    override val layoutId: Int get() =
        R.layout.fragment_ingredients_list_fragment_violet

    override val menuLayoutId: Int get() =
        R.menu.menu_blueberry_cart

    companion object {
        @JvmStatic
        fun newInstance(product: ProductModel): VioletIngredientsListFragment =
            VioletIngredientsListFragment().apply {
                arguments = getArgumentsBundle(product)
            }
    }
}
