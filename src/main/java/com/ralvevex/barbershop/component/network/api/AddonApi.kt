/*
 * Declares Retrofit calls for app pages, paged tab sections and page sharing. Each returns a
 * Deferred, so the Retrofit that builds them needs a call adapter for Deferred, and the paths,
 * having no leading slash, resolve under the base URL's path.
 */
package com.ralvevex.barbershop.component.network.api

import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.addon.AppPageModel
import com.ralvevex.barbershop.model.addon.PageEmailModel
import com.ralvevex.barbershop.model.addon.TabSectionsItem
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AddonApi {

    /**
     * pageId fills the path, e.g. 5 gives Page/app/5.
     */
    @GET("Page/app/{pageId}")
    fun getAppPages(@Path("pageId") pageId: Int): Deferred<AppPageModel>

    /**
     * Pages by the id of the last section received; a null id asks for the first page.
     */
    @GET("Page/tab/{tabId}/sections")
    fun getTabSections(@Path("tabId") tabId: Int,
                       @Query("id") lastSectionId: Int?): Deferred<PaginationResponse<TabSectionsItem>>

    /**
     * Returns the raw ResponseBody, which Retrofit hands over without the body converter.
     */
    @POST("Page/share")
    fun sendSharePage(@Body pageEmailModel: PageEmailModel): Deferred<ResponseBody>
}
