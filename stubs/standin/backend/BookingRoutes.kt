// Stands in for the app's backend: booking (V1 and V2): services, staff schedules, free slots and appointments.
package standin.backend

import com.google.gson.JsonObject
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import okhttp3.mockwebserver.MockResponse

private const val BOOKED = "0"
private const val CANCELED = "2"

private fun Store.config(appId: Int) = app(appId)?.let { appConfig(it) } ?: configDefaults

/** Opening intervals of a staff member on a day: "week" maps ISO day numbers or ranges ("1-5") to "09:00-13:00,14:00-18:00". */
fun Store.workIntervals(staff: JsonObject, day: LocalDate): List<Pair<LocalTime, LocalTime>> {
    if (staff.strs("daysOff").any { parseDateTime(it)?.toLocalDate() == day }) return emptyList()
    val d = day.dayOfWeek.value
    val spec = staff.o("week")?.entrySet()?.firstOrNull { (k, _) ->
        k.split('-').map { it.toInt() }.let { r -> d in r.first()..r.last() }
    }?.value?.asString ?: return emptyList()
    return spec.split(',').filter { it.contains('-') }.map { it.split('-').let { (a, b) -> parseTime(a.trim()) to parseTime(b.trim()) } }
}

private fun duration(s: JsonObject) = (s.int("duration") ?: 30).toLong()
private fun capacity(s: JsonObject) = s.int("capacity") ?: 1
fun start(a: JsonObject): LocalDateTime = parseDateTime(a.str("start"))!!
fun end(a: JsonObject): LocalDateTime = parseDateTime(a.str("end"))!!

/** Appointments that hold a staff member's time: booked ones, not cancelled. */
private fun Store.taken(staffId: Int, day: LocalDate? = null) = table("appointments")
    .filter { it.str("status") in listOf(BOOKED, "1") && staffId in it.ints("staff") && (day == null || start(it).toLocalDate() == day) }

/** Whether [staffId] can take [clients] more clients of [service] from [from]: inside opening hours, and free or in a group with room. */
fun Store.isFree(staffId: Int, service: JsonObject, from: LocalDateTime, clients: Int = 1): Boolean {
    val staff = find("staff", staffId) ?: return false
    val to = from.plusMinutes(duration(service))
    val open = workIntervals(staff, from.toLocalDate()).any { (a, b) -> !from.toLocalTime().isBefore(a) && !to.toLocalTime().isAfter(b) && to.toLocalDate() == from.toLocalDate() }
    if (!open) return false
    return taken(staffId, from.toLocalDate()).filter { start(it) < to && end(it).plusMinutes(find("services", it.int("service"))?.int("breakAfter")?.toLong() ?: 0) > from }.all { a ->
        capacity(service) > 1 && a.int("service") == service.id() && start(a) == from &&
            capacity(service) - taken(staffId, from.toLocalDate()).filter { start(it) == from && it.int("service") == service.id() }.sumOf { it.int("clients") ?: 1 } >= clients
    }
}

/** Free start times of a service with one staff member on a day, stepping by the booking interval. */
private fun Store.freeStarts(staffId: Int, service: JsonObject, day: LocalDate, step: Long, earliest: LocalDateTime): List<LocalDateTime> {
    val staff = find("staff", staffId) ?: return emptyList()
    return workIntervals(staff, day).flatMap { (a, b) ->
        generateSequence(day.atTime(a)) { it.plusMinutes(step) }.takeWhile { !it.plusMinutes(duration(service)).toLocalTime().isAfter(b) && it.toLocalDate() == day }.toList()
    }.filter { !it.isBefore(earliest) && isFree(staffId, service, it) }
}

private fun Store.staffOf(service: JsonObject) = service.ints("staff").mapNotNull { find("staff", it) }
private fun Store.staffV1(st: JsonObject) = obj("staffId" to st.id(), "name" to st.str("name"), "color" to (st.str("color") ?: "#3F51B5"), "imageName" to st.str("image"))

