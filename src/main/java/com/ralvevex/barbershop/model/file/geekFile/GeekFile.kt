/*
 * Describes a server media file, read by Gson under the shown JSON keys and passed between Android
 * components through Parcelize. JvmOverloads gives Java callers constructors that leave out the
 * defaulted fields. Because equals and hashCode look only at the two names, files that differ only
 * in url, mediaSize or type share one entry in sets and map keys.
 */
package com.ralvevex.barbershop.model.file.geekFile

import android.os.Parcelable
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.file.mediasize.MediaSize
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GeekFile @JvmOverloads constructor(
    @SerializedName("imageName")
    val imageName: String?,
    @SerializedName("videoName")
    val videoName: String? = null,
    @SerializedName("mediaSize")
    val mediaSize: MediaSize?,
    @SerializedName("url")
    val url: String? = "",
    @SerializedName("type")
    val type: ServerAttachmentType = ServerAttachmentType.IMAGE
) : Parcelable {

    // Equality only compares the image and video names
    override fun equals(anotherObject: Any?): Boolean {
        return when {
            this === anotherObject -> true
            // A null argument or a subclass instance fails this check and gives false.
            javaClass != anotherObject?.javaClass -> false
            else -> {
                val anotherGeekFile = anotherObject as GeekFile
                imageName == anotherGeekFile.imageName && videoName == anotherGeekFile.videoName
            }
        }
    }

    override fun hashCode(): Int {
        // A null name hashes to 0, so two files with both names null are equal and share hash 0.
        var result = imageName?.hashCode() ?: 0
        result = 31 * result + (videoName?.hashCode() ?: 0)
        return result
    }
}
