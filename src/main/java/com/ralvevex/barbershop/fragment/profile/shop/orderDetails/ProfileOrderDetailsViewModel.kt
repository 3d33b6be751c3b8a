/*
 * Supplies the order details screen with the saved order, currency symbol and theme colors, and
 * turns download clicks into events. A click fetches the file URL off the main thread, then sends
 * either a DownloadFile event with a ready request or an error snackbar event.
 */
package com.ralvevex.barbershop.fragment.profile.shop.orderDetails

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.component.AppConfigStorage
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.api.ProfileApiV2
import com.ralvevex.barbershop.fragment.profile.model.OrderResponse
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.Error
import com.ralvevex.barbershop.util.extension.android.NetworkResponse
import com.ralvevex.barbershop.util.extension.android.Success
import com.ralvevex.barbershop.util.extension.android.getStateFlow

import javax.inject.Inject

import timber.log.Timber

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ProfileOrderDetailsViewModel @Inject constructor(
    private val accountManager: AccountManager,
    private val api: ProfileApiV2,
    savedStateHandle: SavedStateHandle,
    menuConfigStorage: MenuConfigStorage,
    appConfigStorage: AppConfigStorage,
) : ViewModel() {

    /**
     * Falls back to an empty string when the currency has no native symbol.
     */
    val currency = appConfigStorage.currency.symbolNative ?: ""

    /**
     * Unbuffered channel: send suspends until a collector takes the event, and each event reaches
     * only one collector.
     */
    private val _events = Channel<OrderDetailsEvents>()
    val events = _events.receiveAsFlow()

    /**
     * Read from saved state under ORDER_KEY; null until an order is put there.
     */
    val order = savedStateHandle.getStateFlow(
        viewModelScope,
        ORDER_KEY,
        initialValue = null as OrderResponse?
    )

    val colorPrimary = Color(menuConfigStorage.menuConfig.parsedColor())
    val colorSecondary = Color(menuConfigStorage.menuConfig.gradient().colors().last())

    fun onDownloadButtonClick(productId: Int) = viewModelScope.launch(Dispatchers.IO) {
        val response: NetworkResponse<String> = try {
            val url = api.getUserOrderFiles(
                orderId = order.value?.id ?: return@launch,
                productId = productId,
            )

            Success(url)
        } catch (e: Exception) {
            Timber.e(e)
            Error(e)
        }

        when (response) {
            is Success -> enqueueDownloadManagerRequest(response.data)
            is Error -> _events.send(OrderDetailsEvents.ShowSnackBar(R.string.ERROR))
            else -> Unit
        }
    }

    private suspend fun enqueueDownloadManagerRequest(url: String) {
        // Takes the text after the last slash, e.g. files/7/receipt.pdf gives receipt.pdf; a URL
        // without a slash is used whole.
        val fileName = url.substringAfterLast('/')
        // Sends the user's bearer token with the download, saves to the public Downloads folder
        // and notifies on completion.
        val request = DownloadManager.Request(Uri.parse(url))
            .addRequestHeader("Authorization", "Bearer " + accountManager.restoreAccessToken())
            .addRequestHeader("appId", "YOUR_APP_ID")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)

        // Only hands the request over; whoever collects events must enqueue it with
        // DownloadManager.
        _events.send(OrderDetailsEvents.DownloadFile(request))
    }
}
