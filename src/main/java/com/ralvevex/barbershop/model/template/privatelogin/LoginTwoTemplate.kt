/*
 * Opens LoginTwoActivity when this template is asked to start its login.
 */
package com.ralvevex.barbershop.model.template.privatelogin

import android.content.Context
import com.ralvevex.barbershop.activity.privateapp.LoginTwoActivity
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractPrivateLoginTemplate

class LoginTwoTemplate : AbstractPrivateLoginTemplate() {

    override fun startPrivateLoginActivity(context: Context?) {
        // With a null context, let is skipped, so no activity starts and no error is raised.
        context?.let { LoginTwoActivity.show(it) }
    }
}
