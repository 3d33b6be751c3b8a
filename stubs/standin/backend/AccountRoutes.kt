// Stands in for the app's backend: sign-up, sign-in, tokens, account and profile. The external sign-in
// (account/externalLogin) is a plain stand-in for the providers' sign-in: any visit to the provider's page
// or any token of the provider signs in the app's one user of that provider.
package standin.backend

import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import okhttp3.mockwebserver.MockResponse

fun settingsOf(store: Store, u: JsonObject): JsonObject =
    merge(obj("showNotifications" to true, "language" to "0", "currencyId" to store.currencies.first().id()), u.o("settings"))

fun account(store: Store, u: JsonObject): JsonObject = obj(
    "id" to u.id(), "imageName" to u.str("image"), "backgroundImage" to u.str("cover"),
    "firstName" to u.str("firstName"), "lastName" to u.str("lastName"), "email" to u.str("email"),
    "gender" to (u.str("gender") ?: "0"), "phoneNumber" to u.str("phone"), "birthday" to u.str("birthday"),
    "settings" to settingsOf(store, u), "address" to (u.o("address") ?: JsonObject()))

/** Keeps an image reference as its stored name when it points into this server's uploads. */
fun Store.imageName(ref: String?): String? = ref?.substringAfterLast("uploads/images/")?.takeIf { it.isNotEmpty() }

/**
 * Birthdays are kept as epoch milliseconds, as the account hands them out; they come in as a date-time
 * with an offset (account) or a local date-time in UTC (app profile).
 */
