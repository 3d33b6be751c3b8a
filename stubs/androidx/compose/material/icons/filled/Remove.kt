// Stand-in for the Remove (minus) icon of androidx.compose.material:material-icons-extended, which
// is not served here: a plain horizontal bar on the 24dp material icon grid.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.Remove: ImageVector
    get() = remove ?: materialIcon(name = "Filled.Remove") {
        materialPath {
            moveTo(5f, 11f)
            horizontalLineTo(19f)
            verticalLineTo(13f)
            horizontalLineTo(5f)
            close()
        }
    }.also { remove = it }

private var remove: ImageVector? = null
