/*
 * Abstract Hilt-injected fragment base that gives subclasses a saved-feeds view model scoped to
 * the fragment itself.
 */
package com.ralvevex.barbershop.fragment.feedV2.saved

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseSavedFeedsFragment(layoutId : Int) : Hilt_BaseSavedFeedsFragment(layoutId) {
    protected val vm: SavedFeedsFragmentViewModel by viewModels()
}
