/*
 * Builds one ServerAttachment per GeekFile, in input order, as the reverse of ToGeekFileConverter.
 * Image names are never null in the result, and videoName doubles as the outgoing url. For
 * example, a VIDEO with imageName null and videoName "a.mp4" gives url "a.mp4", fileName "a.mp4"
 * and thumbnail "".
 */
package com.ralvevex.barbershop.model.adapter

import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment

class ToServerAttachmentConverter : ConvertAdapter<List<GeekFile>, List<ServerAttachment>> {

    override fun convert(geekFiles: List<GeekFile>): List<ServerAttachment> {
        val attachFiles = ArrayList<ServerAttachment>()
        for (file in geekFiles) {
            var imageName = ""
            var videoName : String? = null
            // These defaults stand for any unhandled type, which therefore becomes an IMAGE
            // attachment with empty names.
            var type = ServerAttachmentType.IMAGE
            when (file.type) {
                ServerAttachmentType.IMAGE -> {
                    // A null image name becomes "" so thumbnail always has a value.
                    imageName = file.imageName ?: ""
                    type = ServerAttachmentType.IMAGE
                }
                ServerAttachmentType.VIDEO -> {
                    imageName = file.imageName ?: ""
                    // This value also fills url in the result, so a video's url and fileName are
                    // equal.
                    videoName = file.videoName
                    type = ServerAttachmentType.VIDEO
                }
                ServerAttachmentType.YOUTUBE,
                ServerAttachmentType.YOUKU -> {
                    imageName = file.imageName ?: ""
                    // For linked types, the link is sent in url.
                    videoName = file.url
                    // The type stays YOUTUBE or YOUKU, so fileName gets the image name below, not
                    // the link.
                    type = file.type
                }
                else -> {
                }
            }

            // A video's own name fills fileName; for the other types the image name fills both
            // fileName and thumbnail.
            attachFiles.add(ServerAttachment(url = videoName,
                                             fileName = if (type == ServerAttachmentType.VIDEO) videoName else imageName,
                                             thumbnail = imageName,
                                             type = type))
        }

        return attachFiles
    }
}
