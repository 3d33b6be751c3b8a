// Stands in for the app's backend: app config, menu, app details, devices, add-on pages and feedback.
package standin.backend

import com.google.gson.JsonObject

/** The app [id]; one the store holds as stopped is refused, as the backend refuses a stopped app. */
private fun Call.app(id: Int = appId): JsonObject = (store.app(id) ?: notFound("Application"))
    .also { if (it.bool("stopped")) fail(403, "ERROR_APPLICATION_IS_STOPPED") }

/** AppConfig of one seeded app: the shared defaults with the app's own style, brand and overrides. */
fun Store.appConfig(app: JsonObject): JsonObject {
    val c = merge(configDefaults, app.o("config"))
    c.addProperty("applicationId", app.id())
    c.add("currency", currency(c.int("currencyId")))
    c.remove("currencyId")
    c.add("style", app.o("style"))
    c.add("appBrand", obj("name" to app.str("name"), "imageName" to app.str("brandImage"),
        "imageWatermarkName" to app.str("watermark")))
    c.addProperty("isPrivate", app.bool("private"))
    c.add("shipmentProviders", arr(table("deliveries").filter { it.int("type") == 1 }.map { d ->
        obj("id" to d.id(), "name" to d.str("name"), "isMinimumPriceEnabled" to (d.dbl("minOrder") != null),
            "shipmentPrices" to listOf(obj("value" to (d.dbl("price") ?: 0.0),
                "minimumPriceForThisShipping" to (d.dbl("minOrder") ?: 0.0),
                "minimumPriceForFreeShipping" to (d.dbl("freeFrom") ?: 0.0),
                "currencyId" to c.o("currency")?.int("id"))))
    }))
    return c
}

/** The currency that the app's config names by its currencyId. */
fun Store.appCurrency(appId: Int): JsonObject = currency(merge(configDefaults, app(appId)?.o("config")).int("currencyId"))

fun Store.menuConfig(app: JsonObject): JsonObject = obj(
    "navigationMenuItems" to app.a("nav").map { it.asJsonArray }.map { item ->
        obj("type" to item[0].asString, "name" to item[1].asString, "itemId" to (if (item.size() > 2) item[2].asInt else 0))
    },
    "menuType" to app.str("menuType"),
    "appColors" to app.a("colors")
)

/** A model.Location. */
fun location(l: JsonObject): JsonObject = obj("id" to l.id(), "address" to l.str("address"),
    "coordinates" to obj("latitude" to l.dbl("lat"), "longitude" to l.dbl("lng")))

/** A ServerAttachment for a stored file name; [type] follows ServerAttachmentType's codes. */
fun attachment(name: String, type: Int = 0): JsonObject = obj("fileName" to name, "displayName" to name,
    "thumbnail" to if (type == 0) name else null, "type" to type.toString(),
    "mediaSize" to obj("width" to 96, "height" to 96))

fun Routes.configRoutes() {
    get("AppConfig/app/{appId}") { c -> json(c.store.appConfig(c.app(c.pathInt("appId")))) }
    get("MenuConfig/app") { c -> json(c.store.menuConfig(c.app())) }
    get("Preview/app/{appId}") { c -> json(c.store.appConfig(c.app(c.pathInt("appId")))) }
    get("Preview/app/secret/{secretKey}") { c ->
        val app = c.store.table("apps").firstOrNull { it.str("secret") == c.path("secretKey") } ?: notFound("Application")
        json(c.store.appConfig(app))
    }
    get("Preview/menu") { c -> json(c.store.menuConfig(c.app())) }

    get("AppDetails/app/{appId}") { c ->
        val app = c.app(c.pathInt("appId"))
        val config = c.store.appConfig(app)
        val d = app.o("details") ?: JsonObject()
        json(obj("name" to app.str("name"), "imageName" to app.str("brandImage"), "imageIconName" to app.str("brandImage"),
            "timeOffsetInHours" to config.int("timeOffsetInHours"),
            "isShopAvailableAllTime" to config.o("settings")?.bool("isShopAvailableAllTime"),
            "dailySchedules" to config.a("sessions"), "email" to d.str("email"), "description" to d.str("description"),
            "phoneNumbers" to d.strs("phones").map { obj("phoneNumber" to it) },
            "locations" to c.store.table("locations").map(::location),
            "templateType" to (app.o("style")?.int("main") ?: 0), "websiteUrl" to d.str("website"),
            "termsOfUse" to config.o("termsOfUse"), "coverImage" to d.str("cover"),
            "businessSocialAccounts" to config.a("businessSocialAccounts")))
    }
    get("appdetails/locations") { c -> json(c.store.table("locations").map(::location)) }

    post("Device/register") { c ->
        val b = c.body
        val devices = c.store.table("devices")
        devices.removeIf { it.str("device") == b.str("UniqueDeviceIdentifier") }
        devices += obj("device" to b.str("UniqueDeviceIdentifier"), "token" to b.str("Token"),
            "app" to c.appId, "user" to c.myId, "type" to b.int("ApplicationType"))
        Reply.Empty
    }
    post("Device/unregister") { c ->
        c.store.table("devices").removeIf { it.str("device") == c.body.str("UniqueDeviceIdentifier") }
        Reply.Empty
    }
    post("Device/location") { c ->
        c.store.table("deviceLocations") += obj("device" to c.body.str("uniqueDeviceIdentifier"),
            "coordinates" to c.body.o("coordinates"), "at" to now())
        Reply.Empty
    }

    get("Page/app/{pageId}") { c ->
        val page = c.store.get("pages", c.pathInt("pageId"), "Page")
        val tabs = page.objs("tabs")
        json(obj("tabSections" to sections(tabs.firstOrNull(), null), "viewType" to page.str("viewType"),
            "name" to page.str("name"), "shareByEmail" to page.bool("shareByEmail"),
            "tabs" to tabs.map { obj("name" to it.str("name"), "id" to it.id()) }))
    }
    get("Page/tab/{tabId}/sections") { c ->
        val tab = c.store.table("pages").flatMap { it.objs("tabs") }.firstOrNull { it.id() == c.pathInt("tabId") }
            ?: notFound("Tab")
        json(sections(tab, c.queryInt("id")))
    }
    post("Page/share") { c ->
        val email = c.body.str("userEmail")?.takeIf { it.contains('@') } ?: badRequest("ERROR_EMAIL_IS_INVALID")
        c.store.table("pageShares") += obj("email" to email, "sections" to c.body.a("pageSectionIds"), "at" to now())
        Reply.Empty
    }

    get("Feedback/app") { c ->
        val type = c.query("type") ?: "0"
        json(c.store.table("feedbacks").filter { it.str("type") == type && (it.int("app") ?: c.appId) == c.appId }
            .map { f -> merge(f, obj("applicationId" to c.appId)).apply { remove("app") } })
    }
    post("Feedback/app/answers") { c ->
        val answers = c.body.objs("data")
        if (answers.isEmpty()) badRequest("No answers")
        answers.forEach { a -> c.store.insert("answers", merge(a, obj("user" to c.myId, "app" to c.appId, "at" to now()))) }
        Reply.Empty
    }
}

private fun sections(tab: JsonObject?, lastId: Int?): JsonObject =
    afterId(tab?.objs("sections").orEmpty(), lastId, 10, { it.id() }) { s ->
        obj("id" to s.id(), "title" to s.str("title"), "description" to s.str("description"),
            "displayButtonsAsLink" to s.bool("asLink"),
            "buttons" to s.objs("buttons"),
            "attachments" to s.strs("images").map { attachment(it) })
    }
