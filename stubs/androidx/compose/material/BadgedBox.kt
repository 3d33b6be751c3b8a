// Stand-in for BadgedBox and Badge of androidx.compose.material 1.1, which the Compose 1.0 material
// used here lacks (its own Badge is internal): the badge is drawn over the content's top-end corner.
package androidx.compose.material

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun BadgedBox(
    badge: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    Box(modifier) {
        content()
        // The badge sits inside the content's top-end corner here, whereas material 1.1's
        // BadgedBox places it partly past that corner, centred on the content's top edge.
        Box(Modifier.align(Alignment.TopEnd), content = badge)
    }
}

@Composable
fun Badge(
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.error,
    contentColor: Color = contentColorFor(backgroundColor),
    content: @Composable (RowScope.() -> Unit)? = null
) {
    Row(
        modifier = modifier
            .defaultMinSize(minWidth = 8.dp, minHeight = 8.dp)
            .background(backgroundColor, CircleShape)
            .padding(horizontal = if (content != null) 4.dp else 0.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (content != null) {
            CompositionLocalProvider(LocalContentColor provides contentColor) {
                ProvideTextStyle(MaterialTheme.typography.caption.copy(fontSize = 10.sp)) { content() }
            }
        }
    }
}
