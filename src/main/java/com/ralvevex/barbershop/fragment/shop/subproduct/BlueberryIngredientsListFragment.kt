/*
 * A concrete ingredients list for one visual style, with its own layout containing a toolbar, a
 * cart menu and a title shown on that toolbar. The add-to-cart button is colored with the brand
 * color. Create it through newInstance so the product argument is there when the base
 * onViewCreated reads it.
 */
package com.ralvevex.barbershop.fragment.shop.subproduct

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.MenuRes
import androidx.appcompat.widget.Toolbar
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.util.colorizeButtons
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar
import com.ralvevex.barbershop.util.extension.android.view

class BlueberryIngredientsListFragment : BaseIngredientsListFragment() {

    companion object {
        val TAG = "BlueberryIngredientsListFragment"
        
        @JvmStatic
        fun newInstance(product: ProductModel) = BlueberryIngredientsListFragment().apply {
            arguments = getArgumentsBundle(product)
        }
    }

    private val toolbar: Toolbar by view(R.id.toolbar)

    /**
     * Called from the base onResume, after the view exists, so the toolbar lookup succeeds.
     */
    override fun setToolbarTitle(title: String) {
        toolbar.setTitle(title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base call runs first because it reads the product and sets up the list and button;
        // styling is applied afterwards on top of that.
        super.onViewCreated(view, savedInstanceState)
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
        colorizeButtons(menuController.brandColor, addToCartBtn)
    }

    @get:LayoutRes
    override val layoutId: Int
        get() = R.layout.fragment_ingredients_list_fragment_blueberry

    @get:MenuRes
    override val menuLayoutId: Int
        get() = R.menu.menu_blueberry_cart
}