private fun Store.serviceV1(s: JsonObject): JsonObject = obj("id" to s.id(), "imageName" to s.str("image"), "name" to s.str("name"),
    "description" to (s.str("desc") ?: ""), "duration" to duration(s).toInt(), "price" to prices(s.dbl("price")),
    "requestDeposit" to prices(s.dbl("deposit") ?: 0.0),
    "isGroupAppointment" to (capacity(s) > 1), "discount" to emptyList<Any>(),
    "suggestions" to s.ints("suggestions").mapNotNull { find("services", it) }.map { x ->
        obj("id" to x.id(), "imageName" to x.str("image"), "name" to x.str("name"), "duration" to duration(x).toInt(),
            "price" to prices(x.dbl("price")))
    })

private fun Store.serviceV2(s: JsonObject): JsonObject = obj("id" to s.id(), "imageName" to (s.str("image") ?: ""), "imageUrl" to (imageUrl(s.str("image")) ?: ""),
    "name" to s.str("name"), "youTubeLink" to s.str("youTube"), "description" to s.str("desc"), "duration" to minutesToTime(duration(s).toInt()),
    "breakAfter" to minutesToTime(s.int("breakAfter") ?: 0), "capacityType" to (if (capacity(s) > 1) "1" else "0"), "clientCapacity" to capacity(s),
    "managementType" to "0", "isPrice" to ((s.dbl("price") ?: 0.0) > 0), "price" to (s.dbl("price") ?: 0.0), "discountType" to "0", "discount" to null,
    "depositType" to "1", "deposit" to (s.dbl("deposit") ?: 0.0), "serviceType" to (if (capacity(s) > 1) "1" else "0"),
    "locationType" to (if (s.str("location") == "customer") "1" else "0"), "addresses" to emptyList<Any>(), "sessions" to emptyList<Any>(),
    "services" to s.ints("extras").mapNotNull { find("services", it) }.map { x ->
        obj("id" to x.id(), "name" to x.str("name"), "description" to (x.str("desc") ?: ""), "price" to (x.dbl("price") ?: 0.0),
            "isPrice" to ((x.dbl("price") ?: 0.0) > 0), "isVisible" to true, "duration" to minutesToTime(duration(x).toInt()), "imageUrl" to imageUrl(x.str("image")))
    },
    "locations" to table("locations").map { obj("id" to it.id(), "address" to it.str("address"), "latitude" to it.dbl("lat"), "longitude" to it.dbl("lng")) })

/** The NewsPostBooking of a V1 booking post: the service it offers. */
fun Store.feedBooking(s: JsonObject): JsonObject = obj("appointmentId" to s.id(), "description" to (s.str("desc") ?: ""), "imageName" to s.str("image"),
    "duration" to duration(s).toInt(), "prices" to prices(s.dbl("price")), "isDeleted" to false)

private fun Store.cancelBefore(appId: Int): LocalTime = config(appId).o("bookingSetting")?.str("cancelBefore")?.let { parseTime(it) } ?: LocalTime.of(1, 0)
private fun Store.ableToCancel(a: JsonObject, appId: Int) = a.str("status") == BOOKED &&
    start(a).minusSeconds(cancelBefore(appId).toSecondOfDay().toLong()).isAfter(now())

/** Books [service] with [staffIds] at [from]; card payments stay open until paid. */
private fun Call.book(service: JsonObject, staffIds: List<Int>, from: LocalDateTime, clients: Int, reference: String, extra: JsonObject): JsonObject {
    if (!from.isAfter(now())) badRequest("The time has passed")
    if (staffIds.isEmpty()) badRequest("No staff member chosen")
    staffIds.forEach { if (it !in service.ints("staff") || !store.isFree(it, service, from, clients)) badRequest("The time is already taken") }
    return store.insert("appointments", merge(extra, obj("service" to service.id(), "staff" to staffIds, "user" to me().id(), "app" to appId,
        "start" to from, "end" to from.plusMinutes(duration(service)), "status" to BOOKED, "reference" to reference, "clients" to clients,
        "price" to (service.dbl("price") ?: 0.0), "deposit" to (service.dbl("deposit") ?: 0.0), "date" to now())))
}

