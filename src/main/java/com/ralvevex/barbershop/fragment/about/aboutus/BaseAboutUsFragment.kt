/*
 * Shows a shop's about screen by asking a presenter for app details and, on success, filling a
 * description, contact sections, a schedule, social links, a terms-of-use link and a map with one
 * pin per location. Subclasses supply the layout, bind their own views, set the title, name and
 * open-status views, decide how business terms are hidden, and receive the details through
 * onAppDetailsReceived. Control runs from onViewCreated, which builds the presenter and adapters
 * before the first request, to onRequestAppDetailsSuccess, which stores appDetails and
 * aboutUsHelper for the later click handlers and onMapReady. A broadcast receiver registered in
 * onViewCreated and unregistered in onDestroy turns share events into share intents.
 */
package com.ralvevex.barbershop.fragment.about.aboutus

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.fragment.about.aboutus.shareappdialog.ShareAppDialogFragment
import com.ralvevex.barbershop.model.about.appdata.AppDataModel
import com.ralvevex.barbershop.model.about.appdata.SectionType
import com.ralvevex.barbershop.model.about.appdetailsmodel.AppDetailsModel
import com.ralvevex.barbershop.model.about.appdetailsmodel.termsOfUseText
import com.ralvevex.barbershop.model.about.shopschedule.ShopSchedule
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.recycler.adapter.about.AboutDataAdapter
import com.ralvevex.barbershop.recycler.adapter.about.ScheduleRecyclerAdapter
import com.ralvevex.barbershop.recycler.adapter.about.SocialLinkRecyclerAdapter
import com.ralvevex.barbershop.util.AboutUsHelper
import com.ralvevex.barbershop.util.bitmapDescriptorFromVector
import com.ralvevex.barbershop.util.showAlertDialog
import com.ralvevex.barbershop.util.startCallPhone
import com.ralvevex.barbershop.util.startSendingEmail
import com.ralvevex.barbershop.util.startShareImageIntent
import com.ralvevex.barbershop.util.startShareTextIntent
import com.ralvevex.barbershop.util.extension.takeIfNotNullNorEmpty
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.makeTextViewWithHyperlink
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.view.destroy
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.view.PlaceholderView
import com.ralvevex.barbershop.view.ScrollableMapView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import timber.log.Timber

/**
 * Acts as the contract view for the presenter it creates, and is also passed to getMapAsync, so
 * onMapReady is called back on this fragment.
 */
abstract class BaseAboutUsFragment : BaseFragment(), BaseAboutUsContract.View {

    companion object {
        val TAG: String = BaseAboutUsFragment::class.java.simpleName
        const val APP_ID_EXTRA = "APP_ID_EXTRA"
        const val ABOUT_BLANK_URL = "about:blank"
        const val DEFAULT_ZOOM_LEVEL = 17f

        /**
         * Bundle carrying the app id; a missing key reads as 0, which makes requestAppDetails fall
         * back to menuController.appId.
         */
        fun getArgumentsBundle(appId: Int) = Bundle().apply {
            putInt(APP_ID_EXTRA, appId)
        }
    }

    /**
     * Layout inflated by onCreateView; it must contain every id looked up by the view delegates
     * below as well as R.id.map.
     */
    protected abstract val layoutResId: Int

    /**
     * Assigned in onAttach by casting the host context, so the host must implement MenuController
     * or the cast throws ClassCastException.
     */
    protected lateinit var menuController: MenuController
    private lateinit var presenter: BaseAboutUsContract.Presenter

    private var appId: Int = 0
    /**
     * Assigned only in onRequestAppDetailsSuccess; onMapReady, initSchedule, businessTermsTitle
     * and the section click handlers all read it.
     */
    private lateinit var appDetails: AppDetailsModel
    /**
     * Lets onDestroy unregister the receiver once, and only when onViewCreated actually registered
     * it.
     */
    private var isReceiverRegistered = false
    /**
     * Holds the map once initGoogleMap has created and resumed it; while it is null, the lifecycle
     * callbacks skip the map and the next successful load sets it up.
     */
    private var mapView: ScrollableMapView? = null

