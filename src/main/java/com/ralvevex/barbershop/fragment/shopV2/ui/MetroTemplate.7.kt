package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

/**
 * Must be called from a composable because it reads stringResource and MaterialTheme. Only the
 * first variant's price and discount are shown.
 */
@Composable
fun provideMetroPriceString(product: ShortProductResponse, currency:String): AnnotatedString {
    val priceStr = buildAnnotatedString {
        if (product.firstVariant.isDiscount) {
            // Old price struck through, followed by the discounted price
            withStyle(style = SpanStyle(textDecoration = TextDecoration.LineThrough, fontSize = 12.sp)) {
                append(
                    stringResource(R.string.price_formatted_to_two_decimals_right,
                        currency,
                        product.firstVariant.price.value
                ))
            }
            // Keeps the struck-through old price and the new price from running together.
            append(" ")
            withStyle(style = SpanStyle(color = MaterialTheme.colors.primary)) {
                append(
                    stringResource(R.string.price_formatted_to_two_decimals_right,
                        currency,
                        product.firstVariant.price.value * (1 - product.firstVariant.discount / 100)
                ))
            }
        } else {
            append(
                stringResource(R.string.price_formatted_to_two_decimals_right,
                    currency,
                    product.firstVariant.price.value
            ))
        }
    }
    return priceStr
}

@Composable
fun MetroSubtitleItem(@StringRes textId: Int) {
    Text(modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 32.dp),
        style = MaterialTheme.typography.subtitle1,
        text = stringResource(id = textId))
}

/**
 * LocalSoftwareKeyboardController requires opting in to ExperimentalComposeUiApi.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MetroSearchField(modifier: Modifier = Modifier,
                     value: String,
                     onValueChange: (String) -> Unit,
                     onClearSearchClick: () -> Unit) {
    // Can be null when no software keyboard controller is available, so hiding it on Search is
    // skipped in that case.
    val keyboardController = LocalSoftwareKeyboardController.current
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        singleLine = true,
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = {
            keyboardController?.hide()
        }),
        decorationBox = {
            Row(modifier = modifier
                .padding(vertical = 8.dp, horizontal = 0.dp)
                .height(40.dp)
                .shadow(elevation = 8.dp, CircleShape)
                .background(Color.White, shape = CircleShape),
                verticalAlignment = Alignment.CenterVertically) {
                Icon(painter = painterResource(id = R.drawable.ic_search_metro),
                    contentDescription = null,
                    tint = MetroGrayColor,
                    modifier = Modifier.padding(start = 12.dp))
                Spacer(modifier = Modifier.width(16.dp))
                // Places the editable text between the search icon and the clear button. The
                // decoration box has to call it exactly once, or there is no input field.
                it()
                // Takes up the leftover width so the clear button stays at the right edge however
                // short the text is.
                Spacer(modifier = Modifier.weight(1f))
                IconButton(onClick = onClearSearchClick) {
                    Icon(painter = painterResource(id = R.drawable.ic_close_search_metro),
                        contentDescription = null,
                        modifier = Modifier.padding(end = 12.dp))
                }
            }
        })
}
