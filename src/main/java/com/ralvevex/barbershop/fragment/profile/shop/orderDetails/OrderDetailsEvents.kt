/*
 * One-shot events for the order details screen: a string resource to show, or a download request
 * to enqueue.
 */
package com.ralvevex.barbershop.fragment.profile.shop.orderDetails

import android.app.DownloadManager
import androidx.annotation.StringRes

sealed class OrderDetailsEvents {
    data class ShowSnackBar(@StringRes val messageId: Int) : OrderDetailsEvents()
    data class DownloadFile(val request: DownloadManager.Request) : OrderDetailsEvents()
}
