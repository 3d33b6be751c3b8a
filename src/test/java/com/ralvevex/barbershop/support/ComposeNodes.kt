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

/**
 * The Compose nodes the activity's window shows, unmerged, in layout order; laid out first, as the
 * next frame would (this host draws no frames).
 */
fun Activity.composeNodes(): List<SemanticsNode> {
    fun roots(v: View): List<ViewRootForTest> =
        (if (v is ViewRootForTest) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
    fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
    return roots(window.decorView).flatMap {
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

/** Clicks the node, which must be enabled. */
fun SemanticsNode.click() {
    check(SemanticsProperties.Disabled !in config) { "disabled: $config" }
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
