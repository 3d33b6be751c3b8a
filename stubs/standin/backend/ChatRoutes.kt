// Stands in for the app's backend: chat conversations and messages, and the chat hub that pushes them.
package standin.backend

import com.google.gson.JsonObject
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse

/**
 * The hub end of the chat socket: a client connects with a WebSocket upgrade of
 * GET signalr/connect?bearer_token=...&hubs=ChatHub and receives text frames
 * {"H":"ChatHub","M":"addMessage"|"IsTyping"|"Seen","A":[value]}.
 */
object Hub {
    private class Client(val userId: Int, val socket: WebSocket)

    private val clients = CopyOnWriteArrayList<Client>()

    fun listener(userId: Int) = object : WebSocketListener() {
        private var client: Client? = null
        override fun onOpen(webSocket: WebSocket, response: Response) {
            // Nothing is sent when the socket opens, unlike ASP.NET SignalR, whose server first
            // sends an initialization message marked with "S":1.
            client = Client(userId, webSocket).also { clients += it }
        }
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
            client?.let { clients -= it }
        }
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            client?.let { clients -= it }
        }
    }

    /** Sends [method] to every connection of [userId], with the value built for that user. */
    fun push(userId: Int, method: String, value: JsonObject) = clients.filter { it.userId == userId }.forEach {
        // Each push goes out as a bare hub invocation in its own text frame, unlike ASP.NET
        // SignalR, whose server wraps invocations in the "M" array of a connection message that
        // also carries a "C" message id.
        it.socket.send(obj("H" to "ChatHub", "M" to method, "A" to listOf(value)).toString())
    }

    fun closeAll() {
        clients.forEach { it.socket.close(1001, "Server stopped") }
        clients.clear()
    }
}

fun Store.member(userId: Int?): JsonObject = user(userId).let { u ->
    obj("id" to userId, "memberType" to (if (u?.bool("admin") == true) "0" else "1"), "firstName" to u?.str("firstName"),
        "lastName" to u?.str("lastName"), "imageName" to u?.str("image"))
}

private fun Store.messages(chat: JsonObject) = table("messages").filter { it.int("chat") == chat.id() }

fun Store.message(m: JsonObject, viewer: Int): JsonObject {
    val chat = find("chats", m.int("chat"))
    val seen = m.ints("seenBy").any { it != m.int("from") }
    return obj("id" to m.id(), "createdOn" to (parseDateTime(m.str("date")) ?: now()).millis(), "isOwn" to (m.int("from") == viewer),
        "status" to (if (seen) "1" else "0"), "owner" to member(m.int("from")), "type" to (if (m.has("location")) "1" else "0"),
        "conversationId" to m.int("chat").toString(), "randomId" to (m.str("randomId") ?: "m${m.id()}"), "body" to m.str("text"),
        "location" to m.get("location"), "attachments" to m.a("attachments"),
        "members" to chat?.ints("members").orEmpty().map { obj("id" to it, "memberType" to member(it).str("memberType")) })
}

fun conversationModel(store: Store, chat: JsonObject, viewer: Int): JsonObject {
    val msgs = store.messages(chat)
    return obj("conversationId" to chat.id().toString(),
        "amountOfNewMessages" to msgs.count { it.int("from") != viewer && viewer !in it.ints("seenBy") },
        "type" to (chat.str("type") ?: "3"), "lastMessage" to msgs.maxByOrNull { it.id() }?.let { store.message(it, viewer) },
        "members" to chat.ints("members").map { store.member(it) })
}

private fun Call.myChats(): List<JsonObject> {
    val me = me().id()
    return store.table("chats").filter { me in it.ints("members") }
        .sortedByDescending { ch -> store.messages(ch).maxOfOrNull { it.id() } ?: 0 }
}

private fun Call.myChat(id: String?): JsonObject =
    myChats().firstOrNull { it.id().toString() == id } ?: notFound("Conversation")

private fun Call.chatWith(others: List<Int>): JsonObject {
    val members = (others + me().id()).distinct().sorted()
    return myChats().firstOrNull { it.ints("members").sorted() == members }
        ?: store.insert("chats", obj("type" to (if (others.any { store.user(it)?.bool("admin") == true }) "2" else "3"), "members" to members))
}

/** The app's administrator, whom a member given only as an admin stands for. */
private fun Call.admin(): JsonObject = store.table("users").firstOrNull { it.bool("admin") && it.int("app") == appId }
    ?: store.table("users").firstOrNull { it.bool("admin") } ?: notFound("Administrator")

private fun Call.othersIn(chat: JsonObject) = chat.ints("members").filter { it != me().id() }

