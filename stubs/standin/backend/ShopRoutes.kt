// Stands in for the app's backend: shop catalogue (V1 and V2), wishes, cart prices, coupons, delivery and orders.
package standin.backend

import com.google.gson.JsonObject
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import standin.backend.Payments.paymentRoutes

fun round2(v: Double): Double = (v * 100).roundToInt() / 100.0

private fun Store.currencyId() = currencies.first().id()
private fun Store.price(v: Double) = obj("value" to v, "currencyId" to currencyId())
/** A price list holds the amount in every currency, so each app finds its own. */
fun Store.prices(v: Double?) = currencies.map { obj("value" to v, "currencyId" to it.id()) }

fun variants(p: JsonObject) = p.objs("variants")
fun variantOf(p: JsonObject, variantId: Int?): JsonObject? =
    variants(p).firstOrNull { it.id() == variantId } ?: if (variantId == null || variantId == 0) variants(p).firstOrNull() else null
fun unitPrice(v: JsonObject): Double = round2((v.dbl("price") ?: 0.0) * (1 - (v.dbl("discount") ?: 0.0) / 100))
private fun firstPrice(p: JsonObject) = variants(p).firstOrNull()?.let { unitPrice(it) } ?: 0.0
private fun stock(p: JsonObject) = variants(p).sumOf { it.int("qty") ?: 0 }

private fun Store.isWished(p: JsonObject, viewer: Int?) = viewer != null && table("wishes").any { it.int("user") == viewer && it.int("product") == p.id() }
private fun Store.collection(id: Int?) = find("collections", id)

/** The collection a product sits in and that collection's parent. */
private fun Store.collectionsOf(p: JsonObject): List<Int> =
    listOfNotNull(p.int("collection"), collection(p.int("collection"))?.int("parent"))

fun Store.visibleProducts(): List<JsonObject> = table("products").filter { !it.bool("hidden") && !it.bool("deleted") }

private fun options(v: JsonObject) = v.a("options").map { it.asJsonArray }.map { o ->
    obj("type" to o[0].asString, "name" to o[1].asString, "value" to o[2].asString, "unit" to (if (o.size() > 3) o[3].asString else null))
}

private fun Store.variantShort(v: JsonObject?) = obj("isOutOfStock" to ((v?.int("qty") ?: 0) <= 0), "quantity" to (v?.int("qty") ?: 0),
    "isDiscount" to ((v?.dbl("discount") ?: 0.0) > 0), "discount" to (v?.dbl("discount") ?: 0.0), "price" to price(v?.dbl("price") ?: 0.0))

fun Store.productShort(p: JsonObject, viewer: Int?) = obj("id" to p.id(), "name" to p.str("name"), "imageUrl" to imageUrl(p.str("image")),
    "isFavorite" to isWished(p, viewer), "isRecentlyAdded" to p.bool("recent"), "firstVariant" to variantShort(variants(p).firstOrNull()),
    "productType" to (p.str("type") ?: "0"))

private fun Store.addon(a: JsonObject) = obj("id" to a.id(), "name" to a.str("name"), "imageUrl" to imageUrl(a.str("image")),
    "price" to price(a.dbl("price") ?: 0.0), "maxQuantity" to (a.int("max") ?: 1))

private fun Store.productFull(p: JsonObject, viewer: Int?) = obj("id" to p.id(), "productType" to (p.str("type") ?: "0"),
    "isFavorite" to isWished(p, viewer), "isRecentlyAdded" to p.bool("recent"), "name" to p.str("name"),
    "collection" to collection(p.int("collection"))?.let { obj("id" to it.id(), "name" to it.str("name")) },
    "variants" to variants(p).map { v -> merge(variantShort(v), obj("variantId" to v.id(), "options" to options(v))) },
    "relatedProducts" to p.ints("related").mapNotNull { find("products", it) }.map { productShort(it, viewer) },
    "descriptionForm" to obj("blocks" to listOfNotNull(p.str("desc")?.let { obj("type" to "0", "data" to obj("text" to it)) })),
    "files" to productImages(p).mapIndexed { i, name ->
        obj("fileId" to i + 1, "fileUrl" to imageUrl(name), "fileName" to name, "thumbnail" to name,
            "mediaSize" to obj("width" to 96, "height" to 96), "type" to "0")
    },
    "addOns" to p.ints("addons").mapNotNull { find("addons", it) }.map { addon(it) })

