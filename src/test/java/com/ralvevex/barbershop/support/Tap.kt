package com.ralvevex.barbershop.support

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import org.junit.Assert.fail

/** The topmost view under (x, y) in [root]'s window that takes taps, or null. */
private fun hitAt(root: View, x: Int, y: Int): View? {
    if (!root.isShown) return null
    val r = Rect()
    if (!root.getGlobalVisibleRect(r) || !r.contains(x, y)) return null
    if (root is ViewGroup) for (i in root.childCount - 1 downTo 0) hitAt(root.getChildAt(i), x, y)?.let { return it }
    return root.takeIf { it.isClickable || it.hasOnClickListeners() }
}

private fun View.isInside(other: View): Boolean =
    generateSequence(this) { it.parent as? View }.any { it === other }

val View.idName: String
    get() = runCatching { resources.getResourceEntryName(id) }.getOrDefault(javaClass.simpleName)

/** Runs the frames due, so that what was changed is measured and laid out as the next frame shows it. */
private fun View.laidOut() {
    val end = System.currentTimeMillis() + 2_000
    waitUntil(what = "${idName} laid out") { !rootView.isLayoutRequested || System.currentTimeMillis() > end }
}

/**
 * Fails, naming the view, unless a finger can reach it at ([x], [y]) of the screen: the topmost view that takes taps
 * there is the view itself or one inside it, and no dialog or popup window stands over it.
 */
private fun View.checkOnTop(x: Int, y: Int) {
    val hit = hitAt(rootView, x, y)
    if (hit != null && !hit.isInside(this) && !isInside(hit)) fail("${idName} is under ${hit.idName}")
    val windows = WindowManagerGlobal.getInstance().windowViews
    for (w in windows.drop(windows.indexOf(rootView) + 1)) {
        val lp = w.layoutParams as? WindowManager.LayoutParams ?: continue
        if (!w.isShown || lp.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION ||
            lp.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE != 0) continue
        val r = Rect()
        val modal = lp.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL == 0
        if (modal || (w.getGlobalVisibleRect(r) && r.contains(x, y))) fail("${idName} is under the window ${w.idName}")
    }
}

/**
 * Brings the view into sight as a user scrolls to it, and fails, naming it, unless a finger can reach it: it is
 * shown and enabled, at least 1 px wide and high, and a tap at its centre reaches it, with nothing on top.
 */
fun <T : View> T.reach(): T {
    laidOut()
    requestRectangleOnScreen(Rect(0, 0, width, height), true)
    laidOut()
    if (!isShown) fail("$idName is not shown")
    if (width < 1 || height < 1) fail("$idName is ${width}x$height px")
    if (!isEnabled) fail("$idName is disabled")
    val r = Rect()
    if (!getGlobalVisibleRect(r)) fail("$idName is off the screen")
    checkOnTop(r.centerX(), r.centerY())
    return this
}

/** Taps the view as a finger does, once [reach] finds it in a finger's reach. */
fun View.tap() {
    reach().tap()
}

/** Types [text] into the field, once [reach] finds it in a finger's reach. */
fun EditText.enter(text: String) {
    reach().setText(text)
}

/**
 * Fails unless a finger can reach the Compose node: at least 1 px wide and high, inside its window, with no other
 * view that takes taps on top of its centre.
 */
fun SemanticsNode.checkReach() {
    val host = (root as ViewRootForTest).view
    if (size.width < 1 || size.height < 1) fail("node $config is ${size.width}x${size.height} px")
    val c = boundsInWindow.center
    val r = Rect()
    if (!host.getGlobalVisibleRect(r) || !r.contains(c.x.toInt(), c.y.toInt())) fail("node $config is off the screen")
    host.checkOnTop(c.x.toInt(), c.y.toInt())
}
