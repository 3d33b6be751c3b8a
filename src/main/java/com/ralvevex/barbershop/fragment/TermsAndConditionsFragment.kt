/*
 * Shows a dialog whose body is either the privacy policy text or the terms and conditions text,
 * chosen by a boolean that newInstance stores in the fragment arguments. onCreateDialog builds an
 * AlertDialog with no title, the inflated text layout and a single cancel button. onStart then
 * greys that button. Create it through newInstance; without arguments the flag reads false and the
 * terms text is shown.
 */
package com.ralvevex.barbershop.fragment

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ralvevex.barbershop.R
import timber.log.Timber

class TermsAndConditionsFragment : DialogFragment() {

    /**
     * Read from the arguments on each access; missing arguments or a missing key both give false,
     * which selects the terms text.
     */
    private val isPolicy: Boolean
        get() = arguments?.getBoolean(IS_POLICY_EXTRA, false) ?: false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Timber.d("onCreateDialog")
        // Needs a non-null activity: the `!!` throws NullPointerException if lifecycleActivity is
        // null.
        val builder = AlertDialog.Builder(lifecycleActivity!!)
        builder.setNegativeButton(R.string.CANCEL) { dialogInterface, _ -> dialogInterface.dismiss() }
        val inflater = lifecycleActivity?.layoutInflater
        val view = inflater?.inflate(R.layout.fragment_terms_and_conditions, null)
        val termsTv = view?.findViewById<TextView>(R.id.terms_text)
        termsTv?.text = if (isPolicy) getString(R.string.PRIVACY_POLICY_TEXT)
                        else getString(R.string.TERMS_AND_CONDITIONS_TEXT)
        builder.setView(view)
        // create() does not show the dialog, so the no-title feature is requested before the
        // window content is installed, which requestFeature requires.
        return builder.create().apply { window?.requestFeature(Window.FEATURE_NO_TITLE) }
    }

    /**
     * The recolor has to come after super.onStart(), which shows the dialog. AlertDialog.getButton
     * returns null until the dialog's views exist.
     */
    override fun onStart() {
        super.onStart()
        Timber.d("onStart")
        (dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#999999"))
    }

    companion object {
        val TAG: String = TermsAndConditionsFragment::class.java.simpleName

        private const val IS_POLICY_EXTRA = "IS_POLICY_EXTRA"

        fun newInstance(isPrivacyPolicy: Boolean) = TermsAndConditionsFragment().apply {
            arguments = Bundle().apply { putBoolean(IS_POLICY_EXTRA, isPrivacyPolicy) }
        }
    }
}