private fun Call.myAppointment(id: Int) = store.get("appointments", id, "Appointment").also { if (it.int("user") != me().id()) notFound("Appointment") }
private fun reference() = "B" + System.nanoTime().toString().takeLast(8)

private fun Call.calendarDays(body: JsonObject): List<LocalDate> {
    val from = parseDateTime(body.str("startTime"))?.toLocalDate() ?: LocalDate.now()
    val to = parseDateTime(body.str("endTime"))?.toLocalDate() ?: from.plusDays(6)
    return generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }.take(62).toList()
}

private fun Store.earliest(appId: Int) = now().plusHours(config(appId).o("bookingSettingsConfig")?.long("hoursBeforeBooking") ?: 0)
private fun Store.step(appId: Int) = (config(appId).o("bookingSettingsConfig")?.long("bookingInterval") ?: 30).coerceAtLeast(5)

/** A combination of [service] at [from] with any free staff, followed by the [next] services one after another. */
private fun Store.chain(service: JsonObject, from: LocalDateTime, next: List<JsonObject>): JsonObject? {
    val staff = staffOf(service).firstOrNull { isFree(it.id(), service, from) } ?: return null
    val to = from.plusMinutes(duration(service))
    val rest = next.firstOrNull()?.let { chain(it, to, next.drop(1)) ?: return null }
    return obj("staff" to staffV1(staff), "service" to serviceV1(service), "startTime" to from, "endTime" to to, "combinations" to listOfNotNull(rest))
}

private fun Store.hoursOf(service: JsonObject): JsonObject {
    val intervals = staffOf(service).flatMap { st -> (1..7).flatMap { d -> workIntervals(st, LocalDate.now().with(java.time.DayOfWeek.of(d))) } }
    return obj("startTime" to (intervals.minOfOrNull { it.first } ?: LocalTime.of(9, 0)), "endTime" to (intervals.maxOfOrNull { it.second } ?: LocalTime.of(18, 0)),
        "duration" to duration(service).toInt())
}

