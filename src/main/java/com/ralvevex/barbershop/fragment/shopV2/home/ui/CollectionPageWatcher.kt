/*
 * Suspends while it turns the pager's current page into a snapshot flow and hands each page to
 * CollectionsPageCollector, which may ask for more collections. It returns only when collecting
 * stops, for example on cancellation.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@ExperimentalPagerApi
internal suspend fun watchCollectionPage(
    pagerState: PagerState,
    model: HomeViewModel,
    collections: State<List<ShortCollectionResponse>>,
) = snapshotFlow(PagerCurrentPageProvider(pagerState))
    .collect(CollectionsPageCollector(model, collections))