    /**
     * Uses the navigation title configured for the ABOUT menu item, or the string resource when
     * that title is null or empty; it is lazy, so it is computed on the first onResume and then
     * reused.
     */
    private val title by lazy {
        menuController.menuConfigStorage
                .findNavigationItemTitleByType(NavigationItem.MenuType.ABOUT).takeIfNotNullNorEmpty()
                ?: getString(R.string.ABOUT_US)
    }

    /**
     * Lazy, so it is computed from the appDetails present at the first read, which happens in
     * initTermsOfUseButton after a successful response.
     */
    private val businessTermsTitle by lazy {
        appDetails.termsOfUseText()?.takeIfNotNullNorEmpty() ?: getString(R.string.BUSINESS_TERMS_OF_USE)
    }

    private val webClient by lazy { object : WebViewClient() {} }

    /**
     * These adapters are assigned inside the apply blocks in onViewCreated and are filled in
     * onRequestAppDetailsSuccess.
     */
    private lateinit var socialLinksAdapter: SocialLinkRecyclerAdapter
    private lateinit var scheduleAdapter: ScheduleRecyclerAdapter
    private lateinit var appDataAdapter: AboutDataAdapter
    /**
     * Rebuilt from each successful response; it supplies the simplified location and phone lists
     * and handles location clicks and the call-phone permission flow.
     */
    private lateinit var aboutUsHelper: AboutUsHelper

    // views
    private val placeHolderView by view<PlaceholderView>(R.id.placeholder)
    protected val swipeRefreshView by view<SwipeRefreshLayout>(R.id.swipe_refresh)
    protected val toolbarLayout by view<CollapsingToolbarLayout>(R.id.collapse_toolbar)
    private val appDescriptionTv by view<TextView>(R.id.app_description_tv)
    protected val businessTermsTv by view<TextView>(R.id.business_terms_tv)
    protected val statusTv by view<TextView>(R.id.status_tv)
    private val appDataRv by view<RecyclerView>(R.id.app_data_recycler_view)
    private val scheduleRv by view<RecyclerView>(R.id.time_table_recycler)
    private val socialLinksRv by view<RecyclerView>(R.id.social_links_recycler)
    private val scrollView by view<NestedScrollView>(R.id.about_us_scroll)
    private val mapContainerFl by view<FrameLayout>(R.id.map_container)

