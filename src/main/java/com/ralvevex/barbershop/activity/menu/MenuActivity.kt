/*
 * Runs the app's main screen: a side drawer shell that hands screen changes, notification intents
 * and in-app broadcasts to a NavigationControllerImpl. onCreate builds the MenuPresenter, sets the
 * layout direction, and sends the user to the splash screen if the app config is invalid;
 * otherwise it builds the drawer and, on a fresh start, opens the first configured navigation
 * item. onResume shows the login and share prompts, refreshes the menu, registers the broadcast
 * receiver and connects chat. onDestroy releases the presenter, wipes local files and stored
 * configs unless the activity is only being recreated, and unregisters the receiver.
 */
package com.ralvevex.barbershop.activity.menu

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.activity.BlockScreenActivity
import com.ralvevex.barbershop.activity.menu.actionbarcontroller.BaseActionBarController
import com.ralvevex.barbershop.activity.menu.navigationcontroller.NavigationControllerImpl
import com.ralvevex.barbershop.activity.menu.navigationcontroller.SideMenu
import com.ralvevex.barbershop.activity.splash.SplashActivity
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.databinding.ActivityMenuBinding
import com.ralvevex.barbershop.fragment.profile.ProfileFragment
import com.ralvevex.barbershop.fragment.profile.booking.ProfileBookingFragment
import com.ralvevex.barbershop.fragment.profile.events.ProfileEventsFragment
import com.ralvevex.barbershop.fragment.profile.feed.ProfileFeedFragment
import com.ralvevex.barbershop.fragment.profile.shop.orders.ProfileOrdersFragment
import com.ralvevex.barbershop.fragment.profile.shop.wishList.ProfileWishListFragment
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.push.PushServiceStarter
import com.ralvevex.barbershop.service.ChatService
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.util.extension.android.setInputHiddenAdjustPan
import com.ralvevex.barbershop.util.language.changing.LocaleChanger
import com.ralvevex.barbershop.util.permission.PermissionHelper
import com.ralvevex.barbershop.util.popup.PopupService
import com.ralvevex.barbershop.view.dialog.ShareDialogHelper
import com.yarolegovich.slidingrootnav.SlideGravity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import timber.log.Timber

@AndroidEntryPoint
class MenuActivity : Hilt_MenuActivity(), MenuContract.View {

