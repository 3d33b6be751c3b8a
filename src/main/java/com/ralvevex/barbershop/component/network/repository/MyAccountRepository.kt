package com.ralvevex.barbershop.component.network.repository

import com.ralvevex.barbershop.component.network.TokenErrorHandler
import com.ralvevex.barbershop.component.network.api.MyAccountApi
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.account.AccountSettings
import com.ralvevex.barbershop.model.account.AppProfile
import com.ralvevex.barbershop.model.account.ClientContactInfo
import com.ralvevex.barbershop.model.account.acountmodel.Account
import com.ralvevex.barbershop.model.account.userprofilemodel.UserProfile
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.history.WishModel
import com.ralvevex.barbershop.model.history.appointment.appointmentmodel.AppointmentModel
import com.ralvevex.barbershop.model.network.AccessTokenResponseModel
import com.ralvevex.barbershop.model.network.ForgetPasswordRequest
import com.ralvevex.barbershop.model.network.LoginTypeModel
import com.ralvevex.barbershop.model.shop.purchase.purchasemodel.PurchaseModel
import com.ralvevex.barbershop.util.extension.runAsync
import com.ralvevex.barbershop.util.extension.runWithoutResultAsync
import kotlin.coroutines.CoroutineContext

/**
 * Puts MyAccountApi calls into callback form. Each call runs on the given coroutineContext, reports
 * through onSuccess or onFailed, and is handed tokenErrorHandler.
 */
