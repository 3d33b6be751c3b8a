/*
 * Makes a terms label TextView clickable, with a privacy policy link and a terms of use link that
 * each open a TermsAndConditionsFragment dialog. setTermsLabelLinkSpan picks sign-in or sign-up
 * string resources and derives both link ranges from their lengths. It then builds the label
 * through a LinkSpannableBuilder and assigns the result to the view. The ranges and the builder
 * live in top-level mutable variables shared by every call, so calls must not overlap. They run on
 * the main thread anyway, because they touch views.
 */
package com.ralvevex.barbershop.util

import android.content.res.Resources
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.NavigationController
import com.ralvevex.barbershop.fragment.TermsAndConditionsFragment
import com.ralvevex.barbershop.util.extension.isValid

private const val DEFAULT_TEXT_END_POSITION = 0

/**
 * Link bounds stay 0 until an init function fills them. A later call of another label type
 * overwrites them.
 */
private var privacyTextStart = DEFAULT_TEXT_END_POSITION
private var privacyTextEnd = DEFAULT_TEXT_END_POSITION
private var termsTextStart = DEFAULT_TEXT_END_POSITION
private var termsTextEnd = DEFAULT_TEXT_END_POSITION

private var linkSpannableBuilder: LinkSpannableBuilder? = null

fun setTermsLabelLinkSpan(textView: TextView,
                          fragmentManager: FragmentManager?,
                          termsOfUseFileName: String? = null,
                          termsOfUseText: String? = null,
                          navigationController: NavigationController? = null,
                          termsLabelType: TermsLabelType? = TermsLabelType.SIGN_IN,
                          isFullLengthLabel: Boolean? = false) {
    // Returns without touching the view when isValid rejects the terms text. That text is not used
    // past this check.
    if (!isValid(termsOfUseText)) {
        return
    }

    val resources: Resources = textView.resources
    val textColor: Int = ContextCompat.getColor(textView.context, R.color.text_business_terms)

    // With a null label type, the else branch creates no builder, so the later addLink calls do
    // nothing.
    when (termsLabelType) {
        TermsLabelType.SIGN_IN -> {
            initSignInSpanIndices(resources)
            linkSpannableBuilder = LinkSpannableBuilder(resources.getString(R.string.SIGN_IN_TERMS_LABEL_PRIVACY_END), textColor)
        }
        TermsLabelType.SIGN_UP -> {
            linkSpannableBuilder = LinkSpannableBuilder(resources.getString(if (isFullLengthLabel == true) R.string.SIGN_UP_TERMS_FULL_TERMS_OF_USE_END else R.string.SIGN_UP_TERMS_SHORT_TERMS_OF_USE_END), textColor)
            initSignUpSpanIndices(resources, isFullLengthLabel)
        }
        else -> {
        }
    }

    // Without a fragment manager the links could not open the dialog, so no spans are added and
    // the TextView keeps its text.
    if (fragmentManager != null) {
        addPrivacyLink(fragmentManager)
        addTermsOfUseLink(fragmentManager)
        setupTextView(textView)
    }

    // Clears the shared builder so the next call starts from a fresh one.
    linkSpannableBuilder = null
}

private fun addPrivacyLink(fragmentManager: FragmentManager) {
    // The span captures this fragmentManager, so a click long after setup still shows the dialog
    // through it.
    linkSpannableBuilder?.addLink(privacyTextStart, privacyTextEnd, object : ClickableSpan() {
        override
        fun onClick(widget: View) {
            showTermsAndConditions(fragmentManager, isPrivacyPolicy = true)
        }
    })
}

private fun addTermsOfUseLink(fragmentManager: FragmentManager) {
    linkSpannableBuilder?.addLink(termsTextStart, termsTextEnd, object : ClickableSpan() {
        override
        fun onClick(widget: View) {
            showTermsAndConditions(fragmentManager, isPrivacyPolicy = false)
        }
    })
}

private fun setupTextView(textView: TextView) {
    textView.text = linkSpannableBuilder?.build()
    // LinkMovementMethod is what makes ClickableSpans react to taps. The transparent highlight
    // hides the tap background.
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.setHighlightColor(Color.TRANSPARENT)
}

/**
 * Each bound is the length of a resource string that ends at that point of the label. For example,
 * a START string of 10 characters and an END string of 24 give a link covering characters 10 to
 * 23.
 */
private fun initSignInSpanIndices(res: Resources) {
    privacyTextStart = res.getString(R.string.SIGN_IN_TERMS_LABEL_PRIVACY_START).length
    privacyTextEnd = res.getString(R.string.SIGN_IN_TERMS_LABEL_PRIVACY_END).length
    termsTextStart = res.getString(R.string.SIGN_IN_TERMS_LABEL_TERMS_START).length
    termsTextEnd = res.getString(R.string.SIGN_IN_TERMS_LABEL_TERMS_END).length
}

/**
 * Follows the same length scheme with full or short strings. A null isFullTermsLabel counts as
 * short.
 */
private fun initSignUpSpanIndices(res: Resources, isFullTermsLabel: Boolean? = false) {
    privacyTextStart = res.getString(if (isFullTermsLabel == true)
        R.string.SIGN_UP_TERMS_FULL_PRIVACY_START
    else
        R.string.SIGN_UP_TERMS_SHORT_PRIVACY_START).length

    privacyTextEnd = res.getString(if (isFullTermsLabel == true)
        R.string.SIGN_UP_TERMS_FULL_PRIVACY_END
    else
        R.string.SIGN_UP_TERMS_SHORT_PRIVACY_END).length

    termsTextStart = res.getString(if (isFullTermsLabel == true)
        R.string.SIGN_UP_TERMS_FULL_TERMS_OF_USE_START
    else
        R.string.SIGN_UP_TERMS_SHORT_TERMS_OF_USE_START).length

    termsTextEnd = res.getString(if (isFullTermsLabel == true)
        R.string.SIGN_UP_TERMS_FULL_TERMS_OF_USE_END
    else
        R.string.SIGN_UP_TERMS_SHORT_TERMS_OF_USE_END).length
}

private fun showTermsAndConditions(fragmentManager: FragmentManager,
                                   isPrivacyPolicy: Boolean) {
    // The dialog is added under TermsAndConditionsFragment.TAG on the given manager.
    TermsAndConditionsFragment
            .newInstance(isPrivacyPolicy)
            .show(fragmentManager, TermsAndConditionsFragment.TAG)
}
