package com.ralvevex.barbershop.feed

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.support.currentFragment
import com.ralvevex.barbershop.support.swipe
import com.ralvevex.barbershop.support.tap
import com.ralvevex.barbershop.support.waitUntil
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The view and its descendants; of views stacked in one frame, the one drawn on top first. */
private fun View.tree(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { g ->
        val order = if (g is FrameLayout || g is CoordinatorLayout) g.childCount - 1 downTo 0 else 0 until g.childCount
        order.flatMap { g.getChildAt(it).tree() }
    } ?: emptyList())

/** The views shown now in every window, the newest window's and the topmost first. */
fun shownViews(): List<View> =
    WindowManagerGlobal.getInstance().windowViews.reversed().flatMap { it.tree() }.filter { it.isShown }

/** The texts the menu's current screen shows. */
fun MenuActivity.screenTexts(): List<String> =
    currentFragment()?.view?.tree().orEmpty().filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }

/** Waits until the menu shows a screen of type [T] and returns it. */
inline fun <reified T : Fragment> MenuActivity.waitForScreen(): T {
    try {
        waitUntil(what = "${T::class.simpleName}") { currentFragment() is T }
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; the screen is ${currentFragment()}")
    }
    return currentFragment() as T
}

fun find(what: String, match: (View) -> Boolean): View {
    var view: View? = null
    waitUntil(what = what) { view = shownViews().firstOrNull(match); view != null }
    return view!!
}

fun viewWithId(id: Int): View = find("view ${id.toString(16)}") { it.id == id }

fun viewWithText(text: String): View =
    find("\"$text\"") { it is TextView && it !is EditText && it.text.toString().contains(text) }

fun click(id: Int) = viewWithId(id).tap()

/** Scrolls the shown lists down, as a user swipes, until a view [match]es. */
fun scrollUntil(what: String, match: (View) -> Boolean): View {
    var view: View? = null
    waitUntil(what = what) {
        view = shownViews().firstOrNull(match)
        if (view == null) shownViews().filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, it.height / 2) }
        view != null
    }
    return view!!
}

fun scrollTo(text: String): View =
    scrollUntil("\"$text\" in a list") { it is TextView && it !is EditText && it.text.toString().contains(text) }

/** Taps the text where it is drawn: the nearest view that takes clicks gets it. */
fun clickText(text: String) {
    var view: View? = viewWithText(text)
    while (view != null && !view.hasOnClickListeners() && !view.isClickable) view = view.parent as? View
    checkNotNull(view) { "Nothing takes a click on \"$text\"" }.tap()
}

/** Taps the list row that shows [text]. */
fun clickRow(text: String) {
    var view: View = viewWithText(text)
    while (view.parent !is RecyclerView) view = view.parent as View
    view.tap()
}

/** The list row that shows [text], scrolled into view. */
fun rowShowing(text: String): View {
    var view: View = scrollTo(text)
    while (view.parent !is RecyclerView) view = view.parent as View
    return view
}

/** Swipes the list row that shows [text] sideways as a finger does: right uncovers its start, left its end. */
fun swipeRow(text: String, right: Boolean) = rowShowing(text).swipe(right)

/** Taps the view [id] inside the list row that shows [text]. */
fun clickInRow(text: String, id: Int) = rowShowing(text).tree().first { it.id == id && it.isShown }.tap()

/**
 * Waits until the list [id], scrolled back to its top as a user does, shows [text]. When new rows
 * take the place of old ones before the loader between them is drawn, the list keeps its old first
 * row in view, wherever it now stands.
 */
fun MenuActivity.waitForListTop(id: Int, text: String) = waitUntil(what = "\"$text\" atop list ${id.toString(16)}") {
    (shownViews().firstOrNull { it.id == id } as? RecyclerView)?.scrollToPosition(0)
    screenTexts().any { text in it }
}

/** Waits until the list [id] shows its first page: a row with text, not a loader alone. */
fun waitForRows(id: Int) = waitUntil(what = "rows in list ${id.toString(16)}") {
    (shownViews().firstOrNull { it.id == id } as? RecyclerView)?.let { list ->
        (0 until list.childCount).any { i -> list.getChildAt(i).tree().any { it is TextView && it.text.isNotEmpty() } }
    } == true
}

fun type(id: Int, text: String) = (viewWithId(id) as EditText).setText(text)

fun search(id: Int, text: String) {
    type(id, text)
    (viewWithId(id) as EditText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
}

fun waitForToast(text: String) = waitUntil(what = "toast \"$text\"") { ShadowToast.getTextOfLatestToast()?.toString() == text }

/** The next screen this activity starts, such as a chooser or another app's activity. */
fun Activity.nextStartedActivity(): Intent {
    var intent: Intent? = null
    waitUntil(what = "an activity to start") { intent = shadowOf(this).nextStartedActivity; intent != null }
    return intent!!
}

/**
 * Does the host's part for the activity's window that Robolectric leaves out: the window manager
 * shows the top window and gives it the focus (a dropdown opens only in a focused, visible window).
 */
fun Activity.focusWindow() {
    window.decorView.viewRootImpl.run {
        dispatchAppVisibility(true)
        windowFocusChanged(true)
    }
    waitUntil(what = "the window shown") { window.decorView.run { windowVisibility == View.VISIBLE && hasWindowFocus() } }
}

/**
 * Does the host's part of delivering the app's broadcasts while [block] runs: on a device a receiver
 * that a screen of this activity registers is handed the activity as its context, where Robolectric
 * hands it the application's base context.
 */
fun Activity.deliverBroadcastsAsDevice(block: () -> Unit) {
    val registered = shadowOf(application).registeredReceivers
    val receivers = registered.map { it.broadcastReceiver }
    registered.zip(receivers).forEach { (wrapper, receiver) ->
        wrapper.broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(sender: Context, intent: Intent) = receiver.onReceive(this@deliverBroadcastsAsDevice, intent)
        }
    }
    try {
        block()
    } finally {
        registered.zip(receivers).forEach { (wrapper, receiver) -> wrapper.broadcastReceiver = receiver }
    }
}
