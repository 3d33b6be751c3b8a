/*
 * Base for addon screens. It reads a page id from its arguments, creates an AddonPresenter and
 * loads the page model, then fills a view pager with PageFragments built from the model's tabs.
 * Subclasses supply the layout, toolbar setup and title. While the screen is resumed, a broadcast
 * receiver collects the section ids the user ticks into shareList. The share button sends those
 * ids with the typed email, and a successful send clears both. The view flipper switches to its
 * no-items or content child depending on the load result.
 */
package com.ralvevex.barbershop.fragment.addon

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ViewFlipper
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.adapter.PagesViewPagerAdapter
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.fragment.addon.page.PageFragment
import com.ralvevex.barbershop.model.addon.AppPageModel
import com.ralvevex.barbershop.model.addon.PageEmailModel
import com.ralvevex.barbershop.model.addon.PageType
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundGradientView
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.util.toast.showToast
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.util.validation.EmailValidator
import com.ralvevex.barbershop.view.NonSwipeableViewPager
import com.google.android.material.tabs.TabLayout
import timber.log.Timber

abstract class BaseAddonFragment: BaseFragment(), AddonContract.View {

    protected lateinit var menuController: MenuController
    private lateinit var presenter: AddonContract.Presenter
    /**
     * Returns the lateinit presenter, so calling it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    override fun getPresenter() = presenter
    private lateinit var emailValidator: EmailValidator
    protected val toolbar: Toolbar by view(R.id.toolbar)
    protected val viewFlipper: ViewFlipper by view(R.id.addon_view_flipper)
    private val tabLayout: TabLayout by view(R.id.tabs)
    private val refreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout by view(R.id.addon_refresh)
    private val pagesViewPager: NonSwipeableViewPager by view(R.id.pages_view_pager)
    private val sharePageContainer: FrameLayout by view(R.id.share_page_container)
    private val sharePageBtn: FrameLayout by view(R.id.share_page_view)
    private val shareEmailEt: EditText by view(R.id.share_email_et)
    /**
     * Section ids chosen for sharing. The receiver fills this list, its contents go into
     * PageEmailModel, and it is emptied after a successful share.
     */
    private val shareList = mutableListOf<Int>()
    /**
     * Stays -1 until onViewCreated reads the argument, and onResume's getTitle runs after that.
     */
    private var pageId = -1

    abstract fun initToolbar()
    @LayoutRes
    abstract fun getLayoutRes(): Int
    @DrawableRes
    abstract fun getDefaultImage(): Int
    abstract fun setToolbarTitle(title: String)

    private val defaultToolbarTitle: String by lazy {
        getString(R.string.LABEL_ADDONS)
    }

