// Stands in for the app's backend: news feed (V1 and V2), likes, saves, reports and comments.
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.net.URI

private fun Store.date(o: JsonObject, key: String = "date") = parseDateTime(o.str(key)) ?: now()

/** Posts the caller may see, newest first, pinned ones on top. */
fun Store.visiblePosts(viewer: Int?): List<JsonObject> = table("posts")
    .filter { viewer != null || !it.bool("loginOnly") }
    .sortedWith(compareByDescending<JsonObject> { it.bool("pinned") }.thenByDescending { date(it) })

private fun Store.ownerType(userId: Int?) = if (user(userId)?.bool("admin") == true) "0" else "1"
private fun Store.owner(userId: Int?) = user(userId).let { u ->
    obj("id" to userId, "userName" to userName(u), "imageName" to u?.str("image"))
}
fun Store.author(userId: Int?) = user(userId).let { u -> obj("id" to userId, "name" to userName(u), "imageUrl" to imageUrl(u?.str("image"))) }
private fun Store.named(table: String, ids: List<Int>) = ids.mapNotNull { find(table, it) }.map { obj("id" to it.id(), "name" to it.str("name")) }
private fun JsonObject.has(list: String, userId: Int?) = userId != null && ints(list).contains(userId)

/** Adds [userId] to the id list [key] when absent and removes it when present; returns whether it is now in. */
fun JsonObject.toggle(key: String, userId: Int): Boolean {
    val list = ints(key).toMutableList()
    val on = !list.remove(userId)
    if (on) list += userId
    add(key, arr(list))
    return on
}

private fun Store.comments(key: String, id: Int) = table("comments").filter { it.int(key) == id }
private fun Store.postImage(p: JsonObject): String? = p.str("image")
    ?: p.objs("attachments").firstOrNull { it.str("type") == "0" }?.str("fileName")
    ?: p.objs("blocks").firstOrNull { it.str("type") == "3" }?.o("data")?.o("file")?.str("fileName")

private fun Store.blocks(p: JsonObject): JsonArray = if (p.has("blocks")) p.a("blocks") else arr(listOfNotNull(
    p.str("text")?.let { obj("type" to "0", "data" to obj("text" to it)) },
    postImage(p)?.let { obj("type" to "3", "data" to obj("file" to obj("width" to 96, "height" to 96, "fileName" to it, "url" to imageUrl(it)), "caption" to p.str("title"))) }
))

private fun Store.postText(p: JsonObject): String? = p.str("text")
    ?: p.objs("blocks").filter { it.str("type") == "0" }.mapNotNull { it.o("data")?.str("text") }.joinToString("\n").ifEmpty { null }

fun Store.postShort(p: JsonObject, viewer: Int?) = obj(
    "id" to p.id(), "date" to date(p), "title" to p.str("title"), "imageUrl" to imageUrl(postImage(p)),
    "commentCount" to comments("post", p.id()).size, "likeCount" to p.ints("likes").size, "isLiked" to p.has("likes", viewer),
    "author" to author(p.int("author")), "tags" to named("tags", p.ints("tags")), "categories" to named("categories", p.ints("cats")))

private fun Store.postFull(p: JsonObject, viewer: Int?) = obj(
    "date" to date(p), "commentCount" to comments("post", p.id()).size, "likeCount" to p.ints("likes").size,
    "isLiked" to p.has("likes", viewer), "isOwner" to (viewer != null && p.int("author") == viewer), "isSaved" to p.has("saves", viewer),
    "form" to obj("title" to (p.str("title") ?: ""), "blocks" to blocks(p)), "author" to author(p.int("author")),
    "categories" to named("categories", p.ints("cats")), "tags" to named("tags", p.ints("tags")))

