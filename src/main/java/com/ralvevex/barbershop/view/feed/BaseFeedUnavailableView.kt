/*
 * Extends the base feed view with a login button that navigates to sign-in. The listener is
 * attached once in init, after the base setup. On each bind, initLoginButton runs after the base
 * binding, so subclasses can adjust the button for every item.
 */
package com.ralvevex.barbershop.view.feed

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.feed.FeedModel

abstract class BaseFeedUnavailableView constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0) : BaseFeedView(context, attrs, defStyleAttr) {

    private lateinit var loginButton: TextView

    override fun init() {
        super.init()
        loginButton = findViewById(R.id.login_button)
        // The lambda reads menuController only when tapped, so it must be set by then rather than
        // during init.
        loginButton.setOnClickListener { menuController.navigationController.goLoginSignIn() }
    }

    override fun bindModel(model: FeedModel) {
        super.bindModel(model)
        initLoginButton(loginButton)
    }

    // Hook for subclasses to customize the login button on each bind
    protected open fun initLoginButton(loginButton: TextView) {}
}
