/*
 * Blueberry-styled version of the product details screen: it picks its own layout and cart menu,
 * sets the title on a toolbar found in the view, and styles that toolbar and the status bar once
 * the base setup is done.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails.aboutproduct

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.productdetails.Description
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar

import kotlin.jvm.JvmStatic

class BlueberryAboutProductFragment : BaseAboutProductFragment() {

    /**
     * Looked up on every access through requireView, so it only works while the view exists and
     * throws before onCreateView or after onDestroyView.
     */
    private val toolbar: Toolbar
        get() = requireView().findViewById(R.id.toolbar)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super, so the title and recycler are already set up.
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
    }

    override fun getLayoutId(): Int = R.layout.fragment_blueberry_about_product

    override fun setTitle(title: String) {
        toolbar.title = title
    }

    override fun getMenuId(): Int = R.menu.menu_blueberry_cart

    companion object {
        @JvmStatic
        fun newInstance(aboutProductModels: List<Description>): BlueberryAboutProductFragment {
            val fragment = BlueberryAboutProductFragment()
            // The list is copied here and again inside getArgumentsBundle.
            fragment.arguments = fragment.getArgumentsBundle(ArrayList(aboutProductModels))
            return fragment
        }
    }
}