fun Routes.bookingRoutes() {
    // V1
    get("BookingCategory/app") { c -> json(c.store.table("bookingCategories").map { obj("id" to it.id(), "name" to it.str("name"), "imageName" to it.str("image"), "isVisible" to true) }) }
    get("BookingService/app/category/{categoryId}") { c ->
        json(c.store.table("services").filter { it.int("category") == c.pathInt("categoryId") }.map { c.store.serviceV1(it) })
    }
    get("BookingService/app/{serviceId}/appointment") { c ->
        val s = c.store.get("services", c.pathInt("serviceId"), "Service")
        json(obj("id" to s.id(), "duration" to duration(s).toInt(), "isGroupAppointment" to (capacity(s) > 1), "staffs" to c.store.staffOf(s).map { c.store.staffV1(it) }))
    }
    post("Booking/app/{serviceId}/calendar") { c ->
        val s = c.store.get("services", c.pathInt("serviceId"), "Service")
        val earliest = c.store.earliest(c.appId)
        json(obj("workingHours" to c.store.hoursOf(s), "days" to c.calendarDays(c.body).map { day ->
            obj("date" to day.atStartOfDay(), "sessions" to c.store.staffOf(s).flatMap { st ->
                c.store.freeStarts(st.id(), s, day, c.store.step(c.appId), earliest).map { t ->
                    obj("staff" to c.store.staffV1(st), "service" to c.store.serviceV1(s), "startTime" to t, "endTime" to t.plusMinutes(duration(s)))
                }
            }.sortedBy { it.str("startTime") })
        }))
    }
    post("Booking/app/{serviceId}/suggestedCalendar") { c ->
        val s = c.store.get("services", c.pathInt("serviceId"), "Service")
        val next = c.body.ints("suggestions").mapNotNull { c.store.find("services", it) }
        val earliest = c.store.earliest(c.appId)
        json(obj("workingHours" to c.store.hoursOf(s), "days" to c.calendarDays(c.body).map { day ->
            val starts = c.store.staffOf(s).flatMap { c.store.freeStarts(it.id(), s, day, c.store.step(c.appId), earliest) }.distinct().sorted()
            obj("day" to day.atStartOfDay(), "combinations" to starts.mapNotNull { c.store.chain(s, it, next) })
        }))
    }
    post("Booking/app/{serviceId}/recommendedDates") { c ->
        val s = c.store.get("services", c.pathInt("serviceId"), "Service")
        val next = c.body.ints("suggestions").mapNotNull { c.store.find("services", it) }
        val from = maxOf(parseDateTime(c.body.str("startTime")) ?: now(), c.store.earliest(c.appId))
        val found = generateSequence(from.toLocalDate()) { it.plusDays(1) }.take(60).mapNotNull { day ->
            c.store.staffOf(s).flatMap { c.store.freeStarts(it.id(), s, day, c.store.step(c.appId), from) }.sorted()
                .firstOrNull { c.store.chain(s, it, next) != null }
        }.take(5).toList()
        json(found.map { obj("date" to it) })
    }
    post("Coupon/booking") { c ->
        val cp = c.store.coupon(c.query("couponCode"), "booking", "ERROR_COUPON_CODE_IS_INVALID", "ERROR_COUPON_IS_EXPIRED")!!
        json(couponModel(c.store, cp, c.json.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt }.orEmpty()))
    }
    post("Booking/app/confirm") { c ->
        val b = c.body
        val bookings = b.objs("bookings").ifEmpty { badRequest("Nothing to book") }
        val coupon = c.store.coupon(b.str("coupon"), "booking", "ERROR_COUPON_CODE_IS_INVALID", "ERROR_COUPON_IS_EXPIRED")
        val pay = b.o("paymentInfo") ?: JsonObject()
        val ref = reference()
        val made = bookings.map { bk ->
            val s = c.store.get("services", bk.int("appointmentId"), "Service")
            val from = parseDateTime(bk.str("bookingTime")) ?: badRequest("Missing bookingTime")
            val staff = bk.int("staffId") ?: c.store.staffOf(s).firstOrNull { c.store.isFree(it.id(), s, from) }?.id() ?: badRequest("The time is already taken")
            c.book(s, listOf(staff), from, 1, ref, obj("comment" to b.str("comment"), "paymentType" to pay.str("type"), "coupon" to coupon?.str("code")))
        }
        val total = made.sumOf { it.dbl("price") ?: 0.0 }
        val discount = when (coupon?.int("type")) { 0 -> total * (coupon.dbl("value") ?: 0.0) / 100; 1 -> minOf(total, coupon.dbl("value") ?: 0.0); else -> 0.0 }
        made.forEach { it.addProperty("discount", round2(discount / made.size)) }
        val amount = round2(if (pay.bool("isFull")) total - discount else made.sumOf { it.dbl("deposit") ?: 0.0 })
        val card = pay.str("type") == "0" && amount > 0
        val provider = Payments.provider(pay.int("paymentProvider"))
        json(obj("bookingInfo" to obj("reference" to ref, "title" to made.joinToString { c.store.find("services", it.int("service"))?.str("name").orEmpty() },
            "startTime" to made.minOf { start(it) }, "endTime" to made.maxOf { end(it) }),
            "purchaseResponse" to if (card) obj("redirectUrl" to Payments.open(c.store, "appointment", made.first().id(), amount, provider),
                "parameters" to null, "paymentProvider" to provider) else null))
    }
    delete("Booking/app/{referenceNumber}") { c ->
        val mine = c.store.table("appointments").filter { it.str("reference") == c.path("referenceNumber") && it.int("user") == c.me().id() }
        if (mine.isEmpty()) notFound("Booking")
        mine.forEach { it.addProperty("status", CANCELED) }
        Reply.Empty
    }
    get("Appointment/app/{appointmentId}") { c ->
        val a = c.myAppointment(c.pathInt("appointmentId"))
        val s = c.store.find("services", a.int("service"))
        val currency = c.store.appCurrency(a.int("app") ?: c.appId)
        json(obj("bookingInfoId" to a.id(), "isAbleToCancel" to c.store.ableToCancel(a, c.appId), "bookingDate" to start(a),
            "status" to (if (a.str("status") == CANCELED) "2" else "0"), "referenceNumber" to a.str("reference"), "id" to a.id(),
            "deposit" to (a.dbl("deposit") ?: 0.0), "discount" to (a.dbl("discount") ?: 0.0), "duration" to Duration.between(start(a), end(a)).toMinutes().toInt(),
            "price" to (a.dbl("price") ?: 0.0), "currency" to currency,
            "appointments" to listOf(obj("name" to s?.str("name"), "duration" to Duration.between(start(a), end(a)).toMinutes().toInt(),
                "price" to obj("value" to a.dbl("price"), "currency" to currency), "startDate" to start(a), "endDate" to end(a))),
            "staffs" to a.ints("staff").mapNotNull { c.store.find("staff", it) }.map { obj("name" to it.str("name"), "imageName" to it.str("image"), "comment" to it.str("notes")) }))
    }

    // V2
    get("booking/mobile/{appId}/service") { c -> json(c.store.table("services").filter { !it.bool("hidden") }.map { c.store.serviceV2(it) }) }
    get("booking/mobile/service/{serviceId}") { c -> json(c.store.serviceV2(c.store.get("services", c.pathInt("serviceId"), "Service"))) }
    get("booking/mobile/service/{serviceId}/staff") { c ->
        json(c.store.staffOf(c.store.get("services", c.pathInt("serviceId"), "Service")).map {
            obj("id" to it.id(), "imageUrl" to c.store.imageUrl(it.str("image")), "name" to it.str("name"), "notes" to it.str("notes"))
        })
    }
    get("booking/mobile/staff/{staffId}/schedule") { c ->
        val staff = c.store.get("staff", c.pathInt("staffId"), "Staff member")
        val service = c.store.find("services", c.queryInt("serviceId"))
        val from = c.query("startDate")?.let { LocalDate.parse(it.take(10)) } ?: LocalDate.now()
        val to = c.query("endDate")?.let { LocalDate.parse(it.take(10)) } ?: from.plusDays(30)
        json(generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }.take(62).map { day ->
            val hours = c.store.workIntervals(staff, day)
            obj("id" to (day.toEpochDay() * 1000 + staff.id()).toInt(), "isDayOff" to hours.isEmpty(), "date" to day,
                "workingHours" to hours.mapIndexed { i, (a, b) -> obj("id" to i + 1, "from" to a, "to" to (service?.let { b.minusMinutes(duration(it)) } ?: b)) }
                    .filter { LocalTime.parse(it.str("from")) <= LocalTime.parse(it.str("to")) }.ifEmpty { null },
                "bookedHours" to c.store.taken(staff.id(), day).map { a ->
                    val s = c.store.find("services", a.int("service"))
                    val cap = s?.let { capacity(it) } ?: 1
                    val used = c.store.taken(staff.id(), day).filter { start(it) == start(a) && it.int("service") == a.int("service") }.sumOf { it.int("clients") ?: 1 }
                    val free = if (a.int("service") == service?.id() && cap > 1) cap - used else 0
                    obj("appointmentId" to a.id(), "isBlocked" to (free <= 0), "availableClientCount" to free,
                        "startTime" to start(a).toLocalTime(), "duration" to minutesToTime(Duration.between(start(a), end(a)).toMinutes().toInt()),
                        "endTime" to end(a).toLocalTime(), "breakAfter" to minutesToTime(s?.int("breakAfter") ?: 0), "serviceType" to (if (cap > 1) "1" else "0"))
                }.distinctBy { it.str("startTime") })
        }.toList())
    }
    post("booking/mobile/appointment") { c ->
        val b = c.body
        val s = c.store.get("services", b.int("serviceId"), "Service")
        val from = parseDateTime(b.str("date")) ?: badRequest("Missing date")
        val clients = 1 + (b.int("relationClientCount") ?: 0)
        val a = c.book(s, b.ints("staffMemberIds"), from, clients, reference(), obj("comment" to b.str("comment"), "paymentType" to b.str("paymentType"),
            "location" to b.str("location"), "phone" to b.str("phoneNumber")))
        val info = b.o("paymentInfo")
        val provider = Payments.provider(info?.str("paymentProvider"))
        val amount = round2(if (b.str("payed") == "1") (a.dbl("deposit") ?: 0.0) * clients else (a.dbl("price") ?: 0.0) * clients)
        val redirect = if (b.str("paymentType") == "0" && amount > 0) Payments.open(c.store, "appointment", a.id(), amount, provider) else ""
        if (redirect.isEmpty()) Reply.Raw(MockResponse().setResponseCode(204)) else json(obj("redirectUrl" to redirect, "paymentProvider" to provider))
    }
    get("booking/mobile/{appId}/appointment") { c ->
        val mine = c.store.table("appointments").filter { it.int("user") == c.me().id() }.sortedByDescending { start(it) }
        json(page(mine, c.queryInt("pageNumber"), c.queryInt("pageSize")) { a ->
            obj("appointmentClientId" to a.id(), "cancelBefore" to c.store.cancelBefore(c.appId), "date" to start(a),
                "bookingStatus" to a.str("status"), "isAbleToCancel" to c.store.ableToCancel(a, c.appId))
        })
    }
    delete("booking/mobile/appointment/{appointmentClientId}") { c ->
        val a = c.myAppointment(c.pathInt("appointmentClientId"))
        if (!c.store.ableToCancel(a, c.appId)) badRequest("The appointment can no longer be cancelled")
        a.addProperty("status", CANCELED)
        Reply.Empty
    }
    get("client/profile/booking/{appId}") { c ->
        val from = c.query("startDate")?.let { LocalDate.parse(it.take(10)) }
        val to = c.query("endDate")?.let { LocalDate.parse(it.take(10)) }
        val mine = c.store.table("appointments").filter { a ->
            a.int("user") == c.me().id() && (from == null || !start(a).toLocalDate().isBefore(from)) && (to == null || !start(a).toLocalDate().isAfter(to))
        }.sortedBy { start(it) }
        json(page(mine, c.queryInt("pageNumber"), c.queryInt("pageSize")) { a ->
            val s = c.store.find("services", a.int("service"))
            val staff = a.ints("staff").mapNotNull { c.store.find("staff", it) }
            obj("appointmentClientId" to a.id(), "appointmentId" to a.int("service"), "bookingStatus" to a.str("status"),
                "cancelBefore" to c.store.cancelBefore(c.appId).fmt(), "date" to start(a), "imageUrl" to c.store.imageUrl(s?.str("image")),
                "isAbleToCancel" to c.store.ableToCancel(a, c.appId),
                "location" to (a.str("location") ?: c.store.table("locations").firstOrNull()?.str("address") ?: ""),
                "staff" to staff.map { it.str("name") }, "staffCount" to staff.size,
                "timeInterval" to LocalTime.MIDNIGHT.plus(Duration.between(start(a), end(a))).toString(), "title" to (s?.str("name") ?: ""))
        })
    }
}
