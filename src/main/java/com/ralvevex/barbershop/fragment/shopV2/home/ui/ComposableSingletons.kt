package com.ralvevex.barbershop.fragment.shopV2.home.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.ui.CappuccinoSubtitle
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroSubtitleItem
import com.ralvevex.barbershop.fragment.shopV2.ui.WinerySubtitleItem

/**
 * ComposableSingletons class is used to store and manage reusable Composable functions.
 */
internal object ComposableSingletons {
    /**
     * Object for storing and managing reusable Composable functions for the Cappuccino Home Screen.
     */
    internal object CappuccinoHomeScreen {
        /**
         * Composable function to display a subtitle for the feature products with two lines.
         *
         * @see CappuccinoSubtitle
         */
        internal val featuredProductsSubtitle: @Composable() (LazyItemScope.() -> Unit) =
            @Composable() {
                // Stored as a value in an object, so this lambda is built once and the same
                // instance is passed on every recomposition. Its 18dp start and end padding
                // matches allProductsSubtitle so the two subtitles line up; change both together.
                CappuccinoSubtitle(Modifier.padding(start = 18.dp, top = 32.dp, end = 18.dp),
                        R.string.featured_products_two_lines)
            }
        /**
         * Composable function to display a subtitle for all products with two lines.
         *
         * @see CappuccinoSubtitle
         */
        internal val allProductsSubtitle: @Composable() (LazyItemScope.() -> Unit) =
            @Composable() {
                // Same padding as featuredProductsSubtitle; keep the two in step.
                CappuccinoSubtitle(Modifier.padding(start = 18.dp, top = 32.dp, end = 18.dp),
                        R.string.all_products_two_lines)
            }
        /**
         * Composable function to display a title for products.
         */
        internal val productsTitle: @Composable() (LazyItemScope.() -> Unit) = @Composable() {
            // Same padding and h2 style as noProductsTitle, so this title and the empty-list title sit in
            // the same place when one replaces the other.
            Text(text = stringResource(id = R.string.products), modifier =
                    Modifier.padding(horizontal = 10.dp, vertical = 8.dp), style =
                    MaterialTheme.typography.h2)
        }
        /**
         * Composable function to display a divider line.
         */
        internal val divider: @Composable() (LazyItemScope.() -> Unit) = @Composable() {
            // Divider takes its thickness and color from the theme defaults.
            Divider()
        }
        /**
         * Composable function to display an 8dp spacer.
         */
        internal val headerSpacer: @Composable() (LazyItemScope.() -> Unit) = @Composable() {
            // The 8dp gap here and the 24dp gap in footerSpacer are separate values; changing one does
            // not change the other.
            Spacer(modifier = Modifier.height(8.dp))
        }
        /**
         * Composable function to display a title for no products.
         */
        internal val noProductsTitle: @Composable() (LazyItemScope.() -> Unit) = @Composable() {
            Text(text = stringResource(id = R.string.no_products), modifier =
                    Modifier.padding(horizontal = 10.dp, vertical = 8.dp), style =
                    MaterialTheme.typography.h2)
        }
        /**
         * Composable function to display a 24dp spacer.
         */
        internal val footerSpacer: @Composable() (LazyItemScope.() -> Unit) = @Composable() {
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
    /**
     * Object for storing and managing reusable Composable functions for the Metro Home Screen.
     */
    internal object MetroHomeScreen {
        /**
         * Composable function to display the all products subtitle.
         *
         * @see MetroSubtitleItem
         */
        internal val allProductsSubtitle: @Composable() (LazyItemScope.() -> Unit) = @Composable() {
            // The receiver is LazyItemScope, so this runs only as item content of a lazy list.
            MetroSubtitleItem(R.string.all_products)
        }
        /**
         * Composable function to display a menu icon.
         */
        internal val menuIcon: @Composable() (() -> Unit) = @Composable() {
            // A null contentDescription marks the icon as decorative, so screen readers announce
            // nothing for it. Any spoken label has to come from the element that hosts it. The
            // same holds for searchIcon and cartIcon.
            Icon(painter = painterResource(id = R.drawable.ic_metro_menu), contentDescription = null)
        }
        /**
         * Composable function to display the cancel text.
         */
        internal val cancelText: @Composable() (RowScope.() -> Unit) = @Composable() {
            // No style is set, so the text uses whatever style the enclosing row content provides.
            Text(text = stringResource(id = R.string.cancel))
        }
        /**
         * Composable function to display a search icon.
         */
        internal val searchIcon: @Composable() (() -> Unit) = @Composable() {
            Icon(painter = painterResource(id = R.drawable.ic_metro_search), contentDescription =
                    null)
        }
        /**
         * Composable function to display a cart icon.
         */
        internal val cartIcon: @Composable() (() -> Unit) = @Composable() {
            Icon(painter = painterResource(id = R.drawable.ic_metro_cart), contentDescription =
                    null)
        }
        /**
         * Composable function to display the home label.
         */
        internal val homeLabel: @Composable() (AnimatedVisibilityScope.() -> Unit) =
            @Composable() {
                // The AnimatedVisibilityScope receiver means this label is composed only while its
                // AnimatedVisibility is showing.
                Text(text = stringResource(id = R.string.label_home), modifier =
                        Modifier.padding(start = 72.dp, top = 22.dp, bottom = 16.dp), style =
                        MaterialTheme.typography.subtitle1)
            }
    }
    /**
     * Object for storing and managing reusable Composable functions for the Winery Home Screen.
     */
    internal object WineryHomeScreen {
        /**
         * Composable function to display a label with featured products.
         *
         * @see WinerySubtitleItem
         */
        internal val featuredProductsSubtitle: @Composable() (LazyItemScope.() -> Unit) =
            @Composable() {
                // Same horizontal padding as allProductsSubtitle, so both Winery subtitles align.
                WinerySubtitleItem(Modifier.padding(horizontal = 18.dp),
                        R.string.featured_products)
            }
        /**
         * Composable function to display the all products subtitle.
         *
         * @see WinerySubtitleItem
         */
        internal val allProductsSubtitle: @Composable() (LazyItemScope.() -> Unit) =
            @Composable() {
                WinerySubtitleItem(Modifier.padding(horizontal = 18.dp),
                        R.string.all_products)
            }
    }
}
