/*
 * Sets the contract between the section-list screen and its presenter. The presenter is asked for
 * a tab's sections, and the view receives either a page of sections or an error.
 */
package com.ralvevex.barbershop.fragment.addon.page

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.BasePaginationListView
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.addon.TabSectionsItem

interface PageContract {
    interface View : BasePaginationListView {
        /**
         * The pagination flag echoes the request, telling the view whether this is a follow-up
         * page or the first load.
         */
        fun getSectionsSuccess(sections: PaginationResponse<TabSectionsItem>, pagination: Boolean)
        fun getSectionsFail(errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter : BasePresenter() {
        /**
         * PageFragment passes null for lastSectionId on the first load, and the id of the last
         * loaded section for later pages.
         */
        abstract fun getSections(tabId: Int, lastSectionId: Int?, isPagination: Boolean)
    }
}
