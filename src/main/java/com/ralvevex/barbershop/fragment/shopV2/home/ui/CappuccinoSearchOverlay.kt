/*
 * Draws the home screen's search overlay in Compose: a full-screen dimmed backdrop that calls the
 * view model's toggleSearch when tapped, and above it an animated panel of search results. The
 * results come from the view model's searchedProducts flow and are passed down as a State, and a
 * tapped product's Int reaches the caller through onProductClick.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel

/**
 * The backdrop is drawn whenever this is composed, and only the results panel depends on isSearch.
 */
@Composable
internal fun AnimatedVisibilityScope.HomeScreenSearchOverLay(
    vm: HomeViewModel,
    isSearch: State<Boolean>,
    onProductClick: (Int) -> Unit
) {
    // Фон оверлея с оттенком (dim) и кликом по нему, чтобы закрыть поиск
    Box(
        Modifier
            .fillMaxSize()
            .clickable { vm.toggleSearch() }
            .background(Color.Black.copy(alpha = .25f))
    ) {
        // Берём актуальный список найденных продуктов
        val products = vm.searchedProducts.collectAsState()
        // Reading isSearch.value here makes the panel recompose when it changes; expanding and
        // shrinking each take 750 ms, while the fades keep their default timing.
        AnimatedVisibility(
            visible = isSearch.value,
            enter = expandVertically(
                animationSpec = tween(
                    durationMillis = 750
                ),
            ) + fadeIn(),
            exit = shrinkVertically(
                animationSpec = tween(
                    durationMillis = 750
                ),
            ) + fadeOut(),
        ) {
            // Сетка найденных товаров; клик передаёт выбранный товар в колбэк
            SearchPanelContent(searchedProducts = products, onProductClick = onProductClick)
        }
    }
}
