package com.ralvevex.barbershop.util

import androidx.fragment.app.FragmentManager
import com.ralvevex.barbershop.fragment.questions.FeedbackDialogFragment
import com.ralvevex.barbershop.model.feedback.feedbackmodel.FeedbackModel

/**
 * Shows the questions of the feedback in a dialog; no feedback shows nothing.
 */
fun showFeedbackPopup(fragmentManager: FragmentManager, feedback: FeedbackModel?) {
    feedback ?: return
    FeedbackDialogFragment.newInstance(feedback).show(fragmentManager, FeedbackDialogFragment.TAG)
}