    /**
     * Re-read on every access from the current configuration: an RTL layout gives RIGHT, any other
     * direction gives LEFT.
     */
    private val menuSlidingGravity: SlideGravity
        get() = if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) SlideGravity.RIGHT else SlideGravity.LEFT

    /**
     * Assigned first in onCreate, so it is set on every path, including the early exit for an
     * invalid config; onDestroy relies on that.
     */
    private lateinit var menuPresenter: MenuPresenter
    /**
     * Assigned only in initDrawer, so it stays uninitialized when onCreate exits early for an
     * invalid config.
     */
    private lateinit var navigationController: NavigationControllerImpl

    /**
     * NONE skips locking because the binding is only touched from the main thread; the first
     * access in onCreate inflates the layout.
     */
    internal val binding: ActivityMenuBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMenuBinding.inflate(layoutInflater)
    }

    private val popupServiceInstance: PopupService by lazy { PopupService(this, this) }

    override fun getPopupService(): PopupService = popupServiceInstance

    /**
     * Holds the helper of the pending permission request from requestPermission until its result
     * arrives.
     */
    private var permissionHelper: PermissionHelper? = null

    override fun getPresenter(): BasePresenter {
        return menuPresenter
    }

    override fun getNavigationController(): NavigationControllerImpl {
        return navigationController
    }

    override fun getActivity(): AppCompatActivity {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate")
        setContentView(binding.root)

        // The presenter is created before the config check so that onDestroy can always call
        // menuPresenter.onDestroy, even after an early finish.
        initPresenter()
        initViewDirection()

        // Returning here skips initDrawer, the first navigation and the popup check; because
        // finish is called from onCreate, onResume never runs for this instance.
        if (handleInvalidAppConfig()) {
            return
        }

        setInputHiddenAdjustPan()
        initDrawer()

        // A null bundle means a fresh start. On recreation the framework restores the previous
        // screen, so opening the first item again would add a second copy.
        if (savedInstanceState == null) {
            Timber.d("onCreate, first time")
            // The list must not be empty: entry 0 is the start screen, opened through the same
            // runnables the drawer items use.
            val navigationItems = menuConfigStorage.navigationItems
            navigationController.getDrawerRunnables(navigationItems[0].type, navigationItems[0].itemId, false).run()
            navigationController.handleNotificationIntent(intent)
            popupService.checkAnyTrigger()
        } else {
            Timber.d("onCreate, activity recreated")
        }
    }

    /**
     * Returns true after starting the splash screen and finishing, which tells onCreate to stop.
     */
    private fun handleInvalidAppConfig(): Boolean {
        if (!appConfigStorage.isValid()) {
            SplashActivity.start(this)
            finish()
            return true
        }
        return false
    }

    /**
     * The locale changes only when canChangeAppLocale is set, using the presenter's language code.
     * restoreCart pairs with storeCart in onSaveInstanceState.
     */
    private fun initPresenter() {
        val presenter = MenuPresenter(this).apply {
            if (canChangeAppLocale) {
                LocaleChanger.getInstance().setLocale(this@MenuActivity, Locale(getLanguageCode()))
            }
            restoreCart()
        }
        menuPresenter = presenter
    }

    private fun initViewDirection() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Only Arabic ("ar") and Hebrew under its legacy Java code "iw", compared ignoring
            // case, give RTL. Below Android O the decor view's direction is left as it was.
            val isRtl = Locale.getDefault().language.equals("ar", true) || Locale.getDefault().language.equals("iw", true)
            window.decorView.layoutDirection = if (isRtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        }
    }

    private fun initDrawer() {
        // The SideMenu object maps the controller's open and close requests onto the DrawerLayout,
        // with drawerContainer as the drawer view. The lambda builds an action bar controller for
        // each toolbar it gets, using menuTemplate, and ignores its second argument.
        navigationController = NavigationControllerImpl(
                this,
                object : SideMenu {
                    override fun isMenuOpen(): Boolean {
                        return binding.drawerLayout.isDrawerOpen(binding.drawerContainer)
                    }

                    override fun setMenuOpen(open: Boolean) {
                        if (open) binding.drawerLayout.openDrawer(binding.drawerContainer)
                        else if (!open) binding.drawerLayout.closeDrawer(binding.drawerContainer)
                    }
                },
                { toolbar, _ -> BaseActionBarController(this, toolbar, menuTemplate) },
        )
        binding.drawerContainer.apply {
            setContent {
                // Starts as null until the account flow emits, so the drawer first renders as if
                // no one is signed in.
                val accountState = accountManager.observeAccount().collectAsState(initial = null)
                // Settings, account, add-ons and tours are not listed in the drawer
                val menuItems = menuConfigStorage.let {
                    // Filters the same list that onCreate indexes, so entry 0 can still be a type
                    // that the drawer itself hides.
                    menuConfigStorage.navigationItems.filter {
                        it.type != NavigationItem.MenuType.MY_SETTINGS 
                        && it.type != NavigationItem.MenuType.MY_ACCOUNT && it.type != NavigationItem.MenuType.ADDONS 
                        && it.type != NavigationItem.MenuType.TOURS
                    }
                }
                // Only the primary colour is set, taken from the menu config's parsed colour;
                // every other colour keeps the lightColors defaults.
                MaterialTheme (
                    colors = lightColors(
                        primary = Color(menuConfigStorage.menuConfig.parsedColor())
                    )
                ) {
                    // Tapping a drawer item runs the runnable the controller builds for that
                    // item's type and id.
                    DrawerContent(
                        account = accountState.value,
                        items = menuItems,
                        actionsFactory = { type, itemId ->
                            navigationController.getDrawerRunnables(type, itemId, false).run()
                        },
                        onCloseClick = { binding.drawerLayout.closeDrawer(binding.drawerContainer) },
                        onProfileClick = ::onProfileClick,
                        onWishListClick = ::goToWishList,
                        onSavedPostsClick = ::goSavedPosts,
                        onPurchasesClick = ::goToPurchases,
                        onReservationsClick = ::goReservations,
                        onTicketsClick = ::goTickets
                    )
                }
            }
            // Read once while the drawer is built, giving a drawer as wide as the screen in pixels
            // at that moment.
            val width = this@MenuActivity.resources.displayMetrics.widthPixels
            val params = layoutParams.apply {
                this.width = width
            }
            layoutParams = params
        }
    }

    /**
     * Each profile shortcut below pushes a fresh fragment through goToFragment, tagged with a
     * fixed string.
     */
    internal fun goToWishList() {
        navigationController.goToFragment(
            ProfileWishListFragment.newInstance(),
            "ProfileWishListFragment"
        )
    }

    internal fun goToPurchases() {
        navigationController.goToFragment(ProfileOrdersFragment(), "ProfileOrdersFragment")
    }

    internal fun goReservations() {
        navigationController.goToFragment(
            ProfileBookingFragment.newInstance(),
            "ProfileBookingFragment"
        )
    }

    internal fun goSavedPosts() {
        navigationController.goToFragment(
            ProfileFeedFragment.newInstance(),
            "ProfileFeedFragment"
        )
    }

    internal fun goTickets() {
        navigationController.goToFragment(
            ProfileEventsFragment.newInstance(),
            "ProfileEventsFragment"
        )
    }

    /**
     * The drawer is closed before navigating. A signed-in user gets the profile screen, and anyone
     * else is sent to the login flow.
     */
    internal fun onProfileClick() {
        navigationController.showNavigationDrawer(false)
        if (accountManager.accountExists) {
            navigationController.goToFragment(ProfileFragment.newInstance(), "profile")
        } else {
            navigationController.goLoginSignIn()
        }
    }

    override fun initActionBar(toolbar: Toolbar) {
        navigationController.initActionBar(toolbar)
    }

    /**
     * Covers notifications tapped while this activity already exists; onCreate handles them only
     * on a fresh start.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        navigationController.handleNotificationIntent(intent)
    }

    /**
     * Starts the push service and then tries to connect chat.
     */
    override fun onRegisterDeviceToken() {
        Timber.d("onRegisterDeviceToken")
        PushServiceStarter.create().start(this)
        ChatService.tryConnect(this)
    }

    override fun onUnregisterDeviceToken() {
        Timber.d("onUnregisterDeviceToken")
        menuPresenter.requestUnregisterDeviceToken(this)
    }

    /**
     * The cart is saved here and read back by restoreCart in initPresenter when the activity is
     * recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Timber.d("onSaveInstanceState")
        menuPresenter.storeCart()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        // Registration happens here, so broadcasts are handled only after the first resume. The
        // NOT_EXPORTED flag limits them to senders inside this app.
        LoginPopupHelper.showLoginDialogIfNecessary(accountManager, loginPopupConfig, this, this)
        attemptShowShareDialog()
        navigationController.updateMenuState()
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        ChatService.tryConnect(this)
    }

    private fun attemptShowShareDialog() {
        Timber.d("attemptShowShareDialog")
        // The share dialog shows only when the app has not been shared yet and the share session
        // has expired; in every other case it returns at once.
        if (marketingPopupConfig.isShared || !marketingPopupConfig.isSessionForShareExpired) return
        val shareConfig = appConfigStorage.appSettings.shareConfig
        val shareDialogHelper = ShareDialogHelper(this, marketingPopupConfig, brandColor, shareConfig.app)
        shareDialogHelper.show()
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        hideKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy")
        menuPresenter.onDestroy()
        // isChangingConfigurations is false when the activity is really going away rather than
        // being rotated or recreated. In that case the internal files and cache directories are
        // deleted and the three stores are cleared, so the next launch starts from empty storage.
        if (!isChangingConfigurations) {
            filesDir.deleteRecursively()
            cacheDir.deleteRecursively()
            appIdStorage.clear()
            appConfigStorage.clear()
            menuConfigStorage.clear()
        }
        // The receiver is registered in onResume, which an invalid config's early finish skips.
        if (::navigationController.isInitialized) unregisterReceiver(receiver)
    }

    private val filter = IntentFilter().apply {
        addAction("com.ralvevex.qrpreview.EVENT_UNAUTHORIZED_RECEIVED")
        addAction("com.ralvevex.qrpreview.EVENT_UPDATE_MENU_ADAPTER")
        addAction("com.ralvevex.qrpreview.EVENT_CHAT_MESSAGE_RECEIVED")
        addAction("com.ralvevex.qrpreview.EVENT_CHAT_OPENED")
        addAction("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN")
        addAction("com.ralvevex.qrpreview.EVENT_USER_LOGGED_IN")
        addAction("com.ralvevex.qrpreview.EVENT_USER_LOGGED_OUT")
        addAction("com.ralvevex.qrpreview.EVENT_PROFILE_EDIT")
    }

    /**
     * Picks a handler by action name. Each handler works on the controller, the account or the
     * activity itself.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            intent?.apply {
                when (action) {
                    "com.ralvevex.qrpreview.EVENT_CHAT_MESSAGE_RECEIVED" -> {
                        Timber.d("onChatReceivedEvent")
                        navigationController.onChatMessageReceived()
                    }
                    "com.ralvevex.qrpreview.EVENT_UNAUTHORIZED_RECEIVED" -> {
                        Timber.d("onUnauthorizedReceived")
                        // The unauthorized event reaches the controller only when no account is
                        // stored.
                        if (!accountManager.accountExists) {
                            navigationController.onUnauthorizedReceived()
                        }
                    }
                    "com.ralvevex.qrpreview.EVENT_USER_LOGGED_OUT" -> {
                        Timber.d("onUserLoggedOutReceived")
                        // A logout closes this screen only in a private app, after starting the
                        // private login screen. In other apps the broadcast is only logged.
                        if (appConfigStorage.isPrivateApp) {
                            privateLoginTemplate.startPrivateLoginActivity(this@MenuActivity)
                            finish()
                        }
                    }
                    "com.ralvevex.qrpreview.EVENT_CHAT_OPENED" -> {
                        val conversationId = getStringExtra(IntentExtraKey.CONVERSATION_ID_KEY.name)
                        // A chat-opened event without a conversation id is dropped before reaching
                        // the controller.
                        conversationId ?: return@apply
                        Timber.d("onChatOpenedEvent")
                        navigationController.onChatRoomOpened(conversationId)
                    }
                    "com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN" -> {
                        Timber.d("onShowBlockScreenReceived")
                        // The menu finishes before the block screen starts, so back navigation
                        // cannot return to it.
                        finish()
                        BlockScreenActivity.start(this@MenuActivity)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        Timber.d("onBackPressed")
        // The controller returns true when it handled back itself, for example by closing the
        // drawer or popping a screen; only false falls through to the default behaviour.
        if (!navigationController.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result goes to the stored helper at most once. Clearing it afterwards means a later
        // result with no new request reaches no helper.
        permissionHelper?.onRequestPermissionsResult(requestCode, grantResults)
        permissionHelper = null
    }

    override fun requestPermission(permissionHelper: PermissionHelper) {
        this.permissionHelper = permissionHelper
        // The helper is stored before the request is made, so it is already in place when the
        // result arrives.
        permissionHelper.attemptRequestPermissions(this)
    }

    companion object {

        fun start(context: Context) {
            val starter = Intent(context, MenuActivity::class.java)
            context.startActivity(starter)
        }

        /**
         * Delegates to the controller, so the extras it reads in handleNotificationIntent are
         * built by the same class.
         */
        fun createNotificationExtras(type: Int, data: String?, id: String?): Bundle {
            return NavigationControllerImpl.createNotificationExtras(type, data, id)
        }
    }
}
