/*
 * Each function forwards its receiver and arguments, unchanged and in the same order, to the
 * function of the same name in this package and adds no logic, so null handling, formatting and
 * failures come from that target; none keeps state or needs a call order.
 */
package com.ralvevex.barbershop.util

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.textfield.TextInputLayout
import com.joooonho.SelectableRoundedImageView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.activity.menu.NavigationController
import com.ralvevex.barbershop.fragment.chat.room.BackgroundType
import com.ralvevex.barbershop.model.chat.ListItem
import com.ralvevex.barbershop.model.chat.chatmessage.ChatMessage
import com.ralvevex.barbershop.model.settings.ShareConfig
import org.joda.time.LocalDateTime

/*
 * Receiver forms of helpers of this package that take their subject as the first argument, for
 * callers that call them on the subject; shareText goes the other way.
 */

fun Resources.dp2px(dpValue: Float): Int = dp2px(this, dpValue)

/**
 * px2sp(this, pxValue) passes two arguments, so it resolves to the plain function and not to this
 * extension; calling px2sp(pxValue) with the implicit receiver would make it call itself.
 */
fun Resources.px2sp(pxValue: Float): Float = px2sp(this, pxValue)

fun Resources.randomPxSize(fromDp: Int, toDp: Int): Int = randomPxSize(this, fromDp, toDp)

fun View.preventMultipleClick() = preventMultipleClick(this)

fun TextView.applyFontToTextView(fontPath: String) = applyFontToTextView(this, fontPath)

fun TextInputLayout.showInputsLayoutAsMandatory() = showInputsLayoutAsMandatory(this)

/**
 * All seven values are passed on explicitly, so the defaults written here, such as SIGN_IN and
 * false, are the ones receiver-style callers get.
 */
fun TextView.setTermsLabelLinkSpan(fragmentManager: FragmentManager?,
                                   termsOfUseFileName: String? = null,
                                   termsOfUseText: String? = null,
                                   navigationController: NavigationController? = null,
                                   termsLabelType: TermsLabelType? = TermsLabelType.SIGN_IN,
                                   isFullLengthLabel: Boolean? = false) =
        setTermsLabelLinkSpan(this, fragmentManager, termsOfUseFileName, termsOfUseText,
                navigationController, termsLabelType, isFullLengthLabel)

fun Long.getDefaultTime(): String = getDefaultTime(this)

fun Long.getFullSpaceDateTime(): String = getFullSpaceDateTime(this)

fun LocalDateTime.getDotDate(): String = getDotDate(this)

fun LocalDateTime.getSpaceDayMonth(): String = getSpaceDayMonth(this)

fun LocalDateTime.getTimeWeek(): String = getTimeWeek(this)

fun LocalDateTime.getWeekDate(): String = getWeekDate(this)

fun LocalDateTime.getDefaultDate(): String = getDefaultDate(this)

fun LocalDateTime.getDefaultDateWithDefaultLocale(): String = getDefaultDateWithDefaultLocale(this)

/**
 * consolidateMessages turns raw messages into list items; the two item-list forms below work on
 * its result type.
 */
fun List<ChatMessage>.consolidateMessages(): List<ListItem> = consolidateMessages(this)

fun List<ListItem>.getLastMessage(): ChatMessage? = getLastMessage(this)

fun List<ListItem>.isExistMoreThenOneMessage(): Boolean = isExistMoreThenOneMessage(this)

fun MenuController.setupImageMsgBackground(imageView: SelectableRoundedImageView,
                                           messageBackgroundType: BackgroundType, isMineMsg: Boolean) =
        setupImageMsgBackground(this, imageView, messageBackgroundType, isMineMsg)

fun ShareConfig.getFeedShareLink(feedId: String): String = getFeedShareLink(this, feedId)

fun String.findParameterByKey(keyToFind: String): String? = findParameterByKey(this, keyToFind)

fun Context.showAlertDialog(stringList: List<String>, listener: (String) -> Unit) =
        showAlertDialog(this, stringList, listener)

/**
 * menuItemsVisibility defaults to null here and is passed through as null.
 */
fun View.showPopupWindow(contentView: View, menuItemsVisibility: List<Triple<Int, Boolean, () -> Unit>>? = null) =
        showPopupWindow(this, contentView, menuItemsVisibility)

/**
 * errorId and errorMsg may each be null and are passed as given; how they are used is decided by
 * the plain showSnackbar.
 */
fun View.showSnackbar(errorId: Int?, errorMsg: String?, onClickListener: (View) -> Unit) =
        showSnackbar(this, errorId, errorMsg, onClickListener)

/**
 * The String parameter named shareText does not clash with the call, which is looked up as a
 * function on Context.
 */
fun shareText(context: Context, shareText: String) = context.shareText(shareText)
