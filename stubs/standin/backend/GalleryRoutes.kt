// Stands in for the app's backend: gallery albums, their files, likes and comments.
package standin.backend

import com.google.gson.JsonObject

private fun Store.files(album: JsonObject) = album.objs("files")
fun Store.albumFile(id: Int): JsonObject = table("albums").flatMap { files(it) }.firstOrNull { it.id() == id } ?: notFound("File")

private fun Store.fileModel(f: JsonObject, viewer: Int?) = obj("id" to f.id(), "type" to (f.str("type") ?: "0"), "fileName" to f.str("fileName"),
    "thumbnail" to (f.str("thumbnail") ?: f.str("fileName").takeIf { f.str("type") ?: "0" == "0" }), "youTubeUrl" to f.str("youTubeUrl"),
    "isLiked" to (viewer != null && viewer in f.ints("likes")), "amountOfLikes" to f.ints("likes").size,
    "amountOfComments" to table("comments").count { it.int("file") == f.id() })

fun Routes.galleryRoutes() {
    get("Gallery/app/albums") { c ->
        json(afterId(c.store.table("albums"), c.queryInt("id"), c.queryInt("count"), { it.id() }) { a ->
            obj("id" to a.id(), "name" to a.str("name"), "imageName" to (a.str("image") ?: c.store.files(a).firstOrNull()?.str("fileName")),
                "itemsCount" to c.store.files(a).size)
        })
    }
    get("Gallery/app/files") { c ->
        val albumId = c.queryInt("albumId")
        val files = c.store.table("albums").filter { albumId == null || it.id() == albumId }.flatMap { c.store.files(it) }
        if (albumId != null && c.store.find("albums", albumId) == null) notFound("Album")
        json(afterId(files, c.queryInt("id"), c.queryInt("count"), { it.id() }) { c.store.fileModel(it, c.myId) })
    }
    get("Gallery/app/file/{albumFileId}/comments") { c ->
        val file = c.store.albumFile(c.pathInt("albumFileId"))
        val top = c.store.table("comments").filter { it.int("file") == file.id() && it.int("parent") == null }
        json(afterId(top, c.queryInt("id"), c.queryInt("count"), { it.id() }) { c.store.commentModel(it) })
    }
    post("Gallery/app/like") { c ->
        c.store.albumFile(c.body.int("albumFileId") ?: badRequest("Missing albumFileId")).toggle("likes", c.me().id())
        Reply.Empty
    }
}
