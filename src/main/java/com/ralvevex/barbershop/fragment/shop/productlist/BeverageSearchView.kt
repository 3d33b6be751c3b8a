/*
 * Shows a beverage search box whose layout id it hands to AnimatedSearchView, and ties the
 * keyboard action to the view's visibility. While the view is visible, its edit text offers a
 * search action; otherwise the keyboard shows no action.
 */
package com.ralvevex.barbershop.fragment.shop.productlist

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.SearchViewBeverageBinding
import com.ralvevex.barbershop.view.AnimatedSearchView

class BeverageSearchView @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0) : AnimatedSearchView(context, attrs, defStyleAttr) {

    /**
     * Binds the child at index 0 the first time it is used, so that child must already exist when
     * onVisibilityChanged first runs.
     */
    private val binding: SearchViewBeverageBinding by lazy {
        SearchViewBeverageBinding.bind(getChildAt(0))
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        binding.searchEditText.imeOptions = if (visibility == View.VISIBLE)
            EditorInfo.IME_ACTION_SEARCH else EditorInfo.IME_NULL
    }

    override fun getLayoutId(): Int {
        return R.layout.search_view_beverage
    }

}
