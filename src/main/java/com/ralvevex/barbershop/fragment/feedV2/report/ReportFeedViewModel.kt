/*
 * Holds a report message and sends it for a feed item. The fragment calls onMessageEnter as the
 * text changes and reportFeed to submit. reportFeed validates the message, calls the API on the IO
 * dispatcher and emits one ReportFeedStatus on events. The message is mirrored into
 * SavedStateHandle so it survives process recreation.
 */
package com.ralvevex.barbershop.fragment.feedV2.report

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.api.FeedApiV2
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.Error
import com.ralvevex.barbershop.util.extension.android.NetworkResponse
import com.ralvevex.barbershop.util.extension.android.Success
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ReportFeedViewModel @Inject constructor(
    private val api: FeedApiV2,
    private val savedStateHandle: SavedStateHandle,
    menuConfigStorage: MenuConfigStorage,
) : ViewModel() {

    val brandColor = menuConfigStorage.menuConfig.parsedColor()
    val brandGradient = menuConfigStorage.menuConfig.gradient().colors()

    val feedId: Int? = savedStateHandle["feedId"]

    /**
     * The value is restored from saved state on creation, and the setter writes every change back
     * under the same key.
     */
    var message: String? = savedStateHandle["reportMessage"]
        set(value) {
            field = value
            savedStateHandle["reportMessage"] = value
        }

    /**
     * The flow has no replay or buffer, so a status emitted while nothing is collecting is
     * dropped.
     */
    val events = MutableSharedFlow<ReportFeedStatus>()

    fun onMessageEnter(input: String) {
        message = input
    }

    fun reportFeed() = viewModelScope.launch(Dispatchers.IO) {
        // A null or whitespace-only message stops here, after isMessageValid has already emitted
        // the blank-message error.
        if (!isMessageValid()) {
            return@launch
        }

        val response: NetworkResponse<Unit> = try {
            api.reportFeed(feedId!!, message!!)
            Success(Unit)
        } catch (e: Exception) {
            Timber.e(e)
            Error(e)
        }

        if (response is Error) {
            events.emit(ReportFeedStatus.Error(R.string.failed_to_send_report))
        } else if (response is Success) {
            events.emit(ReportFeedStatus.Success)
        }
    }

    private suspend fun isMessageValid(): Boolean {
        return (!message.isNullOrBlank()).also { isMessageValid ->
            if (!isMessageValid) events.emit(ReportFeedStatus.Error(R.string.report_message_could_not_be_blank))
        }
    }
}
