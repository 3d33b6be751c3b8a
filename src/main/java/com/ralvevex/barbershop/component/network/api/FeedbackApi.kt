/*
 * Declares the two feedback endpoints: fetch the questions for one FeedbackTarget, then post every
 * answer together in one AnswerModel.
 */
package com.ralvevex.barbershop.component.network.api

import com.ralvevex.barbershop.model.feedback.AnswerModel
import com.ralvevex.barbershop.model.feedback.feedbackmodel.FeedbackModel
import com.ralvevex.barbershop.model.feedback.feedbackmodel.FeedbackTarget
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FeedbackApi {

    /**
     * The target goes as its @SerializedName value through QueryEnumConverterFactory.
     */
    @GET("Feedback/app")
    fun getQuestions(@Query("type") target: FeedbackTarget): Deferred<List<FeedbackModel>>

    /**
     * The reply body is left unparsed; success rests on the status alone.
     */
    @POST("Feedback/app/answers")
    fun sendAnswers(@Body answerModel: AnswerModel): Deferred<ResponseBody>
}