private fun productImages(p: JsonObject) = listOfNotNull(p.str("image")) + p.strs("images")

private fun geekFile(name: String) = obj("imageName" to name, "mediaSize" to obj("width" to 96, "height" to 96), "url" to "", "type" to "0")

/** A V1 ProductModel: the product's add-ons are its components, its related products the propositions. */
fun productModel(s: Store, p: JsonObject, viewer: Int?): JsonObject {
    val first = variants(p).firstOrNull()
    val addons = p.ints("addons").mapNotNull { s.find("addons", it) }
    return obj("id" to p.id(), "name" to p.str("name"), "barcode" to null,
        "components" to addons.map { a ->
            obj("productId" to a.id(), "productName" to a.str("name"), "isVisible" to true, "componentQuantity" to (a.int("max") ?: 1),
                "files" to listOfNotNull(a.str("image")).map(::geekFile), "prices" to s.prices(a.dbl("price") ?: 0.0))
        },
        "descriptions" to listOfNotNull(p.str("desc")?.let { obj("id" to 1, "title" to p.str("name"), "text" to it) }),
        "files" to productImages(p).map(::geekFile), "isAnyComponent" to addons.isNotEmpty(), "isWished" to s.isWished(p, viewer),
        "numberOfFreeComponents" to 0, "productsForSet" to emptyList<Any>(), "quantity" to stock(p),
        "categoryName" to (s.collection(p.int("collection"))?.str("name") ?: ""), "isDeleted" to p.bool("deleted"),
        "imageUrl" to s.imageUrl(p.str("image")),
        "additionalProducts" to p.ints("related").mapNotNull { s.find("products", it) }.map { r ->
            obj("productId" to r.id(), "productName" to r.str("name"), "isVisible" to true,
                "files" to productImages(r).map(::geekFile), "prices" to s.prices(firstPrice(r)))
        },
        "dimensions" to variants(p).map { v ->
            obj("id" to v.id(), "discount" to (v.dbl("discount") ?: 0.0), "isDiscount" to ((v.dbl("discount") ?: 0.0) > 0),
                "options" to options(v).map { obj("name" to it.str("name"), "value" to it.str("value"), "type" to it.str("type")) },
                "prices" to s.prices(v.dbl("price") ?: 0.0), "quantity" to (v.int("qty") ?: 0))
        },
        "discount" to (first?.dbl("discount") ?: 0.0), "isDiscount" to ((first?.dbl("discount") ?: 0.0) > 0),
        "prices" to s.prices(first?.dbl("price") ?: 0.0), "isAnyDimension" to variants(p).any { it.a("options").size() > 0 })
}

fun couponFeed(s: Store, cp: JsonObject) = obj("imageName" to (cp.str("image") ?: ""), "name" to (cp.str("name") ?: cp.str("code")),
    "description" to (cp.str("description") ?: ""), "percentDiscountAmount" to (if (cp.int("type") == 0) cp.dbl("value")?.roundToInt()?.toString() else "0"),
    "id" to cp.id(), "type" to (cp.int("type") ?: 0), "couponCode" to cp.str("code"), "target" to (if (cp.str("target") == "booking") 1 else 0),
    "discounts" to (if (cp.int("type") == 1) s.prices(cp.dbl("value") ?: 0.0) else emptyList()))

/** The coupon for [code] and [target] ("shop" or "booking"); missing and expired ones are refused with the given messages. */
fun Store.coupon(code: String?, target: String, notFoundMsg: String, expiredMsg: String): JsonObject? {
    if (code.isNullOrBlank()) return null
    val cp = table("coupons").firstOrNull { it.str("code").equals(code.trim(), true) && (it.str("target") ?: "shop") in listOf(target, "all") }
        ?: badRequest(notFoundMsg)
    if ((parseDateTime(cp.str("expires")) ?: now().plusYears(1)).isBefore(now())) badRequest(expiredMsg)
    return cp
}

