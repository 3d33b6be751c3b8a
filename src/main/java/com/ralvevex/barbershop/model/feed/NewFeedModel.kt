/*
 * Gson-mapped payload for creating a feed post, carrying text, media names, URL, location,
 * attachments and an Open Graph preview.
 */
package com.ralvevex.barbershop.model.feed

import com.ralvevex.barbershop.model.Location
import com.ralvevex.barbershop.model.OpenGraph
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.google.gson.annotations.SerializedName

/**
 * The property text is sent under the JSON key title, and isWithTitle is a Boolean here, not a
 * String as in the edit payload.
 */
data class NewFeedModel(
    @SerializedName("title")
    var text: String? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("videoName")
    var videoName: String? = null,

    @SerializedName("imageName")
    var imageName: String? = null,

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("isWithTitle")
    var isWithTitle: Boolean? = null,

    @SerializedName("attachments")
    var attachments: List<ServerAttachment?>? = null,

    @SerializedName("location")
    var location: Location? = null,

    @SerializedName("openGraph")
    var openGraph: OpenGraph? = null

)
