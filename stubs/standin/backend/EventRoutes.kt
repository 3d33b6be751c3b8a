// Stands in for the app's backend: events (V1 and V2), attendance, bought tickets and their QR codes.
package standin.backend

import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Base64
import java.util.UUID
import javax.imageio.ImageIO

/** Days of an event, each "+3d18:00-21:00" (relative) or "2024-05-01T18:00-21:00". */
private fun days(e: JsonObject): List<Pair<LocalDateTime, LocalDateTime>> = e.strs("days").map { d ->
    val startText = d.substringBeforeLast('-')
    val start = parseDateTime(startText) ?: now()
    start to start.toLocalDate().atTime(parseTime(d.substringAfterLast('-')))
}

private fun first(e: JsonObject) = days(e).minOf { it.first }
private fun last(e: JsonObject) = days(e).maxOf { it.second }
private fun isFree(e: JsonObject) = (e.dbl("price") ?: 0.0) <= 0.0
private fun status(e: JsonObject) = e.str("status") ?: if (last(e).isBefore(now())) "1" else "0"

private fun Store.tickets(e: JsonObject) = table("tickets").filter { it.int("event") == e.id() }
private fun Store.ticket(e: JsonObject, userId: Int?) = userId?.let { u -> tickets(e).firstOrNull { it.int("user") == u } }

/** A ticket counts once the event is free, paid in cash at the door, or its card payment is marked paid. */
private fun Store.valid(t: JsonObject?) = t != null && (t.str("paymentType") != "0" || Payments.isPaid(this, "ticket", t.id()))
private fun Store.seatsLeft(e: JsonObject) = e.int("seats")?.let { it - tickets(e).size }
private fun Store.blocked(e: JsonObject) = status(e) != "0" || (seatsLeft(e) ?: 1) <= 0

private fun locationV2(e: JsonObject) = e.o("location")?.let { l ->
    obj("address" to l.str("address"), "roomPlaceFlat" to l.str("room"), "additionalInformation" to l.str("info"),
        "coordinates" to obj("longitude" to l.dbl("lng"), "latitude" to l.dbl("lat")))
}

private fun fullDays(e: JsonObject) = days(e).map { (a, b) -> obj("startTime" to a.toLocalTime(), "endTime" to b.toLocalTime(), "date" to a) }

private fun Store.eventShort(e: JsonObject, viewer: Int?) = obj("id" to e.id(), "imageUrl" to imageUrl(e.str("image")), "name" to e.str("name"),
    "description" to (e.str("desc") ?: ""), "eventType" to (e.str("type") ?: "1"), "price" to (e.dbl("price") ?: 0.0),
    "priceType" to (if (isFree(e)) "0" else "1"), "location" to locationV2(e), "days" to days(e).map { obj("date" to it.first) },
    "isAttended" to valid(ticket(e, viewer)), "isBlockedForAttend" to blocked(e), "status" to status(e))

private fun Store.eventFull(e: JsonObject, viewer: Int?) = obj("availableSeatsCount" to seatsLeft(e), "days" to fullDays(e), "id" to e.id(),
    "eventLink" to e.str("link"), "imageUrl" to imageUrl(e.str("image")), "name" to e.str("name"), "description" to (e.str("desc") ?: ""),
    "eventType" to (e.str("type") ?: "1"), "price" to (e.dbl("price") ?: 0.0), "priceType" to (if (isFree(e)) "0" else "1"),
    "isBlockedForAttend" to blocked(e), "isAttended" to valid(ticket(e, viewer)), "location" to locationV2(e), "status" to status(e))

/** A V1 Event. */
fun eventV1(s: Store, e: JsonObject, viewer: Int?) = obj("id" to e.id(), "startDateTime" to first(e), "endDateTime" to last(e),
    "image" to e.str("image"), "name" to e.str("name"), "title" to e.str("name"), "description" to e.str("desc"),
    "attachments" to listOfNotNull(e.str("video")?.let { obj("url" to it, "fileName" to e.str("image"), "thumbnail" to e.str("image"), "type" to "6") },
        e.str("image")?.let { attachment(it) }),
    "location" to e.o("location")?.let { l -> obj("address" to l.str("address"), "coordinates" to obj("latitude" to l.dbl("lat"), "longitude" to l.dbl("lng")), "id" to e.id()) },
    "canSubscribe" to (isFree(e) && !s.blocked(e)), "isSubscribe" to s.valid(s.ticket(e, viewer)))

