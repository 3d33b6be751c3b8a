/*
 * Shows one tab's sections in a vertically paged list. Once the view exists, the fragment builds a
 * PagePresenter, wires the RecyclerView and asks for the first page. The presenter's callbacks
 * store the latest PaginationResponse and hand its items to the adapter. Scrolling to the end asks
 * for the next page, keyed by the last section's id, while isLoading and isLast prevent extra
 * requests.
 */
package com.ralvevex.barbershop.fragment.addon.page

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.BasePaginationListFragment
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.addon.TabSectionsItem
import com.ralvevex.barbershop.recycler.adapter.page.SectionRecyclerAdapter
import com.ralvevex.barbershop.recycler.decoration.SpaceAfterItemsDecoration
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.toast.showErrorToast

class PageFragment : BasePaginationListFragment(), PageContract.View {

    private val sectionsRv: RecyclerView by view(R.id.sections_recycler_view)

    /**
     * Stays true only between loadMoreItems and the presenter's success or fail callback. The
     * first request leaves it false.
     */
    private var isLoading = false

    private lateinit var menuController: MenuController
    private lateinit var presenter: PagePresenter
    /**
     * Set only by getSectionsSuccess, so isNeedToLoadMore and loadMoreItems depend on the first
     * page having arrived.
     */
    private lateinit var sectionsPaginationResponse: PaginationResponse<TabSectionsItem>
    private lateinit var sectionRecyclerAdapter: SectionRecyclerAdapter
    private lateinit var sectionsRecyclerLayoutManager: LinearLayoutManager
    private var tabId: Int = 0


    override fun getLayoutResId(): Int = R.layout.fragment_page

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must implement MenuController, or this cast throws when the fragment
        // is created.
        menuController = lifecycleActivity as MenuController
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is built before the recycler is set up and the first page is requested,
        // because both use it.
        presenter = PagePresenter(this, menuController)
        initRecycler()
        requestSectionList()
    }

    private fun requestSectionList() {
        // Stored in a field so loadMoreItems can request more pages for the same tab later.
        tabId = arguments!!.getInt(TAB_ITEM_ID_ARG)
        // A null last id with pagination false means a fresh first page.
        presenter.getSections(tabId, null, false)
    }

    private fun initRecycler() {
        // If no arguments are set, sharing is off by default.
        val isShowSharing = arguments?.getBoolean(IS_SHOW_SHARING_ARG) ?: false
        sectionsRecyclerLayoutManager = LinearLayoutManager(context)
        sectionRecyclerAdapter = SectionRecyclerAdapter(menuController, isShowSharing)

        sectionsRv.adapter = sectionRecyclerAdapter
        sectionsRv.layoutManager = sectionsRecyclerLayoutManager
        // This fragment is passed as the paging view, so scrolling can reach isNeedToLoadMore and
        // loadMoreItems.
        sectionsRv.addOnScrollListener(getRecyclerListener(sectionsRecyclerLayoutManager, this))
        val itemPadding = sectionsRv.resources.getDimension(R.dimen.bottom_page_recycler_item_section_padding).toInt()
        sectionsRv.addItemDecoration(SpaceAfterItemsDecoration(itemPadding))
        sectionsRv.addItemDecoration(DividerItemDecoration(sectionsRv.context, DividerItemDecoration.VERTICAL))
    }

    override fun getSectionsSuccess(sections: PaginationResponse<TabSectionsItem>, pagination: Boolean) {
        isLoading = false
        sectionsPaginationResponse = sections
        // The pagination flag is passed through so the adapter can tell a follow-up page from the
        // first one.
        sectionRecyclerAdapter.updateItems(sections.data, pagination)
    }

    override fun getSectionsFail(errorId: Int?, errorMsg: String?) {
        isLoading = false
        // Clearing isLoading first lets a later scroll retry the failed page.
        context!!.showErrorToast(errorId, errorMsg)
        // Besides the toast, each failure sends an app-wide broadcast with a fixed action string.
        lifecycleActivity?.applicationContext?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"))
    }

    override fun getPresenter(): PagePresenter {
        return presenter
    }

    override fun isNeedToLoadMore(): Boolean {
        // Example: if item 9 is the last fully visible one, position is 10, and with 10 items in
        // the adapter the list is at its end.
        val position = sectionsRecyclerLayoutManager.findLastCompletelyVisibleItemPosition() + 1
        val size = sectionRecyclerAdapter.itemCount
        return !isLoading && !sectionsPaginationResponse.isLast && position == size
    }

    override fun loadMoreItems() {
        // Setting the flag before the request stops further scroll events from sending duplicate
        // requests for the same page.
        isLoading = true
        // This needs the previous page to hold at least one section. The last() call throws on an
        // empty list.
        presenter.getSections(tabId, sectionsPaginationResponse.data.last().id, true)
    }

    companion object {

        private const val TAB_ITEM_ID_ARG = "TAB_ITEM_ID_ARG"

        private const val IS_SHOW_SHARING_ARG = "IS_SHOW_SHARING_ARG"

        fun newInstance(tabId: Int, isShowSharing: Boolean): PageFragment {
            return PageFragment().apply {
                arguments = Bundle().apply {
                    // The tab id and sharing flag go into arguments so they survive recreation of
                    // the fragment.
                    putInt(TAB_ITEM_ID_ARG, tabId)
                    putBoolean(IS_SHOW_SHARING_ARG, isShowSharing)
                }
            }
        }
    }
}
