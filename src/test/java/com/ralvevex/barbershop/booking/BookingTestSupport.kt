package com.ralvevex.barbershop.booking

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.support.click
import com.ralvevex.barbershop.support.currentFragment
import com.ralvevex.barbershop.support.signIn
import com.ralvevex.barbershop.support.startApp
import com.ralvevex.barbershop.support.startBackend
import com.ralvevex.barbershop.support.tap
import com.ralvevex.barbershop.support.waitUntil
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.util.ReflectionHelpers

private fun View.tree(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).tree() } } ?: emptyList())

/** The activity a window root belongs to: a decor view's window context, else the view's own. */
private fun View.activity(): Activity? {
    var c: Context? = runCatching { ReflectionHelpers.getField<Window>(this, "mWindow").context }.getOrNull() ?: context
    while (c is ContextWrapper) { if (c is Activity) return c; c = c.baseContext }
    return null
}

/** Window roots of the activities still running, the newest window's first. */
private fun windows(): List<View> = WindowManagerGlobal.getInstance().windowViews.reversed().filter { it.activity()?.isFinishing != true }

/** The views shown now in every window of a running activity, the newest window's first. */
fun shownViews(): List<View> = windows().flatMap { it.tree() }.filter { it.isShown }

fun find(what: String, match: (View) -> Boolean): View {
    var view: View? = null
    try {
        waitUntil(what = what) { view = shownViews().firstOrNull(match); view != null }
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; shown: ${shownViews().filterIsInstance<TextView>().map { it.text }}")
    }
    return view!!
}

fun viewWithId(id: Int): View = find("view ${id.toString(16)}") { it.id == id }

fun viewWithText(text: String, exact: Boolean = false): View =
    find("\"$text\"") { it is TextView && it.text.toString().let { t -> if (exact) t == text else t.contains(text) } }

fun isShowing(text: String) = shownViews().any { it is TextView && it.text.toString().contains(text) }

fun click(id: Int) = viewWithId(id).tap()

/** Taps the text where it is drawn: the nearest view that takes clicks gets it. */
fun clickText(text: String) {
    var view: View? = viewWithText(text)
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    checkNotNull(view) { "Nothing takes a click on \"$text\"" }.tap()
}

/** Taps the list row that shows [text]. */
fun clickRow(text: String, exact: Boolean = false) = rowWithText(text, exact).tap()

/** The list row that shows [text]. */
fun rowWithText(text: String, exact: Boolean = false): View {
    var view: View = viewWithText(text, exact)
    while (view.parent !is RecyclerView) view = view.parent as View
    return view
}

/** The row of the list [id] that shows [text], scrolled into view as a user swipes. */
fun listRowWithText(id: Int, text: String): View {
    val list = viewWithId(id) as RecyclerView
    var row: View? = null
    waitUntil(what = "\"$text\" in the list") {
        row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { r -> r.tree().any { it is TextView && it.text.toString() == text } }
        if (row == null) list.scrollBy(list.width / 2, list.height / 2)
        row != null
    }
    return row!!
}

/** Taps the view [id] inside the list row that shows [text]. */
fun clickInRow(text: String, id: Int) = rowWithText(text).findViewById<View>(id).tap()

fun type(id: Int, text: String) = (viewWithId(id) as EditText).setText(text)

fun waitForSnackbar(text: String) = viewWithText(text).also {
    check(shownViews().any { v -> v is Snackbar.SnackbarLayout }) { "\"$text\" is not in a snackbar" }
}

/** Texts of the Compose screens shown now, merged as a user reads them, one per node. */
fun composeTexts(): List<String> = semanticsNodes().mapNotNull { it.text() }

private fun SemanticsNode.text(): String? =
    (config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
        ?: config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" "))

/** The Compose nodes shown now, merged, laid out first as the next frame would (this host draws no frames). */
private fun semanticsNodes(): List<SemanticsNode> {
    fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
    return windows().flatMap { it.tree() }.filterIsInstance<ViewRootForTest>().flatMap {
        it.view.javaClass.getMethod("measureAndLayout").invoke(it.view)
        it.semanticsOwner.rootSemanticsNode.all()
    }
}

/** Waits for a Compose node showing [text] and taps the nearest node that takes clicks. */
fun clickComposeText(text: String) {
    var node: SemanticsNode? = null
    try {
        waitUntil(what = "Compose \"$text\"") {
            node = semanticsNodes().lastOrNull { it.text()?.contains(text) == true && it.config.getOrNull(SemanticsActions.OnClick) != null }
            node != null
        }
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; shown: ${composeTexts()}")
    }
    node!!.click()
}

fun waitForComposeText(text: String) = try {
    waitUntil(what = "Compose \"$text\"") { composeTexts().any { it.contains(text) } }
} catch (e: AssertionError) {
    throw AssertionError("${e.message}; shown: ${composeTexts()}")
}

/** Waits until the menu shows a screen of [type]. */
fun MenuActivity.waitForScreen(type: Class<*>) = try {
    waitUntil(what = type.simpleName) { type.isInstance(currentFragment()) }
} catch (e: AssertionError) {
    throw AssertionError("${e.message}; on ${currentFragment()?.javaClass?.simpleName} showing ${shownViews().filterIsInstance<TextView>().map { it.text }}")
}

/** Starts the app for [appId] and signs in there. */
fun startSignedIn(appId: Int, email: String = newUser(appId), password: String = "secret1"): MenuActivity =
    startApp(appId).apply { signIn(email, password) }

/** Registers a fresh user of [appId] with the backend stand-in, as test data; returns the email (password "secret1"). */
fun newUser(appId: Int): String {
    val email = "user${System.nanoTime()}@example.com"
    val form = FormBody.Builder().add("appId", "$appId").add("email", email).add("password", "secret1")
        .add("firstName", "Test").add("lastName", "User").build()
    val request = Request.Builder().url(startBackend() + "Account/register").header("appId", "$appId").post(form).build()
    OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { "register: ${it.code}" } }
    return email
}
