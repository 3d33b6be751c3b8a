package com.ralvevex.barbershop.support

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** The part of the screen where the view takes touches: its bounds, cut to those of its parents. */
private fun View.touchRect(clip: Rect?): Rect? {
    if (visibility != View.VISIBLE) return null
    val at = IntArray(2).also(::getLocationOnScreen)
    val r = Rect(at[0], at[1], at[0] + width, at[1] + height)
    return r.takeIf { clip == null || it.intersect(clip) }
}

/** The topmost view under (x, y) in [view]'s tree that takes taps, or null. */
private fun hitAt(view: View, x: Int, y: Int, clip: Rect? = null): View? {
    val r = view.touchRect(clip) ?: return null
    if (!r.contains(x, y)) return null
    if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) hitAt(view.getChildAt(i), x, y, r)?.let { return it }
    return view.takeIf { it.isClickable || it.hasOnClickListeners() || (it is ViewRootForTest && it.takesTapAt(x, y)) }
}

/** Whether a Compose node that takes taps or scrolls lies under (x, y) of the screen. */
private fun ViewRootForTest.takesTapAt(x: Int, y: Int): Boolean {
    val at = IntArray(2).also(view.rootView::getLocationOnScreen)
    fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
    return all(semanticsOwner.unmergedRootSemanticsNode).any {
        (SemanticsActions.OnClick in it.config || SemanticsActions.ScrollBy in it.config) &&
            it.boundsInWindow.contains(Offset((x - at[0]).toFloat(), (y - at[1]).toFloat()))
    }
}

/** Where on the screen a tap reaches the view: its bounds cut to those of each view around it, or null. */
private fun View.shownRect(): Rect? =
    generateSequence(this) { it.parent as? View }.fold(touchRect(null)) { r, v -> r?.let { v.touchRect(it) } }

private fun View.isInside(other: View): Boolean =
    generateSequence(this) { it.parent as? View }.any { it === other }

val View.idName: String
    get() = runCatching { resources.getResourceEntryName(id) }.getOrDefault(javaClass.simpleName)

/**
 * Why a finger can't reach the view at ([x], [y]) of the screen, or null: the topmost view that takes taps there is
 * neither the view, one inside it nor one around it, or a dialog or popup window stands over it.
 */
private fun View.coveredAt(x: Int, y: Int): String? {
    val hit = hitAt(rootView, x, y)
    if (hit != null && !hit.isInside(this) && !isInside(hit)) return "$idName is under ${hit.idName}"
    val windows = WindowManagerGlobal.getInstance().windowViews
    val own = windows.indexOf(rootView)
    if (own < 0) return "$idName is in no window"
    for (w in windows.drop(own + 1)) {
        val lp = w.layoutParams as? WindowManager.LayoutParams ?: continue
        if (!w.isShown || lp.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION ||
            lp.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE != 0) continue
        val modal = lp.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL == 0
        if (modal || w.touchRect(null)!!.contains(x, y)) return "$idName is under the window ${w.idName}"
    }
    return null
}

/** Why a finger can't reach the view, or null. */
private fun View.unreachable(): String? {
    if (!isShown) return "$idName is not shown"
    if (width < 1 || height < 1) return "$idName is ${width}x$height px"
    if (!isEnabled) return "$idName is disabled"
    val r = shownRect() ?: return "$idName is off the screen"
    return coveredAt(r.centerX(), r.centerY())
}

/**
 * Takes the step that each frame drawn gives the views that slide as frames are drawn (drawers, pagers): this host
 * draws no frames, so they would otherwise stay where their slide began.
 */
fun slideOneFrame() {
    fun sliding(v: View): List<View> = (if (v is DrawerLayout || v is ViewPager) listOf(v) else emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { sliding(g.getChildAt(it)) } } ?: emptyList())
    WindowManagerGlobal.getInstance().windowViews.flatMap(::sliding).forEach { it.computeScroll() }
}

/** Waits, as a user waits for the screen to settle, until [problem] finds nothing, else fails with what it found. */
private fun settle(problem: () -> String?) {
    var found: String? = null
    runCatching { waitUntil(3_000) { slideOneFrame(); found = problem(); found == null } }
    found?.let { fail(it) }
}

