/*
 * Forwards a feedback answer model to the feedback repository and routes the outcome back to the
 * view. The repository is taken from the menu controller once, at construction.
 */
package com.ralvevex.barbershop.fragment.questions

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.network.repository.FeedbackRepository
import com.ralvevex.barbershop.model.feedback.AnswerModel

class FeedbackPresenter constructor(view: FeedbackDialogFragment, menuController: MenuController)
    : FeedbackContract.Presenter() {

    /**
     * The dialog fragment is stored through the View contract, so it must implement
     * FeedbackContract.View.
     */
    private val view: FeedbackContract.View = view
    private val feedbackRepository: FeedbackRepository = menuController.feedbackRepository

    override fun sendFeedback(answerModel: AnswerModel) {
        feedbackRepository.sendAnswers(answerModel, coroutineContext,
                view::onSendFeedbackSuccess, view::showErrorMessage)
    }
}
