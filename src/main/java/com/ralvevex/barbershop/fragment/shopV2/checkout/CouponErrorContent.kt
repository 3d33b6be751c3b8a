/*
 * Composable slot that shows the coupon field's error message, read from the shared InputWrapper
 * state.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.InputWrapper

internal class CouponErrorContent(
    private val coupon: State<InputWrapper>
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // When errorId is null, nothing is emitted, so the slot stays empty until the input
        // carries an error resource id.
        coupon.value.errorId?.let { errorId ->
            Text(text = stringResource(errorId))
        }
    }
}