    companion object {
        /**
         * These are indexes into the view flipper's children, so the layout from getLayoutRes
         * needs at least three children in that order.
         */
        private const val NO_ITEMS_CHILD = 1
        private const val CONTENT_AVAILABLE_CHILD = 2
        @JvmStatic
        val TAG = "BaseAddonFragment"

        @JvmStatic
        val PAGE_ID_EXTRA = "PAGE_ID_EXTRA"

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")
        // The hosting activity must implement MenuController; otherwise this cast throws
        // ClassCastException.
        menuController = context as MenuController
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutRes(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // Throws if the fragment was created without arguments, and a missing PAGE_ID_EXTRA key
        // gives 0 from getInt.
        pageId = arguments!!.getInt(PAGE_ID_EXTRA)
        presenter = AddonPresenter(this, menuController, pageId)
        emailValidator = EmailValidator(shareEmailEt)
        initToolbar()
        initSwipeRefresh()
        sharePageBtn.setOnClickListener {
            if (isCanShare()) {
                presenter.sendSharingEmail(PageEmailModel(shareEmailEt.text.toString(), shareList))
            }
        }
        presenter.requestAppPages()
    }

    private fun isCanShare(): Boolean {
        // An empty selection shows an info toast and blocks sending; only a non-empty selection
        // goes on to email validation.
        if (shareList.isEmpty()) {
            showToast(context!!, getString(R.string.SELECT_ITEM_TO_SHARE), ToastType.INFO)
            return false;
        }
        if (!emailValidator.isValid()) {
            return false
        }
        return true
    }

    private fun initSwipeRefresh() {
        refreshLayout.setColorSchemeColors(menuController.brandColor)
        refreshLayout.setOnRefreshListener(this)
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        // A blank navigation title, such as "  ", falls back to the generic addons label.
        val title = presenter.getTitle(pageId).let { if (it.isBlank() ) defaultToolbarTitle else it }
        setToolbarTitle(title)
        // Balanced by unregisterReceiver in onPause, so share selections arrive only while the
        // screen is resumed.
        context?.registerReceiver(receiver, filter)
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        refreshLayout.isRefreshing = false
        refreshLayout.destroyDrawingCache()
        refreshLayout.clearAnimation()
        context?.unregisterReceiver(receiver)
    }

    override fun onRefresh() {
        Timber.d("onRefresh")
        presenter.requestAppPages()
    }

    override fun onAddonRequestError(errorId: Int?, errorMsg: String?) {
        refreshLayout.isRefreshing = false
        // On failure the refresh layout stays enabled, so a swipe calls onRefresh and requests the
        // pages again.
        viewFlipper.displayedChild = NO_ITEMS_CHILD
        context?.let {
            showErrorToast(it, errorId, errorMsg)
        }
    }

    override fun onAddonRequestSuccess(model: AppPageModel) {
        // After one successful load, swipe-to-refresh is switched off and the pages cannot be
        // reloaded by swiping.
        refreshLayout.isEnabled = false
        viewFlipper.displayedChild = CONTENT_AVAILABLE_CHILD
        initContent(model)
    }

    private fun initContent(model: AppPageModel) {
        initViewPager(model)
    }

    override fun onSharePageFail(errorId: Int?, errorMsg: String?) {
        context?.let {
            showErrorToast(it, errorId, errorMsg)
        }
    }

    override fun onSharePageSuccess() {
        context?.let {
            showToast(it, getString(R.string.SHARE_SUCCESS), ToastType.SUCCESS)
        }
        // After a successful send, the email field, the selected ids and the keyboard are cleared,
        // and notifyDataSetChanged asks the pager to refresh its pages now that nothing is
        // selected.
        with(shareEmailEt) {
            text.clear()
        }
        shareList.clear()
        pagesViewPager.adapter?.notifyDataSetChanged()
        shareEmailEt.hideKeyboard()
    }

    private fun initViewPager(model: AppPageModel) {
        Timber.v(model.toString())
        val adapter = PagesViewPagerAdapter(childFragmentManager)
        // The share controls appear only when the model allows sharing by email, and the same flag
        // goes to every PageFragment.
        if (model.shareByEmail) {
            sharePageContainer.visible()
            sharePageBtn.colorizeBackgroundGradientView(menuController.brandGradient)
        } else {
            sharePageContainer.gone()
        }
        when (model.viewType) {
            PageType.TABS -> {
                model.tabs.forEach {
                    adapter.addFragment(PageFragment.newInstance(it.id, model.shareByEmail), it)
                }
            }
            PageType.ONE_PAGE -> {
                tabLayout.gone()
                // Uses only the first tab and hides the tab strip; an empty tabs list throws
                // IndexOutOfBoundsException.
                adapter.addFragment(PageFragment.newInstance(model.tabs[0].id, model.shareByEmail), null)
            }
            else -> {
            }
        }
        // Any other view type adds no fragments, so the pager gets an empty adapter.
        pagesViewPager.adapter = adapter
        tabLayout.setupWithViewPager(pagesViewPager)
    }

    override fun isDrawerEnabled(): Boolean {
        return true
    }

    private val filter = IntentFilter().apply {
        addAction("com.ralvevex.qrpreview.ADD_SECTION_TO_SHARE_LIST")
    }

    // Keeps the set of sections picked for sharing in sync with the page checkboxes
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.ralvevex.qrpreview.ADD_SECTION_TO_SHARE_LIST" -> {
                    intent.run {
                        // A missing checked extra counts as unchecked, and a missing section id
                        // counts as 0.
                        val attachment = getBooleanExtra(IntentExtraKey.SHARE_IS_CHECKED_KEY.name, false)
                        val attachmentSectionId = getIntExtra(IntentExtraKey.SHARE_SECTION_ID.name, 0)
                        // A checked box appends the id. An unchecked box removes the first
                        // matching id, and an id that is not present leaves the list unchanged.
                        if (attachment)
                            shareList.add(attachmentSectionId)
                        else
                            shareList.remove(attachmentSectionId)
                        Timber.v(shareList.toString())
                    }

                }
            }
        }
    }
}