/** A base64 PNG of a QR code that encodes the ticket. */
fun qrCode(text: String, size: Int = 256): String {
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
    val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
    for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix.get(x, y)) 0x000000 else 0xFFFFFF)
    val out = ByteArrayOutputStream()
    ImageIO.write(image, "png", out)
    return Base64.getEncoder().encodeToString(out.toByteArray())
}

private fun ticketText(t: JsonObject) = "TICKET ${t.str("code")} EVENT ${t.int("event")} USER ${t.int("user")}"

private fun Call.event(id: Int) = store.get("events", id, "Event")

private fun Call.issueTicket(e: JsonObject, paymentType: String?, comment: String? = null): JsonObject {
    store.ticket(e, me().id())?.let { if (store.valid(it)) badRequest("Already attending") else store.table("tickets").remove(it) }
    if (store.blocked(e)) badRequest("No seats left")
    return store.insert("tickets", obj("event" to e.id(), "user" to me().id(), "paymentType" to paymentType, "comment" to comment,
        "code" to UUID.randomUUID().toString().take(8).uppercase(), "date" to now()))
}

private fun Call.filteredEvents(from: LocalDateTime?, to: LocalDateTime?): List<JsonObject> {
    val search = query("search")?.lowercase()?.takeIf { it.isNotBlank() }
    val types = queryList("eventTypes"); val prices = queryList("priceTypes"); val dates = queryList("dateTypes")
    return store.table("events").filter { e ->
        (search == null || listOfNotNull(e.str("name"), e.str("desc")).any { it.lowercase().contains(search) }) &&
            (types.isEmpty() || (e.str("type") ?: "1") in types) &&
            (prices.isEmpty() || (if (isFree(e)) "0" else "1") in prices) &&
            (dates.isEmpty() || (if (days(e).size > 1) "1" else "0") in dates) &&
            days(e).any { (a, b) -> (from == null || !b.isBefore(from)) && (to == null || !a.isAfter(to)) }
    }
}

