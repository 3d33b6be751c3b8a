/*
 * Substance-styled version of the product details screen, using view binding. onViewCreated binds
 * the nested toolbar before handing off to the base class, because the base class calls setTitle,
 * which reads that binding. The binding is dropped in onDestroyView, so the toolbar may only be
 * used while the view exists.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails.aboutproduct

import android.os.Bundle
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentSubstanceAboutProductBinding
import com.ralvevex.barbershop.databinding.ToolbarSubstanceBinding
import com.ralvevex.barbershop.model.shop.productdetails.Description
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.util.extension.android.viewBinding

import kotlin.jvm.JvmStatic

class SubstanceAboutProductFragment : BaseAboutProductFragment() {

    private var _toolbar: ToolbarSubstanceBinding? = null
    /**
     * The !! throws NullPointerException if this is read before onViewCreated or after
     * onDestroyView.
     */
    private val toolbar
        get() = _toolbar!!

    private val binding: FragmentSubstanceAboutProductBinding by viewBinding(FragmentSubstanceAboutProductBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This must come before super.onViewCreated, whose setTitle call goes through toolbar and
        // would otherwise hit the !! on null.
        _toolbar = ToolbarSubstanceBinding.bind(binding.substanceToolbar)
        super.onViewCreated(view, savedInstanceState)
        // The outer toolbar view and its inner Toolbar are both passed on for styling.
        initSubstanceToolbar(menuController, binding.substanceToolbar, toolbar.toolbar)
    }

    override fun getLayoutId(): Int = R.layout.fragment_substance_about_product

    override fun setTitle(title: String) {
        toolbar.toolbar.title = title
    }

    override fun getMenuId(): Int = R.menu.menu_substance_cart

    override fun onDestroyView() {
        super.onDestroyView()
        // The reference is cleared so the fragment no longer holds a binding to a destroyed view.
        _toolbar = null
    }

    companion object {
        @JvmStatic
        fun newInstance(aboutProductModels: List<Description>): SubstanceAboutProductFragment {
            val fragment = SubstanceAboutProductFragment()
            fragment.arguments = fragment.getArgumentsBundle(aboutProductModels)
            return fragment
        }
    }
}
