/*
 * Holds one feedback form that Gson builds from JSON, with its three question lists, target, show
 * place, active flag and application id, and makes it Parcelable so it can be passed between
 * Android components. writeToParcel and CREATOR.createFromParcel work as a pair: the reader takes
 * values in exactly the order the writer emits them, so adding, removing or reordering a field
 * means changing both sides together. Each question list is written as a count followed by that
 * many parcelables, and the two enums travel as their constant names.
 */
package com.ralvevex.barbershop.model.feedback.feedbackmodel

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.feedback.EmojiQuestion
import com.ralvevex.barbershop.model.feedback.RadioQuestion
import com.ralvevex.barbershop.model.feedback.SimpleQuestion
import com.google.gson.annotations.SerializedName

data class FeedbackModel(
        @SerializedName("feedbackId")
        val feedbackId: Int,
        @SerializedName("simpleQuestions")
        val simpleQuestions: List<SimpleQuestion>,
        @SerializedName("radioQuestions")
        val radioQuestions: List<RadioQuestion>,
        @SerializedName("emojiQuestions")
        val emojiQuestions: List<EmojiQuestion>,
        @SerializedName("name")
        val name: String?,
        @SerializedName("type")
        val type: FeedbackTarget,
        @SerializedName("typeOfShow")
        val typeOfShow: FeedbackShowPlace,
        @SerializedName("isActive")
        val isActive: Boolean,
        @SerializedName("applicationId")
        val applicationId: Int
) : Parcelable {
        /**
         * A contents bitmask of 0 flags no special objects such as file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(feedbackId)
                // The count prefix tells the reader how many times to loop. Two simple questions
                // write 2 followed by two parcelables, and an empty list writes only 0.
                dest.writeInt(simpleQuestions.size)
                for (question in simpleQuestions) {
                        dest.writeParcelable(question, flags)
                }
                dest.writeInt(radioQuestions.size)
                for (question in radioQuestions) {
                        dest.writeParcelable(question, flags)
                }
                dest.writeInt(emojiQuestions.size)
                for (question in emojiQuestions) {
                        dest.writeParcelable(question, flags)
                }
                dest.writeString(name)
                // The target is stored by constant name, so the reader's valueOf call must find
                // that same name or it throws.
                dest.writeString(type.name)
                // The show place writes its own name string, which FeedbackShowPlace.CREATOR reads
                // back at the same position.
                typeOfShow.writeToParcel(dest, flags)
                // The boolean is encoded as 1 or 0, and the reader treats any non-zero int as
                // true.
                dest.writeInt(if (isActive) 1 else 0)
                dest.writeInt(applicationId)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<FeedbackModel> = object : Parcelable.Creator<FeedbackModel> {
                        override fun createFromParcel(source: Parcel): FeedbackModel {

                                val feedbackId = source.readInt()
                                val simpleQuestionsCount = source.readInt()
                                val simpleQuestions = ArrayList<SimpleQuestion>(simpleQuestionsCount)
                                // With a count of 0 the range 0..-1 is empty, so no parcelable is
                                // read.
                                for (i in 0..simpleQuestionsCount - 1) {
                                        // Nested question parcelables are resolved with this
                                        // class's class loader.
                                        simpleQuestions.add(source.readParcelable(FeedbackModel::class.java.classLoader))
                                }
                                val radioQuestionsCount = source.readInt()
                                val radioQuestions = ArrayList<RadioQuestion>(radioQuestionsCount)
                                for (i in 0..radioQuestionsCount - 1) {
                                        radioQuestions.add(source.readParcelable(FeedbackModel::class.java.classLoader))
                                }
                                val emojiQuestionsCount = source.readInt()
                                val emojiQuestions = ArrayList<EmojiQuestion>(emojiQuestionsCount)
                                for (i in 0..emojiQuestionsCount - 1) {
                                        emojiQuestions.add(source.readParcelable(FeedbackModel::class.java.classLoader))
                                }
                                val name = source.readString()
                                val type = FeedbackTarget.valueOf(source.readString())
                                val typeOfShow = FeedbackShowPlace.CREATOR.createFromParcel(source)
                                val isActive = 0 != source.readInt()
                                val applicationId = source.readInt()

                                return FeedbackModel(feedbackId, simpleQuestions, radioQuestions, emojiQuestions, name, type, typeOfShow, isActive, applicationId)
                        }

                        override fun newArray(size: Int): Array<FeedbackModel?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
