/*
 * Shared base for the signed-in user's own profile screen. It reads the wanted tab from its
 * arguments and builds a presenter that loads the profile. It also gives subclasses helpers to
 * build a horizontal tab strip bound to a non-swipeable pager of history lists. Subclasses must
 * call createViewPagerAdapter and initRecycler before initAdapters, which fills both adapters in
 * step, and only then initViewPager, which picks the page and animates both views in. A broadcast
 * receiver lowers tab counters when list entries are removed and reloads the profile on a retry
 * event.
 */
package com.ralvevex.barbershop.fragment.profile.myprofile

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.adapter.DefaultViewPagerAdapter
import com.ralvevex.barbershop.fragment.history.myappointmentlist.MyAppointmentListFragment
import com.ralvevex.barbershop.fragment.history.myfeedlist.MyFeedListFragment
import com.ralvevex.barbershop.fragment.history.mypurchaselist.MyPurchaseListFragment
import com.ralvevex.barbershop.fragment.history.mywishlist.MyWishListFragment
import com.ralvevex.barbershop.fragment.profile.BaseProfileFragment
import com.ralvevex.barbershop.model.account.AppProfile
import com.ralvevex.barbershop.recycler.adapter.profile.ProfileTabAdapter
import com.ralvevex.barbershop.util.extension.takeIfNotNullNorEmpty
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.view.NonSwipeableViewPager
import timber.log.Timber

abstract class BaseMyProfileFragment : BaseProfileFragment(), BaseMyProfileContract.View {

    companion object {

        val TAG: String = BaseMyProfileFragment::class.java.simpleName

        /**
         * Argument key written by getArgumentsBundle and read back in getBundleData.
         */
        private const val FOCUSED_TAB_EXTRA = "FOCUSED_TAB_EXTRA"

        /**
         * Category ids given to ProfileTabAdapter; the pager holds only the tabs enabled in
         * settings, so an id equals a page index only when every earlier tab is present.
         */
        const val TAB_FEEDS = 0
        const val TAB_PURCHASES = 1
        const val TAB_APPOINTMENTS = 2
        const val TAB_WISHES = 3

        private const val DEFAULT_FOCUSED_TAB = TAB_FEEDS

        private const val TAB_ANIMATION_DURATION_MS = 400L
        private const val VIEW_PAGER_ANIMATION_DURATION_MS = 300L
        private const val VIEW_PAGER_ANIMATION_START_OFFSET_MS = 100L

        /**
         * The value is later used as a page index by initViewPager, which falls back to the feed
         * tab when it is past the last page.
         */
        fun getArgumentsBundle(focusedTab: Int): Bundle {
            val bundle = Bundle()
            bundle.putInt(FOCUSED_TAB_EXTRA, focusedTab)
            return bundle
        }
    }

    private val viewPager by view<NonSwipeableViewPager>(R.id.viewpager)
    private val tabRv by view<RecyclerView>(R.id.tab_recycler)
    private lateinit var presenter: BaseMyProfileContract.Presenter
    private lateinit var viewPagerAdapter: DefaultViewPagerAdapter
    private lateinit var recyclerAdapter: ProfileTabAdapter
    private var focusedTab: Int = DEFAULT_FOCUSED_TAB
    /**
     * -1 means no tab has been picked yet; once set it wins over focusedTab and, as a fragment
     * field, outlives a rebuilt view.
     */
    private var lastSelectedItem: Int = -1

    /**
     * Kept so subclasses can reach the edit action; stays null when the menu from getMenuId has no
     * menu_item_edit.
     */
    protected var menuItem: MenuItem? = null

    override fun getPresenter() = presenter

    /**
     * Only these actions reach the receiver; any other action falls through its when without
     * effect.
     */
    private val filter = IntentFilter().apply {
        addAction("com.ralvevex.qrpreview.EVENT_WISH_DELETED")
        addAction("com.ralvevex.qrpreview.EVENT_COMMENT_EDIT")
        addAction("com.ralvevex.qrpreview.EVENTS_PURCHASE_DELETED")
        addAction("com.ralvevex.qrpreview.EVENT_TRY_AGAIN")
    }

