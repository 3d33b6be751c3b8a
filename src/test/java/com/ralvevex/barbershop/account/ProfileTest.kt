/*
 * Robolectric tests of the account screens, covering both the older view-based forms and the newer
 * Compose ones. Each test starts an app by id, signs up or in, then opens a screen through the
 * navigation controller or the menu. The helpers poll for results that arrive asynchronously: a
 * fragment of a given type with its view, a Compose node with exact text, or the latest toast.
 * lists() reaches into the edit screen's presenter so that a test can wait for the birth date
 * lists.
 */
package com.ralvevex.barbershop.account

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.fragment.account.editprofile.BaseEditProfileContract
import com.ralvevex.barbershop.fragment.account.editprofile.BaseEditProfileFragment
import com.ralvevex.barbershop.fragment.account.editprofile.SubstanceProfileEditBirthPanel
import com.ralvevex.barbershop.fragment.account.usernamephonesetter.BaseUserDataInputDialog
import com.ralvevex.barbershop.fragment.chat.room.BaseChatRoomFragment
import com.ralvevex.barbershop.fragment.changepassword.SubstanceChangePasswordFragment
import com.ralvevex.barbershop.fragment.feed.newpost.BaseNewPostFragment
import com.ralvevex.barbershop.fragment.profile.ProfileFragment
import com.ralvevex.barbershop.fragment.profile.editPassword.ChangePasswordFragment
import com.ralvevex.barbershop.fragment.profile.myprofile.blueberry.BlueberryMyProfileFragment
import com.ralvevex.barbershop.fragment.profile.userprofile.BlueberryUserProfileFragment
import com.ralvevex.barbershop.support.AppTest
import com.ralvevex.barbershop.support.click
import com.ralvevex.barbershop.support.clickText
import com.ralvevex.barbershop.support.composeNodes
import com.ralvevex.barbershop.support.currentFragment
import com.ralvevex.barbershop.support.enter
import com.ralvevex.barbershop.support.fieldAfter
import com.ralvevex.barbershop.support.signIn
import com.ralvevex.barbershop.support.signUp
import com.ralvevex.barbershop.support.startApp
import com.ralvevex.barbershop.support.tap
import com.ralvevex.barbershop.support.text
import com.ralvevex.barbershop.support.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A tall screen, so the Compose profile lists all its items. */
@Config(qualifiers = "h1600dp")
class ProfileTest : AppTest() {

    /**
     * Waiting for the view as well as the type lets callers use requireView() at once. The reified
     * T makes the is-check possible.
     */
    private inline fun <reified T> MenuActivity.screen(): T {
        waitUntil(what = T::class.java.simpleName) { currentFragment() is T && currentFragment()!!.view != null }
        return currentFragment() as T
    }

    /**
     * Only exact text matches. A node whose longer text merely contains the string does not count.
     */
    private fun MenuActivity.waitForText(text: String) =
        waitUntil(what = "\"$text\"") { composeNodes().any { it.text == text } }

    /** The screen's presenter, which it keeps to itself; the birth date lists come from it. */
    private fun lists(screen: BaseEditProfileFragment) = BaseEditProfileFragment::class.java.getDeclaredField("presenter")
        .apply { isAccessible = true }.get(screen) as BaseEditProfileContract.Presenter

