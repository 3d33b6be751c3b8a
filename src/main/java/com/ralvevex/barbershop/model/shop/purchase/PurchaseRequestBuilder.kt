/*
 * Accumulates a purchase order in one mutable PurchaseRequestModel through chained setters, each
 * of which sets a field and returns the same builder. Cart product models are flattened into
 * PurchaseProduct and PurchaseSubProduct entries, and the result is handed out as is or repackaged
 * for Stripe with a token. Parceling goes entirely through the wrapped request, so a partly filled
 * builder can be written to a Parcel and restored.
 */
package com.ralvevex.barbershop.model.shop.purchase

import android.os.Parcel
import android.os.Parcelable

import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.shop.purchase.purchasedelivery.PurchaseDelivery
import com.ralvevex.barbershop.model.shop.purchase.purchaserequestmodel.PurchaseRequestModel
import com.ralvevex.barbershop.model.shop.purchase.purchaserequestmodel.StripePurchaseRequest

/**
 * CREATOR passes in a restored request instead of the fresh default, so values set before
 * parceling are kept.
 */
class PurchaseRequestBuilder(private val request: PurchaseRequestModel = PurchaseRequestModel()) : Parcelable {

    fun setCreateAsNewClient(createAsNewClient: Boolean): PurchaseRequestBuilder {
        request.createAsNewClient = createAsNewClient
        return this
    }

    /**
     * Replaces the whole product list. Each entry carries the cart quantity and the picked
     * dimension id, or null when no dimension is picked.
     */
    fun setProducts(confirmedProducts: List<ProductModel>): PurchaseRequestBuilder {
        val products = confirmedProducts.map { product ->
            // Only components with at least one selected unit (free or paid) are sent
            val subProducts = product.components.filter { it.selectedFreeCount + it.selectedNotFreeCount > 0 }.map {
                // The paid count goes to amount and the free count to numberOfFree, so a component
                // with 2 paid and 1 free becomes (its id, 2, 1).
                PurchaseSubProduct(it.productId, it.selectedNotFreeCount, it.selectedFreeCount)
            }
            PurchaseProduct(product.id, ArrayList(subProducts), product.pickedDimension?.id,
                    product.quantityInCart)
        }
        request.products = ArrayList(products)
        return this
    }

    fun setPaymentType(paymentType: Int): PurchaseRequestBuilder {
        request.paymentType = paymentType
        return this
    }

    fun setPaymentProvider(paymentProvider: Int): PurchaseRequestBuilder {
        request.paymentProvider = paymentProvider
        return this
    }

    fun setDelivery(delivery: PurchaseDelivery): PurchaseRequestBuilder {
        request.delivery = delivery
        return this
    }

    fun setComment(comment: String): PurchaseRequestBuilder {
        request.comment = comment
        return this
    }

    fun setCouponCode(couponCode: String): PurchaseRequestBuilder {
        request.couponCode = couponCode
        return this
    }

    /**
     * Returns the builder's own model, not a copy, so later setter calls still change it.
     */
    fun build(): PurchaseRequestModel = request

    fun buildStripeRequest(token: String) : StripePurchaseRequest {
        // The provider is always the Stripe value, whatever setPaymentProvider stored.
        return StripePurchaseRequest(request.createAsNewClient, token, request.couponCode, PaymentProviderType.STRIPE.value(),
                request.products, request.comment, request.paymentType, request.delivery)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        request.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PurchaseRequestBuilder> = object : Parcelable.Creator<PurchaseRequestBuilder> {
            override fun createFromParcel(source: Parcel): PurchaseRequestBuilder {
                val request = PurchaseRequestModel.CREATOR.createFromParcel(source)
                return PurchaseRequestBuilder(request)
            }

            override fun newArray(size: Int): Array<PurchaseRequestBuilder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