    /**
     * Only these two actions reach the receiver below.
     */
    private val filter = IntentFilter().apply {
        addAction("com.ralvevex.qrpreview.EVENT_SHARE_QR_CODE")
        addAction("com.ralvevex.qrpreview.EVENT_SHARE_LINK")
    }
    /**
     * Both branches mark the app as shared through the presenter before starting the share intent.
     * The QR branch shares an image named by the BITMAP_KEY extra, or an empty name when that
     * extra is absent; the link branch shares the configured app share text.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                when (it.action) {
                    "com.ralvevex.qrpreview.EVENT_SHARE_QR_CODE" -> {
                        val bitmapName = intent.getStringExtra(IntentExtraKey.BITMAP_KEY.name) ?: ""
                        presenter.setAppSharedTrue()
                        context!!.startShareImageIntent(bitmapName)
                    }
                    "com.ralvevex.qrpreview.EVENT_SHARE_LINK" -> {
                        presenter.setAppSharedTrue()
                        context!!.startShareTextIntent(menuController.appConfigStorage.appSettings.shareConfig.app)
                    }
                }
            }
        }
    }

    override fun getPresenter(): BaseAboutUsContract.Presenter = presenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        menuController = context as MenuController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required so that this fragment's onCreateOptionsMenu and onPrepareOptionsMenu are
        // called.
        setHasOptionsMenu(true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        Timber.d("onPrepareOptionsMenu")
        // Hides the activity's own menu group so that only the items inflated from this fragment's
        // menu stay visible.
        menu.setGroupVisible(R.id.group_menu_activity, false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        Timber.d("onCreateOptionsMenu")
        inflater.inflate(R.menu.menu_fragment_about_us, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Timber.d("onOptionsItemSelected")
        when (item.itemId) {
            // Opens the share dialog with the configured shared URL; returning true consumes the
            // click, while any other item falls through to the superclass.
            R.id.menu_item_share -> {
                val sharedUrl = menuController.appConfigStorage.appSettings.sharedUrl
                val dialog = ShareAppDialogFragment.newInstance(sharedUrl)
                dialog.show(childFragmentManager, ShareAppDialogFragment.TAG)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(layoutResId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // Subclasses bind their own views here, before the presenter exists and before any request
        // is made.
        onViewInflated(view)
        // The double-bang throws if the fragment has no arguments bundle; a bundle without the key
        // yields 0.
        appId = arguments!!.getInt(APP_ID_EXTRA)
        // A new presenter is built on every view creation, so getPresenter relies on onViewCreated
        // having run.
        presenter = BaseAboutUsPresenter(this,
                menuController.appConfigRepository, menuController.marketingPopupConfig)
        swipeRefreshView.setColorSchemeColors(menuController.brandColor)
        swipeRefreshView.setOnRefreshListener {
            // A pull to refresh reruns the same request; the spinner is cleared in both the
            // success and the error callbacks.
            swipeRefreshView.isRefreshing = true
            requestAppDetails()
        }
        // Opens the configured terms file in a PDF view titled with the button's current text,
        // which initTermsOfUseButton sets.
        businessTermsTv.setOnClickListener {
            val termsOfUserFileName = menuController.appConfigStorage.termsOfUserFileName
            menuController.navigationController
                    .goPdfView(termsOfUserFileName, businessTermsTv.text.toString())
        }

        // Each apply block stores the new adapter in its lateinit field while handing it to
        // initRecycler; social links scroll horizontally, and the other two lists use the vertical
        // default.
        initRecycler(socialLinksRv, SocialLinkRecyclerAdapter(menuController).apply {
            socialLinksAdapter = this
        }, LinearLayoutManager.HORIZONTAL)
        initRecycler(scheduleRv, ScheduleRecyclerAdapter(menuController).apply {
            scheduleAdapter = this
        })
        initRecycler(appDataRv, AboutDataAdapter(menuController, sectionClickHandler()).apply {
            appDataAdapter = this
        })

        // The request is issued only after the adapters exist, because the success callback fills
        // them.
        requestAppDetails()

        context?.let {
            // RECEIVER_NOT_EXPORTED keeps out broadcasts sent by other apps; when context is null,
            // nothing is registered and the flag stays false.
            ContextCompat.registerReceiver(it, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
            isReceiverRegistered = true
        }
    }

    private fun initRecycler(recycler: RecyclerView,
                             recyclerAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
                             orientation: Int = LinearLayoutManager.VERTICAL) {
        recycler.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, orientation, false)
            adapter = recyclerAdapter
            // Nested scrolling is turned off so these lists move with the enclosing
            // NestedScrollView instead of scrolling on their own.
            isNestedScrollingEnabled = false
        }
    }

    private fun requestAppDetails() {
        // An id of 0 means none was passed, so the host's id is used; for example, 0 requests
        // menuController.appId, while 42 requests 42.
        presenter.requestAppDetails(if (appId == 0) menuController.appId else appId)
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        setTitle(title)
        // The map needs resume, pause and destroy in step with the fragment; mapView stays null
        // until the first successful load, so these calls are skipped before then.
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        mapView?.onPause()
        swipeRefreshView.destroy()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isReceiverRegistered) {
            context?.unregisterReceiver(receiver)
            isReceiverRegistered = false
        }
    }

    override fun onDestroyView() {
        // Destroys the map together with the view and clears the reference, so a recreated view
        // gets a fresh map from initGoogleMap.
        mapView?.onDestroy()
        mapView = null
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the request code and grant results are passed on to the helper that requested the
        // permission.
        aboutUsHelper.onRequestPermissionsResult(requestCode, grantResults)
    }

    protected abstract fun onViewInflated(root: View)

    protected abstract fun setTitle(title: String)

    override fun isDrawerEnabled() = true

    abstract override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int)

    /**
     * Does nothing when locations is null or empty. Otherwise it clears old markers, centres the
     * camera on the first location at zoom 17, and then adds one pin per location; for example,
     * three locations give three pins with the camera on the first.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        appDetails.locations?.let { listLocations ->
            if (listLocations.isEmpty()) return

            googleMap.clear()
            with(listLocations[0].coordinates) {
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        LatLng(latitude, longitude), DEFAULT_ZOOM_LEVEL))
            }

            for (location in listLocations) {
                location.coordinates.let { coordinates ->
                    googleMap.addMarker(MarkerOptions()
                            .position(LatLng(coordinates.latitude, coordinates.longitude))
                            .icon(context!!.bitmapDescriptorFromVector(
                                    R.drawable.ic_about_us_map_pin)))
                }
            }
        }
    }

    /**
     * appDetails and aboutUsHelper are assigned before the init calls because those calls, and
     * later clicks, read them; the content is shown and the placeholder and spinner are cleared
     * first.
     */
    override fun onRequestAppDetailsSuccess(appDetails: AppDetailsModel) {
        Timber.d("onRequestAppDetailsSuccess")
        appDetails?.let {
            scrollView.visible()
            placeHolderView.gone()
            swipeRefreshView.isRefreshing = false

            this.appDetails = it
            this.aboutUsHelper = AboutUsHelper(it)
            // The subclass hook receives the details before the shared sections are filled.
            onAppDetailsReceived(it)

            initAppName(it.name)
            initAppDetailsList()
            initSchedule()
            initTermsOfUseButton()

            appDescriptionTv.text = it.description
            appDescriptionTv.makeTextViewWithHyperlink()

            socialLinksAdapter.addAll(it.socialLinks)

            // The map is set up last, once appDetails is stored, because onMapReady reads its
            // locations.
            initGoogleMap()
        } ?: run {
            placeHolderView.visible()
            scrollView.gone()
        }
    }