private fun Call.myMessage(id: Int?) = store.get("messages", id, "Message").also { if (it.int("from") != me().id()) fail(403, "Not the sender") }

fun Routes.chatRoutes() {
    get("signalr/connect") { c ->
        val user = c.user ?: fail(401, "ERROR_USER_IS_UNAUTHORIZED")
        // This upgrades the socket without a prior negotiate request or connection token, unlike
        // ASP.NET SignalR, whose connect request must carry the connection token that negotiate
        // hands out.
        Reply.Raw(MockResponse().withWebSocketUpgrade(Hub.listener(user.id())))
    }
    get("Chat/conversations") { c -> json(c.myChats().map { conversationModel(c.store, it, c.me().id()) }) }
    get("Chat/conversation/admin") { c -> json(conversationModel(c.store, c.chatWith(listOf(c.admin().id())), c.me().id())) }
    get("Chat/conversation/{conversationId}/messages") { c ->
        val chat = c.myChat(c.path("conversationId"))
        val before = c.queryInt("id")
        val older = c.store.messages(chat).filter { before == null || it.id() < before }.sortedByDescending { it.id() }
        val chunk = older.take(20)
        json(obj("isLast" to (older.size <= 20), "data" to chunk.map { c.store.message(it, c.me().id()) }, "count" to c.store.messages(chat).size))
    }
    post("Chat/message") { c ->
        val b = c.body
        val chat = b.str("conversationId")?.let { c.myChat(it) }
            ?: c.chatWith(b.objs("members").mapNotNull { it.int("id") ?: if (it.str("memberType") == "0") c.admin().id() else null }.filter { c.store.user(it) != null }.ifEmpty { badRequest("No recipient") })
        if (b.str("body").isNullOrBlank() && b.a("attachments").size() == 0 && b.o("location") == null) badRequest("Empty message")
        val m = c.store.insert("messages", obj("chat" to chat.id(), "from" to c.me().id(), "text" to b.str("body"), "date" to now(),
            "randomId" to b.str("randomId"), "attachments" to b.a("attachments"), "seenBy" to listOf(c.me().id())))
        b.o("location")?.let { m.add("location", it) }
        c.othersIn(chat).forEach { Hub.push(it, "addMessage", c.store.message(m, it)) }
        json(c.store.message(m, c.me().id()))
    }
    put("Chat/message") { c ->
        val m = c.myMessage(c.body.int("id"))
        m.addProperty("text", c.body.str("body") ?: badRequest("Empty message"))
        json(c.store.message(m, c.me().id()))
    }
    delete("Chat/message/{messageId}") { c -> c.store.table("messages").remove(c.myMessage(c.pathInt("messageId"))); Reply.Empty }
    post("Chat/typing") { c ->
        val chat = c.myChat(c.body.str("conversationId"))
        c.othersIn(chat).forEach { Hub.push(it, "IsTyping", obj("conversationId" to chat.id().toString(), "member" to c.store.member(c.me().id()))) }
        Reply.Empty
    }
    post("Chat/seen") { c ->
        val chat = c.myChat(c.body.str("conversationId"))
        val upTo = c.body.int("messageId") ?: Int.MAX_VALUE
        val me = c.me().id()
        c.store.messages(chat).filter { it.id() <= upTo && me !in it.ints("seenBy") }.forEach { it.add("seenBy", arr(it.ints("seenBy") + me)) }
        c.othersIn(chat).forEach { Hub.push(it, "Seen", obj("conversationId" to chat.id().toString(), "messageId" to upTo)) }
        Reply.Empty
    }
    get("Chat/search/conversations") { c ->
        val q = c.query("search")?.lowercase().orEmpty()
        val found = c.myChats().filter { ch -> c.othersIn(ch).any { c.store.userName(c.store.user(it)).lowercase().contains(q) } }
        val after = c.query("id")?.toIntOrNull()
        json(afterId(found, after, c.queryInt("count"), { it.id() }) { conversationModel(c.store, it, c.me().id()) })
    }
    get("Chat/search/users") { c ->
        val q = c.query("search")?.lowercase().orEmpty()
        val me = c.me()
        val found = c.store.table("users").filter { it.id() != me.id() && it.int("app") == (me.int("app") ?: c.appId) && c.store.userName(it).lowercase().contains(q) }
        json(afterId(found, c.queryInt("id"), c.queryInt("count"), { it.id() }) { u ->
            obj("firstName" to u.str("firstName"), "id" to u.id(), "imageName" to u.str("image"), "lastName" to u.str("lastName"),
                "memberType" to (if (u.bool("admin")) 0 else 1))
        })
    }
}
