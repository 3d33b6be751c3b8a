/*
 * Base screen showing one event's details; subclasses supply the layout and how the toolbar title
 * is set. Lifecycle order matters: onAttach takes the MenuController from the host activity, and
 * onViewCreated then builds the presenter with it and asks it to load the event whose id is in the
 * arguments. The presenter reports back through onLoadEventSuccess or onRequestError. fillData
 * then uses the first attachment to choose the picture and its click action, and calls initViews
 * and setListeners. A swipe refresh runs the same load again.
 */
package com.ralvevex.barbershop.fragment.events.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.FullscreenImageActivity
import com.ralvevex.barbershop.activity.FullscreenWebViewActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.tool.ShareMessageBuilder
import com.ralvevex.barbershop.util.shareText
import com.ralvevex.barbershop.util.extension.takeIfNotNullNorEmpty
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.extension.android.isVisible
import com.ralvevex.barbershop.util.extension.model.isFinished
import com.ralvevex.barbershop.util.toast.showErrorToast

import timber.log.Timber

abstract class BaseEventDetailsFragment : BaseFragment(), EventDetailsContract.View {

    protected lateinit var menuController: MenuController
    /**
     * The getter is renamed on the JVM so it does not clash with the getPresenter() override
     * below, which returns the same instance.
     */
    @get:JvmName("getContractPresenter")
    protected lateinit var presenter: EventDetailsContract.Presenter
    override fun getPresenter() = presenter
    /**
     * Starts as a no-op. fillData replaces it only when the first attachment is an image, video,
     * YouTube or Youku item. The image and play icons call this field at click time, so they
     * always run the latest action.
     */
    private var imageClickListener: (v: View) -> Unit = {}

    protected val toolbar: Toolbar by view(R.id.toolbar)
    protected val viewFlipper: ViewFlipper by view(R.id.event_details_view_flipper)
    protected val placeholderView: View by view(R.id.placeholder)
    protected val swipeRefreshLayout: SwipeRefreshLayout by view(R.id.swipe_refresh)

    protected val titleTv: TextView by view(R.id.title)
    protected val descriptionTv: TextView by view(R.id.description)
    protected val imageIv: ImageView by view(R.id.image)
    protected val playIv: ImageView by view(R.id.play)
    protected val locationTv: TextView by view(R.id.location)
    protected val attendTv: TextView by view(R.id.attend_text)
    protected val attendIconIv: ImageView by view(R.id.attend_icon)
    protected val containerAttendLl: LinearLayout by view(R.id.container_attend)
    protected val containerFinishedLl: LinearLayout by view(R.id.container_finished)

    abstract fun setToolbarTitle(title: String)

    @LayoutRes
    abstract fun getLayoutRes(): Int

