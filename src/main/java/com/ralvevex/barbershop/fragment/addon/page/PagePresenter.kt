/*
 * Fetches a tab's sections for PageContract.View through the repository owned by MenuController.
 * It runs the call on the presenter's coroutine context and sends each result back to the view.
 */
package com.ralvevex.barbershop.fragment.addon.page

import com.ralvevex.barbershop.activity.menu.MenuController

class PagePresenter(
    private val view: PageContract.View,
    private val menuController: MenuController
) : PageContract.Presenter() {

    /**
     * The isPagination flag is not sent to the repository. It is only echoed back to the view in
     * the success callback.
     */
    override fun getSections(tabId: Int, lastSectionId: Int?, isPagination: Boolean) {
        menuController
            .addonRepository
            .getTabSections(
                tabId,
                lastSectionId,
                coroutineContext,
                { sections ->
                    view.getSectionsSuccess(sections, isPagination)
                    // The loading indicator is hidden after the view has handled the result, on
                    // both the success and the failure path.
                    view.hideLoading()
                },
                { errorId, errorMsg ->
                    view.getSectionsFail(errorId, errorMsg)
                    view.hideLoading()
                }
            )
    }
}
