/*
 * Performs every screen change inside the menu activity. Side-menu items, notification intents and
 * calls from screens all end in private helpers that replace the single fragment container,
 * optionally push a back-stack entry named after the screen tag, and can skip the change when a
 * fragment with that tag is already visible. Which concrete fragment appears depends on the app
 * style settings and on the template factories held by the activity's menu controller. Back-stack
 * changes drive the action bar's drawer state, and a menu-closed callback runs and clears any
 * runnable held in pendingFragmentRunnable. Back presses go first to the side menu, then to the
 * visible fragment, then to the back stack.
 */
package com.ralvevex.barbershop.activity.menu.navigationcontroller

import android.content.Intent
import android.os.Bundle
import android.transition.Transition
import android.transition.TransitionInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.transition.Fade
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.FullscreenExoVideoPlayerActivity
import com.ralvevex.barbershop.activity.FullscreenImageActivity
import com.ralvevex.barbershop.activity.fullscreenimagegallery.BaseFullscreenImageGalleryActivity
import com.ralvevex.barbershop.activity.menu.LoggedUserSessionHelper
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.activity.menu.NavigationController
import com.ralvevex.barbershop.activity.menu.actionbarcontroller.BaseActionBarController
import com.ralvevex.barbershop.activity.menu.actionbarcontroller.BaseActionBarController.OnMenuClosedListener
import com.ralvevex.barbershop.flow.about.policies.PoliciesActivity
import com.ralvevex.barbershop.fragment.about.aboutus.BaseAboutUsFragment
import com.ralvevex.barbershop.fragment.account.MyAccountFragment
import com.ralvevex.barbershop.fragment.account.editprofile.BaseEditProfileFragment
import com.ralvevex.barbershop.fragment.account.mysettings.MySettingsFragment
import com.ralvevex.barbershop.fragment.addon.BaseAddonFragment
import com.ralvevex.barbershop.fragment.booking.additionalservices.VioletBookingAdditionalServicesFragment
import com.ralvevex.barbershop.fragment.booking.calendar.fragment.BaseBookingCalendarFragment
import com.ralvevex.barbershop.fragment.booking.category.BaseBookingCategoryFragment
import com.ralvevex.barbershop.fragment.booking.confirm.BaseBookingConfirmFragment
import com.ralvevex.barbershop.fragment.booking.services.BaseBookingServicesFragment
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.BaseBookingConfirmationFragment
import com.ralvevex.barbershop.fragment.bookingV2.details.BaseBookingServiceDetailsFragment
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.fragment.bookingV2.model.NewStaffMember
import com.ralvevex.barbershop.fragment.bookingV2.services.BaseBookingServicesFragment as BaseBookingServicesFragmentV2
import com.ralvevex.barbershop.fragment.changepassword.SubstanceChangePasswordFragment
import com.ralvevex.barbershop.fragment.chat.history.BaseChatHistoryFragment
import com.ralvevex.barbershop.fragment.chat.room.BaseChatRoomFragment
import com.ralvevex.barbershop.fragment.chat.search.BaseChatSearchFragment
import com.ralvevex.barbershop.fragment.comments.BaseCommentsFragment
import com.ralvevex.barbershop.fragment.events.calendar.BaseEventCalendarFragment
import com.ralvevex.barbershop.fragment.events.details.BaseEventDetailsFragment
import com.ralvevex.barbershop.fragment.events.list.BaseEventsFragment
import com.ralvevex.barbershop.fragment.eventsV2.list.PumpkinEventsListFragment
import com.ralvevex.barbershop.fragment.eventsV2.list.SubstanceEventsListFragment
import com.ralvevex.barbershop.fragment.eventsV2.list.VioletEventsListFragment
import com.ralvevex.barbershop.fragment.feed.likes.FeedLikesFragment
import com.ralvevex.barbershop.fragment.feed.newpost.BaseNewPostFragment
import com.ralvevex.barbershop.fragment.feed.newsfeed.BaseNewsFeedFragment
import com.ralvevex.barbershop.fragment.feed.report.ReportFeedFragment
import com.ralvevex.barbershop.fragment.feedV2.feedsList.NewFeedListFragment
import com.ralvevex.barbershop.fragment.feedV2.feedsList.SubstanceFeedListFragment
import com.ralvevex.barbershop.fragment.feedV2.feedsList.VioletFeedListFragment
import com.ralvevex.barbershop.fragment.gallery.albums.BaseGalleryAlbumsFragment
import com.ralvevex.barbershop.fragment.gallery.items.BaseGalleryFilesFragment
import com.ralvevex.barbershop.fragment.gallery.pager.BaseGalleryPagerFragment
import com.ralvevex.barbershop.fragment.history.myappointmentinfo.BaseMyAppointmentInfoFragment
import com.ralvevex.barbershop.fragment.history.mypurchaseinfo.BaseMyPurchaseInfoFragment
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.fragment.profile.myprofile.BaseMyProfileFragment
import com.ralvevex.barbershop.fragment.profile.userprofile.BaseUserProfileFragment
import com.ralvevex.barbershop.fragment.shop.WebPaymentApprovedFragment
import com.ralvevex.barbershop.fragment.shop.WebPaymentFragment
import com.ralvevex.barbershop.fragment.shop.category.BaseShopCategoriesFragment
import com.ralvevex.barbershop.fragment.shop.finalize.BaseFinalizePurchaseFragment
import com.ralvevex.barbershop.fragment.shop.mycart.BaseCartFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.BlueberryProductDetailsFragment
import com.ralvevex.barbershop.fragment.shop.productdetails.aboutproduct.BaseAboutProductFragment
import com.ralvevex.barbershop.fragment.shop.productlist.BaseProductListFragment
import com.ralvevex.barbershop.fragment.shop.subproduct.BlueberryIngredientsListFragment
import com.ralvevex.barbershop.fragment.shopV2.home.CappuccinoHomeFragment
import com.ralvevex.barbershop.fragment.shopV2.home.MetroHomeFragment
import com.ralvevex.barbershop.fragment.shopV2.home.WineryHomeFragment
import com.ralvevex.barbershop.fragment.stripe.StripePaymentDialog
import com.ralvevex.barbershop.model.account.usermodel.User
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.model.chat.ChatInitialMessage
import com.ralvevex.barbershop.model.chat.MemberType
import com.ralvevex.barbershop.model.chat.chatconversationdata.chatRoomWithAdmin
import com.ralvevex.barbershop.model.chat.chatconversationdata.existedChatRoomWithUser
import com.ralvevex.barbershop.model.chat.chatconversationdata.initialChatRoomWithUser
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.model.chat.search.chatconversation.ChatConversationModel
import com.ralvevex.barbershop.model.chat.search.chatconversation.fromMessage
import com.ralvevex.barbershop.model.chat.search.newuserconversation.NewUserConversationModel
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.model.gallery.Album
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.model.settings.NavigationItem.MenuType
import com.ralvevex.barbershop.model.settings.appstyle.EventTemplateType
import com.ralvevex.barbershop.model.settings.appstyle.FeedTemplateType
import com.ralvevex.barbershop.model.settings.appstyle.ShopTemplateType
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.model.shop.productdetails.Description
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.util.clearCookies
import com.ralvevex.barbershop.util.compareTag
import com.ralvevex.barbershop.util.listener.OnBackPressListener
import com.ralvevex.barbershop.view.dialog.RateDialogHelper
import org.joda.time.LocalDateTime
import timber.log.Timber

