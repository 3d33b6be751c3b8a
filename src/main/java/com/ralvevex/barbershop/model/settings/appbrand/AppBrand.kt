/*
 * Brand name plus the file names of its image and watermark, each nullable after Gson parsing.
 */
package com.ralvevex.barbershop.model.settings.appbrand

import com.google.gson.annotations.SerializedName

data class AppBrand(
        @SerializedName("name") val name: String?,
        @SerializedName("imageName") val imageName: String?,
        @SerializedName("imageWatermarkName") val watermark: String?
)
