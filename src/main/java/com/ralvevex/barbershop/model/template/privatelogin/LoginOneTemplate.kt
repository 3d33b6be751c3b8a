/*
 * Opens LoginOneActivity when this template is asked to start its login.
 */
package com.ralvevex.barbershop.model.template.privatelogin

import android.content.Context
import com.ralvevex.barbershop.activity.privateapp.LoginOneActivity
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractPrivateLoginTemplate

class LoginOneTemplate : AbstractPrivateLoginTemplate() {

    override fun startPrivateLoginActivity(context: Context?) {
        // A null context is ignored: nothing starts and nothing is reported.
        context?.let { LoginOneActivity.show(it) }
    }
}
