/*
 * Presenter for the purchase-finalization screen that hands each request to the shop, app-config
 * or feedback repository and passes the view's own callbacks, so results and errors go straight
 * back to the view. Shop locations start loading as soon as the presenter is built. Coupon
 * discounts are worked out locally: each coupon applicant id that matches a product gets either a
 * percent cut or a fixed discount in the current currency, and the cuts are summed. Payment opens
 * a web payment page for the listed provider types.
 */
package com.ralvevex.barbershop.fragment.shop.finalize

import android.app.Activity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.Location
import com.ralvevex.barbershop.model.feedback.feedbackmodel.FeedbackTarget
import com.ralvevex.barbershop.model.shop.coupon.CouponModel
import com.ralvevex.barbershop.model.shop.coupon.Discount
import com.ralvevex.barbershop.model.shop.coupon.DiscountedProductModel
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.shop.purchase.PaymentProviderType
import com.ralvevex.barbershop.model.shop.purchase.PurchaseResponse
import com.ralvevex.barbershop.model.shop.purchase.purchaserequestmodel.PurchaseRequestModel
import com.ralvevex.barbershop.model.shop.purchase.purchaserequestmodel.StripePurchaseRequest
import timber.log.Timber

class FinalizePurchasePresenter(
    view: FinalizePurchaseContract.View,
    menuController: MenuController
) : FinalizePurchaseContract.Presenter() {

    /**
     * Repositories, currency id and app id are read once from the MenuController when the
     * presenter is built.
     */
    private val view = view
    private val shopRepository = menuController.shopRepository
    private val locationRepository = menuController.appConfigRepository
    private val feedbackRepository = menuController.feedbackRepository
    private val currencyId = menuController.currency.id
    private val appId = menuController.appId

    /**
     * The view must already accept onLocationsLoaded or onShopLocationsError at construction time,
     * because loading starts here.
     */
    init {
        getShopLocations(view::onLocationsLoaded, view::onShopLocationsError)
    }

    override fun runPayment(
        activity: Activity,
        menuController: MenuController,
        response: PurchaseResponse
    ) {
        // The listed types, NONE included, open the redirect URL in a web payment screen; any
        // other type does nothing here.
        when (response.paymentProviderType) {
            PaymentProviderType.VISA, PaymentProviderType.LIQ_PAY,
            PaymentProviderType.PAY_PAL, PaymentProviderType.CREDIT_GUARD,
            PaymentProviderType.NONE -> {
                // For these types redirectUrl must be non-null, or the !! throws.
                menuController.navigationController.goWebPayment(response.redirectUrl!!, true)
            }
            else -> { }
        }
    }

    /**
     * Only the locations from the app details reach onSuccess; errors pass to onError unchanged.
     */
    override fun getShopLocations(onSuccess: (List<Location>) -> Unit, onError: (Int, String?) -> Unit) {
        locationRepository.getAppDetails(
            appId,
            coroutineContext,
            { appDetails -> onSuccess(appDetails.locations) }, onError)
    }

    /**
     * With a null product list nothing matches, so the view still gets an empty list and a total
     * of 0.0.
     */
    override fun getDiscountedProducts(productModels: List<ProductModel>?, couponModel: CouponModel) {
        val discountedProducts = ArrayList<DiscountedProductModel>()
        var totalOfProductsDiscounts = 0.0
        for (applicantId in couponModel.applicantIds) {
            if (productModels == null) continue
            val productModel = productModels.find { it.id == applicantId }
            if (productModel != null) {
                val discountedProductModel = getDiscountedProduct(productModel, couponModel)
                discountedProducts.add(discountedProductModel)
                // Example: old price 50 and new price 40 add 10 to the total.
                totalOfProductsDiscounts += discountedProductModel.oldPrice - discountedProductModel.newPrice
            }
        }

        view.onGetDiscountedProductsSuccess(discountedProducts, totalOfProductsDiscounts)
    }

    private fun getDiscountedProduct(productModel: ProductModel, couponModel: CouponModel): DiscountedProductModel {
        val oldPrice = productModel.totalPrice(currencyId)
        // A percent discount wins over fixed discounts; example: 20% of 50 gives 50 - 20*50/100 =
        // 40.
        val newPrice = couponModel.percentDiscountAmount?.let {
                oldPrice - it * oldPrice / 100 } ?: getDiscountedPrice(couponModel.discounts, oldPrice, currencyId)
        return DiscountedProductModel(productModel.name, newPrice, oldPrice)
    }

    private fun getDiscountedPrice(discounts: List<Discount>, oldPrice: Double, currencyId: Int): Double {
        // If no discount matches the current currency id, the price stays the same.
        val discount = discounts.find { currencyId == it.currencyId } ?: return oldPrice
        val discountedPrice = oldPrice - discount.value
        // The result is floored at zero; example: 30 minus a discount of 50 gives 0.0, not -20.
        return if (discountedPrice > 0) discountedPrice else 0.0
    }

    override fun requestFeedbackQuestions(feedbackType: FeedbackTarget) {
        feedbackRepository.getQuestions(feedbackType,
            coroutineContext, view::onRequestFeedbackQuestionsSuccess, view::onRequestFeedbackQuestionsError)
    }

    override fun requestCouponDiscount(couponText: String, products: List<ProductModel>) {
        // Only the product ids are sent with the coupon text.
        shopRepository.getCouponDiscount(
            couponText,
            getProductIds(products),
            coroutineContext,
            view::onRequestCouponDiscountSuccess,
            view::onRequestCouponDiscountError
        )
    }

    private fun getProductIds(productModels: List<ProductModel>) : List<Int> {
        return productModels.map { productModel -> productModel.id }
    }

    override fun requestMakePurchase(requestModel: PurchaseRequestModel) {
        Timber.d("requestMakePurchase")
        shopRepository.makePurchase(requestModel, coroutineContext,
            view::onRequestMakePurchaseSuccess, view::onRequestMakePurchaseError)
    }

    override fun requestStripePurchase(requestModel: StripePurchaseRequest) {
        Timber.d("requestStripePurchase")
        // Stripe purchases report through the same success and error callbacks as ordinary
        // purchases.
        shopRepository.makeStripePurchase(requestModel, coroutineContext,
            view::onRequestMakePurchaseSuccess, view::onRequestMakePurchaseError)
    }
}
