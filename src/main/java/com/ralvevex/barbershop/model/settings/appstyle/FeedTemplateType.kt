package com.ralvevex.barbershop.model.settings.appstyle

import com.google.gson.annotations.SerializedName

/**
 * Feed style codes share the numbering of EventTemplateType.
 */
enum class FeedTemplateType {
    @SerializedName("0") Blueberry,
    @SerializedName("1") Substance,
    @SerializedName("2") VioletDreams,
    @SerializedName("5") Pinky
}
