/*
 * Implements the edit-profile presenter by forwarding each request to the account or file
 * repository with the presenter's coroutineContext and sending repository errors to
 * view::showErrorToast. Fetched and saved accounts are also stored in AccountManager. After a
 * successful fetch it builds the birth-date lists on an IO thread and appends them on the main
 * thread, then notifies the view. The position conversions read those lists, so they work only
 * once isListsFilled is true. Edited owner models go into a repository that is created on the
 * first add.
 */
package com.ralvevex.barbershop.fragment.account.editprofile

import android.net.Uri
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.component.network.repository.FileRepository
import com.ralvevex.barbershop.component.network.repository.MyAccountRepository
import com.ralvevex.barbershop.db.model.feed.REditOwnerModel
import com.ralvevex.barbershop.db.repository.feed.EditOwnerRepository
import com.ralvevex.barbershop.model.SpinnerModel
import com.ralvevex.barbershop.model.account.acountmodel.Account
import org.joda.time.DateTime
import org.joda.time.LocalDate
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import java.text.DateFormatSymbols

class BaseEditProfilePresenter(private val view: BaseEditProfileContract.View,
                               menuController: MenuController) : BaseEditProfileContract.Presenter() {

    companion object {

        /**
         * Lower bound of the year list, which runs from 1900 through the current year.
         */
        private const val MIN_YEAR = 1900
        /**
         * Every month gets days 1 to 31, whatever its real length.
         */
        private const val MAX_MONTH_DAY = 31
    }

    // Created lazily on first edit and registered for closing with the presenter
    private var editOwnerRepository: EditOwnerRepository? = null
    private val myAccountRepository: MyAccountRepository = menuController.myAccountRepository
    private val fileRepository: FileRepository = menuController.fileRepository
    private val accountManager: AccountManager = menuController.accountManager

    /**
     * True only after showData has appended to all three lists.
     */
    override val isListsFilled
        get() = dayList.isNotEmpty() && monthList.isNotEmpty() && yearList.isNotEmpty()
    override val dayList: MutableList<CharSequence> = mutableListOf()
    override val monthList: MutableList<CharSequence> = mutableListOf()
    override val yearList: MutableList<CharSequence> = mutableListOf()

    override fun addEditedOwnerModel(rEditOwnerModel: REditOwnerModel) {
        if (editOwnerRepository == null) {
            editOwnerRepository = EditOwnerRepository()
            addCloseable(editOwnerRepository!!)
        }
        editOwnerRepository!!.add(rEditOwnerModel)
    }

    override fun requestGetAccount() {
        myAccountRepository.getAccount(coroutineContext, { account ->
                accountManager.storeAccount(account)
                view.onAccountReceived(account)
                // The lists are built only after an account arrives, so until then isListsFilled
                // stays false.
                fillSpinnerLists()
            }, view::showErrorToast)
    }

    override fun requestChangeImage(isProfileImage: Boolean, uri: Uri) {
        fileRepository.uploadImage(uri, coroutineContext, { files ->
            if (files.isNotEmpty()) {
                if (isProfileImage) {
                    view.onProfileImageChanged(files.first().fileName)
                } else {
                    view.onCoverImageChanged(files.first().fileName)
                }
            }
        }, view::showErrorToast)
    }

    override fun requestChangePassword(currentPassword: String, newPassword: String) {
        myAccountRepository.changePassword(currentPassword, newPassword, coroutineContext,
                { view.onPasswordChanged() }, view::showErrorToast)
    }

    override fun requestSaveAccount(account: Account) {
        myAccountRepository.saveAccount(account, coroutineContext, { accountResult ->
                    accountManager.storeAccount(accountResult)
                    // The view gets the account it sent, while AccountManager stores accountResult
                    // as returned by the repository.
                    view.onAccountSaved(account)
                }, view::showErrorToast)
    }

    private fun fillSpinnerLists() {
        Timber.d("fillSpinnerLists")
        // fillSpinnerData runs on the IO scheduler and showData runs on the main thread, so the
        // lists are changed and the view is called on the UI thread; the subscription goes to
        // addSubscription.
        val subscription = Single.fromCallable { fillSpinnerData() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showData(it) }
        addSubscription(subscription)
    }

    private fun fillSpinnerData() : SpinnerModel {
        val daysList = (1..MAX_MONTH_DAY).map{ it.toString() }
        // shortMonths for the default locale has a trailing empty thirteenth entry, which the
        // filter drops, leaving twelve names.
        val monthsList = DateFormatSymbols().shortMonths.filter { it.isNotEmpty() }
        // Index 0 is 1900, so year Y sits at index Y - 1900.
        val yearsList = (MIN_YEAR..LocalDate.now().year).map{ it.toString() }
        return SpinnerModel(daysList, monthsList, yearsList)
    }

    private fun showData(res: SpinnerModel) {
        Timber.d("showData $res")
        dayList.addAll(res.daysList)
        monthList.addAll(res.monthList)
        yearList.addAll(res.yearsList)

        // The view gets the presenter's own mutable lists, not copies.
        view.initBirthAdapters(dayList, monthList, yearList)
        view.onListsFilledSuccess()
    }

    override fun getPositionByMonth(date: DateTime): Int {
        // Compares against Joda's short month text and returns -1 when no entry matches.
        return monthList.indexOfFirst { it == date.monthOfYear().asShortText }
    }

    override fun getPositionByDay(date: DateTime): Int {
        // Day d sits at index d - 1, so day 15 gives 14; -1 if not found.
        return dayList.indexOfFirst { it == date.dayOfMonth.toString() }
    }

    override fun getPositionByYear(date: DateTime): Int {
        return yearList.indexOfFirst { it == date.year.toString() }
    }

    override fun getMonthByPosition(position: Int): Int {
        val monthName = monthList[position].toString()
        // Walks January to December of the current year one month at a time and returns the
        // 1-based number of the month whose short text matches, for example position 2, "Mar",
        // gives 3; -1 if none matches.
        var date = LocalDate.now().monthOfYear().withMinimumValue()
        val maxDate = LocalDate.now().monthOfYear().withMaximumValue()
        while (!date.isAfter(maxDate)) {
            if (monthName == date.monthOfYear().asShortText) {
                return date.monthOfYear
            }
            date = date.plusMonths(1)
        }
        return -1
    }

    override fun getDayByPosition(position: Int): Int {
        // An index outside the list throws; position 0 gives day 1.
        return dayList[position].toString().toInt()
    }


    override fun getYearByPosition(position: Int): Int {
        // Position 0 gives 1900 and position 90 gives 1990.
        return yearList[position].toString().toInt()
    }
}
