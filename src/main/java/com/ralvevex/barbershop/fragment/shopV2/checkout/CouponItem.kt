/*
 * Renders the checkout list row for the coupon. While a coupon is applied, it shows a label over
 * the coupon code with a button to remove it. Otherwise it shows a full-width button that asks the
 * view model to open the coupon dialog. Which branch appears and which code is shown come only
 * from the two State values passed in. Because they are read inside invoke, Compose redraws the
 * row whenever either changes.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.InputWrapper

/**
 * Holds the view model that receives the user's cancel and dialog requests, plus the two states
 * that drive what is drawn.
 */
class CouponItem(
    private val vm: CheckOutViewModel,
    private val isCouponApplied: State<Boolean>,
    private val coupon: State<InputWrapper>
) {

    /**
     * The LazyItemScope argument is never read, so the row does not rely on any item-scope
     * modifiers.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // True selects the applied-coupon row and false selects the button, so the view model must
        // flip this state for the row to switch.
        if (isCouponApplied.value) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                // The label text is resolved before the string builder and then appended as the
                // first, smaller span.
                val couponLabel = stringResource(id = R.string.coupon)
                // Modifier.weight(1f) gives the text all width left over after the icon button,
                // which keeps the button pinned at the end of the row.
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = MaterialTheme.colors.onBackground,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(couponLabel)
                        }
                        // The line break puts the code under the label: 12sp bold in onBackground
                        // above, 18sp bold in onSurface below.
                        append("\n")
                        withStyle(
                            SpanStyle(
                                color = MaterialTheme.colors.onSurface,
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            // This appends the wrapped input's text. If it is empty, only the
                            // label line is visible.
                            append(coupon.value.value)
                        }
                    },
                    modifier = Modifier.weight(1f)
                )
                // Tapping only calls onCancelCoupon; the row changes only after the view model
                // updates isCouponApplied.
                IconButton(
                    onClick = { vm.onCancelCoupon() }
                ) {
                    ComposableSingletonsWineryCheckoutScreen.deleteIcon()
                }
            }
        } else {
            // The background colour, 1dp onSurface border and 4dp corners give this button an
            // outlined look over its elevation.
            Button(
                onClick = { vm.showCouponDialog() },
                modifier = Modifier.fillMaxWidth(),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 4.dp
                ),
                shape = RoundedCornerShape(4.dp),
                border = BorderStroke(1.dp, MaterialTheme.colors.onSurface),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = MaterialTheme.colors.background
                ),
                contentPadding = PaddingValues(16.dp),
            ) {
                // Passes the button's content scope (this) so couponText can lay itself out inside
                // the button row.
                ComposableSingletonsWineryCheckoutScreen.couponText(this)
            }
        }
    }
}
