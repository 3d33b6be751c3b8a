/*
 * Covers app 5422, whose member signs in on a separate login screen before the menu opens.
 * memberMenu walks that entry path step by step: it brings up the backend and host, runs the
 * splash with the app id, launches each recorded start by hand (the login screen, then the menu)
 * and waits for the first section. The tests then answer the pre-order questions and check the
 * success toast, or feed the notification service a shop push and follow its tap into the menu.
 */
package com.ralvevex.barbershop.media

import android.content.Intent
import android.app.NotificationManager
import android.view.View
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.messaging.RemoteMessage
import com.ralvevex.barbershop.push.fcm.FirebaseNotificationService
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.privateapp.LoginTwoActivity
import com.ralvevex.barbershop.activity.splash.SplashActivity
import com.ralvevex.barbershop.fragment.shop.category.BaseShopCategoriesFragment
import com.ralvevex.barbershop.support.AppTest
import com.ralvevex.barbershop.support.currentFragment
import com.ralvevex.barbershop.support.hostStart
import com.ralvevex.barbershop.support.launch
import com.ralvevex.barbershop.support.nextStartedActivity
import com.ralvevex.barbershop.support.startBackend
import com.ralvevex.barbershop.support.tap
import com.ralvevex.barbershop.support.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** App 5422, a private club app: its member logs in on the LOGIN_TWO screen first. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrivateAppTest : AppTest() {

    /**
     * Each activity started along the way is only recorded, so every step launches the next
     * recorded intent itself.
     */
    private fun memberMenu(): MenuActivity {
        startBackend()
        hostStart()
        // The app id travels to the splash as an extra, and the splash uses it to pick the next
        // screen.
        val splash = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java).putExtra("APP_ID_EXTRA", 5422)
        // setup runs create, start and resume, which is what makes the splash start the login
        // screen.
        Robolectric.buildActivity(SplashActivity::class.java, splash).setup()
        val login = launch(LoginTwoActivity::class.java, nextStartedActivity()).get()
        type(R.id.sign_up_email_edit, "member@club.example")
        type(R.id.sign_up_password_edit, "club123")
        login.findViewById<View>(R.id.sign_up_btn).tap()
        val menu = launch(MenuActivity::class.java, nextStartedActivity()).get()
        // A non-null fragment shows that the menu has attached its first section.
        waitUntil(what = "the first section") { menu.currentFragment() != null }
        return menu
    }

    /** Job 132: the questions asked before an order, answered and sent. */
    @Test
    fun feedbackBeforeAnOrder() {
        val menu = memberMenu()
        menu.navigationController.goFinalize()
        // Waits until the first question shows before any answer is typed.
        viewWithText("How did you hear about the club shop?")
        type(R.id.simple_answer_et, "From a friend")
        click(R.id.next_question_btn)
        // The second answer, "No".
        (viewWithId(R.id.questions_recycler) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.tap()
        click(R.id.done_btn)
        waitUntil(what = "the answers sent") {
            // Success is visible only through the toast, compared with the app's own success
            // string.
            ShadowToast.getTextOfLatestToast()?.toString() == menu.getString(R.string.SEND_FEEDBACK_SUCCESS)
        }
    }

    /** Job 148: a shop push opens the shop's categories. */
    @Test
    fun shopPushOpensTheShop() {
        val menu = memberMenu()
        val service = Robolectric.buildService(FirebaseNotificationService::class.java).create().get()
        // The handler runs on a worker thread that is joined, so the notification has been posted
        // before it is read.
        Thread { service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
            .setData(mapOf("type" to "12", "alert" to "New in the shop", "id" to "1")).build()) }.apply { start(); join() }
        // The notification is looked up under id 12, the id this test expects for this push.
        val note = shadowOf(menu.getSystemService(NotificationManager::class.java)).getNotification(12)
        note.contentIntent.send()
        // Sending the pending intent only records an activity start, so that intent is delivered
        // to the running menu as a new intent.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(menu,
            startedIntent("the menu") { it.component?.className == MenuActivity::class.java.name })
        waitUntil(what = "the shop") { menu.currentFragment() is BaseShopCategoriesFragment }
    }
}
