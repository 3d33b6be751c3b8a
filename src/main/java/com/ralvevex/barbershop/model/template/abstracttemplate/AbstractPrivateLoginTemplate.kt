/*
 * Declares one hook that starts the private login activity from a nullable Context.
 */
package com.ralvevex.barbershop.model.template.abstracttemplate

import android.content.Context

abstract class AbstractPrivateLoginTemplate {

    abstract fun startPrivateLoginActivity(context: Context?)
}
