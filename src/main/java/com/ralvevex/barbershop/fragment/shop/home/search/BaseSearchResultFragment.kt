/*
 * Shared base for search result screens: subclasses get a ShopSearchResultViewModel scoped to this
 * fragment and typed access to the host activity.
 */
package com.ralvevex.barbershop.fragment.shop.home.search

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.ralvevex.barbershop.activity.menu.MenuActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseSearchResultFragment : Hilt_BaseSearchResultFragment {

    constructor() : super()

    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    protected val vm: ShopSearchResultViewModel by viewModels()

    /**
     * Casts on each read and throws unless the fragment is attached to a MenuActivity.
     */
    protected val menuActivity: MenuActivity
        get() = activity as MenuActivity
}