class MyAccountRepository(private val myAccountApi: MyAccountApi,
                          private val tokenErrorHandler: TokenErrorHandler) {

    fun login(appId: Int,
              email: String,
              password: String,
              coroutineContext: CoroutineContext,
              onSuccess: (AccessTokenResponseModel) -> Unit,
              onFailed: (code: Int, errorMessage: String) -> Unit) {
        myAccountApi.login(appId, email, password).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    fun register(appId: Int,
                 email: String,
                 password: String,
                 firstName: String?,
                 lastName: String?,
                 deviceId: String,
                 coroutineContext: CoroutineContext,
                 onSuccess: (AccessTokenResponseModel) -> Unit,
                 onFailed: (code: Int, errorMessage: String) -> Unit) {
        myAccountApi.register(appId, email, password, firstName, lastName, deviceId)
                .runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    fun externalLogin(accessToken: String,
                      loginProvider: String,
                      coroutineContext: CoroutineContext,
                      onSuccess: (AccessTokenResponseModel) -> Unit,
                      onFailed: (code: Int, errorMessage: String) -> Unit) {
        myAccountApi.externalLogin(accessToken, loginProvider).runAsync(coroutineContext, onSuccess, onFailed,
                tokenErrorHandler)
    }

    fun forgotPassword(appId: Int,
                       email: String?,
                       coroutineContext: CoroutineContext,
                       onSuccess: () -> Unit,
                       onFailed: (code: Int, errorMessage: String) -> Unit) {
        myAccountApi.forgotPassword(ForgetPasswordRequest(email, appId)).runWithoutResultAsync(coroutineContext,
                onSuccess, onFailed, tokenErrorHandler)
    }

    fun getLoginTypes(coroutineContext: CoroutineContext,
                      onSuccess: (List<LoginTypeModel>) -> Unit,
                      onFailed: (code: Int, errorMessage: String) -> Unit) {
        myAccountApi.getLoginTypes().runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    fun getAccount(coroutineContext: CoroutineContext,
                   onSuccess: (Account) -> Unit,
                   onFailed: (code: Int, errorMessage: String) -> Unit) {
        myAccountApi.getAccount().runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * onSuccess gets the account as the server stored it.
     */
    fun saveAccount(account: Account,
                    coroutineContext: CoroutineContext,
                    onSuccess: (Account) -> Unit,
                    onFailed: (code: Int, errorMessage: String) -> Unit) {
        myAccountApi.saveAccount(account).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    fun changePassword(currentPassword: String,
                       newPassword: String,
                       coroutineContext: CoroutineContext,
                       onSuccess: () -> Unit,
                       onFailed: (code: Int, errorMessage: String) -> Unit) {
        myAccountApi.changePassword(currentPassword, newPassword).runWithoutResultAsync(coroutineContext,
                onSuccess, onFailed, tokenErrorHandler)
    }

    fun changeContactInfo(clientContactInfo: ClientContactInfo,
                          coroutineContext: CoroutineContext,
                          onSuccess: () -> Unit,
                          onFailed: (code: Int, errorMessage: String) -> Unit) {
        myAccountApi.changeContactInfo(clientContactInfo).runWithoutResultAsync(coroutineContext, onSuccess,
                onFailed, tokenErrorHandler)
    }

    fun getSettings(deviceId: String,
                    coroutineContext: CoroutineContext,
                    onSuccess: (AccountSettings) -> Unit,
                    onFailed: (code: Int, errorMessage: String) -> Unit) {
        myAccountApi.getSettings(deviceId).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    fun setSettings(accountSettings: AccountSettings,
                    deviceId: String,
                    coroutineContext: CoroutineContext,
                    onSuccess: () -> Unit,
                    onFailed: (code: Int, errorMessage: String) -> Unit) {
        myAccountApi.setSettings(accountSettings, deviceId).runWithoutResultAsync(coroutineContext, onSuccess,
                onFailed, tokenErrorHandler)
    }

    fun getAppProfile(coroutineContext: CoroutineContext,
                      onSuccess: (AppProfile) -> Unit,
                      onFailed: (code: Int, errorMessage: String) -> Unit) {
        myAccountApi.getAppProfile().runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    fun getUserProfile(userId: Int,
                       coroutineContext: CoroutineContext,
                       onSuccess: (UserProfile) -> Unit,
                       onFailed: (code: Int, errorMessage: String) -> Unit) {
        myAccountApi.getUserProfile(userId).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * A null lastId asks for the first page; a null count leaves the page size to the server.
     */
    fun getMyFeedPaginationInfo(lastId: Int?,
                                count: Int?,
                                coroutineContext: CoroutineContext,
                                onSuccess: (PaginationResponse<FeedModel>) -> Unit,
                                onFailed: (code: Int, errorMessage: String) -> Unit) {
        myAccountApi.getMyFeedPaginationInfo(lastId, count).runAsync(coroutineContext, onSuccess, onFailed,
                tokenErrorHandler)
    }

    fun getMyPurchaseProductsPaginationInfo(lastId: Int?,
                                            coroutineContext: CoroutineContext,
                                            onSuccess: (PaginationResponse<PurchaseModel>) -> Unit,
                                            onFailed: (code: Int, errorMessage: String) -> Unit) {
        myAccountApi.getMyPurchaseProductsPaginationInfo(lastId).runAsync(coroutineContext, onSuccess, onFailed,
                tokenErrorHandler)
    }

    fun getMyPurchaseProduct(purchaseId: Int,
                             coroutineContext: CoroutineContext,
                             onSuccess: (PurchaseModel) -> Unit,
                             onFailed: (code: Int, errorMessage: String) -> Unit) {
        myAccountApi.getMyPurchaseProduct(purchaseId).runAsync(coroutineContext, onSuccess, onFailed,
                tokenErrorHandler)
    }

    fun getMyWishListPaginationInfo(lastId: Int?,
                                    coroutineContext: CoroutineContext,
                                    onSuccess: (PaginationResponse<WishModel>) -> Unit,
                                    onFailed: (code: Int, errorMessage: String) -> Unit) {
        myAccountApi.getMyWishListPaginationInfo(lastId).runAsync(coroutineContext, onSuccess, onFailed,
                tokenErrorHandler)
    }

    fun getMyAppointmentInfo(appointmentId: Int,
                             coroutineContext: CoroutineContext,
                             onSuccess: (AppointmentModel) -> Unit,
                             onFailed: (code: Int, errorMessage: String) -> Unit) {
        myAccountApi.getMyAppointmentInfo(appointmentId).runAsync(coroutineContext, onSuccess, onFailed,
                tokenErrorHandler)
    }
}