/** A V1 FeedModel; a product, event, booking or coupon post carries that item. */
fun Store.feedModel(p: JsonObject, viewer: Int?): JsonObject {
    val product = find("products", p.int("product"))
    val event = find("events", p.int("event"))
    val coupon = table("coupons").firstOrNull { it.str("code") == p.str("coupon") }
    val service = find("services", p.int("service"))
    return obj("feedViewType" to when { event != null -> 1; product != null -> 2; service != null -> 3; coupon != null -> 4; else -> 0 },
        "createdOn" to date(p).millis(), "isOnlyForLoggedUsers" to p.bool("loginOnly"), "isWithTitle" to (p.str("title") != null),
        "title" to p.str("title"), "visibilityType" to 0, "pinnedDateTime" to (if (p.bool("pinned")) date(p).millis() else 0),
        "imageName" to postImage(p), "videoName" to p.str("video"), "url" to p.o("openGraph")?.str("url"),
        "description" to postText(p), "location" to p.o("location"), "id" to p.id(), "ownerType" to ownerType(p.int("author")),
        "isFixed" to p.bool("pinned"), "owner" to owner(p.int("author")), "isLiked" to p.has("likes", viewer),
        "amountOfLikes" to p.ints("likes").size, "amountOfComments" to comments("post", p.id()).size,
        "amountOfReports" to p.objs("reports").size, "openGraph" to p.o("openGraph"),
        "attachments" to (if (p.has("attachments")) p.a("attachments") else listOfNotNull(postImage(p)?.let { attachment(it) }, p.str("video")?.let { attachment(it, 1) })),
        "product" to product?.let { productModel(this, it, viewer) }, "event" to event?.let { eventV1(this, it, viewer) },
        "coupon" to coupon?.let { couponFeed(this, it) }, "booking" to service?.let { feedBooking(it) })
}

/** A V1 CommentModel, with its answers. */
fun Store.commentModel(cm: JsonObject): JsonObject = obj(
    "id" to cm.id(), "text" to cm.str("text"), "createdOn" to date(cm).millis(), "owner" to owner(cm.int("user")),
    "ownerType" to ownerType(cm.int("user")), "feedId" to (cm.int("post") ?: 0), "parentCommentId" to (cm.int("parent") ?: 0),
    "commentAnswers" to table("comments").filter { it.int("parent") == cm.id() }.map { commentModel(it) })

private fun Store.commentV2(cm: JsonObject, viewer: Int?): JsonObject = obj(
    "id" to cm.id(), "text" to cm.str("text"), "createdOn" to date(cm), "feedId" to cm.int("post"),
    "owner" to author(cm.int("user")), "ownerType" to ownerType(cm.int("user")), "parentCommentId" to cm.int("parent"),
    "isOwner" to (viewer != null && cm.int("user") == viewer),
    "commentAnswers" to table("comments").filter { it.int("parent") == cm.id() }.map { commentV2(it, viewer) })

private fun Call.post(id: Int): JsonObject = store.find("posts", id)?.takeIf { user != null || !it.bool("loginOnly") } ?: notFound("Post")

private fun Call.ownPost(id: Int): JsonObject = post(id).also {
    if (it.int("author") != me().id() && !me().bool("admin")) fail(403, "Not the author")
}

private fun Call.ownComment(id: Int): JsonObject = store.get("comments", id, "Comment").also {
    if (it.int("user") != me().id() && !me().bool("admin")) fail(403, "Not the author")
}

private fun Call.deleteComment(id: Int) {
    ownComment(id)
    store.table("comments").removeIf { it.id() == id || it.int("parent") == id }
}

private fun Call.checkMayPost() {
    val config = store.app(appId)?.let { store.appConfig(it) }
    if (config?.o("feedSetting")?.str("postAccessType") == "0" && !me().bool("admin")) fail(403, "Only the business may post")
}

private fun Call.newComment(key: String, id: Int, text: String?, parent: Int? = null): JsonObject {
    if (text.isNullOrBlank()) badRequest("Empty comment")
    return store.insert("comments", obj(key to id, "user" to me().id(), "text" to text, "parent" to parent, "date" to now()))
}

private fun Call.filteredPosts(): List<JsonObject> {
    val search = query("search")?.lowercase()?.takeIf { it.isNotBlank() }
    val tags = queryList("tagIds").mapNotNull { it.toIntOrNull() }
    val cats = queryList("categoryIds").mapNotNull { it.toIntOrNull() }
    val authors = queryList("authorIds").mapNotNull { it.toIntOrNull() }
    return store.visiblePosts(myId).filter { p ->
        (search == null || listOfNotNull(p.str("title"), store.postText(p)).any { it.lowercase().contains(search) }) &&
            (tags.isEmpty() || p.ints("tags").any { it in tags }) &&
            (cats.isEmpty() || p.ints("cats").any { it in cats }) &&
            (authors.isEmpty() || p.int("author") in authors)
    }
}

private fun selectNamed(c: Call, items: List<JsonObject>): List<JsonObject> {
    val search = c.query("search")?.lowercase().orEmpty()
    return items.filter { it.str("name").orEmpty().lowercase().contains(search) }.take(c.queryInt("take") ?: Int.MAX_VALUE)
}

