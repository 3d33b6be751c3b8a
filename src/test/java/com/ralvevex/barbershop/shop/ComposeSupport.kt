package com.ralvevex.barbershop.shop

import android.app.Activity
import com.ralvevex.barbershop.activity.menu.MenuActivity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import kotlin.coroutines.ContinuationInterceptor
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.ralvevex.barbershop.support.click
import com.ralvevex.barbershop.support.openDrawer
import com.ralvevex.barbershop.support.waitForDrawerShut
import com.ralvevex.barbershop.support.waitUntil
import org.robolectric.shadows.ShadowChoreographer

/**
 * Reads the Compose screens the app shows through their semantics, as an accessibility service
 * does, and acts on them through the actions their clickables and text fields declare.
 */
private fun View.composeRoots(hidden: Boolean = false): List<ViewRootForTest> = when {
    this is ViewRootForTest -> listOf(this)
    // The menu's drawer is read only through openSection.
    this is ViewGroup && (hidden || isShown && id != com.ralvevex.barbershop.R.id.drawerContainer) ->
        (0 until childCount).flatMap { getChildAt(it).composeRoots(hidden) }
    else -> emptyList()
}

fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
    config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
    listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

/**
 * The merged semantics nodes of the Compose views shown in every window (popups and dialogs first),
 * laid out first as drawing the next frame would (this host draws nothing). State written outside
 * a composition, such as a flow's newest value, is applied first: Compose's own notice of it does
 * not reach the screens under this host, which then would keep what they showed before.
 */
fun Activity.nodes(): List<SemanticsNode> = WindowManagerGlobal.getInstance().windowViews.reversed().flatMap { it.composeRoots() }.also {
    Snapshot.sendApplyNotifications()
}.flatMap {
    it.view.javaClass.getMethod("measureAndLayout").invoke(it.view)
    it.semanticsOwner.rootSemanticsNode.all()
}

fun Activity.screenText(): String = nodes().flatMap { it.texts() }.joinToString(" | ")

fun Activity.hasText(text: String): Boolean = nodes().any { n -> n.texts().any { it.contains(text) } }

fun Activity.waitForText(text: String, timeoutMs: Long = 15_000) =
    waitUntil(timeoutMs, "\"$text\" on screen (shows: ${screenText()})") { hasText(text) }

private fun Activity.node(text: String, key: androidx.compose.ui.semantics.SemanticsPropertyKey<*>): SemanticsNode {
    fun find() = nodes().firstOrNull { n -> n.texts().any { it.contains(text) } && key in n.config && SemanticsProperties.Disabled !in n.config }
    waitUntil(what = "\"$text\" with ${key.name} (shows: ${screenText()})") { find() != null }
    return find()!!
}

/** Clicks the clickable that shows [text], once it is enabled (its own text or a merged child's, or its content description). */
fun Activity.click(text: String) {
    node(text, SemanticsActions.OnClick).click()
}

/** Types [value] into the text field that shows [current] (its text, label or placeholder). */
fun Activity.type(current: String, value: String) {
    node(current, SemanticsActions.SetText).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
}

/** Opens the drawer, as the toolbar's menu button does, and picks the section with this caption. */
fun MenuActivity.openSection(caption: String) {
    openDrawer()
    val drawer = findViewById<View>(com.ralvevex.barbershop.R.id.drawerContainer)!!
    fun item() = drawer.composeRoots(hidden = true).flatMap { it.semanticsOwner.rootSemanticsNode.all() }
        .firstOrNull { caption in it.texts() && SemanticsActions.OnClick in it.config }
    waitUntil(what = "the drawer's $caption") { item() != null }
    item()!!.click()
    waitForDrawerShut()
}

/** Scrolls the screen's vertical lists down, as a swipe does, until [text] shows. */
fun Activity.scrollTo(text: String) {
    repeat(30) {
        if (hasText(text)) return
        nodes().filter { SemanticsProperties.VerticalScrollAxisRange in it.config && SemanticsActions.ScrollBy in it.config }
            .forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 400f) }
        waitUntil { true }
    }
    waitForText(text)
}

/** The screen's icon buttons that show no text, top to bottom and left to right. */
fun Activity.icons(): List<SemanticsNode> = nodes().filter { SemanticsActions.OnClick in it.config && it.texts().isEmpty() }
    .sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))

/**
 * Readies this host for Compose screens before each test. It empties the main looper between
 * tests, dropping what Compose's process-wide main dispatcher had posted there, which the
 * dispatcher would wait for forever; this lets it post anew. Frames are drawn only as the test's
 * clock moves on, so a spinner or a blinking cursor does not keep the looper busy forever.
 */
fun prepareComposeHost() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch"))
        AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
    ShadowChoreographer.setPaused(true)
}

/** Types [value] into the text field that shows no label (such as a search or coupon field). */
fun Activity.typeUnlabelled(value: String) {
    fun find() = nodes().firstOrNull { SemanticsActions.SetText in it.config && SemanticsProperties.Text !in it.config }
    waitUntil(what = "a field without a label (shows: ${screenText()})") { find() != null }
    find()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
}

/** Taps the icon button drawn on the row of the element that shows [text], such as a field's arrow. */
fun Activity.clickIconBy(text: String) {
    waitForText(text)
    val row = nodes().first { n -> n.texts().any { it.contains(text) } }.boundsInRoot
    icons().first { it.boundsInRoot.center.y in row.top..row.bottom }.click()
}

/**
 * Ends the compositions the test's windows hold. The activities stay alive after a test, and their
 * animations would otherwise run on into the next test, whose clock starts anew.
 */
fun disposeCompositions() {
    fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
    WindowManagerGlobal.getInstance().windowViews.flatMap(::all).filterIsInstance<AbstractComposeView>().forEach { it.disposeComposition() }
}
