/*
 * Page read from JSON by Gson: a paginated list of tab sections, the tabs, the view type, the
 * name, and whether the page can be shared by email.
 */
package com.ralvevex.barbershop.model.addon

import com.ralvevex.barbershop.model.PaginationResponse
import com.google.gson.annotations.SerializedName

data class AppPageModel(@SerializedName("tabSections") val tabSections: PaginationResponse<TabSectionsItem>,
                        @SerializedName("viewType") val viewType: PageType,
                        @SerializedName("name") val name: String,
                        @SerializedName("shareByEmail") val shareByEmail: Boolean,
                        @SerializedName("tabs") val tabs: List<TabsItem>)
