// Stand-in for the design-time preview marker of androidx.compose.ui:ui-tooling-preview, which is
// not served here; it only marks a composable and does nothing at run time.
package androidx.compose.ui.tooling.preview

annotation class Preview
