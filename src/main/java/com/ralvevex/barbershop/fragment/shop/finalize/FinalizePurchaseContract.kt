/*
 * Pairs the finalize-purchase presenter with its view. Each presenter request (coupon discount,
 * discounted products, feedback questions, purchase) is answered through the view's matching
 * success or error method. Presenter is an abstract class extending BasePresenter, and most
 * request methods are internal to the module.
 */
package com.ralvevex.barbershop.fragment.shop.finalize

import android.app.Activity

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.Location
import com.ralvevex.barbershop.model.feedback.feedbackmodel.FeedbackModel
import com.ralvevex.barbershop.model.feedback.feedbackmodel.FeedbackTarget
import com.ralvevex.barbershop.model.shop.coupon.CouponModel
import com.ralvevex.barbershop.model.shop.coupon.DiscountedProductModel
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.shop.purchase.PurchaseResponse
import com.ralvevex.barbershop.model.shop.purchase.purchaserequestmodel.PurchaseRequestModel
import com.ralvevex.barbershop.model.shop.purchase.purchaserequestmodel.StripePurchaseRequest
import com.ralvevex.barbershop.view.coupon.BaseCouponView

interface FinalizePurchaseContract {

    abstract class Presenter : BasePresenter() {

        internal abstract fun requestCouponDiscount(couponText: String, products: List<ProductModel>)
        internal abstract fun getDiscountedProducts(productModels: List<ProductModel>?, couponModel: CouponModel)
        internal abstract fun requestFeedbackQuestions(feedbackType: FeedbackTarget)
        internal abstract fun requestMakePurchase(requestModel: PurchaseRequestModel)
        internal abstract fun requestStripePurchase(requestModel: StripePurchaseRequest)
        /**
         * Needs a PurchaseResponse, like the one onRequestMakePurchaseSuccess delivers. The
         * Activity and MenuController are passed in per call rather than held by the presenter.
         */
        internal abstract fun runPayment(activity: Activity, menuController: MenuController, response: PurchaseResponse)
        /**
         * Unlike the other requests, this returns results through the callbacks passed in, not the
         * View. Its error id is a non-null Int, while the View's error methods take a nullable
         * one.
         */
        abstract fun getShopLocations(onSuccess: (List<Location>) -> Unit, onError: (Int, String?) -> Unit)


    }

    interface View : OnDrawerOptionEnabled, BaseCouponView.OnButtonsClickListener {

        fun onRequestCouponDiscountSuccess(couponModel: CouponModel)
        fun onRequestCouponDiscountError(errorId: Int?, errorMsg: String)
        fun onGetDiscountedProductsSuccess(productModels: List<DiscountedProductModel>, totalDiscount: Double)
        fun onRequestFeedbackQuestionsSuccess(feedbackResponse: List<FeedbackModel>)
        fun onRequestFeedbackQuestionsError(errorId: Int?, errorMsg: String)
        fun onRequestMakePurchaseSuccess(response: PurchaseResponse)
        fun onRequestMakePurchaseError(errorId: Int?, errorMsg: String)
        /**
         * Both location callbacks have empty default bodies, so a view need not override them.
         */
        fun onLocationsLoaded(locations: List<Location>){}
        fun onShopLocationsError(errorId: Int?, errorMsg: String?){}
    }
}