private fun JsonObject.keepBirthdayAsMillis() = str("birthday")?.let { d ->
    val millis = d.toLongOrNull()
        ?: runCatching { OffsetDateTime.parse(d, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")).toInstant().toEpochMilli() }.getOrNull()
        ?: LocalDateTime.parse(d).toInstant(ZoneOffset.UTC).toEpochMilli()
    addProperty("birthday", millis.toString())
}

private fun localBirthday(u: JsonObject): String? = u.str("birthday")?.toLongOrNull()?.let {
    LocalDateTime.ofEpochSecond(it / 1000, 0, ZoneOffset.UTC).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
}

/** Tokens for the app's user of an external provider, made with the provider's name on first use. */
private fun Store.providerTokens(appId: Int, provider: String?): JsonObject {
    if (provider.isNullOrEmpty()) badRequest("Missing provider")
    val user = table("users").firstOrNull { it.int("app") == appId && it.str("provider") == provider }
        ?: insert("users", obj("app" to appId, "provider" to provider, "firstName" to provider, "lastName" to "User"))
    return issueTokens(user.id())
}

private fun JsonObject.setIfPresent(from: JsonObject, vararg keys: Pair<String, String>) = keys.forEach { (src, dst) ->
    if (from.has(src) && !from.get(src).isJsonNull) add(dst, from.get(src).deepCopy())
}

fun Routes.accountRoutes() {
    post("Account/login") { c ->
        val appId = c.form["appId"]?.toIntOrNull() ?: c.appId
        val user = c.store.userByEmail(appId, c.form["email"].orEmpty())
        if (user == null || user.str("password") != c.form["password"]) badRequest("ERROR_PASSWORD_IS_INVALID")
        if (user.bool("blocked")) fail(403, "ERROR_USER_IS_BLOCKED")
        json(c.store.issueTokens(user.id()))
    }
    post("Account/register") { c ->
        val appId = c.form["appId"]?.toIntOrNull() ?: c.appId
        val email = c.form["email"]?.trim().orEmpty()
        val password = c.form["password"].orEmpty()
        if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) badRequest("ERROR_EMAIL_IS_INVALID")
        if (password.length < 6) badRequest("ERROR_PASSWORD_IS_TOO_SHORT")
        if (c.store.userByEmail(appId, email) != null) badRequest("Account with the same email already exist!")
        val user = c.store.insert("users", obj("app" to appId, "email" to email, "password" to password,
            "firstName" to c.form["firstName"], "lastName" to c.form["lastName"], "device" to c.form["deviceId"]))
        json(c.store.issueTokens(user.id()))
    }
    post("Account/externalLogin") { c ->
        if (c.form["accessToken"].isNullOrEmpty()) badRequest("Missing accessToken")
        json(c.store.providerTokens(c.appId, c.form["provider"]))
    }
    // The provider's sign-in page: signs in at once and sends the browser back with the tokens.
    get("account/externalLogin") { c ->
        val back = c.query("redirectUrl") ?: badRequest("Missing redirectUrl")
        val tokens = c.store.providerTokens(c.queryInt("appId") ?: c.appId, c.query("provider"))
        Reply.Raw(MockResponse().setResponseCode(302).setHeader("Location",
            "$back#access_token=${tokens.str("access_token")}&refresh_token=${tokens.str("refresh_token")}"))
    }
    post("Account/refreshToken") { c ->
        json(c.store.refresh(c.body.str("refresh_token")) ?: fail(401, "ERROR_USER_IS_UNAUTHORIZED"))
    }
    post("Account/forgotPassword") { c ->
        val user = c.store.userByEmail(c.body.int("appId") ?: c.appId, c.body.str("email").orEmpty())
            ?: notFound("User")
        c.store.table("passwordResets") += obj("user" to user.id(), "at" to now())
        Reply.Empty
    }
    // An app with login types of its own offers those; the others, those that name no app.
    get("Account/loginTypes") { c ->
        val types = c.store.table("loginTypes")
        json(types.filter { it.int("app") == c.appId }.ifEmpty { types.filter { it.int("app") == null } })
    }

    get("Account") { c -> json(account(c.store, c.me())) }
    put("Account") { c ->
        val u = c.me()
        u.setIfPresent(c.body, "firstName" to "firstName", "lastName" to "lastName", "phoneNumber" to "phone",
            "gender" to "gender", "birthday" to "birthday", "address" to "address", "settings" to "settings")
        u.keepBirthdayAsMillis()
        c.body.str("imageName")?.let { u.addProperty("image", c.store.imageName(it)) }
        c.body.str("backgroundImage")?.let { u.addProperty("cover", c.store.imageName(it)) }
        json(account(c.store, u))
    }
    put("Account/changePassword") { c ->
        val u = c.me()
        if (u.str("password") != c.form["oldPassword"]) badRequest("ERROR_PASSWORD_IS_INVALID")
        if (c.form["newPassword"].orEmpty().length < 6) badRequest("ERROR_PASSWORD_IS_TOO_SHORT")
        u.addProperty("password", c.form["newPassword"])
        Reply.Empty
    }
    put("Account/contactInfo") { c ->
        val u = c.me()
        u.setIfPresent(c.body, "firstName" to "firstName", "lastName" to "lastName", "phoneNumber" to "phone")
        Reply.Empty
    }
    get("Account/settings") { c ->
        val u = c.user
        json(if (u != null) settingsOf(c.store, u) else deviceSettings(c))
    }
    put("Account/settings") { c ->
        val u = c.user
        if (u != null) u.add("settings", merge(settingsOf(c.store, u), c.body)) else {
            val s = deviceSettings(c)
            c.body.entrySet().forEach { (k, v) -> s.add(k, v) }
        }
        Reply.Empty
    }

    get("Client/app/profile") { c ->
        val u = c.me()
        val s = c.store
        json(obj("id" to u.id(), "imageName" to u.str("image"), "firstName" to u.str("firstName"),
            "lastName" to u.str("lastName"), "email" to u.str("email"), "settings" to settingsOf(s, u),
            "address" to u.o("address"),
            "amountOfFeeds" to s.table("posts").count { it.int("author") == u.id() },
            "amountOfPurchases" to s.table("orders").count { it.int("user") == u.id() },
            "amountOfBookings" to s.table("appointments").count { it.int("user") == u.id() },
            "amountOfWishes" to s.table("wishes").count { it.int("user") == u.id() },
            "backgroundImage" to (u.str("cover") ?: "")))
    }
    get("Client/profile/{userId}") { c ->
        val other = c.store.user(c.pathInt("userId")) ?: notFound("User")
        val conversation = c.myId?.let { me ->
            c.store.table("chats").firstOrNull { ch -> ch.ints("members").containsAll(listOf(me, other.id())) && ch.ints("members").size == 2 }
        }
        json(obj("id" to other.id(), "firstName" to other.str("firstName"), "lastName" to other.str("lastName"),
            "imageName" to other.str("image"), "conversation" to conversation?.let { conversationModel(c.store, it, c.myId!!) }))
    }

    get("client/appprofile") { c -> json(profile(c.store, c.me())) }
    put("client/appprofile") { c ->
        val u = c.me()
        val b = c.body
        u.setIfPresent(b, "firstName" to "firstName", "lastName" to "lastName", "phoneNumber" to "phone", "birthday" to "birthday")
        u.keepBirthdayAsMillis()
        b.str("email")?.takeIf { it.isNotBlank() && !it.equals(u.str("email"), true) }?.let { email ->
            if (c.store.userByEmail(u.int("app") ?: c.appId, email) != null) badRequest("Account with the same email already exist!")
            u.addProperty("email", email)
        }
        b.str("imageUrl")?.let { u.addProperty("image", c.store.imageName(it)) }
        b.o("settings")?.let { u.add("settings", merge(settingsOf(c.store, u), it)) }
        b.o("address")?.let { a ->
            u.add("address", obj("country" to a.str("country"), "city" to a.str("city"), "address" to a.str("address"), "zip" to a.str("zipCode")))
        }
        json(profile(c.store, u))
    }
    put("client/changepassword") { c ->
        val u = c.me()
        val b = c.body
        if (u.str("password") != b.str("oldPassword")) badRequest("ERROR_PASSWORD_IS_INVALID")
        val new = b.str("newPassword").orEmpty()
        if (new != b.str("repeatNewPassword")) badRequest("Passwords do not match")
        if (new.length < 6) badRequest("ERROR_PASSWORD_IS_TOO_SHORT")
        u.addProperty("password", new)
        json("Password changed")
    }
}

private fun deviceSettings(c: Call): JsonObject {
    val device = c.query("deviceId").orEmpty()
    return c.store.table("deviceSettings").firstOrNull { it.str("device") == device }?.o("settings")
        ?: obj("showNotifications" to true, "language" to "0", "currencyId" to c.store.currencies.first().id()).also {
            c.store.table("deviceSettings") += obj("device" to device, "settings" to it)
        }
}

private fun profile(store: Store, u: JsonObject): JsonObject {
    val a = u.o("address")
    val s = settingsOf(store, u)
    return obj("imageName" to store.imageUrl(u.str("image")), "firstName" to u.str("firstName"), "lastName" to u.str("lastName"),
        "email" to u.str("email"), "phoneNumber" to u.str("phone"), "birthday" to localBirthday(u),
        "settings" to obj("showNotifications" to s.bool("showNotifications"), "currencyId" to s.int("currencyId")),
        "address" to obj("country" to a?.str("country"), "city" to a?.str("city"), "address" to a?.str("address"), "zipCode" to a?.str("zip")))
}