    /**
     * Only the latest toast is compared, so a newer toast hides an earlier one from the check.
     */
    private fun waitForToast(text: String) =
        waitUntil(what = "toast '$text'") { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun myProfileShowsTheUserAndLogsOut() {
        val menu = startApp(5418)
        menu.signIn("anna@example.com", "secret1")
        // loggedUserId!! needs a signed-in user, which signIn has just provided.
        menu.getNavigationController().goProfile(menu.loggedUserId!!)
        val profile = menu.screen<BlueberryMyProfileFragment>().requireView()
        val name = profile.findViewById<TextView>(R.id.user_name)
        // The profile loads asynchronously, so the name is polled first and the location is then
        // read once.
        waitUntil(what = "the profile") { name.text == "Anna Lee" }
        assertEquals("1 Elm Road", profile.findViewById<TextView>(R.id.user_location).text)

        profile.findViewById<View>(R.id.logout_profile_button).tap()
        // Log-out is checked through the account store rather than through the screen.
        waitUntil(what = "the log-out") { !menu.accountManager.accountExists }
    }

    @Test
    fun anotherUsersProfileLeadsToAChatWithThem() {
        val menu = startApp(5418)
        menu.signIn("anna@example.com", "secret1")
        // Another user's id opens BlueberryUserProfileFragment instead of the user's own
        // BlueberryMyProfileFragment.
        menu.getNavigationController().goProfile(3)
        val profile = menu.screen<BlueberryUserProfileFragment>().requireView()
        waitUntil(what = "Ben's profile") { profile.findViewById<TextView>(R.id.user_name).text == "Ben Cole" }
        profile.findViewById<View>(R.id.send_message_button).tap()
        // Waiting for the chat room fragment is the whole check that the tap opened a chat.
        menu.screen<BaseChatRoomFragment>()
    }

    @Test
    fun oldEditProfileSavesTheAccount() {
        val menu = startApp(5418)
        menu.signUp("edit.old@example.com", "edit123", "Ed", "Old")
        menu.getNavigationController().goEditProfile()
        val edit = menu.screen<BaseEditProfileFragment>().requireView()
        val first = edit.findViewById<EditText>(R.id.first_name)
        // The form fills from the account asynchronously, so it is edited only after the signed-up
        // first name shows.
        waitUntil(what = "the account") { first.text.toString() == "Ed" }
        first.setText("Edwin")
        val birth = listOf(R.id.month_spinner, R.id.day_spinner, R.id.year_spinner).map { edit.findViewById<Spinner>(it) }
        // A list counts as filled only with more than one item, so a single-entry list does not
        // end the wait.
        waitUntil(what = "the birth date lists") { birth.all { (it.adapter?.count ?: 0) > 1 } }
        val months = birth[0].adapter
        assertEquals("Dec", months.getItem(months.count - 1).toString())
        // Position 2 is the third entry of each list. The reopened form later checks that the
        // month list kept it.
        birth.forEach { it.setSelection(2) }
        edit.findViewById<EditText>(R.id.city_et).setText("Springfield")
        edit.findViewById<EditText>(R.id.address_et).setText("2 Oak Lane")
        edit.findViewById<EditText>(R.id.zip_code_et).setText("12345")
        val phone = edit.findViewById<EditText>(R.id.phone_number)
        phone.setText("555-CALL")
        edit.findViewById<View>(R.id.save_account).tap()
        // The error is asserted right after the tap with no wait, so the phone check runs before
        // any request. A number with letters fails it, and the digits-only number below passes.
        assertEquals(menu.getString(R.string.WRONG_PHONE_NUMBER_VALIDATION), edit.findViewById<TextInputLayout>(R.id.phone_layout).error)
        phone.setText("+1 555 0199")
        edit.findViewById<View>(R.id.save_account).tap()
        waitForToast(menu.getString(R.string.YOUR_SETTINGS_ARE_SAVED))

        // Reopening the screen loads the account again, so the wait below sees what was saved, not
        // what was left in the old fields.
        menu.getNavigationController().goEditProfile()
        val again = menu.screen<BaseEditProfileFragment>().requireView()
        val month = again.findViewById<Spinner>(R.id.month_spinner)
        waitUntil(what = "the saved account") {
            again.findViewById<EditText>(R.id.first_name).text.toString() == "Edwin" &&
                again.findViewById<EditText>(R.id.phone_number).text.toString() == "+1 555 0199" &&
                month.selectedItemPosition == 2
        }
    }

    @Test
    fun newProfileEditsAndSavesPersonalInfo() {
        val menu = startApp(5418)
        menu.signUp("edit.new@example.com", "edit123", "Nia", "New")
        // onProfileClick opens the Compose ProfileFragment, unlike goProfile, which opens the
        // older profile screen.
        menu.onProfileClick()
        menu.screen<ProfileFragment>()
        menu.waitForText("Nia")
        val bar = menu.composeNodes()
        // The edit control is the first clickable node at or after the node showing the profile
        // string. The same node is clicked again later to save.
        val edit = bar.drop(bar.indexOfFirst { it.text == menu.getString(R.string.profile) }).first { SemanticsActions.OnClick in it.config }
        edit.click()
        // "Change picture" appears only in edit mode, so its text signals that the form is open.
        menu.waitForText("Change picture")
        menu.composeNodes().fieldAfter("First Name").enter("Nina")
        val form = menu.composeNodes()
        // The search starts at the last node labelled "Address" and takes the first editable node
        // from there.
        form.drop(form.indexOfLast { it.text == "Address" }).first { SemanticsProperties.EditableText in it.config }.enter("2 River Rd")
        edit.click()
        // The label disappearing marks the end of edit mode once the save has gone through.
        waitUntil(what = "the save") { menu.composeNodes().none { it.text == "Change picture" } }

        // The old profile screen reads the saved account.
        menu.getNavigationController().goProfile(menu.loggedUserId!!)
        val profile = menu.screen<BlueberryMyProfileFragment>().requireView()
        waitUntil(what = "the saved profile") {
            // The older screen joins the first and last names with a space, and its location line
            // shows the address just saved.
            profile.findViewById<TextView>(R.id.user_name).text == "Nina New" &&
                profile.findViewById<TextView>(R.id.user_location).text == "2 River Rd"
        }
    }

    @Test
    fun passwordIsChangedOnTheOldScreen() {
        // The old screen opens from the Substance edit profile (app 5421).
        val menu = startApp(5421)
        menu.signUp("pass.old@example.com", "pass123")
        menu.getNavigationController().goEditProfile()
        val screen = menu.screen<BaseEditProfileFragment>()
        val edit = screen.requireView()
        // The birth year is picked in the sheet that the year field opens, once the account and then the lists have come.
        waitUntil(what = "the birth date lists") { lists(screen).isListsFilled }
        val year = edit.findViewById<EditText>(R.id.year).apply { tap() }
        var years: RecyclerView? = null
        waitUntil(what = "the years") {
            // The sheet is a fragment found by its tag. The wait holds until its recycler has laid
            // out at least one row.
            years = menu.supportFragmentManager.findFragmentByTag(SubstanceProfileEditBirthPanel.TAG)?.view?.findViewById(R.id.recycler_birth_data)
            (years?.childCount ?: 0) > 0
        }
        val first = years!!.getChildAt(0).apply { tap() }
        // Tapping a row copies that row's text into the year field.
        assertEquals(first.findViewById<TextView>(R.id.data).text.toString(), year.text.toString())
        edit.findViewById<View>(R.id.change_password_label).tap()
        val page = menu.screen<SubstanceChangePasswordFragment>().requireView()
        page.findViewById<EditText>(R.id.current_password).setText("pass123")
        page.findViewById<EditText>(R.id.new_password).setText("pass 4")
        page.findViewById<EditText>(R.id.confirm_new_password).setText("pass 4")
        page.findViewById<View>(R.id.update_account).tap()
        // This is asserted without waiting, so the new password is refused before any request is
        // sent.
        assertEquals(menu.getString(R.string.WRONG_PASSWORD_VALIDATION), ShadowToast.getTextOfLatestToast())

        page.findViewById<EditText>(R.id.new_password).setText("pass456")
        page.findViewById<EditText>(R.id.confirm_new_password).setText("pass456")
        page.findViewById<View>(R.id.update_account).tap()
        waitForToast(menu.getString(R.string.YOUR_PASSWORD_WAS_CHANGED))
        // Signing in with the new password confirms that the server accepted the change.
        menu.signIn("pass.old@example.com", "pass456")
    }

    @Test
    fun aRefusalAfterTheTokenIsRenewedIsShown() {
        val menu = startApp(5421)
        menu.signUp("pass.late@example.com", "pass123")
        menu.getNavigationController().goEditProfile()
        menu.screen<BaseEditProfileFragment>().requireView().findViewById<View>(R.id.change_password_label).tap()
        val page = menu.screen<SubstanceChangePasswordFragment>().requireView()
        page.findViewById<EditText>(R.id.current_password).setText("wrong12")
        page.findViewById<EditText>(R.id.new_password).setText("pass456")
        page.findViewById<EditText>(R.id.confirm_new_password).setText("pass456")
        // The backend no longer takes the access token, so the app renews it and sends the change again.
        menu.accountManager.storeToken("expired", menu.accountManager.restoreRefreshToken()!!)
        page.findViewById<View>(R.id.update_account).tap()
        // The wrong current password makes the request fail even after the token is renewed, and
        // that refusal must still reach the user.
        waitForToast(menu.getString(R.string.ERROR_PASSWORD_IS_INVALID))
    }

    @Test
    fun newPasswordScreenChecksItsInputAndShowsTheServersRefusal() {
        val menu = startApp(5418)
        menu.signUp("pass.new@example.com", "pass123")
        menu.onProfileClick()
        menu.screen<ProfileFragment>()
        menu.waitForText(menu.getString(R.string.change_password_action))
        menu.composeNodes().clickText(menu.getString(R.string.change_password_action))
        menu.screen<ChangePasswordFragment>()
        menu.waitForText(menu.getString(R.string.type_current_password))
        // Each field is the editable node after its label. It is looked up again on every call,
        // because the node list changes as the screen recomposes.
        fun field(label: Int) = menu.composeNodes().fieldAfter(menu.getString(label))
        // Save counts as enabled while its node lacks the Disabled property.
        fun saveEnabled() = SemanticsProperties.Disabled !in menu.composeNodes().first { it.text == menu.getString(R.string.save) }.config

        // The local checks accept any current password, so a wrong one still enables Save and the
        // server has to refuse it.
        field(R.string.type_current_password).enter("wrong12")
        field(R.string.enter_new_password).enter("pass456")
        field(R.string.confirm_new_password).enter("pass456")
        waitUntil(what = "valid input") { saveEnabled() }
        // A new password without a digit disables Save. A confirmation that differs from the new
        // password does the same below.
        field(R.string.enter_new_password).enter("passwd")
        waitUntil(what = "a new password without a digit refused") { !saveEnabled() }
        field(R.string.enter_new_password).enter("pass456")
        waitUntil(what = "valid input") { saveEnabled() }
        field(R.string.confirm_new_password).enter("pass457")
        waitUntil(what = "an unlike confirmation refused") { !saveEnabled() }
        field(R.string.confirm_new_password).enter("pass456")
        waitUntil(what = "valid input") { saveEnabled() }

        menu.composeNodes().clickText(menu.getString(R.string.save))
        // The server refuses the wrong current password, and the screen stays open with a toast.
        waitForToast(menu.getString(R.string.ERROR_PASSWORD_IS_INVALID))
        field(R.string.type_current_password).enter("pass123")
        waitUntil(what = "valid input") { saveEnabled() }
        menu.composeNodes().clickText(menu.getString(R.string.save))
        // On success the app returns to ProfileFragment, and the toast is read only after that.
        waitUntil(what = "the change") { menu.currentFragment() is ProfileFragment }
        assertEquals(menu.getString(R.string.YOUR_PASSWORD_WAS_CHANGED), ShadowToast.getTextOfLatestToast())
        menu.signIn("pass.new@example.com", "pass456")
    }

    @Test
    fun namePhoneDialogFillsMissingDataBeforePosting() {
        val menu = startApp(5418)
        menu.signUp("poster@example.com", "post123", "Pat", "Poe")
        menu.getNavigationController().goNewPost()
        val post = menu.screen<BaseNewPostFragment>().requireView()
        post.findViewById<EditText>(R.id.commentText).setText("Hello from Pat")
        post.findViewById<View>(R.id.sendImage).tap()
        lateinit var dialog: View
        // The dialog's view is captured inside the wait. The lateinit variable can be read
        // afterwards, because the wait ends only once it has been set.
        waitUntil(what = "the name and phone dialog") {
            (menu.supportFragmentManager.findFragmentByTag(BaseUserDataInputDialog.TAG) as? DialogFragment)?.view
                ?.also { dialog = it } != null
        }
        dialog.findViewById<EditText>(R.id.user_name_et).setText("Pat")
        dialog.findViewById<EditText>(R.id.user_second_name_et).setText("Poe")
        dialog.findViewById<EditText>(R.id.user_phone_et).setText("+1 555 0177")
        dialog.findViewById<View>(R.id.update_user_data_button).tap()
        // The phone is checked in the stored account, which the dialog's update writes to.
        waitUntil(what = "the saved phone") { menu.accountManager.restoreAccount()?.phoneNumber == "+1 555 0177" }
        // doneBtn must be visible once the user data has been saved.
        assertTrue(dialog.findViewById<View>(R.id.doneBtn).isShown)
    }
}