fun couponModel(s: Store, cp: JsonObject, ids: List<Int>): JsonObject = obj(
    "applicantIds" to ids.filter { cp.ints("items").isEmpty() || it in cp.ints("items") },
    "discounts" to (if (cp.int("type") == 1) s.prices(cp.dbl("value") ?: 0.0) else emptyList()),
    "percentDiscountAmount" to (if (cp.int("type") == 0) cp.dbl("value")?.roundToInt() else null),
    "type" to (cp.int("type") ?: 0).toString())

/** One cart line the app sends: product, variant, quantity and add-ons. */
class Line(val product: JsonObject, val variant: JsonObject, val qty: Int, val addons: List<Pair<JsonObject, Int>>) {
    val amount: Double get() = round2(qty * unitPrice(variant) + addons.sumOf { (a, q) -> (a.dbl("price") ?: 0.0) * q })
}

private fun Store.line(productId: Int?, variantId: Int?, qty: Int, addons: List<Pair<Int?, Int>>): Line {
    val p = find("products", productId)?.takeIf { !it.bool("deleted") } ?: notFound("Product")
    val v = variantOf(p, variantId) ?: notFound("Variant")
    if (qty < 1) badRequest("ERROR_PRODUCT_QUANTITY_IS_INCORRECT")
    return Line(p, v, qty, addons.mapNotNull { (id, q) -> find("addons", id)?.takeIf { id in p.ints("addons") }?.let { it to q } })
}

private fun Call.cartLines(cart: JsonObject?): List<Line> = cart?.objs("products").orEmpty().map { l ->
    store.line(l.int("productId"), l.int("variantId"), l.int("quantity") ?: 1, l.objs("addons").map { it.int("addonId") to (it.int("quantity") ?: 1) })
}

private fun checkStock(lines: List<Line>) = lines.forEach { l ->
    if (l.qty > (l.variant.int("qty") ?: 0)) badRequest("Create order error. Amount ${l.qty} for product with id ${l.product.id()} is not available")
}

/** Prices of a cart: order value, coupon discount, delivery and total. */
class Price(val order: Double, val discount: Double, val delivery: Double) {
    val subTotal get() = round2(max(0.0, order - discount))
    val total get() = round2(subTotal + delivery)
    fun json() = obj("orderValue" to order, "deliveryValue" to delivery, "discountValue" to discount, "subTotalAmount" to subTotal, "totalAmount" to total)
}

fun Store.priceOf(lines: List<Line>, delivery: JsonObject?, coupon: JsonObject?): Price {
    val order = round2(lines.sumOf { it.amount })
    val applicable = lines.filter { coupon?.ints("items").isNullOrEmpty() || it.product.id() in coupon!!.ints("items") }
    val allDigital = lines.isNotEmpty() && lines.all { it.product.str("type") == "1" }
    var deliveryValue = if (delivery == null || delivery.int("type") != 1 || allDigital) 0.0 else delivery.dbl("price") ?: 0.0
    delivery?.dbl("minOrder")?.let { if (order < it && delivery.int("type") == 1) badRequest("Order value is below ${delivery.str("name")}'s minimum of $it") }
    delivery?.dbl("freeFrom")?.let { if (order >= it) deliveryValue = 0.0 }
    val discount = when (coupon?.int("type")) {
        0 -> round2(applicable.sumOf { it.amount } * (coupon.dbl("value") ?: 0.0) / 100)
        1 -> round2(applicable.sumOf { min(it.amount, coupon.dbl("value") ?: 0.0) })
        2 -> { deliveryValue = 0.0; 0.0 }
        else -> 0.0
    }
    return Price(order, discount, round2(deliveryValue))
}

private fun Store.delivery(id: Int?) = id?.let { find("deliveries", it)?.takeIf { d -> !d.bool("inactive") } ?: notFound("Delivery") }

/** The store's pickup point, where an order picked up from the store is placed. */
private fun Store.pickupPoint() = table("deliveries").firstOrNull { it.int("type") == 0 && !it.bool("inactive") }

