/*
 * Base for search screens sharing one FeedSearchViewModel; search stores the current query as a
 * recent search, passes it to the activity's fragment manager as a result under one key, then pops
 * the back stack to leave the screen.
 */
package com.ralvevex.barbershop.fragment.feedV2.search

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseFeedSearchFragment(@LayoutRes contentLayoutId: Int) : Hilt_BaseFeedSearchFragment(contentLayoutId) {

    protected val vm: FeedSearchViewModel by viewModels<FeedSearchViewModel>()

    fun search() {
        vm.saveQuery()
        lifecycleActivity?.supportFragmentManager?.apply {
            val result = bundleOf("feedSearchQuery" to vm.searchQuery)
            setFragmentResult("feedSearchQuery", result)
            popBackStack()
        }
    }
}
