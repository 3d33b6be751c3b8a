/*
 * Light variant of the private login screen. It has a white button with black text and shows the
 * app name in a header. Email and password errors go into dedicated labels beneath each field,
 * drawn in this screen's default and error colours.
 */
package com.ralvevex.barbershop.activity.privateapp

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.validation.BaseValidator
import com.ralvevex.barbershop.util.validation.EmailValidator
import com.ralvevex.barbershop.util.validation.PasswordValidator
import com.ralvevex.barbershop.util.validation.ValidationHelper

class LoginOneActivity : BasePrivateLoginActivity() {

    companion object {

        /**
         * This is a plain launch with no extras, since the screen reads nothing from its intent.
         */
        fun show(context: Context) {
            val intent = Intent(context, LoginOneActivity::class.java)
            context.startActivity(intent)
        }
    }

    override val layoutRes: Int
        get() = R.layout.activity_login_one

    override val loginButtonFilledColor: Int
        get() = Color.WHITE

    override val loginButtonTextColor: Int
        get() = Color.BLACK

    private val appNameView: TextView by view(R.id.app_name_view)

    private val emailErrorView: TextView by view(R.id.email_error_label)
    private val passwordErrorView: TextView by view(R.id.password_error_label)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after the base onCreate has set the content view, so the header view can be
        // found and written.
        appNameView.text = getString(R.string.app_name)
    }

    /**
     * This is called on every login click, so both colours are resolved again and both validators
     * are rebuilt each time. Email and password each get their own error label and the same pair
     * of default and error colours.
     */
    override fun getValidationHelper() : BaseValidator {
        return ValidationHelper().add(EmailValidator(emailEt,
                null,
                emailErrorView,
                ContextCompat.getColor(this, R.color.login_one_default_color),
                ContextCompat.getColor(this, R.color.login_one_error_color)))
                .add(PasswordValidator(passwordEt,
                        null,
                        passwordErrorView,
                        ContextCompat.getColor(this, R.color.login_one_default_color),
                        ContextCompat.getColor(this, R.color.login_one_error_color)))
    }
}