/** Stores an order, takes its items from stock and opens a payment for a card order. */
private fun Call.placeOrder(lines: List<Line>, price: Price, paymentType: String, provider: String?, delivery: JsonObject?,
                            coupon: JsonObject?, client: JsonObject?, address: JsonObject?, comment: String?): Pair<JsonObject, String?> {
    if (lines.isEmpty()) badRequest("The cart is empty")
    checkStock(lines)
    val u = user
    if (u == null && client?.str("email")?.let { store.userByEmail(appId, it) } != null) badRequest("Account with the same email already exist!")
    lines.forEach { it.variant.addProperty("qty", (it.variant.int("qty") ?: 0) - it.qty) }
    val card = paymentType == "0"
    val order = store.insert("orders", obj("user" to u?.id(), "app" to appId, "date" to now(),
        "items" to lines.map { l -> obj("product" to l.product.id(), "variant" to l.variant.id(), "qty" to l.qty, "price" to unitPrice(l.variant),
            "addons" to l.addons.map { (a, q) -> obj("id" to a.id(), "qty" to q, "price" to a.dbl("price")) }) },
        "orderValue" to price.order, "discount" to price.discount, "deliveryValue" to price.delivery, "total" to price.total,
        "delivery" to delivery?.id(), "coupon" to coupon?.str("code"), "paymentType" to paymentType, "provider" to provider,
        "status" to if (card) "5" else "0", "client" to (client ?: u?.let { obj("firstName" to it.str("firstName"), "lastName" to it.str("lastName"), "phoneNumber" to it.str("phone"), "email" to it.str("email")) }),
        "address" to address, "comment" to comment, "tracking" to ""))
    val redirect = if (card) Payments.open(store, "order", order.id(), price.total, provider) else null
    return order to redirect
}

private fun Call.filterProducts(list: List<JsonObject>): List<JsonObject> {
    fun flag(name: String) = query(name)?.toBooleanStrictOrNull()
    val featured = flag("filter.isFeatured"); val discount = flag("filter.isDiscount"); val recent = flag("filter.isRecentlyAdded")
    val hidden = flag("filter.isHided"); val unsorted = flag("filter.isUnsorted")
    val minP = queryInt("filter.price.min"); val maxP = queryInt("filter.price.max")
    val collections = queryList("filter.collectionIds").mapNotNull { it.toIntOrNull() }
    val search = query("filter.search")?.lowercase()?.takeIf { it.isNotBlank() }
    val wanted = queryNames().mapNotNull { Regex("""filter\.options\[(\d+)]\.name""").matchEntire(it)?.groupValues?.get(1) }
        .map { i -> query("filter.options[$i].name") to query("filter.options[$i].value") }.groupBy({ it.first }, { it.second })
    val base = if (hidden == true) store.table("products").filter { it.bool("hidden") } else list
    val filtered = base.filter { p ->
        (featured == null || p.bool("featured") == featured) &&
            (discount == null || variants(p).any { (it.dbl("discount") ?: 0.0) > 0 } == discount) &&
            (recent == null || p.bool("recent") == recent) &&
            (unsorted == null || (p.int("collection") == null) == unsorted) &&
            (minP == null || firstPrice(p) >= minP) && (maxP == null || firstPrice(p) <= maxP) &&
            (collections.isEmpty() || store.collectionsOf(p).any { it in collections }) &&
            (search == null || p.str("name").orEmpty().lowercase().contains(search)) &&
            wanted.all { (name, values) -> variants(p).any { v -> options(v).any { it.str("name") == name && it.str("value") in values } } }
    }
    return when (query("sortBy")) {
        "1" -> filtered.sortedByDescending { it.id() }
        "2" -> filtered.sortedBy { firstPrice(it) }
        "3" -> filtered.sortedByDescending { firstPrice(it) }
        else -> filtered.sortedByDescending { p -> store.table("orders").sumOf { o -> o.objs("items").filter { it.int("product") == p.id() }.sumOf { it.int("qty") ?: 0 } } }
    }
}

/** V1 filter: price range and options of a ShopFilterModel body. */
private fun matchesV1(p: JsonObject, filter: JsonObject?): Boolean {
    if (filter == null) return true
    val price = firstPrice(p)
    if (price < (filter.dbl("minPrice") ?: 0.0) || price > (filter.dbl("maxPrice") ?: Double.MAX_VALUE)) return false
    return filter.objs("options").groupBy { it.str("name") }.all { (name, opts) ->
        variants(p).any { v -> options(v).any { o -> o.str("name") == name && opts.any { it.str("value") == o.str("value") } } }
    }
}

