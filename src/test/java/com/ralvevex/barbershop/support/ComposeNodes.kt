package com.ralvevex.barbershop.support

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity

/**
 * The Compose nodes the activity's window shows, unmerged, in layout order; laid out first, as the
 * next frame would (this host draws no frames).
 */
fun Activity.composeNodes(): List<SemanticsNode> = window.decorView.composeNodes()

/** The Compose nodes inside this view, as [Activity.composeNodes] gives them. */
fun View.composeNodes(): List<SemanticsNode> {
    fun roots(v: View): List<ViewRootForTest> =
        (if (v is ViewRootForTest) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
    fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
    return roots(this).flatMap {
        it.view.javaClass.getMethod("measureAndLayout").invoke(it.view)
        all(it.semanticsOwner.unmergedRootSemanticsNode)
    }
}

val SemanticsNode.text: String
    get() = config.getOrNull(SemanticsProperties.EditableText)?.text
        ?: config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }.orEmpty()

/** The first text field after the node showing [label]: the field under that label. */
fun List<SemanticsNode>.fieldAfter(label: String): SemanticsNode =
    drop(indexOfFirst { it.text == label }).first { SemanticsProperties.EditableText in it.config }

/** Clicks the node, which must be enabled and in a finger's reach. */
fun SemanticsNode.click() {
    check(SemanticsProperties.Disabled !in config) { "disabled: $config" }
    checkReach()
    config[SemanticsActions.OnClick].action!!.invoke()
}

/** Clicks the node showing [text], or the nearest clickable that holds it. */
fun List<SemanticsNode>.clickText(text: String) {
    var node: SemanticsNode? = first { it.text == text }
    while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
    node!!.click()
}

fun SemanticsNode.enter(text: String) {
    config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
}

/**
 * Opens the drawer as the toolbar's menu button does, and waits until it has slid open.
 */
fun MenuActivity.openDrawer() {
    navigationController.showNavigationDrawer(true)
    waitForDrawerOpen()
}

/** Waits until the drawer has slid open. */
fun MenuActivity.waitForDrawerOpen() {
    val layout = findViewById<DrawerLayout>(R.id.drawerLayout)
    waitUntil(what = "the drawer open") { slideOneFrame(); layout.isDrawerOpen(GravityCompat.START) }
}

/** Waits until the drawer, closed by the screen that its row opened, has slid shut. */
fun MenuActivity.waitForDrawerShut() {
    val layout = findViewById<DrawerLayout>(R.id.drawerLayout)
    waitUntil(what = "the drawer shut") { slideOneFrame(); !layout.isDrawerVisible(GravityCompat.START) }
}

/** Opens the drawer and taps the row that reads [text], scrolling the drawer until the row is there. */
fun MenuActivity.tapDrawer(text: String) {
    openDrawer()
    var index = 0
    waitUntil(what = "the drawer row $text") {
        val nodes = drawerNodes()
        nodes.any { it.text == text }.also { shown ->
            if (!shown) {
                // Steps down the list, and back to the top past its end.
                val scroll = nodes.first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!
                index += 2
                if (runCatching { scroll(index) }.isFailure) scroll(0).also { index = 0 }
            }
        }
    }
    drawerNodes().clickText(text)
    waitForDrawerShut()
}

/** The drawer's Compose nodes. */
private fun MenuActivity.drawerNodes(): List<SemanticsNode> = findViewById<View>(R.id.drawerContainer).composeNodes()
