/*
 * Brand-coloured variant of the private login screen. It also lists the configured social links in
 * a horizontal strip. Its validators take only the edit fields, without the separate error labels
 * and colours of LoginOneActivity.
 */
package com.ralvevex.barbershop.activity.privateapp

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.recycler.adapter.about.SocialLinkRecyclerAdapter
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.validation.BaseValidator
import com.ralvevex.barbershop.util.validation.EmailValidator
import com.ralvevex.barbershop.util.validation.PasswordValidator
import com.ralvevex.barbershop.util.validation.ValidationHelper

class LoginTwoActivity : BasePrivateLoginActivity() {

    companion object {

        fun show(context: Context) {
            val intent = Intent(context, LoginTwoActivity::class.java)
            context.startActivity(intent)
        }
    }

    override val layoutRes: Int
        get() = R.layout.activity_login_two

    override val loginButtonFilledColor: Int
        get() = brandColor

    override val loginButtonTextColor: Int
        get() = Color.WHITE

    private val socialLinksRv: RecyclerView by view(R.id.social_links_recycler)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pan mode moves the window so the focused field stays above the keyboard, instead of
        // resizing the layout.
        window.setSoftInputMode(SOFT_INPUT_ADJUST_PAN)

        // The strip does not change size with its content and does not take part in the parent's
        // nested scrolling.
        socialLinksRv.setHasFixedSize(true)
        socialLinksRv.layoutManager = LinearLayoutManager(socialLinksRv.context, LinearLayoutManager.HORIZONTAL, false)
        socialLinksRv.isNestedScrollingEnabled = false
        val linkRecyclerAdapter = SocialLinkRecyclerAdapter(this)
        // A missing list becomes empty, null entries are dropped, and links with an empty url are
        // skipped. For example, [a(url "x"), null, b(url "")] gives [a].
        linkRecyclerAdapter.addAll(appConfigStorage.socialLinks.orEmpty().filterNotNull().let { links -> links.filter { it.url.isNotEmpty() } })
        socialLinksRv.adapter = linkRecyclerAdapter
    }

    override fun getValidationHelper() : BaseValidator {
        return ValidationHelper().add(EmailValidator(emailEt))
                .add(PasswordValidator(passwordEt))
    }
}
