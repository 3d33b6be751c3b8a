/*
 * Holds share settings read from JSON: a non-null app string plus product, feed and event patterns
 * and a replaceable key, each of which may be null.
 */
package com.ralvevex.barbershop.model.settings

import com.google.gson.annotations.SerializedName

data class ShareConfig(@SerializedName("app") val app: String,
                       @SerializedName("productPattern") val productPattern: String?,
                       @SerializedName("feedPattern") val feedPattern: String?,
                       @SerializedName("eventPattern") val eventPattern: String?,
                       @SerializedName("replaceableKey") val replaceableKey: String?)