    override fun isDrawerEnabled(): Boolean {
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must be set before onViewCreated, which passes it to the presenter and reads its brand
        // colour for the refresh spinner.
        menuController = context.castActivity(MenuController::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the calendar item does not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(getLayoutRes(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Timber.d("onViewCreated()")

        presenter = EventDetailsPresenter(this, menuController)

        initRefreshLayout()

        // Throws if the fragment has no arguments. Bundle.getLong returns 0 when EXTRA_EVENT_ID is
        // absent.
        presenter.loadEventDetails(arguments!!.getLong(EXTRA_EVENT_ID))
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume()")
        // Falls back to the generic events label when the presenter has no title or it is empty.
        setToolbarTitle(presenter.serverTitle()
            .takeIfNotNullNorEmpty() ?: getString(R.string.EVENTS))
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        // Stops a running spinner so it is not still showing when the screen comes back.
        swipeRefreshLayout.isRefreshing = false
        swipeRefreshLayout.destroyDrawingCache()
        swipeRefreshLayout.clearAnimation()
    }

    private fun initRefreshLayout() {
        swipeRefreshLayout.setColorSchemeColors(menuController.brandColor)
        swipeRefreshLayout.setOnRefreshListener(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_events, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_calendar -> {
                menuController.navigationController.goEventsCalendar()
                return true
            }
        }
        // Returning false lets other handlers process items other than the calendar.
        return false
    }

    override fun onRefresh() {
        presenter.loadEventDetails(arguments!!.getLong(EXTRA_EVENT_ID))
    }

    override fun onLoadEventSuccess(event: Event) {
        swipeRefreshLayout.isRefreshing = false
        // Switches the flipper to the content child, index 1, before the fields are filled.
        viewFlipper.displayedChild = CONTENT_VIEW_CHILD_ID
        fillData(event)
    }

    override fun onRequestError(errorId: Int?, errorMsg: String?) {
        showErrorToast(context!!, errorId, errorMsg)
        swipeRefreshLayout.isRefreshing = false
        // On error the flipper also switches to the content child, so views from any earlier load
        // stay visible.
        viewFlipper.displayedChild = CONTENT_VIEW_CHILD_ID
        // Notifies the QR preview screen about the failed event load
        context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"))
    }

    open fun fillData(event: Event) {
        var imageUrl: String? = null
        // Only the first attachment is used. With no attachments, imageUrl stays null and the
        // listener keeps its previous value.
        event.attachments?.firstOrNull()?.let { serverAttachment ->
            when (serverAttachment.type) {
                ServerAttachmentType.IMAGE -> {
                    // For images, the file name itself is the URL shown and opened full screen.
                    imageUrl = serverAttachment.fileName
                    imageClickListener = {
                        FullscreenImageActivity.start(menuController.activity, imageIv, imageUrl!!)
                    }
                }
                ServerAttachmentType.VIDEO -> {
                    // Video, YouTube and Youku show the thumbnail. Clicking them opens the actual
                    // file or the attachment in a web view.
                    imageUrl = serverAttachment.thumbnail
                    playIv.isVisible()
                    imageClickListener = {
                        menuController.navigationController.goVideoFullScreen(imageIv, imageUrl, serverAttachment.fileName!!)
                    }
                }
                ServerAttachmentType.YOUTUBE,
                ServerAttachmentType.YOUKU -> {
                    imageUrl = serverAttachment.thumbnail
                    playIv.isVisible()
                    imageClickListener = {
                        context?.let {
                            FullscreenWebViewActivity.startMe(it, serverAttachment)
                        }
                    }
                }
                else -> {
                }
            }
        }

        with(menuController.imageDownloader) {
            // Called even when imageUrl is null, for example when there is no attachment.
            downloadArtyGeekImage(imageIv, imageUrl)
        }

        titleTv.text = event.name
        descriptionTv.text = event.description
        initViews(event)
        setListeners(event)
    }

    open fun initViews(event: Event) {
        // Visibility depends on the first attachment's fileName, not on imageUrl. A video with a
        // file name but no thumbnail still shows the image view and hides the placeholder.
        val fileName = event.attachments?.firstOrNull()?.fileName
        val imageHidden = fileName.isNullOrEmpty()
        placeholderView.visibleIf(imageHidden)
        imageIv.visibleIf(!imageHidden)
        // Finished events never show the attend button. A finished event shows only the finished
        // container.
        containerAttendLl.visibleIf(isSubscribeAllowed(event) && !isEventFinished(event))
        containerFinishedLl.visibleIf(isEventFinished(event))
    }

    open fun setListeners(event: Event) {
        containerAttendLl.setOnClickListener {
            Timber.d("onAttendClicked")
            presenter.onEventAttendClicked()
        }
        // Both views delegate to the field rather than to a captured lambda, so a later fillData
        // changes their behaviour without adding new listeners.
        imageIv.setOnClickListener { imageClickListener(it) }
        playIv.setOnClickListener { imageClickListener(it) }
    }

    override fun shareEvent(event: Event) {
        // Does nothing once the fragment is detached from its context.
        context?.let {
            val shareConfig = menuController.appConfigStorage.appSettings.shareConfig
            it.shareText(ShareMessageBuilder.createShareEventMessage(it, shareConfig, event))
        }
    }

    /**
     * True exactly when canSubscribe and isSubscribed differ. For example, canSubscribe=true with
     * isSubscribed=false gives true, and canSubscribe=true with isSubscribed=true gives false.
     */
    private fun isSubscribeAllowed(event: Event): Boolean =
            (event.canSubscribe && !event.isSubscribed) || (!event.canSubscribe && event.isSubscribed)

    private fun isEventFinished(event: Event): Boolean {
        return event.isFinished()
    }

    companion object {
        /**
         * Arguments key under which callers must store the event id as a long.
         */
        const val EXTRA_EVENT_ID = "EXTRA_EVENT_ID"

        /**
         * Index of the content child inside the view flipper.
         */
        private const val CONTENT_VIEW_CHILD_ID = 1

        val TAG = BaseEventDetailsFragment::class.java.simpleName
    }
}