    protected abstract fun onAppDetailsReceived(appDetails: AppDetailsModel)

    /**
     * Looks up R.id.map in the current view. onCreate, with the fragment's arguments as the state
     * bundle, and onResume run only the first time; getMapAsync runs on every success, so the pins
     * are redrawn from the new details.
     */
    private fun initGoogleMap() {
        Timber.d("initGoogleMap")
        view?.let { view ->
            view.findViewById<ScrollableMapView>(R.id.map).apply {
                if (this@BaseAboutUsFragment.mapView == null) {
                    onCreate(arguments)
                    onResume()
                    this@BaseAboutUsFragment.mapView = this
                }
                getMapAsync(this@BaseAboutUsFragment)
            }
        }
    }

    /**
     * Builds up to three sections in the fixed order location, phone, email, each added only when
     * the helper's value is non-null and non-empty; for example, no phones plus an email gives two
     * rows, location then email.
     */
    private fun initAppDetailsList() {
        val appDetailsList: ArrayList<AppDataModel> = ArrayList()
        aboutUsHelper.simpleLocations?.let { listLocation ->
            if (listLocation.isNotEmpty()) {
                appDetailsList.add(AppDataModel(R.string.LOCATION, R.drawable.ic_map_pin, listLocation, SectionType.LOCATION))
            }
        }
        aboutUsHelper.simplePhones?.let { listPhones ->
            if (listPhones.isNotEmpty()) {
                appDetailsList.add(AppDataModel(R.string.PHONE, R.drawable.ic_about_app_phone, listPhones, SectionType.PHONE))
            }
        }
        aboutUsHelper.email?.let { email ->
            if (email.isNotEmpty()) {
                appDetailsList.add(AppDataModel(R.string.EMAIL, R.drawable.ic_about_email, email, SectionType.EMAIL))
            }
        }

        appDataAdapter.addAll(appDetailsList)
    }