/**
 * Takes the hosting activity, the side menu it opens and closes, and a factory that builds the
 * action-bar controller from a toolbar and a menu-closed listener. The factory is only invoked by
 * initActionBar, which passes this object as that listener.
 */
class NavigationControllerImpl(
    val activity: MenuActivity,
    private val sideMenu: SideMenu,
    private val createActionBarController: (Toolbar, OnMenuClosedListener) -> BaseActionBarController
) : NavigationController, FragmentManager.OnBackStackChangedListener, OnMenuClosedListener {

    /**
     * The activity is cast to MenuController here, so the activity passed in must also implement
     * that interface or construction throws ClassCastException.
     */
    private val menuController = activity as MenuController
    /**
     * Every transaction and lookup goes through the activity's support fragment manager and the
     * container R.id.fragmentContainer.
     */
    private val fragmentManager = activity.supportFragmentManager

    /**
     * Both transitions are inflated once at construction, so every gallery transition reuses the
     * same two Transition instances.
     */
    private val fragmentTransition: Transition = TransitionInflater.from(activity).inflateTransition(R.transition.image_shared_element_transition)
    private val fragmentBackTransition: Transition = TransitionInflater.from(activity).inflateTransition(R.transition.image_shared_element_back_transition)

    /**
     * Runs the next time the side menu reports it has closed. onMenuClosed clears it after
     * running, so a later close does not repeat it.
     */
    private var pendingFragmentRunnable: Runnable? = null
    /**
     * Null until initActionBar runs. updateMenuState uses safe calls, so drawer changes requested
     * before then are ignored without error.
     */
    private var actionBarController: BaseActionBarController? = null

    /**
     * Only replaceFragment assigns this. Back pops and the gallery transition helper leave it
     * unchanged.
     */
    private var currentFragment: Fragment? = null

    /**
     * Registers for back-stack changes so drawer state follows every push and pop. The configured
     * popups are then handed to the popup service, as an empty list when none are configured,
     * before any navigation asks it to run one.
     */
    init {
        fragmentManager.addOnBackStackChangedListener(this)
        menuController.popupService.updatePopups(menuController.appConfigStorage.appPopups.orEmpty())
    }

    /**
     * Must run before updateMenuState can toggle the drawer. Passing this as the listener routes
     * menu-closed events to onMenuClosed.
     */
    fun initActionBar(toolbar: Toolbar) {
        actionBarController = createActionBarController(toolbar, this)
    }

    fun onChatMessageReceived() {
        // The update broadcast is sent only when the container shows none of the three chat
        // screens (history, search, room). While a chat screen is visible nothing is sent.
        val currentFragment = fragmentManager.findFragmentById(R.id.fragmentContainer)
        if (currentFragment !is BaseChatHistoryFragment &&
            currentFragment !is BaseChatSearchFragment &&
            currentFragment !is BaseChatRoomFragment
        ) {
            activity.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_UPDATE_MENU_ADAPTER"))
        }
    }

    fun onChatRoomOpened(conversationId: String?) {
        // Acts only when the chat room is the fragment in the container. A null conversation id
        // skips removing the unread entry, but the update broadcast is still sent.
        if (fragmentManager.findFragmentById(R.id.fragmentContainer) is BaseChatRoomFragment) {
            conversationId?.let { menuController.unreadMessagesConfig.removeUnreadChat(it) }
            activity.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_UPDATE_MENU_ADAPTER"))
        }
    }

    override fun showNavigationDrawer(show: Boolean) {
        sideMenu.setMenuOpen(show)
    }

    override fun onBackStackChanged() {
        // Called by the fragment manager after every push or pop, so the drawer state is
        // recomputed for whichever fragment is now on top.
        Timber.d("onBackStackChanged")
        updateMenuState()
    }

    fun updateMenuState() {
        // Only a container fragment implementing OnDrawerOptionEnabled changes the action bar and
        // invalidates the options menu. An empty container, or a fragment without that interface,
        // leaves the previous drawer state in place.
        fragmentManager.findFragmentById(R.id.fragmentContainer)?.let {
            if (it is OnDrawerOptionEnabled) {
                Timber.d("updateMenuState, instanceof OnDrawerOptionEnabled")
                if (it.isDrawerEnabled) {
                    actionBarController?.turnOn()
                } else {
                    actionBarController?.turnOff()
                }
                activity.invalidateOptionsMenu()
            }
        }
    }

    //sidemenu
    override fun getDrawerRunnables(type: MenuType, itemId: Int, addToBackStack: Boolean): Runnable {
        // Returns a Runnable instead of navigating, so the caller decides when the change happens.
        // Each runnable builds the screen for its menu type and opens it through
        // openDrawerFragment, then asks the popup service whether a popup belongs to that type.
        // TOURS throws as soon as this method is called, not when a runnable runs.
        return when (type) {
            MenuType.FEED -> Runnable {
                // VioletDreams and Pinky get their own list screens, and any other feed template
                // falls back to the Substance list. All three use the news-feed tag, so the
                // visibility check treats them as one screen.
                val navigationItem = when (menuController.appConfigStorage.appStyle.feedTemplateType) {
                    FeedTemplateType.VioletDreams -> VioletFeedListFragment()
                    FeedTemplateType.Pinky -> NewFeedListFragment()
                    else -> SubstanceFeedListFragment()
                }

                openDrawerFragment(navigationItem, addToBackStack, BaseNewsFeedFragment.TAG)
                menuController.popupService.runPopupIfNeed(type)
            }
            MenuType.SHOP -> Runnable {
                // FOOD_N_BEVERAGE and FASHION choose their own shop homes, and any other shop
                // template falls back to the Metro home.
                val navigationItem = when (menuController.appConfigStorage.appStyle.shopTemplateType) {
                    ShopTemplateType.FOOD_N_BEVERAGE -> WineryHomeFragment.newInstance()
                    ShopTemplateType.FASHION -> CappuccinoHomeFragment.newInstance()
                    else -> MetroHomeFragment.newInstance()
                }
                openDrawerFragment(navigationItem, addToBackStack, "")
                menuController.popupService.runPopupIfNeed(type)
            }
            MenuType.MY_ACCOUNT -> Runnable {
                openDrawerFragment(menuController.mainTemplate.createMyProfileFragment(), addToBackStack, BaseMyProfileFragment.TAG)
                menuController.popupService.runPopupIfNeed(type)
            }
            MenuType.ABOUT -> Runnable {
                openDrawerFragment(menuController.mainTemplate.createAboutUsFragment(menuController.appId), addToBackStack, BaseAboutUsFragment.TAG)
                menuController.popupService.runPopupIfNeed(type)
            }
            MenuType.GALLERY -> Runnable {
                // With albums-only enabled the album list opens; otherwise the file grid opens for
                // a null album.
                if (menuController.appConfigStorage.appSettings.isAlbumsOnlyShown) {
                    openDrawerFragment(menuController.galleryTemplate.createGalleryAlbumsFragment(), addToBackStack, BaseGalleryAlbumsFragment.TAG)
                } else {
                    openDrawerFragment(menuController.galleryTemplate.createGalleryFilesFragment(null), addToBackStack, BaseGalleryFilesFragment.TAG)
                }
                menuController.popupService.runPopupIfNeed(type)
            }
            MenuType.CHAT -> Runnable {
                val navigationItem = menuController.mainTemplate.createChatHistoryFragment()
                openDrawerFragment(navigationItem, addToBackStack, BaseChatHistoryFragment.TAG)
                menuController.popupService.runPopupIfNeed(type)
            }
            MenuType.MY_SETTINGS -> Runnable {
                val navigationItem = MySettingsFragment.newInstance()
                openDrawerFragment(navigationItem, addToBackStack, MySettingsFragment.TAG)
                menuController.popupService.runPopupIfNeed(type)
            }
            // TOURS has no screen in this controller, and requesting it throws
            // IllegalArgumentException from getDrawerRunnables itself.
            MenuType.TOURS -> throw IllegalArgumentException("Unexpected type " + MenuType.TOURS)
            MenuType.BOOKING -> Runnable {
                openDrawerFragment(menuController.bookingV2Template.createBookingServicesFragment(), addToBackStack, BaseBookingServicesFragment.TAG)
                menuController.popupService.runPopupIfNeed(type)
            }
            MenuType.EVENTS -> Runnable {
                // VioletDreams and Pumpkin pick their own event lists and anything else opens the
                // Substance list. All three share the events tag.
                val eventsScreen = when (menuController.appConfigStorage.appStyle.eventTemplateType) {
                    EventTemplateType.VioletDreams -> VioletEventsListFragment.newInstance()
                    EventTemplateType.Pumpkin -> PumpkinEventsListFragment.newInstance()
                    else -> SubstanceEventsListFragment.newInstance()
                }
                openDrawerFragment(eventsScreen, addToBackStack, BaseEventsFragment.TAG)
                menuController.popupService.runPopupIfNeed(type)
            }
            MenuType.ADDONS -> Runnable {
                // itemId selects which addon the template builds. isFragmentExist never reports
                // addon fragments as visible, so choosing an addon item replaces the container
                // even while another addon is showing.
                val addonFragment = menuController.mainTemplate.createAddonFragment(itemId)
                openDrawerFragment(addonFragment, addToBackStack, BaseAddonFragment.TAG)
                menuController.popupService.runPopupIfNeed(type)
            }
        }
    }

    private fun openDrawerFragment(fragment: Fragment?, addToBackStack: Boolean, tag: String) {
        // One flag controls both the back-stack push and the visibility check. With false the
        // screen becomes the root of navigation without an entry, and it is committed even if the
        // same screen is already visible.
        replaceFragment(fragment, addToBackStack, tag, addToBackStack)
    }

    override fun goHomeScreen() {
        Timber.d("goHomeScreen")
    }

    override fun goFeed() {
        Timber.d("goFeed")
        // Unlike the drawer FEED runnable, only the three listed templates are accepted here; any
        // other feed template type throws instead of falling back.
        val feedFragment = when (menuController.appConfigStorage.appStyle.feedTemplateType) {
            FeedTemplateType.VioletDreams -> VioletFeedListFragment()
            FeedTemplateType.Pinky -> NewFeedListFragment()
            FeedTemplateType.Substance -> SubstanceFeedListFragment()
            else -> throw IllegalArgumentException("Unsupported template type")
        }
        // Pushes an entry and is skipped when a feed tagged this way is already visible. The popup
        // check still runs after a skipped change.
        replaceFragment(feedFragment, true, BaseNewsFeedFragment.TAG, true)
        menuController.popupService.runPopupIfNeed(MenuType.FEED)
    }

    private fun goMyPurchases() {
        Timber.d("goMyPurchases")
        // Opens the own-profile screen with 1 as its argument. goMyBookings below differs only in
        // passing 2.
        replaceFragment(menuController.mainTemplate.createMyProfileFragment(1),
            true, BaseMyProfileFragment.TAG, true)
    }

    private fun goMyBookings() {
        Timber.d("goMyBookings")
        replaceFragment(menuController.mainTemplate.createMyProfileFragment(2),
            true, BaseMyProfileFragment.TAG, true)
    }

    override fun goMyCart() {
        Timber.d("goMyCart")
        replaceFragment(menuController.shopTemplate.createCartFragment(), true, BaseCartFragment.TAG, true)
    }

    fun handleNotificationIntent(intent: Intent?) {
        // Returning early when the intent or its extras bundle is missing is what makes the !!
        // reads below unable to throw.
        if (intent == null || intent.extras == null) return
        // A missing type extra reads as -1, which routes to the chat-action path at the end of the
        // when.
        val type = intent.extras!!.getInt(NOTIFICATION_TYPE_EXTRA, NOTIFICATION_TYPE_DEFAULT_VALUE)
        val data = intent.extras!!.getString(NOTIFICATION_DATA)
        val id = intent.extras!!.getString(NOTIFICATION_ID)

        Timber.d("handleNotificationIntent, type=$type, data=$data, id=$id")

        // Types 0–3 open purchases, 4–6 and 8 open bookings, 7 opens the feed, 12 opens shop
        // categories, 13 opens the events calendar and 14 opens About Us. Any other value, such as
        // 9–11, does nothing. data and id are only logged. For example, extras built by
        // createNotificationExtras(5, null, null) lead to goMyBookings.
        when (type) {
            0,1,2,3 -> { goMyPurchases() }
            4,5,6,8 -> { goMyBookings() }
            7 -> { goFeed() }
            13 -> { goEventsCalendar() }
            12 -> { goShopCategory() }
            14 -> { goAboutUs() }
            NOTIFICATION_TYPE_DEFAULT_VALUE -> { handleNotificationDefaultType(intent) }
        }
    }

    private fun handleNotificationDefaultType(intent: Intent) {
        // Only the chat-opened action is handled. Its parcelable message is converted to a
        // conversation model and that room is opened. A chat intent without a message does
        // nothing, and any other action only writes a log line.
        val isChatNotification = intent.action == "ACTION_CHAT_NOTIFICATION_OPENED"
        if (isChatNotification) {
            Timber.v("ACTION_CHAT_NOTIFICATION_OPENED")
            val message = intent.extras?.getParcelable<ChatMessage>("CHAT_MESSAGE_EXTRA")
            if (message != null) {
                val existConversation = fromMessage(message)
                goExistedChatRoom(existConversation)
            }
        } else {
            Timber.v("handleNotificationIntent, action ${intent.action}")
        }
    }

    //common
    fun onUnauthorizedReceived() {
        // The pop runs immediately, before the sign-in transaction, so the protected screen is
        // already gone when sign-in checks the visible tag. Only one entry is popped, and sign-in
        // always follows, whatever screen is showing.
        Timber.d("onUnauthorizedReceived")
        // If the container is empty, nothing is popped and the sign-in screen still opens.
        fragmentManager.findFragmentById(R.id.fragmentContainer)?.let {
            val currentFragmentTag = it.tag.orEmpty()
            if (compareTag(currentFragmentTag, arrayOf(
                MyAccountFragment.TAG,
                BaseMyProfileFragment.TAG,
                BaseUserProfileFragment.TAG,
                BaseChatHistoryFragment.TAG,
                BaseChatRoomFragment.TAG,
                BaseBookingCategoryFragment.TAG,
                BaseBookingCalendarFragment.TAG,
                BaseBookingServicesFragmentV2.TAG,
                BaseEventCalendarFragment.TAG))) {
                fragmentManager.popBackStackImmediate()
            }
        }
        goLoginSignIn()
    }

    override fun goHomePage() {
        Timber.d("goHomePage")
        // Unless the activity is at least STARTED the method returns at once, so neither the menu
        // invalidation nor the pops happen while it is stopped.
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED).not()) {
            return // illegal state
        }

        activity.invalidateOptionsMenu()

        // Queues one asynchronous pop per current entry. For example, with three entries three
        // pops are queued and the stack ends empty, leaving the container as it was before the
        // first entry was pushed.
        val stackCount = fragmentManager.backStackEntryCount
        if (stackCount > 0) {
            repeat(stackCount) { fragmentManager.popBackStack() }
        }
    }

    override fun goPdfView(pdfFileName: String, title: String) {
        Timber.d("goPdfView, pdfFileName $pdfFileName")
        // Opens the policies in a separate activity, so neither the back stack nor the side menu
        // is touched.
        PoliciesActivity.start(activity, pdfFileName, title)
    }

    //feature - profile
    override fun goProfile(profileId: Int) {
        // loggedUserId is null when no user id is known. Then every profile id, including any id
        // the user might own, opens the other-user profile screen.
        val myId = menuController.loggedUserId
        Timber.d("goProfile, profileId $profileId, myId $myId")

        if (myId != null && profileId == myId) {
            replaceFragment(menuController.mainTemplate.createMyProfileFragment(), true, BaseMyProfileFragment.TAG, true)
        } else {
            replaceFragment(menuController.mainTemplate.createUserProfileFragment(profileId), true, BaseUserProfileFragment.TAG, true)
        }
    }

    override fun goProfileWithTransition(userPhoto: ImageView, profileId: Int) {
        // Chooses between own and other-user profile by the same rule as goProfile.
        val myId = menuController.loggedUserId
        Timber.d("goProfileWithTransition, profileId $profileId, myId $myId")

        if (myId != null && profileId == myId) {
            replaceFragment(menuController.mainTemplate.createMyProfileFragment(), true, BaseMyProfileFragment.TAG, true)
        } else {
            replaceFragment(menuController.mainTemplate.createUserProfileFragment(profileId), true, BaseUserProfileFragment.TAG, true)
        }
    }

    override fun goEditProfile() {
        Timber.d("goEditProfile")
        replaceFragment(menuController.mainTemplate.createEditProfileFragment(), true, BaseEditProfileFragment.TAG, true)
    }

    override fun goChangePassword() {
        Timber.d("goChangePassword")
        replaceFragment(SubstanceChangePasswordFragment.newInstance(), true, SubstanceChangePasswordFragment.TAG, true)
    }

    override fun goEditProfileAfterLogin() {
        Timber.d("goEditProfileAfterLogin")
        // The after-login variants reuse MyAccountFragment's tag. While any MyAccountFragment is
        // visible, including the sign-in one, this call is skipped.
        replaceFragment(MyAccountFragment.newEditProfileInstance(), true, MyAccountFragment.TAG, true)
    }

    override fun goMySettings() {
        Timber.d("goMySettings")
        replaceFragment(MySettingsFragment.newInstance(), true, MySettingsFragment.TAG, true)
    }

    override fun goMySettingsAfterLogin() {
        Timber.d("goMySettingsAfterLogin")
        replaceFragment(MyAccountFragment.newMySettingsInstance(), true, MyAccountFragment.TAG, true)
    }

    override fun goLoginSignIn() {
        Timber.d("goLoginSignIn")
        // The logout runs before the screen change. If a MyAccountFragment is already visible, the
        // user is still logged out but the screen is not replaced.
        if (menuController.accountManager.isTokenExist()) {
            LoggedUserSessionHelper.logOutUser(menuController.activity, menuController.accountManager)
        }
        replaceFragment(MyAccountFragment.newSignInInstance(), true, MyAccountFragment.TAG, true)
    }

    override fun goLogOut() {
        Timber.d("goLogOut")
        // Clears the cookies first, then asks the menu controller to unregister the device token.
        // No screen change happens here.
        activity.clearCookies()
        menuController.onUnregisterDeviceToken()
    }

    //feature - feed
    override fun goNewPost() {
        Timber.d("goNewPost")
        replaceFragment(menuController.feedTemplate.createNewPostFragment(), true, BaseNewPostFragment.TAG, true)
    }

    override fun goEditPost(feed: FeedModel) {
        Timber.d("goEditPost, feed $feed")
        // Edit and new post share one tag, so opening an edit while the new-post screen is visible
        // is skipped.
        replaceFragment(menuController.feedTemplate.createEditPostFragment(feed), true, BaseNewPostFragment.TAG, true)
    }

    override fun goComments(feedModel: FeedModel) {
        Timber.d("goComments, feedModel $feedModel")
        replaceFragment(menuController.feedTemplate.createCommentsFragment(feedModel), true, BaseCommentsFragment.TAG, true)
    }

    override fun goComments(galleryItem: AlbumFile) {
        Timber.d("goComments, galleryItem $galleryItem")
        // Feed and gallery comments share one tag, so either call is skipped while any comments
        // screen is visible.
        replaceFragment(menuController.galleryTemplate.createCommentsFragment(galleryItem), true, BaseCommentsFragment.TAG, true)
    }

    override fun goFeedReport(feedId: Int) {
        Timber.d("goFeedReport, $feedId")
        replaceFragment(ReportFeedFragment.newInstance(feedId), true, ReportFeedFragment.TAG, true)
    }

    override fun goFeedLikes(feedId: Int) {
        Timber.d("goFeedLikes, feedId $feedId")
        replaceFragment(FeedLikesFragment.newInstance(feedId), true, FeedLikesFragment.TAG, true)
    }

    override fun goImageFullScreen(sharedImage: ImageView, imageName: String) {
        Timber.d("goImageFullScreen, imageName $imageName")
        // Starts fetching the image before launching the fullscreen activity, which animates from
        // the shared view.
        menuController.imageDownloader.prefetchArtyGeekImage(imageName)
        FullscreenImageActivity.start(activity, sharedImage, imageName)
    }

    override fun goVideoFullScreen(sharedImage: ImageView, imageName: String?, videoName: String) {
        Timber.d("goVideoFullScreen, imageName $imageName, videoName $videoName")
        // The image name may be null here and is passed to both the prefetch and the player
        // activity as is.
        menuController.imageDownloader.prefetchArtyGeekImage(imageName)
        FullscreenExoVideoPlayerActivity.start(activity, sharedImage, imageName, videoName)
    }

    //feature - shop
    override fun goShopCategory(category: ShopCategoryModel) {
        Timber.d("goShopCategory, $category")
        // Categories with subcategories get the category tag suffixed with the category id; for
        // example, id 42 appends 42. Moving from one parent category to another with a different
        // id is therefore not blocked by the visibility check. Leaf categories open the product
        // list under one shared tag.
        if (category.isAnySubCategory) {
            val tag = "${BaseShopCategoriesFragment.TAG}${category.id}"
            replaceFragment(menuController.shopTemplate.createCategoriesFragment(category), true, tag, true)
        } else {
            replaceFragment(menuController.shopTemplate.createProductListFragment(category), true, BaseProductListFragment.TAG, true)
        }
    }

    override fun goShopCategory() {
        // The root category list uses the bare tag, which is distinct from the id-suffixed tags
        // above.
        replaceFragment(menuController.shopTemplate.createCategoriesFragment(), true, BaseShopCategoriesFragment.TAG, true)
    }

    override fun goAboutProduct(aboutProductModelList: List<Description>) {
        replaceFragment(menuController.shopTemplate.createAboutProductFragment(aboutProductModelList),
            true, BaseAboutProductFragment.TAG, true)
    }

    override fun goAboutUs() {
        replaceFragment(menuController.mainTemplate.createAboutUsFragment(menuController.appId), true, BaseAboutUsFragment.TAG, true)
    }

    override fun goFullScreenGallery(sharedImage: ImageView?, files: List<GeekFile>, position: Int) {
        Timber.d("goFullScreenGallery, $files, position $position")
        val intent = menuController.shopTemplate.createFullscreenImageGalleryIntent(activity, files, position)
        // With a shared view the gallery activity starts with options built from that view; with
        // null it starts without them. The !! relies on the null test just above it.
        if ((sharedImage == null).not()) {
            activity.startActivity(intent, BaseFullscreenImageGalleryActivity.createActivityOptions(sharedImage!!))
        } else {
            activity.startActivity(intent)
        }
    }

    override fun goProductDetails(id: Int) {
        // Passes false for checkIfExist, so opening a product while another product's details are
        // visible still pushes a new screen.
        replaceFragment(menuController.shopTemplate.createProductDetailsFragment(id),
            true, BlueberryProductDetailsFragment.TAG, false)
    }

    override fun goSubProducts(product: ProductModel) {
        Timber.d("goSubProducts(product, subProducts)")
        replaceFragment(menuController.shopTemplate.createIngredientsListFragment(product),
            true, BlueberryIngredientsListFragment.TAG, true)
    }

    override fun goFinalize() {
        Timber.d("goFinalize")
        replaceFragment(menuController.shopTemplate.createFinalizePurchaseFragment(),
            true, BaseFinalizePurchaseFragment.TAG, true)
    }

    override fun goWebPayment(url: String, fromShop: Boolean) {
        Timber.d("goWebPayment $url")
        // fromShop is handed to the payment screen unchanged; the same tag is checked, so a second
        // call while the payment page is visible is skipped.
        replaceFragment(WebPaymentFragment.newInstance(url, fromShop),
            true, WebPaymentFragment.TAG, true)
    }

    override fun goWebPaymentApproved(fromShop: Boolean) {
        Timber.d("goWebPaymentApproved")
        replaceFragment(WebPaymentApprovedFragment.newInstance(fromShop),
            true, WebPaymentApprovedFragment.TAG, true)
    }

    //feature - gallery
    override fun goGalleryAlbum(album: Album) {
        Timber.d("goGalleryAlbum, $album")
        replaceFragment(menuController.galleryTemplate.createGalleryFilesFragment(album),
            true, BaseGalleryFilesFragment.TAG, true)
    }

    override fun goGalleryItem(sharedImage: ImageView, items: List<AlbumFile>, position: Int) {
        Timber.d("goGalleryItem, position $position")
        // The gallery transition helper always pushes a back-stack entry and checks visibility by
        // tag.
        replaceFragmentWithTransitionForGallery(menuController.galleryTemplate.createGalleryPagerFragment(items, position),
            BaseGalleryPagerFragment.TAG, sharedImage)
    }

    /**
     * feature - Chat
     */

    override fun goAdminChatRoom() {
        Timber.d("goAdminChatRoom")
        // Delegates with no initial message.
        goAdminChatRoom(null)
    }

    override fun goAdminChatRoom(initialMessage: ChatInitialMessage?) {
        Timber.d("goAdminChatRoom <$initialMessage>")
        // The room is titled with the localized support string, not with any admin's name.
        val spoofingMemberName = activity.getString(R.string.SUPPORT)
        val data = chatRoomWithAdmin(spoofingMemberName, initialMessage)
        val gotChatRoomFragment = menuController.mainTemplate.createChatRoomFragment(data)
        replaceFragment(gotChatRoomFragment, true, BaseChatRoomFragment.TAG, true)
    }

    override fun goChatSearch() {
        Timber.d("goChatSearch")
        val gotSearchFragment = menuController.mainTemplate.createChatSearchFragment()
        replaceFragment(gotSearchFragment, true, BaseChatSearchFragment.TAG, true)
    }

    override fun goInitialChatRoom(user: NewUserConversationModel) {
        Timber.d("goInitialChatRoom, $user")
        val data = initialChatRoomWithUser(user)
        val gotChatRoomFragment = menuController.mainTemplate.createChatRoomFragment(data)
        replaceFragment(gotChatRoomFragment, true, BaseChatRoomFragment.TAG, true)
    }

    override fun goInitialChatRoom(user: User) {
        Timber.d("goInitialChatRoom, $user")
        val data = initialChatRoomWithUser(user)
        val gotChatRoomFragment = menuController.mainTemplate.createChatRoomFragment(data)
        replaceFragment(gotChatRoomFragment, true, BaseChatRoomFragment.TAG, true)
    }

    override fun goExistedChatRoom(conversation: ChatConversationModel) {
        Timber.d("goExistedChatRoom, $conversation")
        // Takes the first member whose type maps to ADMIN and joins first and last name with a
        // space, with null parts read as blank. A member with only a first name therefore gets a
        // trailing space. With no admin member, the support string is used.
        val anyAdmin = conversation.members.filter { MemberType.fromValue(it.memberType.value) == MemberType.ADMIN }.firstOrNull()
        val adminFullName = anyAdmin?.let { "${it.firstName.orEmpty()} ${it.lastName.orEmpty()}" }
        val anyAdminName = adminFullName ?: activity.getString(R.string.SUPPORT)
        val data = existedChatRoomWithUser(conversation, anyAdminName)
        val gotChatRoomFragment = menuController.mainTemplate.createChatRoomFragment(data)
        replaceFragment(gotChatRoomFragment, true, BaseChatRoomFragment.TAG, true)
    }

    /**
     * feature - History
     */

    override fun goAppointmentInfo(id: Int) {
        Timber.d("goAppointmentInfo, $id")
        replaceFragment(menuController.mainTemplate.createMyAppointmentInfoFragment(id),
            true, BaseMyAppointmentInfoFragment.TAG, true)
    }

    override fun goPurchaseInfo(id: Int) {
        Timber.d("goPurchaseInfo, $id")
        replaceFragment(menuController.mainTemplate.createMyPurchaseInfoFragment(id),
            true, BaseMyPurchaseInfoFragment.getTAG(), true)
    }

    override fun goEventDetails(eventId: Long?) {
        Timber.d("goEventDetails, eventId = $eventId")
        // A null event id produces only the debug log line and no navigation.
        if (eventId != null) {
            replaceFragment(menuController.mainTemplate.createEventDetailsFragment(eventId),
                true, BaseEventDetailsFragment.TAG, true)
        }
    }

    override fun goEventsCalendar() {
        Timber.d("goEventsCalendar")
        replaceFragment(menuController.mainTemplate.createEventCalendarFragment(),
            true, BaseEventCalendarFragment.TAG, true)
    }

    //feature - marketing
    override fun attemptShowRateDialog() {
        Timber.d("attemptShowRateDialog")
        val rateConfig = menuController.marketingPopupConfig

        // The counter is incremented on every call, before the check. The dialog appears only
        // while the app is unrated and the counter has reached its threshold.
        rateConfig.incrementTillRateCounter()
        if (rateConfig.isRated.not() && rateConfig.isCounterForRateReached) {
            RateDialogHelper(activity, rateConfig, menuController.brandColor).show()
        }
    }

    /**
     * feature - Blueberry Booking
     */

    override fun goBookingServiceDetails(serviceId: Int) {
        Timber.d("goBookingServiceDetails, serviceId = $serviceId")
        // The V2 details and calendar screens pass false, so they push even when the same tag is
        // visible. The V2 confirmation screen does check.
        replaceFragment(menuController.bookingV2Template.createBookingServiceDetailsFragment(serviceId),
            true, BaseBookingServiceDetailsFragment.TAG, false)
    }

    override fun goBookingServiceCalendar(serviceId: Int) {
        Timber.d("goBookingServiceCalendar, serviceId = $serviceId")
        replaceFragment(menuController.bookingV2Template.createBookingCalendarFragment(serviceId),
            true, BaseBookingCalendarFragment.TAG, false)
    }

    override fun goBookingAppointmentConfirmation(clients: Int, service: NewBookingService, staff: List<NewStaffMember>, date: LocalDateTime, location: String) {
        replaceFragment(menuController.bookingV2Template.createBookingConfirmationFragment(clients, service, staff, date, location),
            true, BaseBookingConfirmationFragment.TAG, true)
    }

    /**
     * feature - Booking
     */

    override fun goBookingServices(categoryId: Int, categoryName: String) {
        Timber.d("goBookingServices, categoryId = $categoryId")
        replaceFragment(menuController.bookingTemplate.createServicesFragment(categoryId, categoryName),
            true, BaseBookingServicesFragment.TAG, true)
    }

    override fun goBookingAdditionalServices(bookingService: BookingService) {
        Timber.d("goBookingAdditionalServices, bookingService = $bookingService")
        // The additional-services screen is always the Violet one, built directly rather than
        // through a template.
        replaceFragment(VioletBookingAdditionalServicesFragment.newInstance(bookingService), true, VioletBookingAdditionalServicesFragment.TAG, true)
    }

    override fun goBookingCalendar(serviceId: Int, categoryName: String, description: String, additionalServiceIds: List<Int>) {
        Timber.d("goBookingCalendar, serviceId = $serviceId, additionalServiceIds = $additionalServiceIds")
        // The selected additional service ids are passed straight into the calendar fragment
        // factory.
        replaceFragment(menuController.bookingTemplate.createCalendarFragment(serviceId, categoryName, description, additionalServiceIds),
            true, BaseBookingCalendarFragment.TAG, true)
    }

    override fun goBookingConfirm(calendarItem: CalendarItem, selectedStaffId: Int) {
        Timber.d("goBookingConfirm")
        replaceFragment(menuController.bookingTemplate.createConfirmationFragment(calendarItem, selectedStaffId),
            true, BaseBookingConfirmFragment.TAG, true)
    }

    override fun goBack() {
        Timber.d("goBack")
        // Runs the same chain as a system back press and drops its boolean result.
        onBackPressed()
    }

    override fun onMenuClosed() {
        Timber.d("onDrawerClosed")
        // The runnable is run first and cleared afterwards. A runnable that sets a new pending
        // action would have that action cleared by the next line.
        pendingFragmentRunnable?.run()
        pendingFragmentRunnable = null
    }

    override fun goToFragment(fragment: Fragment, tag: String) {
        // Generic entry for callers that build their own fragment. It gets the standard push and
        // the visible-tag check.
        replaceFragment(fragment, true, tag, true)
    }

    fun goStripe(secretKey: String, onSuccess: (String) -> Unit, onError: (Throwable) -> Unit) {
        // showNow attaches the dialog synchronously before returning. The publishable key comes
        // from app settings, and both callbacks are passed through unchanged.
        StripePaymentDialog
            .newInstance(
                clientSecretKey = secretKey,
                stripePublishableKey = menuController.appConfigStorage.appSettings.stripePublishableKey,
                success = onSuccess,
                error = onError
            )
            .showNow(fragmentManager, "StripePaymentDialog")
    }

    /**
     * Central helper for almost every navigation. It closes the side menu first, even when the
     * fragment is null or the change is then skipped. The back-stack entry is named with the same
     * tag as the fragment. commitAllowingStateLoss lets the commit go through after the activity
     * has saved its state, at the cost that the change can be lost if the activity is later
     * restored.
     */
    private fun replaceFragment(fragment: Fragment?, addToBackStack: Boolean, tag: String, checkIfExist: Boolean) {
        sideMenu.setMenuOpen(false)
        fragment ?: return

        if (checkIfExist && isFragmentExist(tag)) {
            return
        }

        // Recorded only when a commit is about to happen, so the gallery helper can give this
        // fragment exit transitions later.
        currentFragment = fragment
        val transaction = fragmentManager.beginTransaction()
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        transaction
            .replace(R.id.fragmentContainer, fragment, tag)
            .commitAllowingStateLoss()
    }

    private fun replaceFragmentWithTransition(fragment: Fragment, tag: String, sharedView: View) {
        sideMenu.setMenuOpen(false)

        if (isFragmentExist(tag)) {
            return
        }

        fragment.run {
            sharedElementEnterTransition = fragmentTransition
            enterTransition = Fade()
            exitTransition = Fade()
            sharedElementReturnTransition = fragmentTransition
        }

        fragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .addSharedElement(sharedView, sharedView.transitionName)
            .replace(R.id.fragmentContainer, fragment, tag)
            .addToBackStack(tag)
            .commitAllowingStateLoss()
    }

    /**
     * Gives the last fragment committed through replaceFragment exit and shared-return
     * transitions, and gives the pager matching enter and return transitions. It then commits with
     * reordering allowed, which fragment shared-element transitions need, naming the shared view
     * by its transitionName.
     */
    private fun replaceFragmentWithTransitionForGallery(fragment: Fragment?, tag: String, sharedView: View) {
        sideMenu.setMenuOpen(false)
        fragment ?: return

        if (isFragmentExist(tag)) {
            return
        }

        // currentFragment is null when nothing has gone through replaceFragment yet; then only the
        // incoming fragment gets transitions.
        currentFragment?.run {
            sharedElementReturnTransition = fragmentTransition
            exitTransition = fragmentBackTransition
        }

        fragment.run {
            sharedElementEnterTransition = fragmentTransition
            enterTransition = fragmentBackTransition
            sharedElementReturnTransition = fragmentBackTransition
        }

        fragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .addSharedElement(sharedView, sharedView.transitionName)
            .replace(R.id.fragmentContainer, fragment, tag)
            .addToBackStack(tag)
            .commitAllowingStateLoss()
    }

    private fun isFragmentExist(tag: String): Boolean {
        // A tag counts as existing only while its fragment is visible, and addon fragments never
        // count. For example, with the feed on screen, goFeed returns early; with comments pushed
        // above the feed, goFeed pushes a second feed.
        val fragment = fragmentManager.findFragmentByTag(tag)
        if (fragment != null &&
            fragment !is BaseAddonFragment &&
            fragment.isVisible) {
            Timber.d("replaceFragment, skip $tag is currently on the screen")
            return true
        }
        return false
    }

    fun onBackPressed(): Boolean {
        // An open side menu takes the press first and is closed, and nothing else happens.
        if (sideMenu.isMenuOpen()) {
            sideMenu.setMenuOpen(false)
            return true
        }

        val currentFragment = fragmentManager.findFragmentById(R.id.fragmentContainer)
        // A fragment implementing OnBackPressListener may consume the press; if it does not, one
        // back-stack entry is popped. false is returned only when the menu was closed, nothing
        // consumed the press and the stack is empty.
        if (currentFragment is OnBackPressListener) {
            val isConsumed = currentFragment.onBackPressed()
            if (isConsumed) return true
        }

        if (fragmentManager.backStackEntryCount != 0) {
            fragmentManager.popBackStack()
            return true
        } else {
            return false
        }
    }

    companion object {
        /**
         * Keys shared by createNotificationExtras and handleNotificationIntent; both sides must
         * use these same names for the round trip to work.
         */
        private const val NOTIFICATION_DATA = "NOTIFICATION_DATA"
        private const val NOTIFICATION_TYPE_EXTRA = "NOTIFICATION_TYPE_EXTRA"
        private const val NOTIFICATION_ID = "NOTIFICATION_ID"
        /**
         * -1 is both the default when no type extra is present and the value that selects the
         * chat-action path.
         */
        private const val NOTIFICATION_TYPE_DEFAULT_VALUE = -1

        private const val TAG = "NavigationControllerImpl"

        /**
         * Builds the extras bundle that handleNotificationIntent reads back. data and id may be
         * null and are stored as given.
         */
        fun createNotificationExtras(type: Int, data: String?, id: String?): Bundle {
            val bundle = Bundle()
            bundle.putInt(NOTIFICATION_TYPE_EXTRA, type)
            bundle.putString(NOTIFICATION_DATA, data)
            bundle.putString(NOTIFICATION_ID, id)
            return bundle
        }
    }
}
