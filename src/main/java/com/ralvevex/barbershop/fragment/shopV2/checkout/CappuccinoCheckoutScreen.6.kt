package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.CheckoutState

// Draws the finish view of the checkout: an animated or static icon with
// a title and a message, chosen by the checkout state.
@Suppress("FunctionName")
@Composable
fun ColumnScope.FinishCheckoutItem(checkoutState: CheckoutState.Finish) {
    // The three whens have no else branch, so a new Finish subtype will not compile until it gets
    // an icon, title and message here.
    val iconRes = when (checkoutState) {
        CheckoutState.Finish.Processing -> R.drawable.ic_fashion_shop_loader
        CheckoutState.Finish.Success -> R.drawable.ic_fashion_congrats
        CheckoutState.Finish.Error -> R.drawable.ic_fashion_error
    }

    val titleRes = when (checkoutState) {
        CheckoutState.Finish.Processing -> R.string.processing_transaction
        CheckoutState.Finish.Success -> R.string.congrats
        CheckoutState.Finish.Error -> R.string.ERROR
    }

    val messageRes = when (checkoutState) {
        CheckoutState.Finish.Processing -> R.string.open_bank_application
        CheckoutState.Finish.Success -> R.string.thank_for_purchasing
        CheckoutState.Finish.Error -> R.string.something_went_wrong
    }

    // weight(1f) takes whatever height the parent Column leaves over, and the content is centred
    // inside it.
    Column(
        modifier = Modifier.fillMaxWidth().weight(1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The transition is created in every state, even when nothing spins.
        val transition = rememberInfiniteTransition()
        // The loader icon spins while processing; other states stay unrotated.
        val rotation: State<Float> = if (checkoutState is CheckoutState.Finish.Processing) {
            // One full turn every 1000 ms. The default repeat mode restarts at 0, and 0° and 360°
            // look the same, so the spin shows no jump.
            transition.animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec = infiniteRepeatable(animation = tween(durationMillis = 1000))
            )
        } else {
            // remember keeps the same fixed State across recompositions, so the icon stays at 0°.
            remember { mutableStateOf(0f) }
        }

        // No content description, so screen readers skip the icon; the title and message carry the
        // meaning.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.rotate(rotation.value),
        )
        Text(
            modifier = Modifier.padding(vertical = 48.dp),
            text = stringResource(id = titleRes),
            style = MaterialTheme.typography.h2
        )
        Text(
            modifier = Modifier.padding(horizontal = 36.dp),
            text = stringResource(id = messageRes),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.body1
        )
    }
}
