/*
 * Default holder for one social-login option: it styles the icon's background from the active flag
 * and loads the provider icon from its path. BaseContract supplies both the template that paints
 * active backgrounds and the image downloader, so both must be usable by the time bind is called.
 */
package com.ralvevex.barbershop.recycler.adapter.login

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.model.network.LoginTypeModel
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundShape

open class LoginSocialViewHolder(itemView: View,
                                 private val baseContract: BaseContract,
                                 protected val listener: (LoginTypeModel) -> Unit)
    : RecyclerView.ViewHolder(itemView) {

    /**
     * Looked up once when the holder is created; the inflated layout is expected to contain this
     * id.
     */
    private val socialLoginIv = itemView.findViewById<ImageView>(R.id.socialLoginIv)

    open fun bind(loginTypesModel: LoginTypeModel) {
        loadBackground(loginTypesModel.isActive)
        loadSocialLogo(loginTypesModel.iconPath)
        // Only the icon reacts to taps, not the rest of the row.
        socialLoginIv.setOnClickListener { listener(loginTypesModel) }
    }

    private fun loadBackground(isActive: Boolean) {
        if (isActive) {
            baseContract.mainTemplate.loadViewBackground(socialLoginIv, baseContract)
        } else {
            // Inactive entries get a fixed grey-style color instead of the template's styling.
            socialLoginIv.colorizeBackgroundShape(
                    ContextCompat.getColor(socialLoginIv.context, R.color.social_icon_inactive_bg))
        }
    }

    private fun loadSocialLogo(iconPath: String) {
        baseContract.imageDownloader.downloadSimpleImage(iconPath, R.drawable.ic_social_placeholder, socialLoginIv)
    }
}
