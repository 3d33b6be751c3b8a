package com.ralvevex.barbershop.media

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.model.settings.NavigationItem.MenuType
import com.ralvevex.barbershop.support.currentFragment
import com.ralvevex.barbershop.support.startBackend
import com.ralvevex.barbershop.support.tap
import com.ralvevex.barbershop.support.waitUntil
import com.google.gson.JsonParser
import java.io.File
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowActivity

private fun View.tree(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).tree() } } ?: emptyList())

/** The views shown now in every window, the newest window's first. */
fun shownViews(): List<View> = WindowManagerGlobal.getInstance().windowViews.reversed().flatMap { it.tree() }.filter { it.isShown }

fun find(what: String, match: (View) -> Boolean): View {
    var view: View? = null
    try {
        waitUntil(what = what, timeoutMs = 10_000) { view = shownViews().firstOrNull(match); view != null }
    } catch (e: AssertionError) {
        throw AssertionError("$what not shown; texts shown: ${shownViews().filterIsInstance<TextView>().map { it.text }}")
    }
    return view!!
}

fun viewWithId(id: Int): View = find("view ${id.toString(16)}") { it.id == id }

fun viewWithText(text: String): View = find("\"$text\"") { it is TextView && it.text.toString().contains(text) }

fun hasText(text: String) = shownViews().any { it is TextView && it.text.toString().contains(text) }

fun click(id: Int) = viewWithId(id).tap()

/** Taps the text where it is drawn: the nearest view that takes clicks gets it. */
fun clickText(text: String) {
    var view: View? = viewWithText(text)
    while (view != null && !view.hasOnClickListeners() && !view.isClickable) view = view.parent as? View
    checkNotNull(view) { "Nothing takes a click on \"$text\"" }.tap()
}

/** The list row that shows [text]. */
fun row(text: String): View {
    var view: View = find("a row with \"$text\"") { v ->
        v is TextView && v !is EditText && v.text.toString().contains(text) &&
            generateSequence(v.parent) { it.parent }.any { it is RecyclerView }
    }
    while (view.parent !is RecyclerView) view = view.parent as View
    return view
}

fun type(id: Int, text: String) = (viewWithId(id) as EditText).setText(text)

/** The view [id] of the screen the menu shows now. */
fun MenuActivity.onScreen(id: Int): View = currentFragment()!!.requireView().findViewById(id)

/** Opens a section as its drawer row does. */
fun MenuActivity.openSection(type: MenuType, itemId: Int = 0) =
    navigationController.getDrawerRunnables(type, itemId, false).run()

private var hostServices = HashMap<String, ServiceController<out Service>>()
private var hostApp: Any? = null

/**
 * Does the system's part of startService for the starts the app has asked for: one instance of
 * each service, created on its first start, gets every start in order.
 */
fun deliverStartedServices(): Map<String, Service> {
    val app = RuntimeEnvironment.getApplication()
    if (hostApp !== app) hostServices = HashMap<String, ServiceController<out Service>>().also { hostApp = app }
    while (true) {
        val intent = shadowOf(app).nextStartedService ?: break
        val name = intent.component?.className ?: continue
        @Suppress("UNCHECKED_CAST")
        val controller = hostServices.getOrPut(name) { Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create() }
        controller.withIntent(intent).startCommand(0, 1)
    }
    return hostServices.mapValues { it.value.get() }
}

/** Another user of the app, on another device, calling the backend directly. */
class OtherUser(email: String, password: String, appId: Int) {
    private val client = OkHttpClient()
    private val base = startBackend()
    private val headers = Headers.headersOf("appId", appId.toString())
    private val token: String = client.newCall(Request.Builder().url(base + "Account/login").headers(headers)
        .post(FormBody.Builder().add("email", email).add("password", password).build()).build())
        .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["access_token"].asString }

    fun post(path: String, json: String): String = send(path) { post(json.toRequestBody("application/json".toMediaType())) }

    fun delete(path: String) { send(path) { delete() } }

    /** Sends the user's signed request to [path] with the given method and body; fails unless it succeeds. */
    private fun send(path: String, method: Request.Builder.() -> Request.Builder): String = client.newCall(
        Request.Builder().url(base + path).headers(headers).header("Authorization", "Bearer $token").method().build())
        .execute().use { check(it.isSuccessful) { "$path: ${it.code}" }; it.body!!.string() }
}

/** Waits for the app to start an activity whose intent matches, any other app's screens included; earlier starts are passed over. */
fun startedIntent(what: String, match: (Intent) -> Boolean): Intent {
    var found: Intent? = null
    val passed = mutableListOf<Intent>()
    try {
        waitUntil(what = what) {
            while (found == null) found = (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break)
                .also { passed += it }.takeIf(match)
            found != null
        }
    } catch (e: AssertionError) {
        throw AssertionError("$what not started; started: $passed")
    }
    return found!!
}

/**
 * Gives the device a gallery app that answers image and video picks, and the system's chooser, as
 * a phone has them.
 */
fun installGalleryApp() {
    val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    fun app(component: ComponentName, filter: IntentFilter) {
        pm.addActivityIfNotPresent(component)
        pm.addIntentFilterForActivity(component, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }
    app(ComponentName("com.example.gallery", "com.example.gallery.PickImage"), IntentFilter(Intent.ACTION_PICK).apply {
        addDataScheme("content"); addDataAuthority("media", null)
    })
    app(ComponentName("com.example.gallery", "com.example.gallery.PickVideo"), IntentFilter(Intent.ACTION_GET_CONTENT).apply {
        addDataType("video/*"); addCategory(Intent.CATEGORY_OPENABLE)
    })
    app(ComponentName("android", "com.android.internal.app.ChooserActivity"), IntentFilter(Intent.ACTION_CHOOSER))
}

/** A picture saved on the device, as a gallery app hands it back. */
fun savedPicture(name: String, width: Int = 120, height: Int = 80): Uri {
    val dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
    val file = File(dir.apply { mkdirs() }, name)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 40, 40)) }
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return Uri.fromFile(file)
}

/**
 * The screen the activity started for a result (the first whose intent matches) answers, and the
 * system hands the answer back to the activity.
 */
fun Activity.answer(what: String, resultCode: Int, data: Intent?, match: (Intent) -> Boolean) {
    var request: ShadowActivity.IntentForResult? = null
    waitUntil(what = what) {
        while (request == null) request = (shadowOf(this).nextStartedActivityForResult ?: break).takeIf { match(it.intent) }
        request != null
    }
    shadowOf(this).callOnActivityResult(request!!.requestCode, resultCode, data)
}
