/*
 * Outcomes of a report attempt, where Error carries a string resource id to show.
 */
package com.ralvevex.barbershop.fragment.feedV2.report

import androidx.annotation.StringRes

sealed class ReportFeedStatus {

    object Success : ReportFeedStatus()

    class Error(@StringRes val message: Int) : ReportFeedStatus()
}
