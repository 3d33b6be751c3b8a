/*
 * Result of fetching share info, either the response data or a string resource id of an error
 * message.
 */
package com.ralvevex.barbershop.fragment.feedV2.options

import androidx.annotation.StringRes
import com.ralvevex.barbershop.fragment.feedV2.model.FeedShareInfoResponse

sealed class GetShareInfoResult {
    class Success(val data: FeedShareInfoResponse) : GetShareInfoResult()
    class ShowErrorMessage(@StringRes val message: Int) : GetShareInfoResult()
}
