/*
 * Builds one GeekFile per server attachment, in input order. The attachment type decides which
 * fields carry over: images keep their file name, videos split thumbnail and file name, and
 * YouTube or Youku entries keep only the link. Any other type yields a GeekFile with no image,
 * video or url.
 */
package com.ralvevex.barbershop.model.adapter

import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment

class ToGeekFileConverter : ConvertAdapter<List<ServerAttachment>, ArrayList<GeekFile>> {

    override fun convert(attachments: List<ServerAttachment>): ArrayList<GeekFile> {
        val geekFiles = ArrayList<GeekFile>()
        for (attach in attachments) {
            var image: String? = null
            var video: String? = null
            var url: String? = null
            // A YOUTUBE or YOUKU attachment whose url is null leaves url null, so it takes the
            // second branch below with no image or video name.
            when (attach.type) {
                ServerAttachmentType.IMAGE -> {
                    image = attach.fileName
                }
                ServerAttachmentType.VIDEO -> {
                    image = attach.thumbnail
                    video = attach.fileName
                }
                ServerAttachmentType.YOUTUBE,
                ServerAttachmentType.YOUKU -> {
                    url = attach.url
                }
                else -> {
                }
            }

            // Linked attachments keep the thumbnail as image; all others carry their own file names
            geekFiles.add(
                if (url != null) {
                    GeekFile(imageName = attach.thumbnail, mediaSize = attach.mediaSize, url = url, type = attach.type)
                } else {
                    GeekFile(imageName = image, videoName = video, mediaSize = attach.mediaSize, type = attach.type)
                }
            )
        }
        // Empty input gives an empty, new list.
        return geekFiles
    }
}
