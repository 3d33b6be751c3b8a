/*
 * Pairs a file name with its text; both are declared as non-null strings with no defaults.
 */
package com.ralvevex.barbershop.model.about

import com.google.gson.annotations.SerializedName

data class TermsOfUse(@SerializedName("fileName")
                      val fileName: String,
                      @SerializedName("text")
                      val text: String
)
