/*
 * Pairs the feedback screen's view callbacks with a presenter that sends an answer model; the view
 * receives either success or an error, given as a resource id or as text.
 */
package com.ralvevex.barbershop.fragment.questions

import androidx.annotation.StringRes
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.model.feedback.AnswerModel

interface FeedbackContract {

    interface View {
        fun showErrorMessage(@StringRes errorId: Int?, errorMsg: String?)
        fun onSendFeedbackSuccess()
    }

    abstract class Presenter : BasePresenter() {

        abstract fun sendFeedback(answerModel: AnswerModel)
    }
}
