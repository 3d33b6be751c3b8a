/*
 * Gives the feed option sheets the brand color and gradient from the menu configuration, the
 * feedId argument, and a shared flow of share-info results.
 */
package com.ralvevex.barbershop.fragment.feedV2.options

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvevex.barbershop.component.MenuConfigStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

@HiltViewModel
class FeedOptionsViewModel @Inject constructor(
    config: MenuConfigStorage,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Read once when the view model is built, so later config changes are not picked up by this
     * instance.
     */
    val brandColor: Int = config.menuConfig.parsedColor()
    val brandGradient: IntArray = config.menuConfig.gradient().colors()
    /**
     * Null when the owning fragment's arguments carry no feedId.
     */
    val feedId: Int? = savedStateHandle["feedId"]

    /**
     * Has no replay and no buffer, so a value emitted while nothing collects is dropped.
     */
    val events = MutableSharedFlow<GetShareInfoResult>()

}
