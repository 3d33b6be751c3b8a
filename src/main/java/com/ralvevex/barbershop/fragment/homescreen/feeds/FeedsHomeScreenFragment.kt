/*
 * Shows a three-page horizontally swiped feed themed with colours from FeedsHomeScreenViewModel,
 * with two icon buttons overlaid at the top and a progress bar at the bottom. The fragment's view
 * is the Compose content returned by composeContent. The pager state drives both the page labels
 * and, through the progress extension at the end of the class, the animated bar. Colours are read
 * from the view model each time the content composes.
 */
package com.ralvevex.barbershop.fragment.homescreen.feeds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralvevex.barbershop.util.extension.android.composeContent
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import dagger.hilt.android.AndroidEntryPoint

private const val PROGRESS_INDICATOR_BOTTOM_PADDING = 99

@AndroidEntryPoint
class FeedsHomeScreenFragment : Hilt_FeedsHomeScreenFragment() {

    private val viewModel by viewModels<FeedsHomeScreenViewModel>()

    @OptIn(ExperimentalPagerApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeContent {
        MaterialTheme(
            colors = lightColors(
                primary = viewModel.colorPrimary,
                secondary = viewModel.colorSecondary,
            )
        ) {
            // Remembered so the list is built once rather than on every recomposition; only its
            // size is used, to set the pager's page count and the label's total.
            val pages = remember { (1..3).toList() }
            val pagerState = rememberPagerState()
            // Animates toward the new fraction whenever the current page changes, so the bar
            // slides rather than jumping, e.g. from 1/3 to 2/3 when moving to the second page.
            val progress by animateFloatAsState(pagerState.progress)

            // Box stacks its children: the pager fills it, the row sits over its top edge by the
            // default alignment, and the bar is aligned to its bottom centre.
            Box(Modifier.fillMaxSize()) {
                // Page indexes are zero-based, so the first page is labelled "1 / 3".
                HorizontalPager(
                    count = pages.size,
                    state = pagerState,
                ) { index ->
                    FeedPage("${index + 1} / ${pages.size}")
                }
                Row(
                    modifier = Modifier
                        .requiredHeight(72.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    IconButton(onClick = { }, content = { RedHeartIcon() })
                    IconButton(onClick = { }, content = { Smile() })
                }
                // Padding comes before fillMaxWidth, so the bar spans the width less 44dp on each
                // side; clip after requiredHeight rounds the ends of the 4dp strip.
                LinearProgressIndicator(
                    progress = progress,
                    modifier = Modifier
                        .padding(
                            start = 44.dp,
                            end = 44.dp,
                            bottom = PROGRESS_INDICATOR_BOTTOM_PADDING.dp
                        )
                        .fillMaxWidth()
                        .requiredHeight(4.dp)
                        .clip(CircleShape)
                        .align(Alignment.BottomCenter)
                )
            }
        }
    }

    /**
     * Fraction of pages reached, counting the current one: with 3 pages it is 1/3, 2/3 and 1, so
     * the bar is never empty. Before the pager is laid out its page count is zero, and it is 0.
     */
    @ExperimentalPagerApi
    private val PagerState.progress: Float
        get() = if (pageCount == 0) 0f else (currentPage + 1).toFloat() / pageCount
}