    // Keeps the tab counters in sync with changes made in the child lists
    private val receiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // Registered with the view, while the tabs come only with the loaded profile.
            if (!::recyclerAdapter.isInitialized) return
            // Each deletion event lowers the matching tab counter by one; the comment-edit event
            // maps to the feeds tab.
            when (intent?.action) {
                "com.ralvevex.qrpreview.EVENTS_PURCHASE_DELETED" -> {
                    Timber.d("onPurchaseDeleted")
                    recyclerAdapter.decreaseCounter(TAB_PURCHASES)
                }
                "com.ralvevex.qrpreview.EVENT_COMMENT_EDIT" -> {
                    Timber.d("onDeletedPostReceived")
                    recyclerAdapter.decreaseCounter(TAB_FEEDS)
                }
                "com.ralvevex.qrpreview.EVENT_TRY_AGAIN" -> {
                    Timber.d("onTryAgainEventReceived")
                    // Reloads the whole profile instead of a counter; the result returns through
                    // onMyProfileReceived.
                    presenter.requestMyProfile()
                }
                "com.ralvevex.qrpreview.EVENT_WISH_DELETED" -> {
                    Timber.d("onWishDeleted")
                    recyclerAdapter.decreaseCounter(TAB_WISHES)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the edit item never appears.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregisterReceiver call in onDestroy.
        context?.registerReceiver(receiver, filter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter from the old view; initViewPager attaches it again when the view is
        // rebuilt.
        viewPager.adapter = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        Timber.d("onCreateOptionsMenu")
        inflater.inflate(getMenuId(), menu)
        menuItem = menu.findItem(R.id.menu_item_edit)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_edit -> {
                // Edit is handled here and returns true; every other item goes to the superclass.
                menuController.navigationController.goEditProfile()
                true
            }
            else ->
                super.onOptionsItemSelected(item)
        }
    }

    override fun getBundleData() {
        // getInt yields 0, which is TAB_FEEDS, when arguments exist but lack the key; the elvis
        // fallback applies only when arguments is null.
        focusedTab = arguments?.getInt(FOCUSED_TAB_EXTRA)
                ?: DEFAULT_FOCUSED_TAB
    }

    override fun initPresenter() {
        // Must run before requestProfileData, getTitle or getPresenter, since presenter is
        // lateinit.
        presenter = BaseMyProfilePresenter(this, menuController)
    }

    override fun requestProfileData() {
        presenter.requestMyProfile()
    }

    override fun getTitle() {
        // Uses the configured menu title and falls back to the MY_ACCOUNT string when
        // takeIfNotNullNorEmpty gives null.
        title = presenter.getTitle().takeIfNotNullNorEmpty() ?: getString(R.string.MY_ACCOUNT)
    }

    override fun onDestroy() {
        super.onDestroy()
        context?.unregisterReceiver(receiver)
    }

    abstract fun getMenuId(): Int

    protected fun getLocation(appProfile: AppProfile): String {
        // Falls back to the NO_LOCATION text when the address or its text is missing or empty.
        return appProfile.address?.address.takeIfNotNullNorEmpty() ?: getString(R.string.NO_LOCATION)
    }

    protected fun initRecycler(appProfile: AppProfile) {
        Timber.d("initRecycler")
        // Called by the tab adapter with the tapped position: it switches the page, scrolls the
        // strip to that tab and records the tab for later restoration.
        val onCategoryChanged: (Int) -> Unit = { position: Int ->
            viewPager.currentItem = position
            tabRv.smoothScrollToPosition(position)
            lastSelectedItem = position
        }
        recyclerAdapter = ProfileTabAdapter(menuController, appProfile, onCategoryChanged)
        tabRv.layoutManager = CustomLayoutManager(tabRv.context, LinearLayoutManager.HORIZONTAL, false)
        tabRv.adapter = recyclerAdapter
        // Restores the strip scroll to the tab picked before the view was rebuilt.
        tabRv.layoutManager?.scrollToPosition(lastSelectedItem)
    }

    protected fun createViewPagerAdapter() {
        // Pages are child fragments, so their lifecycle follows this fragment.
        viewPagerAdapter = DefaultViewPagerAdapter(childFragmentManager)
    }

    protected fun initAdapters() {
        Timber.d("initAdapters")
        val settings = menuController.appConfigStorage.appSettings

        // Feeds and wishes are always added, and purchases and appointments only when shop or
        // booking is on, so there are 2 to 4 pages. Each call adds a category and a page together,
        // so strip position n matches page n.
        addDataToAdapters(TAB_FEEDS, MyFeedListFragment.newInstance())
        if (settings.isShopAvailable) {
            addDataToAdapters(TAB_PURCHASES, MyPurchaseListFragment.newInstance())
        }
        if (settings.isBookingAvailable) {
            addDataToAdapters(TAB_APPOINTMENTS, MyAppointmentListFragment.newInstance())
        }
        addDataToAdapters(TAB_WISHES, MyWishListFragment.newInstance())
    }

    private fun addDataToAdapters(tabType: Int, fragment: Fragment) {
        recyclerAdapter.addCategory(tabType)
        viewPagerAdapter.addFragment(fragment)
    }

    protected fun initViewPager(): NonSwipeableViewPager {
        viewPager.adapter = viewPagerAdapter
        animateViewPagerAndRecycler()
        // Example: with shop and booking off the count is 2, so a focusedTab of TAB_WISHES (3)
        // fails 3 < 2 and page 0 is shown, unless a tab was picked earlier.
        val item = if (lastSelectedItem != -1) lastSelectedItem else
            if (focusedTab < viewPagerAdapter.count) focusedTab else DEFAULT_FOCUSED_TAB
        // Keeps the strip highlight on the same position the pager is about to show.
        recyclerAdapter.lastChosenPosition = item
        viewPager.setCurrentItem(item, true)
        return viewPager
    }

    private fun animateViewPagerAndRecycler() {
        val tabAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_left)
        tabAnimation.duration = TAB_ANIMATION_DURATION_MS
        tabRv.visibility = View.VISIBLE
        tabRv.startAnimation(tabAnimation)

        val viewPagerAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_up)
        viewPagerAnimation.duration = VIEW_PAGER_ANIMATION_DURATION_MS
        // The pager starts 100 ms after the tab strip, so the strip slides in first.
        viewPagerAnimation.startOffset = VIEW_PAGER_ANIMATION_START_OFFSET_MS
        viewPager.visibility = View.VISIBLE
        viewPager.startAnimation(viewPagerAnimation)
    }

    override fun isDrawerEnabled(): Boolean {
        return true
    }

    /**
     * Horizontal manager for the tab strip whose scrolling can be switched off; it stays enabled
     * unless setScrollEnabled(false) is called.
     */
    inner class CustomLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
            LinearLayoutManager(context, orientation, reverseLayout) {

        private var isScrollEnabled = true

        fun setScrollEnabled(flag: Boolean) {
            this.isScrollEnabled = flag
        }

        override fun canScrollHorizontally(): Boolean {
            // Scrolling is allowed only when the flag is set and the base manager permits that
            // axis.
            return isScrollEnabled && super.canScrollHorizontally()
        }

        override fun canScrollVertically(): Boolean {
            return isScrollEnabled && super.canScrollVertically()
        }

    }

}
