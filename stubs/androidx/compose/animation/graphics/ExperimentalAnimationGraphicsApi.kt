// Stand-in for the opt-in marker of androidx.compose.animation:animation-graphics, which has no
// release for the Compose 1.0 runtime used here.
package androidx.compose.animation.graphics

annotation class ExperimentalAnimationGraphicsApi
