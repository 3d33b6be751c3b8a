/*
 * One-off events from the single-event view model: an error string resource, a share request with
 * an optional QR bitmap, or loading.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent

import android.graphics.Bitmap
import androidx.annotation.StringRes
import com.ralvevex.barbershop.fragment.eventsV2.models.FullEventResponse

sealed class SingleEventEvent {
    class Error(@StringRes val message: Int) : SingleEventEvent()
    class ShareEvent(val event: FullEventResponse, val bitmap: Bitmap?) : SingleEventEvent()
    object Loading : SingleEventEvent()
}
