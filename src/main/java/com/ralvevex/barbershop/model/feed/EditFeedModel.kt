/*
 * Gson-mapped payload for editing a feed post, binding the id, text, description, title flag,
 * attachments and Open Graph preview to JSON keys.
 */
package com.ralvevex.barbershop.model.feed

import com.ralvevex.barbershop.model.OpenGraph
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.google.gson.annotations.SerializedName

/**
 * id defaults to 1, so an instance built without arguments sends id 1.
 */
data class EditFeedModel(
    @SerializedName("id")
    var id: Int = 1,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("isWithTitle")
    val isWithTitle: String? = null,

    @SerializedName("attachments")
    var attachments: List<ServerAttachment?>? = null,

    @SerializedName("openGraph")
    var openGraph: OpenGraph? = null
)