/**
 * Brings the view into sight as a user scrolls to it, and fails, naming it, unless a finger can reach it: it is
 * shown and enabled, at least 1 px wide and high, and a tap at its centre reaches it, with nothing on top.
 */
fun <T : View> T.reach(): T {
    settle {
        requestRectangleOnScreen(Rect(0, 0, width, height), true)
        unreachable()
    }
    return this
}

/**
 * Taps the view as a finger does, once [reach] finds it in a finger's reach: a list's row that takes no click itself
 * is a click on its item.
 */
fun View.tap() {
    reach()
    val list = parent as? AdapterView<*>
    if (list == null || hasOnClickListeners()) performClick()
    else list.getPositionForView(this).let { list.performItemClick(this, it, list.getItemIdAtPosition(it)) }
}

/** The shown view inside this one whose text reads [word], as a user finds a control by its word. */
fun View.viewWithWord(word: String): View =
    ArrayList<View>().also { findViewsWithText(it, word, View.FIND_VIEWS_WITH_TEXT) }
        .firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == word } ?: throw AssertionError("Nothing reads \"$word\"")

/** The toolbar's navigation button (its up arrow or menu button), which a toolbar adds only once it has an icon. */
fun Toolbar.navigationButton(): View =
    (0 until childCount).map(::getChildAt).firstOrNull { it is ImageButton && it.drawable != null && it.drawable === navigationIcon }
        ?: throw AssertionError("$idName shows no navigation button")

/** The views shown now in every window, the newest window's first. */
private fun shown(): List<View> {
    fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
    return WindowManagerGlobal.getInstance().windowViews.reversed().flatMap(::all).filter { it.isShown }
}

/**
 * Taps the shown toolbar's menu item [itemId] where a user finds it: its button on the toolbar, or else its row in
 * the menu that the toolbar's overflow button opens.
 */
fun tapMenuItem(itemId: Int) {
    var toolbar: Toolbar? = null
    waitUntil(what = "a toolbar with the menu item ${itemId.toString(16)}") {
        toolbar = shown().filterIsInstance<Toolbar>().firstOrNull { it.menu.findItem(itemId)?.isVisible == true }
        toolbar != null
    }
    shown().firstOrNull { it.id == itemId }?.let { return it.tap() }
    val title = toolbar!!.menu.findItem(itemId).title.toString()
    shown().first { it.contentDescription == it.resources.getString(androidx.appcompat.R.string.abc_action_menu_overflow_description) }.tap()
    var row: View? = null
    waitUntil(what = "the overflow row $title") {
        row = shown().firstOrNull { it is TextView && it.text.toString() == title }
            ?.let { generateSequence(it) { v -> v.parent as? View }.firstOrNull { v -> v.parent is AdapterView<*> } }
        row != null
    }
    row!!.tap()
}

/**
 * Swipes the view sideways as a finger does, across its middle: to the right it uncovers what lies at its start,
 * to the left what lies at its end.
 */
fun View.swipe(right: Boolean) {
    val start = SystemClock.uptimeMillis()
    val from = if (right) 10f else width - 10f
    fun touch(action: Int, x: Float) =
        dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, x, height / 2f, 0))
    touch(MotionEvent.ACTION_DOWN, from)
    for (dx in 30..300 step 30) touch(MotionEvent.ACTION_MOVE, if (right) from + dx else from - dx)
    touch(MotionEvent.ACTION_UP, if (right) from + 300 else from - 300)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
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
    settle {
        host.javaClass.getMethod("measureAndLayout").invoke(host)
        val c = boundsInWindow.center
        val at = IntArray(2).also(host.rootView::getLocationOnScreen)
        val x = at[0] + c.x.toInt()
        val y = at[1] + c.y.toInt()
        when {
            size.width < 1 || size.height < 1 -> "node $config is ${size.width}x${size.height} px"
            !host.isShown || host.shownRect()?.contains(x, y) != true -> "node $config is off the screen"
            else -> host.coveredAt(x, y)
        }
    }
}
