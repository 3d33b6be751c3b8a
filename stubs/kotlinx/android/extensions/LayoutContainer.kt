// Stand-in for kotlinx.android.extensions.LayoutContainer of Kotlin Android Extensions (not available for Kotlin 2.2): a holder that names the view it wraps.
package kotlinx.android.extensions

import android.view.View

interface LayoutContainer {
    val containerView: View?
}
