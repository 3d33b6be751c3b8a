/*
 * Builds and shows a confirmation dialog from an inflated layout whose title, description and two
 * buttons are filled in through chained setters. The constructor inflates the view and styles the
 * buttons with the menu controller's main template. Setters configure the views and attach click
 * handlers, and show() creates the Dialog and displays it. Button handlers receive the dialog only
 * after show() has assigned it.
 */
package com.ralvevex.barbershop.util.builder

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.util.extension.android.visible
import timber.log.Timber

class ConfirmationDialogBuilder(private val context: Context,
                                private val menuController: MenuController) {
    /**
     * The layout is attached to this builder in initView, before any setter runs.
     */
    private val builder = AlertDialog.Builder(context)
    /**
     * Assigned only in show(). The click lambdas read this field when clicked, so they get the
     * dialog created there.
     */
    private lateinit var dialog: Dialog

    private lateinit var titleView: TextView
    private lateinit var descriptionView: TextView
    private lateinit var confirmButton: Button
    private lateinit var declineButton: Button

    init {
        initView()
    }

    private fun initView() {
        val view = View.inflate(context, R.layout.dialog_confirmation, null)
        titleView = view.findViewById(R.id.title)
        descriptionView = view.findViewById(R.id.description)
        confirmButton = view.findViewById(R.id.confirm_button)
        declineButton = view.findViewById(R.id.decline_button)
        val mainTemplate = menuController.mainTemplate
        // Confirm uses the filled button style and decline uses the stroke style from the shared
        // template.
        mainTemplate.initButton(confirmButton, menuController)
        mainTemplate.initStrokeButton(declineButton, menuController)
        builder.setView(view)
    }

    fun setTitle(titleId: Int): ConfirmationDialogBuilder {
        titleView.visible()
        titleView.setText(titleId)
        return this
    }

    fun setDescription(descriptionId: Int): ConfirmationDialogBuilder {
        descriptionView.visible()
        descriptionView.setText(descriptionId)
        return this
    }

    fun setNegativeButton(textId: Int,
                          onClickListener: ((Dialog) -> Unit)?): ConfirmationDialogBuilder {
        declineButton.visible()
        declineButton.setText(textId)
        declineButton.setOnClickListener {
            Timber.d("onDeclineButtonClick")
            onClickListener?.invoke(dialog)
        }
        return this
    }

    fun setPositiveButton(textId: Int,
                          onClickListener: ((Dialog) -> Unit)?): ConfirmationDialogBuilder {
        confirmButton.visible()
        confirmButton.setText(textId)
        confirmButton.setOnClickListener {
            Timber.d("onConfirmButtonClick")
            onClickListener?.invoke(dialog)
        }
        return this
    }

    fun show() {
        // The no-title window feature is requested on the created dialog before it is shown.
        dialog = builder.create()
        // hide dialog's title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // show dialog
        dialog.show()
    }

}