private fun Store.optionsIn(products: List<JsonObject>) = products.flatMap { variants(it) }.flatMap { options(it) }
    .distinctBy { it.str("name") + "=" + it.str("value") }

private fun Call.toggleWish(productId: Int, on: Boolean?, variantId: Int? = null) {
    val p = store.get("products", productId, "Product")
    val wishes = store.table("wishes")
    val mine = wishes.firstOrNull { it.int("user") == me().id() && it.int("product") == p.id() }
    when {
        mine != null && on != true -> wishes.remove(mine)
        mine == null && on != false -> store.insert("wishes", obj("user" to me().id(), "product" to p.id(),
            "variant" to (variantId ?: variants(p).firstOrNull()?.id()), "date" to now()))
    }
}

private fun Store.orderResponse(o: JsonObject): JsonObject {
    val items = o.objs("items")
    val types = items.mapNotNull { find("products", it.int("product"))?.str("type") ?: "0" }.distinct()
    val d = find("deliveries", o.int("delivery"))
    val a = o.o("address")
    return obj("id" to o.id(), "deliveryId" to (o.int("delivery") ?: 0), "couponName" to (o.str("coupon") ?: ""),
        "orderProducts" to items.map { i ->
            val p = find("products", i.int("product"))
            obj("productAmount" to i.int("qty"), "productId" to i.int("product"),
                "product" to obj("name" to p?.str("name"), "firstFile" to imageUrl(p?.str("image")), "productType" to (p?.str("type") ?: "0")),
                "variant" to obj("id" to i.int("variant"), "price" to price(i.dbl("price") ?: 0.0)),
                "addOns" to i.objs("addons").map { ad ->
                    val addon = find("addons", ad.int("id"))
                    obj("addOnsAmount" to ad.int("qty"), "addOnsId" to ad.int("id"), "name" to addon?.str("name"),
                        "fileUrl" to (imageUrl(addon?.str("image")) ?: ""), "price" to price(ad.dbl("price") ?: 0.0))
                })
        },
        "orderType" to (if (types.size > 1) "2" else types.firstOrNull() ?: "0"),
        "payment" to obj("paymentType" to o.str("paymentType"), "paymentProvider" to o.str("provider"), "cardLast4Digits" to ""),
        "trackingNumber" to (o.str("tracking") ?: ""), "deliveryName" to (d?.str("name") ?: ""),
        "delivery" to d?.let { obj("country" to (it.str("country") ?: ""), "city" to (it.str("city") ?: ""), "pickupAddress" to (it.str("pickupAddress") ?: ""), "postalCode" to (it.str("postalCode") ?: "")) },
        "totalAmount" to o.dbl("total"), "totalQuantity" to items.sumOf { it.int("qty") ?: 0 }, "orderDate" to parseDateTime(o.str("date")),
        "orderStatus" to o.str("status"), "client" to (o.o("client") ?: obj()),
        "shippingAddress" to a?.let { obj("country" to it.str("country"), "city" to it.str("city"), "address" to it.str("address"), "zip" to (it.str("zip") ?: it.str("zipCode"))) })
}

private fun Store.purchaseModel(o: JsonObject): JsonObject {
    val currency = appCurrency(o.int("app") ?: 0)
    return obj("id" to o.id(), "price" to o.dbl("total"), "discount" to o.dbl("discount"), "shipmentPrice" to o.dbl("deliveryValue"),
        "products" to o.objs("items").map { i ->
            val p = find("products", i.int("product"))
            val v = p?.let { variantOf(it, i.int("variant")) }
            obj("productComponents" to emptyList<Any>(), "price" to (v?.dbl("price") ?: i.dbl("price")), "priceWithDiscount" to i.dbl("price"),
                "amount" to i.int("qty"), "name" to p?.str("name"), "files" to listOfNotNull(p?.str("image")).map(::geekFile), "currency" to currency)
        },
        "currency" to currency, "status" to when (o.str("status")) { "1" -> 1; "2", "3" -> 2; "4" -> 3; else -> 0 },
        "orderedDate" to parseDateTime(o.str("date")), "deliveredTime" to 0)
}

private fun Call.myOrder(id: Int): JsonObject = store.get("orders", id, "Purchase").also { if (it.int("user") != me().id()) notFound("Purchase") }

