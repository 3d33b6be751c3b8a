/*
 * Fetches share info for the current product and reports the outcome as a screen event: the share
 * data on success, a snackbar message on failure.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.Error
import com.ralvevex.barbershop.util.extension.android.Success

import timber.log.Timber

class ShareProductJob(private val model: ProductDetailsViewModel) {

    suspend fun run() {
        val response = try {
            // A null or non-numeric productId throws inside the try, so it ends as the failure
            // snackbar.
            val shareInfo = model.api.getProductShareInfo(model.productId!!.toInt())
            Success(shareInfo)
        } catch (e: Exception) {
            Timber.e(e)
            Error(e)
        }

        when (response) {
            is Success -> model.events.emit(ProductDetailsScreenEvents.ShareProduct(response.data))
            is Error -> model.events.emit(ProductDetailsScreenEvents.ShowSnackBar(R.string.failed_to_share))
        }
    }
}
