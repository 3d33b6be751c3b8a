package com.ralvevex.barbershop.component.network.repository

import com.ralvevex.barbershop.component.network.TokenErrorHandler
import com.ralvevex.barbershop.component.network.api.FeedbackApi
import com.ralvevex.barbershop.model.feedback.AnswerModel
import com.ralvevex.barbershop.model.feedback.feedbackmodel.FeedbackModel
import com.ralvevex.barbershop.model.feedback.feedbackmodel.FeedbackTarget
import com.ralvevex.barbershop.util.extension.runAsync
import com.ralvevex.barbershop.util.extension.runWithoutResultAsync
import kotlin.coroutines.CoroutineContext

/**
 * Puts FeedbackApi calls into callback form. Each call runs on the given coroutineContext, reports
 * through onSuccess or onFailed, and is handed tokenErrorHandler.
 */
class FeedbackRepository(private val feedbackApi: FeedbackApi,
                         private val tokenErrorHandler: TokenErrorHandler) {

    fun getQuestions(target: FeedbackTarget,
                     coroutineContext: CoroutineContext,
                     onSuccess: (List<FeedbackModel>) -> Unit,
                     onFailed: (code: Int, errorMessage: String) -> Unit) {
        feedbackApi.getQuestions(target).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    fun sendAnswers(answerModel: AnswerModel,
                    coroutineContext: CoroutineContext,
                    onSuccess: () -> Unit,
                    onFailed: (code: Int, errorMessage: String) -> Unit) {
        feedbackApi.sendAnswers(answerModel).runWithoutResultAsync(coroutineContext, onSuccess, onFailed,
                tokenErrorHandler)
    }
}
