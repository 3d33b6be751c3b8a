/*
 * Shows a password-change form built in Compose, with its state and logic held in
 * ChangePasswordViewModel. The three password inputs and the validity flag are read from view
 * model state flows, and each typed change or keyboard action goes back to a view model method, so
 * the fragment keeps no form state of its own. One-off effects (keyboard visibility, focus moves,
 * toasts, leaving the screen) arrive as events on a separate flow that is collected only while the
 * view is started. The back button and a GoBack event both leave through the host MenuActivity's
 * navigation controller.
 */
package com.ralvevex.barbershop.fragment.profile.editPassword

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.lightColors
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.fragment.profile.LabelText
import com.ralvevex.barbershop.fragment.profile.editPassword.composables.ChangePasswordTextField
import com.ralvevex.barbershop.fragment.profile.editPassword.composables.ChangePasswordToolbar
import com.ralvevex.barbershop.util.extension.android.composeContent
import com.ralvevex.barbershop.util.extension.android.toast
import com.ralvevex.barbershop.util.hideKeyboard
import com.ralvevex.barbershop.util.showKeyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {

    /**
     * Scoped to this fragment by viewModels, so entered passwords outlive configuration changes
     * for as long as the fragment exists.
     */
    private val viewModel by viewModels<ChangePasswordViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeContent {
        // collectAsState recomposes the screen whenever one of these flows emits, and these four
        // values are the only state the form renders.
        val currentPassword by viewModel.currentPassword.collectAsState()
        val newPassword by viewModel.newPassword.collectAsState()
        val repeatNewPassword by viewModel.confirmNewPassword.collectAsState()
        val areInputsValid by viewModel.areInputsValid.collectAsState()
        // Keyed on the events flow and the view lifecycle owner, so the lifecycle-gated wrapper is
        // built once rather than on every recomposition. Collection stops while the view is below
        // STARTED and resumes when it is started again.
        val eventsFlow = remember(viewModel.events, viewLifecycleOwner) {
            viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        }
        val focusManager = LocalFocusManager.current
        // The Unit key starts this collector once when the composition enters and keeps it running
        // until the composition leaves. Each of the four shown event types maps to one side
        // effect.
        LaunchedEffect(Unit) {
            eventsFlow.collect { event ->
                when (event) {
                    is ChangePasswordEvent.UpdateKeyboard -> {
                        // The event carries the decision, so the view model controls keyboard
                        // visibility. Hiding needs the activity, while showing takes no arguments.
                        if (event.show) {
                            showKeyboard()
                        } else {
                            hideKeyboard(requireActivity())
                        }
                    }
                    is ChangePasswordEvent.MoveFocusDown -> focusManager.moveFocus(FocusDirection.Down)
                    is ChangePasswordEvent.ShowLongToast -> {
                        requireContext().toast(event.message)
                    }
                    is ChangePasswordEvent.GoBack -> goBack()
                }
            }
        }
        // The light palette takes its primary and secondary colours from the view model rather
        // than from a theme resource.
        MaterialTheme(
            colors = lightColors(
                primary = viewModel.primary,
                secondary = viewModel.secondary
            )
        ) {
            // The toolbar receives areInputsValid alongside the save callback. Back bypasses the
            // view model and navigates directly.
            Scaffold(
                topBar = {
                    ChangePasswordToolbar(
                        onSaveClick = viewModel::onSaveClick,
                        onBackClick = ::goBack,
                        areInputsValid = areInputsValid
                    )
                },
                content = {
                    Column(
                        modifier = Modifier.padding(horizontal = 12.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Divider()
                        Spacer(modifier = Modifier.height(16.dp))
                        LabelText(stringResource(id = R.string.type_current_password))
                        // The first two fields use ImeAction.Next and hand their keyboard action
                        // to the view model instead of moving focus here. Focus only moves when a
                        // MoveFocusDown event arrives.
                        ChangePasswordTextField(
                            inputWrapper = currentPassword,
                            onTextEntered = viewModel::onCurrentPasswordEntered,
                            onClickKeyboardAction = viewModel::onKeyActionNextClick,
                            imeAction = ImeAction.Next,
                        )
                        Spacer(modifier = Modifier.height(30.dp))
                        LabelText(stringResource(id = R.string.enter_new_password))
                        ChangePasswordTextField(
                            inputWrapper = newPassword,
                            onTextEntered = viewModel::onNewPasswordEntered,
                            onClickKeyboardAction = viewModel::onKeyActionNextClick,
                            imeAction = ImeAction.Next,
                        )
                        Spacer(modifier = Modifier.height(30.dp))
                        LabelText(stringResource(id = R.string.confirm_new_password))
                        // The last field uses ImeAction.Done and calls onSaveClick, so pressing
                        // Done on the keyboard takes the same save path as the toolbar button.
                        ChangePasswordTextField(
                            inputWrapper = repeatNewPassword,
                            onTextEntered = viewModel::onConfirmNewPasswordEntered,
                            onClickKeyboardAction = viewModel::onSaveClick,
                            imeAction = ImeAction.Done,
                        )
                    }
                },
            )
        }
    }

    /**
     * Casts the host to MenuActivity, so this fragment must run inside MenuActivity. Any other
     * host throws ClassCastException here.
     */
    private fun goBack() {
        (lifecycleActivity as MenuActivity).navigationController.goBack()
    }

    companion object {
        /**
         * Takes no arguments, so the form starts from whatever state the view model supplies.
         */
        fun newInstance() = ChangePasswordFragment()
    }
}
