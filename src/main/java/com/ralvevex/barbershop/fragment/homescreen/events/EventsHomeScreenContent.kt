/*
 * Draws the events home screen as a three-page horizontal pager with a top bar and a row of page
 * dots over it. Box stacks its children in order, so the pager sits underneath, the icon row
 * across the top and the dots near the bottom. One pager state is shared: the dots read its
 * current page, so swiping moves the highlighted dot. All slot lambdas come from
 * EventsHomeScreenSingletons, and EventsContentNew renders the stored screen lambda.
 */
package com.ralvevex.barbershop.fragment.homescreen.events

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

@Suppress("FunctionName")
internal fun EventsHomeScreenContent(): @Composable () -> Unit =
    {
        val pages: List<Int> = remember { (1..3).toList() }
        val pagerState = rememberPagerState()
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            HorizontalPager(
                count = pages.size,
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                content = EventsHomeScreenSingletons.pagerItem,
            )
            // Box aligns this row top-start by default, so it spans the top 72dp with the menu
            // icon on the left and the profile icon on the right.
            Row(
                modifier = Modifier
                    .requiredHeight(72.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(
                    onClick = {
                    },
                    content = EventsHomeScreenSingletons.menuIcon,
                )

                IconButton(
                    onClick = {
                    },
                    content = EventsHomeScreenSingletons.profileIcon
                )
            }
            // Sits 100dp above the bottom edge and is 100dp wide, which TabRow splits evenly among
            // the dots: about 33dp per dot for three pages.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 100.dp)
                    .requiredHeight(12.dp)
                    .requiredWidth(100.dp),
                backgroundColor = Color.Unspecified,
                divider = EventsHomeScreenSingletons.emptyContent,
                indicator = { tabPositions ->
                    Box(
                        modifier = Modifier
                            .tabIndicatorOffset(tabPositions[pagerState.currentPage])
                            .requiredSize(12.dp)
                            .background(
                                brush = Brush.horizontalGradient(
                                    listOf(
                                        MaterialTheme.colors.primary,
                                        MaterialTheme.colors.secondary
                                    )
                                ),
                                shape = CircleShape,
                            ),
                    )
                }
            ) {
                // One dimmed dot per page; the indicator above marks the current one
                val pagerSize = pagerState.pageCount
                repeat(pagerSize) { index ->
                    Box(
                        modifier = Modifier
                            .requiredSize(6.dp)
                            .background(
                                brush = Brush.horizontalGradient(
                                    listOf(
                                        MaterialTheme.colors.primary,
                                        MaterialTheme.colors.secondary
                                    )
                                ),
                                shape = CircleShape,
                                alpha = 0.4f
                            ),
                    )
                }
            }
        }
    }

/**
 * The events home screen: the pager of event pages with its top bar and page dots.
 */
@Composable
fun EventsContentNew() {
    EventsHomeScreenSingletons.homeContent()
}