fun Routes.eventRoutes() {
    // V2
    get("events/mobile/calendar") { c ->
        val from = parseDateTime(c.query("startDate")) ?: badRequest("Missing startDate")
        val to = parseDateTime(c.query("endDate")) ?: from.toLocalDate().let { it.withDayOfMonth(it.lengthOfMonth()) }.atTime(23, 59, 59)
        json(c.filteredEvents(from, to).sortedBy { first(it) }.map { c.store.eventShort(it, c.myId) })
    }
    get("events/mobile") { c ->
        val list = c.filteredEvents(LocalDate.now().atStartOfDay(), null)
        val sorted = when (c.queryInt("sortBy") ?: 6) {
            0 -> list.sortedBy { it.str("name") }; 1 -> list.sortedByDescending { it.str("name") }
            2 -> list.sortedBy { it.str("type") }; 3 -> list.sortedByDescending { it.str("type") }
            4 -> list.sortedBy { it.dbl("price") }; 5 -> list.sortedByDescending { it.dbl("price") }
            7 -> list.sortedByDescending { first(it) }; else -> list.sortedBy { first(it) }
        }
        json(page(sorted, c.queryInt("pageNumber"), c.queryInt("pageSize")) { c.store.eventShort(it, c.myId) })
    }
    get("events/mobile/{eventId}") { c -> json(c.store.eventFull(c.event(c.pathInt("eventId")), c.myId)) }
    post("events/mobile/{eventId}/attend") { c ->
        val e = c.event(c.pathInt("eventId"))
        if (!isFree(e)) fail(402, "This event has to be bought")
        c.issueTicket(e, null)
        Reply.Empty
    }
    post("events/mobile/{eventId}/buy") { c ->
        val e = c.event(c.pathInt("eventId"))
        if (isFree(e)) badRequest("This event is free")
        val b = c.body
        if (kotlin.math.abs((b.dbl("amount") ?: -1.0) - (e.dbl("price") ?: 0.0)) > 0.01) badRequest("The amount differs from the price ${e.dbl("price")}")
        val type = b.str("paymentType") ?: "0"
        val t = c.issueTicket(e, type, b.str("comment"))
        json(obj("redirectUrl" to if (type == "0") Payments.open(c.store, "ticket", t.id(), e.dbl("price") ?: 0.0, b.str("paymentProvider")) else ""))
    }
    get("events/mobile/{eventId}/ticket") { c ->
        val e = c.event(c.pathInt("eventId"))
        val t = c.store.ticket(e, c.me().id()) ?: notFound("Ticket")
        if (!c.store.valid(t)) fail(402, "The ticket is not paid")
        json(obj("name" to e.str("name"), "startDateTime" to first(e), "endDateTime" to last(e), "eventLink" to e.str("link"),
            "qrCode" to qrCode(ticketText(t)), "location" to locationV2(e)))
    }
    get("client/profile/event") { c ->
        val from = c.query("startDate")?.let { LocalDate.parse(it.take(10)).atStartOfDay() }
        val to = c.query("endDate")?.let { LocalDate.parse(it.take(10)).atTime(23, 59, 59) }
        val mine = c.store.table("tickets").filter { it.int("user") == c.me().id() && c.store.valid(it) }
            .mapNotNull { t -> c.store.find("events", t.int("event"))?.let { it to t } }
            .filter { (e, _) -> days(e).any { (a, b) -> (from == null || !b.isBefore(from)) && (to == null || !a.isAfter(to)) } }
            .sortedBy { first(it.first) }
        json(page(mine, c.queryInt("pageNumber"), c.queryInt("pageSize")) { (e, t) ->
            obj("id" to e.id(), "imageUrl" to c.store.imageUrl(e.str("image")), "name" to e.str("name"), "eventType" to (e.str("type") ?: "1"),
                "location" to locationV2(e), "days" to fullDays(e), "eventLink" to (e.str("link") ?: ""), "qrCode" to qrCode(ticketText(t)))
        })
    }

    // V1
    get("Event/app") { c ->
        val list = c.store.table("events").filter { !last(it).isBefore(now()) }.sortedBy { first(it) }
        val page = afterId(list, c.query("id")?.toLongOrNull()?.toInt(), 10, { it.id() }) { eventV1(c.store, it, c.myId) }
        json(obj("isLast" to page.bool("isLast"), "data" to page.a("data")))
    }
    get("Event/app/calendar") { c ->
        val day = parseDateTime(c.query("date"))?.toLocalDate() ?: LocalDate.now()
        val month = day.withDayOfMonth(1)
        json((0 until day.lengthOfMonth()).map { month.plusDays(it.toLong()) }.map { d ->
            obj("day" to d.atStartOfDay(), "isAny" to c.store.table("events").any { e -> days(e).any { it.first.toLocalDate() == d } })
        })
    }
    get("Event/app/byDate") { c ->
        val day = parseDateTime(c.query("date"))?.toLocalDate() ?: LocalDate.now()
        json(c.store.table("events").filter { e -> days(e).any { it.first.toLocalDate() == day } }.map { eventV1(c.store, it, c.myId) })
    }
    get("Event/app/{eventId}") { c -> json(eventV1(c.store, c.event(c.pathInt("eventId")), c.myId)) }
    post("Event/app/{eventId}/subscribe") { c ->
        val e = c.event(c.pathInt("eventId"))
        if (!isFree(e)) fail(402, "This event has to be bought")
        c.issueTicket(e, null)
        Reply.Empty
    }
    delete("Event/app/{eventId}/subscribe") { c ->
        val e = c.event(c.pathInt("eventId"))
        c.store.table("tickets").removeIf { it.int("event") == e.id() && it.int("user") == c.me().id() }
        Reply.Empty
    }
}
