// Stands in for the app's backend: card and web payments, which this server never takes.
package standin.backend

import com.google.gson.JsonObject
import java.util.UUID

object Payments {

    /** A PaymentProviderType code; anything unknown counts as NONE (4). */
    fun provider(code: Any?): String = code?.toString()?.takeIf { it in setOf("0", "1", "2", "3", "4", "6") } ?: "4"

    private const val RETURN_MARK = "b61ed4f9-e4aa-4350-9c69-68316e4cc2b9"

    /** Opens an unpaid payment for an order, appointment or ticket; returns the page the app is sent to. */
    fun open(store: Store, kind: String, ref: Int, amount: Double, provider: String?): String {
        val id = UUID.randomUUID().toString().replace("-", "").take(16)
        store.table("payments") += obj("id" to id, "kind" to kind, "ref" to ref, "amount" to amount,
            "provider" to provider, "paid" to false, "at" to now())
        return "${store.baseUrl}payment/$id"
    }

    fun isPaid(store: Store, kind: String, ref: Int): Boolean =
        store.table("payments").any { it.str("kind") == kind && it.int("ref") == ref && it.bool("paid") }

    fun hasOpen(store: Store, kind: String, ref: Int): Boolean =
        store.table("payments").any { it.str("kind") == kind && it.int("ref") == ref && !it.bool("paid") }

    private fun find(store: Store, idOrUrl: String): JsonObject? {
        val id = idOrUrl.trimEnd('/').substringAfter("/payment/").substringBefore('/')
        return store.table("payments").firstOrNull { it.str("id") == id }
    }

    fun markPaid(store: Store, idOrUrl: String): Boolean {
        val payment = find(store, idOrUrl) ?: return false
        payment.addProperty("paid", true)
        if (payment.str("kind") == "order") store.find("orders", payment.int("ref"))?.addProperty("status", "0")
        return true
    }

    fun Routes.paymentRoutes() {
        get("payment/{id}") { c ->
            val p = find(c.store, c.path("id")) ?: notFound("Payment")
            val back = "${c.store.baseUrl}payment/${p.str("id")}/$RETURN_MARK"
            val html = if (p.bool("paid")) "<html><head><meta http-equiv=\"refresh\" content=\"0;url=$back/success\"></head>" +
                "<body><a href=\"$back/success\">Paid</a></body></html>"
            else "<html><body><p>Payment of ${p.dbl("amount")} is waiting. This server takes no payments.</p>" +
                "<a href=\"$back/fail\">Cancel</a></body></html>"
            Reply.Bytes(html.toByteArray(), "text/html; charset=utf-8")
        }
        get("payment/{id}/$RETURN_MARK/{result}") { c ->
            Reply.Bytes("<html><body>${c.path("result")}</body></html>".toByteArray(), "text/html; charset=utf-8")
        }
    }
}
