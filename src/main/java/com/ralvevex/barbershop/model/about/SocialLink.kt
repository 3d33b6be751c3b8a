/*
 * Holds a link URL and an icon path, both required non-null strings with no defaults.
 */
package com.ralvevex.barbershop.model.about

import com.google.gson.annotations.SerializedName

data class SocialLink(@SerializedName("url")
                      val url: String,
                      @SerializedName("iconPath")
                      val iconPath: String)