    private fun initSchedule() {
        // The schedule is built from the time offset and the daily schedules, and the adapter
        // shows its dailySchedules; a null availability flag is passed to the status view as
        // false.
        val schedules = ShopSchedule(appDetails.timeOffsetInHours, appDetails.dailySchedules)
        scheduleAdapter.addAll(schedules.dailySchedules)
        initStatusView(appDetails.isShopAvailableAllTime ?: false)
    }

    private fun initTermsOfUseButton() {
        // The title is always set; the button is hidden through the subclass hook when the
        // configured terms file name is null or empty.
        businessTermsTv.text = businessTermsTitle
        val fileName = menuController.appConfigStorage.termsOfUse?.fileName

        if (fileName.isNullOrEmpty()) hideBusinessTerms()
    }

    protected abstract fun initAppName(name: String)

    protected abstract fun initStatusView(isShopOpen: Boolean)

    protected abstract fun hideBusinessTerms()

    /**
     * Only the spinner is stopped and a toast is shown; views keep whatever they showed before.
     */
    override fun onRequestAppDetailsError(errorId: Int?, errorMsg: String?) {
        Timber.e("onRequestAppDetailsError")
        swipeRefreshView.isRefreshing = false
        context!!.showErrorToast(errorId, errorMsg)
    }

    /**
     * True when the first location exists and its coordinates are non-null; false for a null or
     * empty list.
     */
    private fun isFirstLocationAvailable(): Boolean {
        val location = appDetails.locations?.firstOrNull()
        return location?.coordinates != null
    }

    /**
     * Handler given to AboutDataAdapter. With more than one location or phone, it shows a picker
     * of the helper's simplified strings, and the choice goes to the same handler used for a
     * single entry; with exactly one, it acts on that entry directly. For example, two phones open
     * a dialog, while one phone is handed straight to the call handler.
     */
    private fun sectionClickHandler(): (sectionType: SectionType) -> Unit {
        return { sectionType ->
            when (sectionType) {
                SectionType.LOCATION -> {
                    val listLocations = appDetails.locations

                    if (listLocations.size > 1) {
                        context!!.showAlertDialog(aboutUsHelper.simpleLocations, locationClickHandler())
                    } else {
                        locationClickHandler().invoke(listLocations[0].address)
                    }
                }
                SectionType.PHONE -> {
                    val listPhones = appDetails.phoneNumbers

                    if (listPhones.size > 1) {
                        context!!.showAlertDialog(aboutUsHelper.simplePhones, phoneNumberClickHandler())
                    } else {
                        phoneNumberClickHandler().invoke(listPhones[0].phoneNumber)
                    }
                }
                SectionType.EMAIL -> startSendingEmail(this, appDetails.email)
                else -> {}
            }
        }
    }

    /**
     * Delegates to the helper with the default zoom and this fragment.
     */
    private fun locationClickHandler(): (String) -> Unit {
        return { address ->
            aboutUsHelper.handleLocationClick(address, DEFAULT_ZOOM_LEVEL, this)
        }
    }

    /**
     * The call is started from the callback passed to the helper's permission request rather than
     * directly; permission results reach the same helper through onRequestPermissionsResult.
     */
    private fun phoneNumberClickHandler(): (String) -> Unit {
        return { phoneNumber ->
            aboutUsHelper.requestCallPhonePermission(context!!, this) {
                startCallPhone(this, phoneNumber)
            }
        }
    }
}
