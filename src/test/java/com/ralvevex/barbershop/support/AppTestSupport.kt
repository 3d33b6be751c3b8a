package com.ralvevex.barbershop.support

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.CheckBox
import android.widget.EditText
import androidx.compose.runtime.snapshots.Snapshot
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.splash.SplashActivity
import com.ralvevex.barbershop.fragment.account.MyAccountFragment
import com.ralvevex.barbershop.fragment.account.UserLoginFragment
import com.ralvevex.barbershop.fragment.account.login.BaseSignInFragment
import com.ralvevex.barbershop.fragment.account.signup.BaseSignUpFragment
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendStandIn
import standin.backend.Store

/**
 * Points the app at the backend stand-in. Runs before the application is created, so Configuration
 * reads the stand-in's address.
 */
fun startBackend(): String = BackendStandIn.start().also { System.setProperty("backend.url", it) }

/** The backend stand-in's store. The stand-in answers inside its monitor, so holding it holds every answer. */
fun backendStore(): Store =
    BackendStandIn::class.java.getDeclaredField("store").apply { isAccessible = true }.get(BackendStandIn) as Store

/**
 * Runs the main looper until [condition] holds; network calls answer on other threads, so the
 * looper is idled repeatedly while they are under way.
 */
fun waitUntil(timeoutMs: Long = 15_000, what: String = "condition", condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        // State written outside a composition reaches it once apply notifications are sent, as
        // Compose's own test rule sends them while it waits.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
    }
    fail("Timed out waiting for $what")
}

/**
 * Waits for the next activity of this app that the app starts, and returns its intent; system
 * screens (such as the permission request) are passed over.
 */
fun nextStartedActivity(timeoutMs: Long = 15_000): Intent {
    var intent: Intent? = null
    waitUntil(timeoutMs, "an activity to start") {
        intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        intent != null && intent!!.component != null
    }
    return intent!!
}

/**
 * Does the host's part of a process start that Robolectric leaves out: creates the content providers
 * the manifest declares (the system creates them with the process), and grants the permissions the
 * manifest asks for, as a user would on the first start.
 */
fun hostStart() {
    val app = RuntimeEnvironment.getApplication()
    val info = app.packageManager.getPackageInfo(
        app.packageName, PackageManager.GET_PERMISSIONS or PackageManager.GET_PROVIDERS
    )
    info.providers.orEmpty().forEach {
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
    }
    shadowOf(app).grantPermissions(*info.requestedPermissions.orEmpty())
}

/** Creates, starts and resumes the activity the intent names. */
fun <T : Activity> launch(type: Class<T>, intent: Intent): ActivityController<T> =
    Robolectric.buildActivity(type, intent).setup()

/**
 * Starts the app as the launcher does, for the given app id, and returns the menu once it shows its
 * first section.
 */
fun startApp(appId: Int? = null): MenuActivity = startAppScreen(appId).get()

/** As [startApp], but returns the menu's controller, for the system to recreate it. */
fun startAppScreen(appId: Int? = null): ActivityController<MenuActivity> {
    startBackend()
    hostStart()
    val intent = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
    appId?.let { intent.putExtra("APP_ID_EXTRA", it) }
    Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
    val screen = launch(MenuActivity::class.java, nextStartedActivity())
    waitUntil(what = "the first section") { screen.get().currentFragment() != null }
    return screen
}

/** The section or screen the menu shows now. */
fun FragmentActivity.currentFragment(): Fragment? =
    supportFragmentManager.findFragmentById(R.id.fragmentContainer)

/**
 * The view of the account screen's page with this tag (BaseSignInFragment.TAG, BaseSignUpFragment.TAG,
 * BaseForgotPasswordFragment.TAG...), once it shows.
 */
fun MenuActivity.loginPage(tag: String): View {
    var page: View? = null
    waitUntil(what = tag) {
        page = currentFragment()?.childFragmentManager?.findFragmentByTag(UserLoginFragment.TAG)
            ?.childFragmentManager?.findFragmentByTag(tag)?.takeIf { it.isVisible }?.view
        page != null
    }
    return page!!
}

/** Signs in as a guest does, through the app's own sign-in screen, and waits until the menu is back. */
fun MenuActivity.signIn(email: String, password: String) {
    getNavigationController().goLoginSignIn()
    loginPage(BaseSignUpFragment.TAG).findViewById<View>(R.id.goToSignInBtn).tap()
    val page = loginPage(BaseSignInFragment.TAG)
    page.findViewById<EditText>(R.id.sign_in_email_edit).enter(email)
    page.findViewById<EditText>(R.id.sign_in_password_edit).enter(password)
    page.findViewById<View>(R.id.sign_up_btn).tap()
    waitUntil(what = "the sign-in") { accountManager.accountExists && currentFragment() !is MyAccountFragment }
    closePlayServicesNotice()
}

/** Signs up a new user as a guest does, on the app's own sign-up screen, and waits until the menu is back. */
fun MenuActivity.signUp(email: String, password: String, firstName: String = "Tess", lastName: String = "Ray") {
    getNavigationController().goLoginSignIn()
    val page = loginPage(BaseSignUpFragment.TAG)
    page.findViewById<EditText>(R.id.first_name_edit).enter(firstName)
    page.findViewById<EditText>(R.id.last_name_edit).enter(lastName)
    page.findViewById<EditText>(R.id.sign_up_email_edit).enter(email)
    page.findViewById<EditText>(R.id.sign_up_password_edit).enter(password)
    page.findViewById<EditText>(R.id.confirm_password_edit).enter(password)
    page.findViewById<CheckBox>(R.id.termsCheckBox).tap()
    (page.findViewById(R.id.sign_up_btn) ?: page.findViewById<View>(R.id.signUpBtn)).tap()
    waitUntil(what = "the sign-up") { accountManager.accountExists && currentFragment() !is MyAccountFragment }
    closePlayServicesNotice()
}

/** This host has no Play services, so once a user is signed in the app shows Google's notice of it; the user closes it. */
fun closePlayServicesNotice() {
    var ok: View? = null
    waitUntil(what = "the Play services notice") {
        ok = WindowManagerGlobal.getInstance().windowViews.lastOrNull()?.findViewById<View>(android.R.id.button1)?.takeIf { it.isShown }
        ok != null
    }
    ok!!.tap()
}
