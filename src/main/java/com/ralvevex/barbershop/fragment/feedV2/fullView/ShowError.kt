/*
 * Event carrying a string resource id rather than text, resolved later.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView

import androidx.annotation.StringRes

class ShowError(
    @StringRes val message: Int
) : FullFeedViewScreenEvent()
