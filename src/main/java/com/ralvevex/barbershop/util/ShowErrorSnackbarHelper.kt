/*
 * Shows an indefinite error snackbar with a retry action. The message comes from a string
 * resource, then a given text, then a generic server error, in that order of preference. Swiping
 * it away is disabled.
 */
package com.ralvevex.barbershop.util

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.ralvevex.barbershop.R
import com.google.android.material.snackbar.Snackbar

private fun preventSwipeToDismiss(snackbar: Snackbar) {
    // Runs once on the first pre-draw and then unregisters itself. Clearing the CoordinatorLayout
    // behavior removes the swipe-to-dismiss handling that the behavior supplies.
    snackbar.getView().viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            snackbar.view.viewTreeObserver.removeOnPreDrawListener(this)
            if (snackbar.view.layoutParams is CoordinatorLayout.LayoutParams) {
                val layoutParams = snackbar.view.layoutParams as CoordinatorLayout.LayoutParams
                layoutParams.behavior = null
            }
            return true
        }
    })
}

private fun getErrorMsg(context: Context, errorId: Int?, errorMsg: String?) =
        errorId?.let { context.getString(it) } ?: if (errorMsg.isNullOrEmpty()) {
            context.getString(R.string.ERROR_AN_INTERNAL_SERVER_ERROR)
        } else {
            errorMsg
        }

fun showSnackbar(view: View, errorId: Int?, errorMsg: String?, onClickListener: (View) -> Unit) {
    val text = getErrorMsg(view.context, errorId, errorMsg)
    val snackbar: Snackbar = Snackbar.make(view, text, Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(-0x1)
            .setAction(R.string.TRY_AGAIN) { onClickListener.invoke(it) }
    snackbar.view.findViewById<TextView>(R.id.snackbar_text).setTextColor(-0x1)
    snackbar.show()
    preventSwipeToDismiss(snackbar)
}
