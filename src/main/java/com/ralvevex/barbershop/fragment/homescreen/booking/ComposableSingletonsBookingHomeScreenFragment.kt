/*
 * Builds a booking home screen: a three-page horizontal pager on a white background, a top bar
 * with a menu icon and a sign-in button, and a small page indicator near the bottom. The
 * composable lambdas are kept as fields of one singleton object and passed in as slot content, so
 * the screen lambda reuses the page, icon, button-text and divider lambdas. A single remembered
 * pager state links the two moving parts: the pager updates the current page, and the tab row
 * reads it to place its highlight.
 */
package com.ralvevex.barbershop.fragment.homescreen.booking

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.homescreen.booking.composables.BookingPage
import com.ralvevex.barbershop.ui.avenir
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.rememberPagerState

internal object ComposableSingletonsBookingHomeScreenFragment {
    /**
     * Every page renders the same BookingPage because the page index argument is ignored, so pages
     * 0, 1 and 2 look alike.
     */
    internal var bookingPage: @Composable PagerScope.(Int) -> Unit = { currentPage: Int ->
        BookingPage()
    }

    internal var menuIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Menu,
            contentDescription = null,
            tint = Color.White,
        )
    }

    /**
     * Runs in the TextButton's RowScope. The string resource is uppercased during composition and
     * drawn in the avenir font at weight 900.
     */
    internal var signInButtonText: @Composable RowScope.() -> Unit = { ->
        Text(
            text = stringResource(id = R.string.SIGN_IN).uppercase(),
            fontFamily = avenir,
            fontWeight = FontWeight.W900,
        )
    }

    /**
     * Passed as the tab row's divider, so no line is drawn under the indicator.
     */
    internal var noDivider: @Composable () -> Unit = {
        // The tab row draws no divider.
    }

    internal var bookingHomeScreenTabs: @Composable () -> Unit = { ->
        val tabs = remember {
            (1..3).toList()
        }
        val state = rememberPagerState()
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color.White),
        ) {
            // The page count comes from tabs.size, which is three. The same state drives the
            // TabRow, so the indicator index always stays within the three tab positions.
            HorizontalPager(
                count = tabs.size,
                state = state,
                content = bookingPage,
            )
            // Declared after the pager inside the Box, so this 72dp bar draws on top of the pages.
            // SpaceBetween pushes the menu button to the left edge and the sign-in button to the
            // right.
            Row(
                modifier = Modifier
                    .requiredHeight(72.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(
                    onClick = {},
                    content = menuIcon,
                )
                TextButton(
                    onClick = {},
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = Color.White,
                    ),
                    content = signInButtonText,
                )
            }
            // A transparent background and no divider let the pager show through. The row sits
            // 100dp above the bottom and is forced to 80dp wide, which TabRow splits evenly: about
            // 26.7dp per tab for three tabs.
            TabRow(
                selectedTabIndex = state.currentPage,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 100.dp)
                    .requiredHeight(4.dp)
                    .requiredWidth(80.dp),
                backgroundColor = Color.Unspecified,
                indicator = { tabPositions ->
                    Box(
                        modifier = Modifier
                            .tabIndicatorOffset(tabPositions[state.currentPage])
                            .requiredSize(width = 24.dp, height = 4.dp)
                            .background(color = MaterialTheme.colors.primary, shape = CircleShape),
                    )
                },
                divider = noDivider,
            ) {
                // Each tab is a faded 24 by 4dp pill with no click handler, so tapping a tab does
                // not change the page. A full-opacity pill of the same size slides into the
                // current page's slot as the pager moves.
                tabs.forEach {
                    Box(
                        modifier = Modifier
                            .requiredSize(width = 24.dp, height = 4.dp)
                            .alpha(UNSELECTED_TAB_ALPHA)
                            .background(color = MaterialTheme.colors.primary, shape = CircleShape),
                    )
                }
            }
        }
    }
}