/** V1 purchase: order lines from dimensions and amounts, delivery by type and provider. */
private fun Call.purchaseV1(b: JsonObject): Reply {
    val lines = b.objs("orderProducts").map { op ->
        store.line(op.int("productId"), op.int("dimensionId"), op.int("amount") ?: 1, op.objs("components").map { it.int("componentId") to (it.int("amount") ?: 1) })
    }
    val d = b.o("delivery")
    // An order picked up from the store (type 1) is placed at the store's pickup point.
    val delivery = when (d?.str("type")) {
        "0" -> store.delivery(d.int("shipmentProviderId"))
        "1" -> store.pickupPoint()
        else -> null
    }
    val coupon = store.coupon(b.str("couponCode"), "shop", "ERROR_COUPON_CODE_IS_INVALID", "ERROR_COUPON_IS_EXPIRED")
    val price = store.priceOf(lines, delivery, coupon)
    val info = d?.o("deliveryInfo")
    val provider = Payments.provider(b.int("paymentProvider"))
    val (_, redirect) = placeOrder(lines, price, (b.int("paymentType") ?: 1).toString(), provider, delivery, coupon,
        info, d?.o("address"), b.str("comment"))
    return json(obj("redirectUrl" to redirect, "parameters" to null, "paymentProvider" to provider))
}

