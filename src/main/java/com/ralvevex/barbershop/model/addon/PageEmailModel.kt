/*
 * Gson body holding a user email and page section ids, under the key pageSectionIds.
 */
package com.ralvevex.barbershop.model.addon

import com.google.gson.annotations.SerializedName

data class PageEmailModel(@SerializedName("userEmail") var userEmail: String,
                          @SerializedName("pageSectionIds") var pageSectionsIds: List<Int>)
