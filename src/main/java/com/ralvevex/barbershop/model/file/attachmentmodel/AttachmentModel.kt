/*
 * Holds a local file URI, its server attachment type and mutable upload state, and flattens them
 * into an Android Parcel by hand. writeToParcel writes the URI, the type name, the upload flag,
 * then a 1 or 0 marker followed by the uploaded file if there is one. createFromParcel reads the
 * values back in exactly that order, so the two must change together.
 */
package com.ralvevex.barbershop.model.file.attachmentmodel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.file.UploadedFileModel

open class AttachmentModel(
    val fileUri: Uri,
    val type: ServerAttachmentType,
    var isUploading: Boolean = false,
    var uploadedFile: UploadedFileModel? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AttachmentModel> {
        /**
         * Throws if the URI reads as null or the type name matches no ServerAttachmentType
         * constant.
         */
        override fun createFromParcel(parcel: Parcel): AttachmentModel {
            return AttachmentModel(
                parcel.readParcelable<Uri>(AttachmentModel::class.java.classLoader)!!,
                ServerAttachmentType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else UploadedFileModel.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<AttachmentModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(fileUri, flags)
        parcel.writeString(type.name)
        parcel.writeInt(if (isUploading) 1 else 0)
        uploadedFile?.apply {
            parcel.writeInt(1)
            // Inside apply this is the uploaded file's own writeToParcel, so its fields follow the
            // 1 marker.
            writeToParcel(parcel, flags)
        } ?: run { parcel.writeInt(0) }
    }
}
