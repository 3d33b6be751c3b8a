/*
 * Forwards each request to the addon repository held by the menu controller, together with the
 * inherited coroutine context, and routes the repository's success and failure callbacks back to
 * the view.
 */
package com.ralvevex.barbershop.fragment.addon

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.addon.AppPageModel
import com.ralvevex.barbershop.model.addon.PageEmailModel
import timber.log.Timber

class AddonPresenter(private val view: AddonContract.View,
                     private val menuController: MenuController,
                     private val pageId: Int): AddonContract.Presenter() {

    private var appPage: AppPageModel? = null
    private val addonRepository = menuController.addonRepository

    override fun requestAppPages() {
        Timber.d("requestAppPages")
        addonRepository.getAppPages(pageId,
                coroutineContext,
                { successModel ->
                    appPage = successModel
                    view.onAddonRequestSuccess(successModel)
                },
                view::onAddonRequestError)
    }

    override fun getTitle(pageId: Int): String {
        // Looks up the title for the pageId argument, not the constructor's pageId.
        return menuController.menuConfigStorage.findNavigationItemTitleById(pageId)
    }

    override fun sendSharingEmail(pageEmailModel: PageEmailModel) {
        addonRepository.sendSharePage(pageEmailModel,
                coroutineContext,
                view::onSharePageSuccess,
                view::onSharePageFail)
    }
}
