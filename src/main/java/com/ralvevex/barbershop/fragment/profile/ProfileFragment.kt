/*
 * Hosts the profile screen as Compose content, themed with primary and secondary colors from a
 * fragment-scoped view model. The screen gets a callback that opens the password-change fragment
 * through the host activity's navigation controller.
 */
package com.ralvevex.barbershop.fragment.profile

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.fragment.app.viewModels
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.fragment.profile.editPassword.ChangePasswordFragment
import com.ralvevex.barbershop.util.extension.android.composeContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    /**
     * Created lazily on first access and kept across configuration changes of this fragment.
     */
    private val viewModel: ProfileViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeContent {
        // Only primary and secondary are set; every other color keeps its lightColors default.
        MaterialTheme(colors = lightColors(primary = viewModel.primary, secondary = viewModel.secondary)) {
            ProfileScreen(viewModel, ::goChangePassword)
        }
    }

    /**
     * Requires the host activity to be a MenuActivity, since the cast fails otherwise.
     */
    private fun goChangePassword() {
        (lifecycleActivity as MenuActivity).navigationController
            .goToFragment(ChangePasswordFragment.newInstance(), "ChangePasswordFragment")
    }

    companion object {

        fun newInstance() = ProfileFragment()
    }
}
