package com.ralvevex.barbershop.fragment.feedV2.fullView

import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

/**
 * The ViewModel is scoped to this fragment and reads the post id from the "feedId" argument.
 */
@AndroidEntryPoint
abstract class BaseFeedFullViewFragment(
    @LayoutRes contentLayoutId: Int
) : Hilt_BaseFeedFullViewFragment(contentLayoutId) {

    protected val vm: FeedFullViewFragmentViewModel by viewModels()
}
