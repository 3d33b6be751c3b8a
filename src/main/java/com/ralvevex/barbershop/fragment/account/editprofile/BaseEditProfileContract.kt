/*
 * Defines the view and presenter contract for the edit-profile screen. The presenter takes
 * account, image, password and save requests, and the view gets each result or error back through
 * its callbacks. Birth-date pickers are driven by three text lists that the presenter exposes and
 * hands to initBirthAdapters before calling onListsFilledSuccess. The view then converts between
 * dates and list indices with the paired position methods. onPasswordChanged and initBirthAdapters
 * have empty defaults, so a view may leave them out.
 */
package com.ralvevex.barbershop.fragment.account.editprofile

import android.net.Uri
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.db.model.feed.REditOwnerModel
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.account.acountmodel.Account
import org.joda.time.DateTime

interface BaseEditProfileContract {

    interface View : OnDrawerOptionEnabled {

        fun onAccountReceived(serverAccount: Account)

        fun onAccountSaved(account: Account)

        fun onPasswordChanged() {}

        fun onProfileImageChanged(imageName: String)

        fun onCoverImageChanged(imageName: String)

        fun showErrorToast(errorId: Int?, errorMsg: String?)

        fun onListsFilledSuccess()

        fun initBirthAdapters(days: List<CharSequence>, months: List<CharSequence>, years: List<CharSequence>) {}
    }

    abstract class Presenter : BasePresenter() {
        abstract fun requestGetAccount()

        abstract fun requestChangeImage(isProfileImage: Boolean, uri: Uri)

        abstract fun requestChangePassword(currentPassword: String, newPassword: String)

        abstract fun requestSaveAccount(account: Account)

        /**
         * Meant to be checked before using any of the position methods below, since they index
         * into the day, month and year lists.
         */
        abstract val isListsFilled: Boolean

        abstract fun addEditedOwnerModel(rEditOwnerModel: REditOwnerModel)

        /**
         * Each getPositionBy method returns an index into the matching list, and the getByPosition
         * method of the same field turns an index back into a numeric value.
         */
        abstract fun getPositionByMonth(date: DateTime): Int

        abstract fun getPositionByDay(date: DateTime): Int

        abstract fun getPositionByYear(date: DateTime): Int

        abstract fun getMonthByPosition(position: Int): Int

        abstract fun getDayByPosition(position: Int): Int

        abstract fun getYearByPosition(position: Int): Int

        abstract val dayList: List<CharSequence>

        abstract val yearList: List<CharSequence>

        abstract val monthList: List<CharSequence>
    }
}
