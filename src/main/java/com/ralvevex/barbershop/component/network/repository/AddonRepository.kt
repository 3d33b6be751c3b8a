/*
 * Wraps AddonApi calls for app pages, tab sections and share-page emails in a callback style. Each
 * method builds the request from its arguments and passes it to runAsync or runWithoutResultAsync,
 * together with the caller's coroutine context, both callbacks and the shared tokenErrorHandler.
 * Results reach the caller only through onSuccess or onFailed. No method returns a handle, so
 * callers cannot track the request from here.
 */
package com.ralvevex.barbershop.component.network.repository

import com.ralvevex.barbershop.component.network.TokenErrorHandler
import com.ralvevex.barbershop.component.network.api.AddonApi
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.addon.AppPageModel
import com.ralvevex.barbershop.model.addon.PageEmailModel
import com.ralvevex.barbershop.model.addon.TabSectionsItem
import com.ralvevex.barbershop.util.extension.runAsync
import com.ralvevex.barbershop.util.extension.runWithoutResultAsync
import kotlin.coroutines.CoroutineContext

class AddonRepository(private val addonApi: AddonApi,
                      private val tokenErrorHandler: TokenErrorHandler) {

    fun getAppPages(pageId: Int,
                    coroutineContext: CoroutineContext,
                    onSuccess: (AppPageModel) -> Unit,
                    onFailed: (code: Int, errorMessage: String?) -> Unit) {
        addonApi.getAppPages(pageId).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * lastSectionId is forwarded exactly as given, null included, to the API's getTabSections.
     */
    fun getTabSections(tabId: Int,
                       lastSectionId: Int?,
                       coroutineContext: CoroutineContext,
                       onSuccess: (PaginationResponse<TabSectionsItem>) -> Unit,
                       onFailed: (code: Int, errorMessage: String?) -> Unit) {
        addonApi.getTabSections(tabId, lastSectionId).runAsync(coroutineContext, onSuccess, onFailed,
                tokenErrorHandler)
    }

    /**
     * Uses runWithoutResultAsync, so onSuccess is called without a value.
     */
    fun sendSharePage(pageEmailModel: PageEmailModel,
                      coroutineContext: CoroutineContext,
                      onSuccess: () -> Unit,
                      onFailed: (code: Int, errorMessage: String?) -> Unit) {
        addonApi.sendSharePage(pageEmailModel).runWithoutResultAsync(coroutineContext, onSuccess, onFailed,
                tokenErrorHandler)
    }
}