fun Routes.feedRoutes() {
    // V1
    get("Feed/app/pagination") { c ->
        json(afterId(c.store.visiblePosts(c.myId), c.queryInt("id"), 10, { it.id() }) { c.store.feedModel(it, c.myId) })
    }
    get("Feed/app/my") { c ->
        val me = c.me().id()
        json(afterId(c.store.visiblePosts(me).filter { it.int("author") == me }, c.queryInt("id"), c.queryInt("count"), { it.id() }) {
            c.store.feedModel(it, me)
        })
    }
    post("Feed/app") { c ->
        c.checkMayPost()
        val b = c.body
        val post = c.store.insert("posts", obj("author" to c.me().id(), "title" to b.str("title"), "text" to b.str("description"),
            "image" to b.str("imageName"), "video" to b.str("videoName"), "date" to now(), "location" to b.o("location"),
            "openGraph" to b.o("openGraph")))
        if (b.has("attachments") && b.get("attachments").isJsonArray) post.add("attachments", b.a("attachments"))
        json(c.store.feedModel(post, c.myId))
    }
    put("Feed/app") { c ->
        val b = c.body
        val post = c.ownPost(b.int("id") ?: badRequest("Missing id"))
        (b.str("text") ?: b.str("description"))?.let { post.addProperty("text", it) }
        if (b.has("attachments") && b.get("attachments").isJsonArray) { post.add("attachments", b.a("attachments")); post.remove("image") }
        b.o("openGraph")?.let { post.add("openGraph", it) }
        json(b)
    }
    delete("Feed/app/{feedId}") { c ->
        val post = c.ownPost(c.pathInt("feedId"))
        c.store.table("posts").remove(post)
        c.store.table("comments").removeIf { it.int("post") == post.id() }
        Reply.Empty
    }
    post("Feed/app/like") { c -> c.post(c.body.int("feedId") ?: badRequest("Missing feedId")).toggle("likes", c.me().id()); Reply.Empty }
    post("Feed/app/report") { c ->
        val post = c.post(c.body.int("feedId") ?: badRequest("Missing feedId"))
        post.add("reports", arr(post.objs("reports") + obj("user" to c.me().id(), "reason" to c.body.int("reason"))))
        Reply.Empty
    }
    get("Feed/app/{feedId}/likes") { c ->
        val post = c.post(c.pathInt("feedId"))
        json(post.ints("likes").mapIndexed { i, u -> obj("id" to i + 1, "createdOn" to null, "ownerType" to c.store.ownerType(u), "owner" to c.store.owner(u)) })
    }
    get("Feed/app/{feedId}/comments") { c ->
        val top = c.store.comments("post", c.post(c.pathInt("feedId")).id()).filter { it.int("parent") == null }
        json(afterId(top, c.queryInt("id"), 20, { it.id() }) { c.store.commentModel(it) })
    }
    post("Comment/feed") { c ->
        val post = c.post(c.body.int("feedId") ?: badRequest("Missing feedId"))
        json(c.store.commentModel(c.newComment("post", post.id(), c.body.str("text"))))
    }
    post("Comment/gallery") { c ->
        val fileId = c.body.int("albumFileId") ?: badRequest("Missing albumFileId")
        c.store.albumFile(fileId)
        json(c.store.commentModel(c.newComment("file", fileId, c.body.str("text"))))
    }
    delete("Comment/{commentId}") { c -> c.deleteComment(c.pathInt("commentId")); Reply.Empty }

    // V2
    get("feed/mobile") { c ->
        json(page(c.filteredPosts(), c.queryInt("pageNumber"), c.queryInt("pageSize")) { c.store.postShort(it, c.myId) })
    }
    get("feed/mobile/save") { c ->
        val me = c.me().id()
        json(page(c.store.visiblePosts(me).filter { it.ints("saves").contains(me) }, c.queryInt("pageNumber"), c.queryInt("pageSize")) { p ->
            obj("id" to p.id(), "title" to (p.str("title") ?: ""), "imageUrl" to c.store.imageUrl(c.store.postImage(p)),
                "tags" to c.store.named("tags", p.ints("tags")), "publishDate" to c.store.date(p),
                "firstCategoryName" to (c.store.named("categories", p.ints("cats")).firstOrNull()?.str("name") ?: ""),
                "commentCount" to c.store.comments("post", p.id()).size, "authorName" to c.store.userName(c.store.user(p.int("author"))))
        })
    }
    get("feed/mobile/{feedId}") { c -> json(c.store.postFull(c.post(c.pathInt("feedId")), c.myId)) }
    get("feed/share/{feedId}") { c ->
        val p = c.post(c.pathInt("feedId"))
        val app = c.store.app(c.appId)
        json(obj("feedId" to p.id(), "imageUrl" to c.store.imageUrl(c.store.postImage(p)), "text" to (p.str("title") ?: c.store.postText(p) ?: ""),
            "applicationImageUrl" to c.store.imageUrl(app?.str("brandImage")), "defaultGeekAppsLink" to "${c.store.baseUrl}feed/share/${p.id()}"))
    }
    get("feed/{feedId}/comments/pagination") { c ->
        val top = c.store.comments("post", c.post(c.pathInt("feedId")).id()).filter { it.int("parent") == null }
            .sortedByDescending { c.store.date(it) }
        json(page(top, c.queryInt("pageNumber"), c.queryInt("pageSize")) { c.store.commentV2(it, c.myId) })
    }
    post("feed/app/addcomment") { c ->
        val post = c.post(c.body.int("feedId") ?: badRequest("Missing feedId"))
        val parent = c.body.int("parentCommentId")?.also { c.store.get("comments", it, "Comment") }
        json(c.store.commentV2(c.newComment("post", post.id(), c.body.str("text"), parent), c.myId))
    }
    put("comment") { c ->
        val cm = c.ownComment(c.body.int("id") ?: badRequest("Missing id"))
        cm.addProperty("text", c.body.str("text")?.takeIf { it.isNotBlank() } ?: badRequest("Empty comment"))
        json(c.store.commentV2(cm, c.myId))
    }
    delete("feed/app/deletecomment/{commentId}") { c -> c.deleteComment(c.pathInt("commentId")); Reply.Empty }
    post("feed/app/like") { c -> c.post(c.body.int("feedId") ?: badRequest("Missing feedId")).toggle("likes", c.me().id()); Reply.Empty }
    patch("feed/mobile/save/{feedId}") { c -> c.post(c.pathInt("feedId")).toggle("saves", c.me().id()); Reply.Empty }
    post("feed/mobile/report/{feedId}") { c ->
        val post = c.post(c.pathInt("feedId"))
        post.add("reports", arr(post.objs("reports") + obj("user" to c.me().id(), "message" to c.query("message"))))
        Reply.Empty
    }
    get("feed/tag/select") { c -> json(selectNamed(c, c.store.table("tags"))) }
    get("feed/category/select") { c -> json(selectNamed(c, c.store.table("categories"))) }
    get("feed/author/select") { c ->
        val authors = c.store.table("posts").mapNotNull { it.int("author") }.distinct().map { c.store.author(it) }
        json(selectNamed(c, authors).map { obj("id" to it.int("id"), "name" to it.str("name"), "imageUrl" to it.str("imageUrl")) })
    }
    get("feed/form/fetchurl") { c ->
        val url = c.query("url") ?: badRequest("Missing url")
        val uri = runCatching { URI(url) }.getOrNull()?.takeIf { it.host != null } ?: badRequest("Bad url")
        val title = uri.path.trim('/').substringAfterLast('/').ifEmpty { uri.host }
        json(obj("success" to true, "meta" to obj("url" to url, "domain" to uri.host, "title" to title, "description" to "", "image" to null)))
    }
    post("feed/mobile") { c ->
        c.checkMayPost()
        val b = c.body
        val form = b.o("form") ?: badRequest("Missing form")
        val title = form.str("title")?.takeIf { it.isNotBlank() } ?: badRequest("Missing title")
        val post = c.store.insert("posts", obj("author" to c.me().id(), "title" to title, "blocks" to form.a("blocks"),
            "tags" to b.a("tagIds"), "cats" to b.a("categoryIds"), "date" to now()))
        json(obj("id" to post.id()))
    }
    post("feed/form/uploadimage") { c ->
        val stored = storeUpload(c, "images")
        json(obj("success" to true, "file" to obj("width" to stored.width, "height" to stored.height,
            "fileName" to stored.name, "url" to c.store.imageUrl(stored.name))))
    }
    get("client/profile/feed") { c ->
        val me = c.me().id()
        json(page(c.store.visiblePosts(me).filter { it.int("author") == me }, c.queryInt("pageNumber"), c.queryInt("pageSize")) {
            c.store.postShort(it, me)
        })
    }
}