fun Routes.shopRoutes() {
    paymentRoutes()

    // V2
    get("shop/mobile/product") { c ->
        json(page(c.filterProducts(c.store.visibleProducts()), c.queryInt("pagination.pageNumber"), c.queryInt("pagination.pageSize")) {
            c.store.productShort(it, c.myId)
        })
    }
    get("shop/mobile/product/{id}") { c ->
        val p = c.store.find("products", c.pathInt("id"))?.takeIf { !it.bool("deleted") } ?: notFound("Product")
        json(c.store.productFull(p, c.myId))
    }
    get("shop/mobile/collection") { c ->
        val top = c.store.table("collections").filter { it.int("parent") == null }
        json(page(top, c.queryInt("pagination.pageNumber"), c.queryInt("pagination.pageSize")) { col -> c.store.collectionShort(col) })
    }
    get("shop/filter") { c ->
        val id = c.queryInt("collectionId")
        val products = c.store.visibleProducts().filter { id == null || id in c.store.collectionsOf(it) }
        val prices = products.map { firstPrice(it) }
        json(obj("item1" to c.store.table("collections").filter { if (id == null) it.int("parent") == null else it.id() == id }.map { c.store.collectionShort(it) },
            "item2" to c.store.optionsIn(products),
            "item3" to prices.takeIf { it.isNotEmpty() }?.let { obj("min" to it.min().toInt(), "max" to kotlin.math.ceil(it.max()).toInt()) }))
    }
    get("shop/mobile/checkout/delivery") { c ->
        json(c.store.table("deliveries").map { d ->
            obj("id" to d.id(), "type" to d.int("type").toString(), "name" to d.str("name"), "is_active" to !d.bool("inactive"),
                "pickupAddress" to d.str("pickupAddress"), "country" to d.str("country"), "city" to d.str("city"),
                "postal_code" to d.str("postalCode"), "description" to d.str("description"), "order_pickup_from" to d.str("from"),
                "order_pickup_to" to d.str("to"), "price" to c.store.price(d.dbl("price") ?: 0.0), "custom_delivery_type" to d.str("custom"))
        })
    }
    options("shop/mobile/cart") { c ->
        val lines = c.cartLines(c.body)
        val fitted = lines.map { l -> Line(l.product, l.variant, min(l.qty, l.variant.int("qty") ?: 0), l.addons) }
        json(obj("totalAmount" to round2(fitted.sumOf { it.amount }),
            "products" to fitted.map { obj("productId" to it.product.id(), "variantId" to it.variant.id(), "quantity" to it.qty) }))
    }
    options("shop/mobile/checkout/price") { c ->
        val lines = c.cartLines(c.body)
        checkStock(lines)
        val coupon = c.store.coupon(c.query("couponCode"), "shop", "Coupon not found!", "Coupon expired!")
        json(c.store.priceOf(lines, c.store.delivery(c.queryInt("deliveryId")), coupon).json())
    }
    post("shop/mobile/checkout") { c ->
        val b = c.body
        val lines = c.cartLines(b.o("cart"))
        val coupon = c.store.coupon(b.str("couponCode"), "shop", "Coupon not found!", "Coupon expired!")
        // Goods sent with no delivery and no address are picked up: at the store's pickup point, as a V1 pick-up order is.
        val delivery = c.store.delivery(b.int("deliveryId")) ?: c.store.pickupPoint()
            ?.takeIf { b.o("shippingAddress") == null && lines.any { it.product.str("type") != "1" } }
        val price = c.store.priceOf(lines, delivery, coupon)
        val payment = b.o("payment") ?: badRequest("Missing payment")
        if (kotlin.math.abs((payment.dbl("amount") ?: -1.0) - price.total) > 0.01) badRequest("The amount differs from the order total ${price.total}")
        val provider = Payments.provider(payment.str("paymentProvider"))
        val (_, redirect) = c.placeOrder(lines, price, payment.str("paymentType") ?: "1", provider, delivery, coupon,
            b.o("client"), b.o("shippingAddress"), null)
        // The V2 app shows a web payment's redirectUrl as a page, so that page sends the browser on to the payment.
        val page = redirect?.takeIf { provider != "6" }?.let { "<html><head><meta http-equiv=\"refresh\" content=\"0;url=$it\"></head><body><a href=\"$it\">Pay</a></body></html>" }
        json(obj("redirectUrl" to (page ?: redirect ?: ""), "paymentProvider" to provider))
    }
    get("shop/share/{productId}") { c ->
        val p = c.store.get("products", c.pathInt("productId"), "Product")
        json(obj("productId" to p.id(), "title" to p.str("name"), "description" to (p.str("desc") ?: ""),
            "price" to c.store.price(firstPrice(p)), "imageUrl" to c.store.imageUrl(p.str("image"))))
    }
    post("shop/mobile/like") { c -> c.toggleWish(c.queryInt("productId") ?: badRequest("Missing productId"), null); Reply.Empty }
    get("shop/mobile/profile/order") { c ->
        val mine = c.store.table("orders").filter { it.int("user") == c.me().id() }.sortedByDescending { it.id() }
        json(page(mine, c.queryInt("pagination.pageNumber"), c.queryInt("pagination.pageSize")) { c.store.orderResponse(it) })
    }
    get("shop/mobile/profile/wish") { c ->
        val ids = c.store.table("wishes").filter { it.int("user") == c.me().id() }.mapNotNull { it.int("product") }
        json(page(ids.mapNotNull { c.store.find("products", it) }, c.queryInt("pagination.pageNumber"), c.queryInt("pagination.pageSize")) {
            c.store.productShort(it, c.myId)
        })
    }
    get("shop/mobile/profile/order/file") { c ->
        val order = c.myOrder(c.queryInt("orderId") ?: badRequest("Missing orderId"))
        val productId = c.queryInt("productId")
        if (order.objs("items").none { it.int("product") == productId }) notFound("Product in order")
        if (order.str("status") == "5") fail(402, "The order is not paid")
        val file = c.store.find("products", productId)?.str("file") ?: notFound("File")
        json("${c.store.baseUrl}uploads/files/$file")
    }

    // V1
    // The root level is asked for with an empty parent id.
    val categories: (Call) -> Reply = { c ->
        val parent = c.params["parentId"]?.toIntOrNull()?.takeIf { it > 0 }
        json(c.store.table("collections").filter { it.int("parent") == parent }.map { col ->
            obj("id" to col.id(), "name" to col.str("name"), "imageName" to col.str("image"),
                "isAnySubCategory" to c.store.table("collections").any { it.int("parent") == col.id() },
                "productCount" to c.store.visibleProducts().count { col.id() in c.store.collectionsOf(it) })
        })
    }
    get("CategoryProduct/app/{parentId}", categories)
    get("CategoryProduct/app", categories)
    get("v2/Product/App/ByCategory") { c ->
        val id = c.queryInt("categoryId")
        val list = c.store.visibleProducts().filter { id == null || id in c.store.collectionsOf(it) }
        val pageNumber = (c.queryInt("pageNumber") ?: 1).coerceAtLeast(1)
        val chunk = list.drop((pageNumber - 1) * 10).take(10)
        json(obj("isLast" to (pageNumber * 10 >= list.size), "data" to chunk.map { productModel(c.store, it, c.myId) }, "count" to list.size))
    }
    get("v2/Product/App/{id}") { c -> json(productModel(c.store, c.store.get("products", c.pathInt("id"), "Product"), c.myId)) }
    get("v2/product/app/search") { c ->
        val q = c.query("search").orEmpty().lowercase()
        val list = c.store.visibleProducts().filter { it.str("name").orEmpty().lowercase().contains(q) }
        json(afterId(list, c.queryInt("id"), c.queryInt("count"), { it.id() }) { productModel(c.store, it, c.myId) })
    }
    patch("v2/product/app/byCategory/filter") { c ->
        val id = c.queryInt("categoryId")
        val filter = c.json.takeIf { it.isJsonObject }?.asJsonObject
        val list = c.store.visibleProducts().filter { (id == null || id in c.store.collectionsOf(it)) && matchesV1(it, filter) }
        json(afterId(list, c.queryInt("id"), 10, { it.id() }) { productModel(c.store, it, c.myId) })
    }
    get("shop/product/featured") { c ->
        val q = c.query("search").orEmpty().lowercase()
        val id = c.queryInt("categoryId")
        val list = c.store.visibleProducts().filter { it.bool("featured") && it.str("name").orEmpty().lowercase().contains(q) && (id == null || id in c.store.collectionsOf(it)) }
        json(page(list, c.queryInt("pageNumber"), c.queryInt("pageSize")) { productModel(c.store, it, c.myId) })
    }
    get("shop/filter/option") { c ->
        val id = c.queryInt("categoryId")
        val products = c.store.visibleProducts().filter { id == null || id in c.store.collectionsOf(it) }
        val prices = products.map { firstPrice(it) }
        json(obj("minPrice" to (prices.minOrNull() ?: 0.0), "maxPrice" to (prices.maxOrNull() ?: 0.0),
            "options" to c.store.optionsIn(products).map { obj("name" to it.str("name"), "value" to it.str("value"), "type" to it.str("type")) }))
    }
    post("Coupon/shop") { c ->
        val cp = c.store.coupon(c.query("couponCode"), "shop", "ERROR_COUPON_CODE_IS_INVALID", "ERROR_COUPON_IS_EXPIRED")!!
        val ids = c.json.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt }.orEmpty()
        json(couponModel(c.store, cp, ids))
    }
    post("v2/Purchase/Create") { c -> c.purchaseV1(c.body) }
    post("Wish") { c -> c.toggleWish(c.body.int("productId") ?: badRequest("Missing productId"), true); Reply.Empty }
    delete("Wish/{id}") { c -> c.toggleWish(c.pathInt("id"), false); Reply.Empty }
    delete("Purchase") { c ->
        val order = c.myOrder(c.queryInt("purchaseId") ?: badRequest("Missing purchaseId"))
        c.store.table("orders").remove(order)
        Reply.Empty
    }
    get("Purchase/app/my") { c ->
        val mine = c.store.table("orders").filter { it.int("user") == c.me().id() }.sortedByDescending { it.id() }
        json(afterId(mine, c.queryInt("id"), 10, { it.id() }) { c.store.purchaseModel(it) })
    }
    get("Purchase/app/{purchaseId}") { c -> json(c.store.purchaseModel(c.myOrder(c.pathInt("purchaseId")))) }
    get("Wish/app") { c ->
        val mine = c.store.table("wishes").filter { it.int("user") == c.me().id() }
        json(afterId(mine, c.queryInt("id"), 10, { it.id() }) { w ->
            val p = c.store.find("products", w.int("product"))
            merge(p?.let { productModel(c.store, it, c.myId) }, obj("wishId" to w.id(), "productId" to w.int("product")))
        })
    }
}

private fun Store.collectionShort(col: JsonObject) = obj("id" to col.id(), "name" to col.str("name"), "imageUrl" to imageUrl(col.str("image")),
    "subCollections" to table("collections").filter { it.int("parent") == col.id() }.map { sub ->
        obj("id" to sub.id(), "name" to sub.str("name"), "imageUrl" to imageUrl(sub.str("image")),
            "itemCount" to visibleProducts().count { it.int("collection") == sub.id() })
    })
