// Stands in for the app's backend: uploads, stored and served back under uploads/images|videos|sounds|files/.
package standin.backend

import java.io.ByteArrayInputStream
import java.util.UUID
import javax.imageio.ImageIO

class Uploaded(val name: String, val width: Int, val height: Int)

/** Stores the request's first file part under uploads/[folder]/ with a new unique name. */
fun storeUpload(c: Call, folder: String): Uploaded {
    val part = c.parts.firstOrNull { it.bytes.isNotEmpty() } ?: badRequest("No file")
    val ext = part.fileName?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() && it.length <= 5 }?.lowercase()
        ?: part.contentType?.substringAfter('/')?.takeIf { it.isNotEmpty() && it != "*" } ?: "bin"
    val name = UUID.randomUUID().toString().replace("-", "") + "." + ext
    val type = part.contentType?.takeIf { !it.endsWith("/*") } ?: contentTypeOf(name)
    c.store.uploads["$folder/$name"] = Stored(part.bytes, type)
    val image = if (folder == "images") runCatching { ImageIO.read(ByteArrayInputStream(part.bytes)) }.getOrNull() else null
    return Uploaded(name, image?.width ?: 0, image?.height ?: 0)
}

private fun contentTypeOf(name: String) = when (name.substringAfterLast('.').lowercase()) {
    "png" -> "image/png"; "jpg", "jpeg" -> "image/jpeg"; "gif" -> "image/gif"; "webp" -> "image/webp"
    "mp4" -> "video/mp4"; "3gp" -> "video/3gpp"; "mp3" -> "audio/mpeg"; "m4a", "aac" -> "audio/aac"; "pdf" -> "application/pdf"
    else -> "application/octet-stream"
}

private fun uploaded(c: Call, folder: String) = storeUpload(c, folder).let { u ->
    obj("fileName" to u.name, "thumbnail" to (if (folder == "images") u.name else ""), "displayName" to (c.parts.first().fileName ?: u.name))
}

fun Routes.fileRoutes() {
    get("uploads/{folder}/{name}") { c ->
        val stored = c.store.uploads["${c.path("folder")}/${c.path("name")}"] ?: notFound("File")
        Reply.Bytes(stored.bytes, stored.contentType)
    }
    post("Upload/image") { c -> json(listOf(uploaded(c, "images"))) }
    post("Upload/video") { c -> json(uploaded(c, "videos")) }
    post("Upload/audio") { c -> json(listOf(uploaded(c, "sounds"))) }
    post("Upload/file") { c -> json(listOf(uploaded(c, "files"))) }
    post("upload") { c -> json(listOf(uploaded(c, "images"))) }
}
